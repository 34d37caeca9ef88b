/*
 * Colours a MaterialButton for its checked or unchecked state. Background and text colours are
 * resolved with MaterialColors from theme attributes. The text colour goes to the label and icon,
 * and the background colour is applied as a single-colour tint.
 */
package app.binding

import android.content.res.ColorStateList
import app.compat.ThemeAttr
import app.ui2.ColorRes
import com.google.android.material.button.MaterialButton
import com.google.android.material.color.MaterialColors

object MaterialButtonBindings {

    @JvmStatic
    fun applyButtonTheme(button: MaterialButton, isSelected: Boolean) {
        val bgColor = if (isSelected) MaterialColors.getColor(button, ThemeAttr.checkedBackground)
        else MaterialColors.getColor(button, ColorRes.uncheckedBackground)
        val textColor = if (isSelected) {
            MaterialColors.getColor(button, ColorRes.checkedText)
        } else {
            MaterialColors.getColor(button, ColorRes.uncheckedText)
        }
        button.setTextColor(textColor)
        // The icon reuses the text colour, so the icon and label always match.
        button.iconTint = ColorStateList.valueOf(textColor)
        button.backgroundTintList = ColorStateList.valueOf(bgColor)
    }
}
