/*
 * Tints the card's background with the selected colour only when the flag is exactly true, so both
 * null and false give the default card colour.
 */
package app.binding

import androidx.core.content.ContextCompat
import com.qualalin.filmograph.R
import com.google.android.material.circularreveal.cardview.CircularRevealCardView

object CardTintBindings {

    @JvmStatic
    fun applyCardTint(cardView: CircularRevealCardView, isSelected: Boolean?) {
        if (isSelected == true) cardView.background.setTint(ContextCompat.getColor(cardView.context, R.color.card_selected))
        else cardView.background.setTint(ContextCompat.getColor(cardView.context, R.color.card_default))
    }
}
