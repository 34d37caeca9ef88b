// Stand-in for the RevenueCat SDK's product models (com.revenuecat.purchases.models), the fields
// the app reads from a package's product; see Purchases.kt.
package com.revenuecat.purchases.models

enum class ProductType { SUBS, INAPP, UNKNOWN }

class Period(val iso8601: String)

class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)

class PricingPhase(val billingPeriod: Period)

class SubscriptionOption(val freePhase: PricingPhase?)

class SubscriptionOptions(val freeTrial: SubscriptionOption?)

class StoreProduct(
    val id: String,
    val type: ProductType,
    val title: String,
    val description: String,
    val period: Period?,
    val subscriptionOptions: SubscriptionOptions?,
    val price: Price
)
