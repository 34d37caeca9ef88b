/*
 * Exposes a TextView's text as a StateFlow that starts as an empty string and is updated on each
 * text change, so collectors always see the latest text.
 */
package app.coroutine

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

fun TextView.textChangesFlow(): StateFlow<String> {
    val flow = MutableStateFlow("")
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A null sequence would be stored as the string "null".
            flow.value = s.toString()
        }
    })
    return flow
}
