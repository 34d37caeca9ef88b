/*
 * Stand-in for the loading-button library's CircularProgressButton
 * (com.apachat.loadingbutton / loading-button-android), which no served registry has.
 * Plain button: startAnimation marks it busy (disabled) in place of the morph to a spinner, and
 * revertAnimation gives it back.
 */
package com.apachat.loadingbutton.core.customViews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

open class CircularProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    fun startAnimation() {
        isEnabled = false
    }

    fun revertAnimation() {
        isEnabled = true
    }
}
