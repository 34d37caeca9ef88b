package revenuecat

import android.content.Context
import com.qualalin.filmograph.R
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.NumberFormat
import java.util.Currency
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Prices and labels of the RevenueCat packages on the purchase screen. The base price is the
 * dearest price per month among the subscription packages; a package whose price per month is
 * lower shows its saving against it, and the package with the largest saving is the default.
 */
class RevenueCatPackageUtils @Inject constructor(@ApplicationContext private val context: Context) {

    /** How many months a package lasts; null for lifetime, custom and unknown packages. */
    private fun months(type: PackageType): Double? = when (type) {
        PackageType.ANNUAL -> 12.0
        PackageType.SIX_MONTH -> 6.0
        PackageType.THREE_MONTH -> 3.0
        PackageType.TWO_MONTH -> 2.0
        PackageType.MONTHLY -> 1.0
        PackageType.WEEKLY -> 12.0 / 52
        else -> null
    }

    private fun pricePerMonth(p: Package): Double? =
        months(p.packageType)?.let { p.product.price.amountMicros / it }

    /** Whole percent saved against the base price; 0 when there is nothing to compare. */
    private fun discount(p: Package, basePrice: Double?): Int {
        val perMonth = pricePerMonth(p) ?: return 0
        if (basePrice == null || basePrice <= 0.0) return 0
        return ((1 - perMonth / basePrice) * 100).roundToInt()
    }

    /** The dearest price per month in micros; null when no package is a subscription. */
    fun calculateBasePrice(packages: List<Package>?): Double? =
        packages?.mapNotNull { pricePerMonth(it) }?.maxOrNull()

    /** The lowest price per week among the subscription packages, in currency units; 0 with none. */
    fun calculateWeeklyPrice(packages: List<Package>?): Double =
        packages?.mapNotNull { p -> months(p.packageType)?.let { p.product.price.amountMicros / 1_000_000.0 / (it * 52 / 12) } }
            ?.minOrNull() ?: 0.0

    /** The id of the package that saves most against the base price. */
    fun getDefaultPackageId(offering: Offering?, basePrice: Double?): String? =
        offering?.availablePackages
            ?.filter { pricePerMonth(it) != null }
            ?.maxByOrNull { discount(it, basePrice) }
            ?.identifier

    /** "-40%" for a package that saves; empty otherwise. */
    fun getDiscountPercent(p: Package, basePrice: Double?): String =
        discount(p, basePrice).takeIf { it > 0 }?.let { "-$it%" } ?: ""

    /** What the package's time would cost at the base price, for a package that saves; empty otherwise. */
    fun getCompareToOnePrice(p: Package, basePrice: Double?): String {
        if (discount(p, basePrice) <= 0) return ""
        val micros = basePrice!! * months(p.packageType)!!
        return NumberFormat.getCurrencyInstance().apply {
            currency = Currency.getInstance(p.product.price.currencyCode)
        }.format(micros / 1_000_000)
    }

    /** The length of a package as shown on its card. */
    fun getPeriodText(type: PackageType): String = when (type) {
        PackageType.ANNUAL -> context.getString(R.string.period_annual)
        PackageType.SIX_MONTH -> context.getString(R.string.period_six_months)
        PackageType.THREE_MONTH -> context.getString(R.string.period_three_months)
        PackageType.TWO_MONTH -> context.getString(R.string.period_two_months)
        PackageType.MONTHLY -> context.getString(R.string.period_monthly)
        PackageType.WEEKLY -> context.getString(R.string.period_weekly)
        PackageType.LIFETIME -> context.getString(R.string.period_lifetime)
        else -> ""
    }
}
