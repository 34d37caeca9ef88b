/*
 * Text view that shows a shortened copy of its text and switches between that copy and the full
 * text on each click. Both setText and trimLength rebuild the shortened copy from originalText
 * before redrawing, and every redraw goes through super.setText so the override does not call
 * itself again. An optional listener receives the new flag after each toggle.
 */
package com.qualalin.filmograph.utils.ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class ExpandableTextView(
    context: Context,
    attrs: AttributeSet
) : AppCompatTextView(context, attrs) {

    private val defaultTrimLength = 150
    private val ellipsis = "..."

    var originalText: CharSequence? = null
        private set
    private var trimmedText: CharSequence? = null
    private var bufferType: BufferType? = null
    /**
     * True means the trimmed copy is on screen, and the view starts that way.
     */
    private var isExpanded: Boolean = true
    lateinit var collapseChangeListener: (Boolean) -> Unit
    var trimLength: Int = defaultTrimLength
        set(trimLength) {
            field = trimLength
            trimmedText = getTrimmedText()
            updateDisplayedText()
        }

    init {
        originalText = text
        trimmedText = getTrimmedText()
        updateDisplayedText()
        setOnClickListener { toggleExpanded(it) }
    }

    private fun toggleExpanded(view: View) {
        isExpanded = !isExpanded
        updateDisplayedText()

        // The lateinit listener may never be assigned, so it is called only once set.
        if (this::collapseChangeListener.isInitialized) {
            collapseChangeListener(isExpanded)
        }
    }

    private fun updateDisplayedText() {
        super.setText(getDisplayableText(), bufferType)
    }

    private fun getDisplayableText(): CharSequence {
        // If the chosen text is null, an empty string is shown.
        return "${(if (isExpanded) trimmedText else originalText) ?: ""}"
    }

    private fun getTrimmedText(): CharSequence? {
        originalText?.let {
            // Text of exactly trimLength characters stays whole. Longer text keeps trimLength + 1
            // characters, so 200 characters with the default 150 become 151 characters plus the
            // ellipsis.
            if (it.length > trimLength) {
                return SpannableStringBuilder(it, 0, trimLength + 1).append(ellipsis)
            }
        }

        return originalText
    }

    fun getIsExpanded(): Boolean = isExpanded

    fun setOnCollapseChangeListener(callBack: (Boolean) -> Unit) {
        collapseChangeListener = callBack
    }

    override fun setText(text: CharSequence?, type: BufferType) {
        originalText = text
        trimmedText = getTrimmedText()
        bufferType = type
        updateDisplayedText()
    }
}
