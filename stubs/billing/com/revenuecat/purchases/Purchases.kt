// Stand-in for the RevenueCat SDK (com.revenuecat.purchases:purchases): no RevenueCat server and
// no Play Billing here. The customer owns nothing until a purchase completes, and a purchase
// cannot complete without a store, so every answer is "unpaid". Answers arrive on the main
// thread, as the SDK's callbacks do. Only test code may record an entitlement as bought.
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.revenuecat.purchases.models.StoreProduct
import java.util.Date

class PurchasesConfiguration(val context: Context, val apiKey: String) {
    class Builder(private val context: Context, private val apiKey: String) {
        fun build() = PurchasesConfiguration(context, apiKey)
    }
}

class Purchases private constructor(val configuration: PurchasesConfiguration) {
    /** The store's record of this customer: ids of the entitlements bought, with their expiry. */
    val entitlementsBought = mutableMapOf<String, Date?>()
    private val attributes = mutableMapOf<String, String?>()

    val customerInfo: CustomerInfo
        get() = CustomerInfo(
            EntitlementInfos(entitlementsBought.mapValues { (id, expires) ->
                EntitlementInfo(id, expires == null || expires.after(Date()))
            }),
            entitlementsBought.toMap()
        )

    /** Nothing to send: with no store there are no receipts on the device. */
    fun syncPurchases() = Unit

    fun setAttributes(attributes: Map<String, String?>) {
        this.attributes.putAll(attributes)
    }

    internal fun answer(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post(action)
    }

    companion object {
        private var instance: Purchases? = null

        @JvmStatic
        val sharedInstance: Purchases
            get() = instance ?: throw UninitializedPropertyAccessException(
                "There is no singleton instance. Make sure you configure Purchases before trying to get the default instance."
            )

        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases(configuration).also { instance = it }
    }
}

fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) {
    // No products are set up without the RevenueCat dashboard, so there is no current offering.
    answer { onSuccess(Offerings(null, emptyMap())) }
}

fun Purchases.getCustomerInfoWith(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) {
    answer { onSuccess(customerInfo) }
}

fun Purchases.purchaseWith(
    purchaseParams: PurchaseParams,
    onError: (PurchasesError, Boolean) -> Unit,
    onSuccess: (StoreTransaction?, CustomerInfo) -> Unit
) {
    answer { onError(PurchasesError(PurchasesErrorCode.StoreProblemError), false) }
}

fun Purchases.restorePurchasesWith(onError: (PurchasesError) -> Unit, onSuccess: (CustomerInfo) -> Unit) {
    answer { onSuccess(customerInfo) }
}

class PurchaseParams(val activity: Activity, val packageToPurchase: Package) {
    class Builder(private val activity: Activity, private val packageToPurchase: Package) {
        fun build() = PurchaseParams(activity, packageToPurchase)
    }
}

enum class PurchasesErrorCode(val code: Int, val description: String) {
    StoreProblemError(2, "There was a problem with the store."),
    PurchaseNotAllowedError(3, "The device or user is not allowed to make the purchase.")
}

class PurchasesError(val code: PurchasesErrorCode) {
    val message: String get() = code.description
}

class EntitlementInfo(val identifier: String, val isActive: Boolean)

class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    operator fun get(identifier: String) = all[identifier]
}

class CustomerInfo(val entitlements: EntitlementInfos, val allExpirationDatesByProduct: Map<String, Date?>)

class StoreTransaction(val productIds: List<String>)

class Offerings(val current: Offering?, val all: Map<String, Offering>)

class Offering(val identifier: String, val availablePackages: List<Package>)

enum class PackageType { UNKNOWN, CUSTOM, LIFETIME, ANNUAL, SIX_MONTH, THREE_MONTH, TWO_MONTH, MONTHLY, WEEKLY }

class Package(val identifier: String, val packageType: PackageType, val product: StoreProduct, val offering: String)
