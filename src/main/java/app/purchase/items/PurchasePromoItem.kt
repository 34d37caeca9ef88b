/*
 * Describes a promotional list cell by a text id and an optional drawable id. Its id is derived
 * from both ids through LiveDataHasher. Decoration calls are delegated to a SpacingDecoration
 * built with ThemeResourceIds.itemSpacing for all four arguments unless another decoration is
 * given.
 */
package app.purchase.items

import app.core.ThemeResourceIds
import app.util.LiveDataHasher
import com.qualalin.filmograph.utils.recyclerview.CellDecoration
import com.qualalin.filmograph.utils.recyclerview.SelectableItem
import com.qualalin.filmograph.utils.recyclerview.SpacingDecoration

data class PurchasePromoItem(
    val textId: Int = 0,
    val drawableId: Int? = 0,
    private val cellDecoration: CellDecoration =
        SpacingDecoration(
            ThemeResourceIds.itemSpacing,
            ThemeResourceIds.itemSpacing,
            ThemeResourceIds.itemSpacing,
            ThemeResourceIds.itemSpacing
        )
) : SelectableItem,
    CellDecoration by cellDecoration {
    override fun getId(): Int? = LiveDataHasher.hashOf(textId, drawableId)
}
