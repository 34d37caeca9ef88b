/*
 * Builds the cells for the purchase screen: eight fixed promo cells at creation and one product
 * cell per package of the current billing offering. The default package, picked with helper
 * utilities, starts selected and badged. Tapping a product re-marks the selection, and
 * selectedPackage reads it back for the purchase call. Product cells are filled only once, while
 * the list is still empty.
 */
package com.qualalin.filmograph.ui.purchase

import androidx.lifecycle.MutableLiveData
import app.analytics.events.AnalyticsEvent
import cell.ProductCell
import cell.PromoCell
import com.qualalin.filmograph.base.LoadingViewModel
import com.qualalin.filmograph.utils.recyclerview.CellDescription
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Package
import dagger.hilt.android.lifecycle.HiltViewModel
import event.ClickEvent
import app.purchase.items.PurchasePromoItem
import app.purchase.items.PurchaseProductItem
import app.ads.BillingViewModel
import app.core.ResIdsFirst
import app.core.ResIdsSixth
import revenuecat.RevenueCatPackageUtils
import revenuecat.RevenueCatPeriodUnitUtils
import javax.inject.Inject

@HiltViewModel
class PurchaseViewModel @Inject constructor(
    private val revenuecatPackageUtils: RevenueCatPackageUtils,
    private val revenuecatPeriodUnitUtils: RevenueCatPeriodUnitUtils,
    private val billingRepo: BillingViewModel
) : LoadingViewModel() {

    val purchaseEvents = ClickEvent()

    var products = MutableLiveData<List<CellDescription>>()
        private set

    /**
     * Starts as an empty list rather than null, because updateOffering only fills it while the
     * value is exactly empty.
     */
    var productItems = MutableLiveData<List<CellDescription>>(emptyList())
        private set

    val billingState = billingRepo.messages

    val billingStatus
        get() = billingRepo.currentOffering

    init {
        // postValue applies the eight promo cells asynchronously on the main thread, so the value
        // may still be unset right after construction.
        products.postValue(
            listOf(
                CellDescription(
                    PromoCell,
                    PurchasePromoItem(ResIdsSixth.promoNoAds, ResIdsFirst.promoNoAdsIcon),
                ),
                CellDescription(
                    PromoCell,
                    PurchasePromoItem(ResIdsSixth.promoCustomLists, ResIdsFirst.promoCustomListsIcon),
                ),
                CellDescription(
                    PromoCell,
                    PurchasePromoItem(ResIdsSixth.promoRating, ResIdsFirst.promoRatingIcon),
                ),
                CellDescription(
                    PromoCell,
                    PurchasePromoItem(ResIdsSixth.promoStats, ResIdsFirst.promoStatsIcon),
                ),
                CellDescription(
                    PromoCell,
                    PurchasePromoItem(ResIdsSixth.promoComments, ResIdsFirst.promoCommentsIcon),
                ),
                CellDescription(
                    PromoCell,
                    PurchasePromoItem(ResIdsSixth.promoCollection, ResIdsFirst.promoCollectionIcon),
                ),
                CellDescription(
                    PromoCell,
                    PurchasePromoItem(ResIdsSixth.promoRecommendations, ResIdsFirst.promoRecommendationsIcon),
                ),
                CellDescription(
                    PromoCell,
                    PurchasePromoItem(ResIdsSixth.promoThemes, ResIdsFirst.promoThemesIcon),
                )
            )
        )
    }

    fun updateOffering(offering: Offering?) {
        // A null offering gives null packages here and a null product list below, so nothing is
        // posted.
        val packages = offering?.availablePackages
        val periodPriority = revenuecatPackageUtils.calculateBasePrice(packages)
        val defaultId = revenuecatPackageUtils.getDefaultPackageId(offering, periodPriority)

        val products = offering?.availablePackages?.map { p ->
            val price = p.product.price
            val priceString = price.formatted
            val currencyCode = price.currencyCode
            val periodInYears: String =
                revenuecatPackageUtils.getPeriodText(p.packageType)
            val percentage: String =
                revenuecatPeriodUnitUtils.getPeriodDescription(p.product.subscriptionOptions)
            CellDescription(
                ProductCell,
                PurchaseProductItem(
                    p,
                    periodInYears,
                    priceString,
                    currencyCode,
                    discount = revenuecatPackageUtils.getDiscountPercent(p, periodPriority),
                    nonDiscountPrice = revenuecatPackageUtils.getCompareToOnePrice(p, periodPriority),
                    freeDayText = percentage,
                    isSelected = p.identifier == defaultId,
                    hasBadge = p.identifier == defaultId,
                    onSelectListener = { item ->
                        updateProductSelection(item)
                    }
                )
            )
        }

        // Only the first non-empty offering is published. For example, an offering with three
        // packages fills the list, and a later offering is ignored while those three cells remain.
        if (!products.isNullOrEmpty() && productItems.value?.isEmpty() == true) {
            productItems.postValue(products)
        }
    }

    /**
     * Every cell in productItems is cast to PurchaseProductItem, so this expects the list to hold
     * product cells only; it also sends a selection analytics event first.
     */
    private fun updateProductSelection(selected: PurchaseProductItem) {
        AnalyticsEvent.BundleEvent.SelectInAppProductEvent().fillSelectPackage(selected.revenuecatPkg).send()
        productItems.postValue(
            productItems.value?.map { product ->
                val item = product.cellModel as PurchaseProductItem
                // Selection is matched by period, not identifier, so the tapped cell and any other
                // cell with an equal period come out selected while all others are cleared; badges
                // carry over through copy.
                CellDescription(ProductCell, item.copy(isSelected = selected.period == item.period))
            }
        )
    }

    val selectedPackage: Package?
        get() {
            // Takes the first cell whose model is a selected product item; the safe cast skips
            // non-product cells, and an empty or unselected list yields null.
            val selectedItem = productItems.value?.find {
                (it.cellModel as? PurchaseProductItem)?.isSelected == true
            }?.cellModel as? PurchaseProductItem
            return selectedItem?.revenuecatPkg
        }

    sealed class PurchaseEvent
}
