package app.ads

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.analytics.events.AnalyticsEvent
import event.ClickEvent
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.getCustomerInfoWith
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchaseWith
import com.revenuecat.purchases.restorePurchasesWith
import core.result.Resource
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * **BillingViewModel** — manages subscription lifecycle of inApp purchases.
 *
 * It triggers all external and internal calls and callback results. Initialize and holds api calls and actions.
 *  Also holds the states data
 *
 * @see RevenueCat
 */
@Singleton
class BillingViewModel @Inject constructor(
    private val preferences: AppPreferences,
    @ApplicationContext private val context: Context
) {

    /**
     * Purchase outcomes only: an error carrying the message and store error code, or an empty
     * resource on success.
     */
    val messages = MutableLiveData<Resource<Any?>>()
    /**
     * Restore outcomes, sent only when restorePurchases is called with emitMessage set.
     */
    val messageEvent = ClickEvent()

    /**
     * LiveData holding the current [BillingStatus] derived from RevenueCat entitlements.
     * Seeded immediately with [AppPreferences.isPremiumUser] so UI reflects last known state
     * without waiting for the async [CustomerInfo] response.
     */
    val billingStatus = MutableLiveData(
        BillingStatus(isPurchase = preferences.isPremiumUser())
    )

    /**
     * LiveData holding the current RevenueCat [Offering].
     * Null until [loadOfferings] resolves.
     */
    val currentOffering = MutableLiveData<Offering?>()

    /**
     * Seeded like billingStatus so both start in agreement. Only applyCustomerInfo updates it
     * afterwards, so billing-availability changes from errors reach billingStatus alone.
     */
    private val mutableStatusFlow = MutableStateFlow<BillingStatus?>(
        BillingStatus(isPurchase = preferences.isPremiumUser())
    )

    /** Public getter for UI subscriptions */
    val statusFlow: StateFlow<BillingStatus?> = mutableStatusFlow.asStateFlow()

    init {
        // Must run before any Purchases.sharedInstance use, including the two loads below.
        Purchases.configure(PurchasesConfiguration.Builder(context, "REVENUECAT_API_KEY").build())
        loadOfferings()
        loadCustomerInfo()
    }

    /**
     * Fetches the RevenueCat offerings to obtain the Package / product configuration holded into RevenueCat.
     *
     * On success, updates the current in-app offering based on our RevenueCat configuration;
     * On failure, reports the error and sends an analytics event.
     */
    private fun loadOfferings() {
        // On failure currentOffering keeps its previous value, which is null at startup.
        // offerings.current may itself be null.
        Purchases.sharedInstance.getOfferingsWith(
            onError = { error ->
                AnalyticsEvent.BundleEvent.ErrorOnPurchaseProcessEvent("error_on_getpackages")
                    .fillPurchaseError(error).send()
                updateStatusOnError(error)
            },
            onSuccess = { offerings -> currentOffering.value = offerings.current }
        )
        Purchases.sharedInstance
    }

    /**
     * Loads the latest [CustomerInfo].
     */
    private fun loadCustomerInfo() {
        // The sync is requested but not awaited, so the fetch below does not wait for it.
        Purchases.sharedInstance.syncPurchases()
        Purchases.sharedInstance.getCustomerInfoWith(
            onError = { error ->
                AnalyticsEvent.BundleEvent.ErrorOnPurchaseProcessEvent("error_on_getcustomerinfo")
                    .fillPurchaseError(error).send()
                updateStatusOnError(error)
            },
            onSuccess = { customerInfo ->
                if (customerInfo.hasExpiredSubscription) {
                    // Any expired product triggers a restore instead, whose success then applies
                    // the refreshed info. No message is emitted on this path.
                    restorePurchases()
                } else {
                    applyCustomerInfo(customerInfo)
                }
            }
        )
    }

    /**
     * Returns `true` if at least one product of the customer has an expiration date in the past.
     */
    private val CustomerInfo.hasExpiredSubscription: Boolean
        get() = allExpirationDatesByProduct.count {
            // Products with a null expiration date are skipped. For example, one product expiring
            // yesterday and one with a null date counts 1, so this is true.
            it.value != null && it.value!!.before(Date(System.currentTimeMillis()))
        } > 0

    /**
     * Returns `true` if the customer has an active entitlement.
     */
    private val CustomerInfo.hasProEntitlement: Boolean
        get() = entitlements["pro"]?.isActive == true

    /**
     * Initiates a purchase flow for the given [packageToPurchase].
     *
     * Shows the store purchase sheet via [activity]. On success,
     * updates the local [billingStatus] from the returned [CustomerInfo].
     */
    fun purchase(activity: Activity, packageToPurchase: Package?) {
        // A null package does nothing: no analytics, no purchase sheet and no message.
        packageToPurchase?.let {
            AnalyticsEvent.BundleEvent.PurchaseInAppProductEvent().fillPurchasePackage(it).send()

            // A user cancel also arrives in onError, flagged by userCancelled, and still updates
            // the status and posts an error message.
            Purchases.sharedInstance.purchaseWith(
                PurchaseParams.Builder(activity, it).build(),
                onError = { error, userCancelled ->
                    AnalyticsEvent.BundleEvent.ErrorOnPurchaseProcessEvent("error_on_purchase")
                        .fillPurchaseError(error, userCancelled).send()

                    updateStatusOnError(error)
                    messages.setValue(Resource.error(message = error.message, errorCode = error.code.code))
                },
                onSuccess = { _, customerInfo ->
                    applyCustomerInfo(customerInfo)
                    messages.setValue(Resource.empty())
                }
            )
        }
    }

    /**
     * Calls RevenueCat's restore purchase flow and updates local state accordinly.
     *
     * On success, applies the returned [CustomerInfo] to [billingStatus], [mutableStatusFlow]
     * and [AppPreferences.setPremiumUser]. When [emitMessage] is set, the result is sent through [messageEvent].
     */
    fun restorePurchases(emitMessage: Boolean = false) {
        // Success means the call completed, not that "pro" was found, so the emitted success can
        // carry false.
        Purchases.sharedInstance.restorePurchasesWith(
            onError = { error ->
                AnalyticsEvent.BundleEvent.ErrorOnPurchaseProcessEvent("error_on_restore_purchase")
                    .fillPurchaseError(error).send()
                updateStatusOnError(error)
                if (emitMessage) messageEvent.send(Resource.error<Any>(message = error.message))
            },
            onSuccess = {
                applyCustomerInfo(it)
                if (emitMessage) messageEvent.send(Resource.success(it.hasProEntitlement))
            }
        )
    }

    /**
     * Updates billing availability in [billingStatus] according to the RevenueCat error code.
     */
    private fun updateStatusOnError(error: PurchasesError) {
        // Only these two codes mark billing unavailable. Every other code marks it available again
        // and returns early.
        when (error.code) {
            PurchasesErrorCode.StoreProblemError -> {
                // should show some message such as "Purchase is not on Google Play. Please go and
                // set the correct Google Account in settings"
            }

            PurchasesErrorCode.PurchaseNotAllowedError -> {
                // should show some message such as "Purchases are not allowed on this Google Account."
            }

            else -> {
                // could show generic message "Something was wrong."
                billingStatus.value = billingStatus.value?.copy(isBillingAvailable = true)
                return
            }
        }
        billingStatus.value = billingStatus.value?.copy(isBillingAvailable = false)
    }

    /**
     * Propagates a [CustomerInfo] update to all observers.
     */
    private fun applyCustomerInfo(customerInfo: CustomerInfo) {
        // copy keeps isBillingAvailable. If the status were null, preferences would be stored as
        // false.
        val updatedStatus = billingStatus.value?.copy(isPurchase = customerInfo.hasProEntitlement)
        // sync premium status to local preferences
        preferences.setPremiumUser(updatedStatus?.isPurchase == true)
        // emit updated BillingStatus on the LiveData billingStatus
        billingStatus.value = updatedStatus
        // emit updated BillingStatus on the mutable flow as StateFlow
        mutableStatusFlow.value = updatedStatus
    }
}
