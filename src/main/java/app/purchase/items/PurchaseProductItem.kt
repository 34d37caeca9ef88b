/*
 * Holds one purchasable package with its display prices and selection flag for a selectable list
 * cell. Its id comes from hashing the package, and cell decoration calls are delegated to the
 * given decoration, which defaults to NoDecoration.instance.
 */
package app.purchase.items

import app.util.LiveDataHasher
import com.qualalin.filmograph.utils.recyclerview.CellDecoration
import com.qualalin.filmograph.utils.recyclerview.NoDecoration
import com.qualalin.filmograph.utils.recyclerview.SelectableItem
import com.revenuecat.purchases.Package

data class PurchaseProductItem(
    val revenuecatPkg: Package?,
    val period: String?,
    val price: String,
    val currencyCode: String,
    val discount: String,
    val nonDiscountPrice: String,
    val freeDayText: String?,
    var isSelected: Boolean = false,
    val hasBadge: Boolean = false,
    private var onSelectListener: (item: PurchaseProductItem) -> Unit,
    private val cellDecoration: CellDecoration = NoDecoration.instance
) : SelectableItem,
    CellDecoration by cellDecoration {
    override fun getId(): Int? = LiveDataHasher.hashOf(revenuecatPkg)

    /**
     * Hands this item to the stored listener; isSelected is not changed here.
     */
    fun notifySelected() = onSelectListener.invoke(this)
}
