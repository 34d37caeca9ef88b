/*
 * Text binding helpers. They set TextView content from strings or resource ids, with fallbacks for
 * null or empty input, and change the visibility or tint of compound drawables.
 */
package app.binding

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util.isValidResId
import com.qualalin.filmograph.utils.ui.ExpandableTextView

object TextBindings {

    @JvmStatic
    fun setExpandableText(textview: ExpandableTextView, text: String?) {
        textview.setText(text.orEmpty())
    }

    @JvmStatic
    fun setFormattedText(textView: TextView, resId: Int?, arg: String?) {
        // The text changes only when the id is valid and arg is non-empty. For example, a null arg
        // leaves the previous text in place.
        if (resId.isValidResId()) {
            if (!arg.isNullOrEmpty()) {
                textView.text = textView.context.getString(resId!!, arg)
            }
        }
    }

    @JvmStatic
    fun setTextOrFallback(textView: TextView, text: String?, resId: Int?, resId2: Int?) {
        // resId replaces only a null text, and resId2 replaces an empty text, or a null one when
        // resId is invalid. For example, text "" with both ids valid shows resId2.
        textView.text = text
        if (resId.isValidResId() && text == null) textView.text = textView.context.getString(resId!!)
        else if (resId2.isValidResId() && text.isNullOrEmpty()) textView.text = textView.context.getString(resId2!!)
    }

    @JvmStatic
    fun setDrawableVisibleIf(textView: TextView, isVisible: Boolean) {
        // The drawables keep their place beside the text; hidden ones are only made transparent.
        (textView.compoundDrawables + textView.compoundDrawablesRelative).forEach {
            it?.alpha = if (isVisible) 255 else 0
        }
    }

    @JvmStatic
    fun setCount(textView: TextView, count: Int?) {
        // A null count leaves the current text.
        if (count != null) textView.text = count.toString()
    }

    @JvmStatic
    fun tintDrawables(textview: TextView, colorRes: Int?) {
        textview.compoundDrawables.forEach {
            // A null colorRes clears the filter. Otherwise SRC_IN paints each drawable in the
            // resolved colour while keeping its shape. Only the absolute compound drawables are
            // tinted, not the relative ones.
            it?.colorFilter = if (colorRes != null) PorterDuffColorFilter(
                ContextCompat.getColor(textview.context, colorRes), PorterDuff.Mode.SRC_IN)
            else null
        }
    }
}
