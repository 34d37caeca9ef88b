package app.ads

/**
 * **BillingStatus** — local entitlement state derived from RevenueCat [CustomerInfo].
 *
 * This data class represents as single source of truth that current billing/subscription state.
 * UI components should read this to decide which features or screens to show.
 *
 */

data class BillingStatus(
    /**
     * Whether the device is able to bill inApp purchases and subscriptions currently. Becomes false
     * when RevenueCat reports a store problem or that purchases are not allowed.
     *
     * Default: true holding the ability to subscribe with default ui configurations.
     */
    val isBillingAvailable: Boolean = true,

    /**
     * Whether the user currently has an active ("pro") entitlement and permission to improved app experience.
     *
     * Derived from the active "pro" entitlement in CustomerInfo.
     *
     * Default: false (never purchased)
     */
    val isPurchase: Boolean = false
) {
    /**
     * Returns `true` when the user has no active purchase and billing is available.
     */
    fun canPurchase(): Boolean {
        // With defaults (available, not purchased) this is true. Once isPurchase is true it is
        // false whatever availability says.
        return !isPurchase && isBillingAvailable
    }
}
