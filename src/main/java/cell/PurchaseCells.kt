package cell

import com.qualalin.filmograph.BR
import com.qualalin.filmograph.R
import com.qualalin.filmograph.utils.recyclerview.SizeProvider

/**
 * The purchase screen's product cell: item_purchase_product, whose binding takes the
 * PurchaseProductItem as its item.
 */
object ProductCell : SizeProvider {
    override fun getItemCount(): Int = BR.item

    override fun getMaxSize(): Int = R.layout.item_purchase_product
}

/**
 * The purchase screen's promo cell: item_purchase_promo, whose binding takes the
 * PurchasePromoItem as its item.
 */
object PromoCell : SizeProvider {
    override fun getItemCount(): Int = BR.item

    override fun getMaxSize(): Int = R.layout.item_purchase_promo
}
