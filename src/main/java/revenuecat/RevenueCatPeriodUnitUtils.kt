package revenuecat

import android.content.Context
import com.qualalin.filmograph.R
import com.revenuecat.purchases.models.SubscriptionOptions
import dagger.hilt.android.qualifiers.ApplicationContext
import org.threeten.bp.Period
import javax.inject.Inject

/** Texts for the periods of RevenueCat subscription options. */
class RevenueCatPeriodUnitUtils @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * The free trial of a subscription, e.g. "7 days free" for a trial period of P1W; empty when
     * the product has no free trial.
     */
    fun getPeriodDescription(options: SubscriptionOptions?): String {
        val iso = options?.freeTrial?.freePhase?.billingPeriod?.iso8601 ?: return ""
        val period = Period.parse(iso)
        val res = context.resources
        return when {
            period.years > 0 -> res.getQuantityString(R.plurals.free_trial_years, period.years, period.years)
            period.months > 0 -> res.getQuantityString(R.plurals.free_trial_months, period.months, period.months)
            else -> res.getQuantityString(R.plurals.free_trial_days, period.days, period.days)
        }
    }
}
