package app.util

import android.content.res.Resources
import java.text.NumberFormat
import java.util.Locale

object DisplayUtils {

    private val numberFormat: NumberFormat
    private val currencyFormat: NumberFormat

    /** convert the given dp value to pixel, using 1 when no value is given  */
    fun dpToPx(dp: Int?): Int {
        // Null means 1dp; the result is truncated, so 3dp at density 2.625 gives 7.
        return ((dp ?: 1) * Resources.getSystem().displayMetrics.density).toInt()
    }

    /** extract the whole number of days part from [minutes], within a 30-day month  */
    fun extractDays(minutes: Int): Int {
        // 43200 is 30 × 1440; 50000 minutes gives 6800 % 1440 ... 6800 / 1440 = 4 days.
        return minutes % 43200 / 1440
    }

    init {
        // A fixed US locale keeps separators the same on every device.
        val defLocale = Locale.US
        numberFormat = NumberFormat.getNumberInstance(defLocale)
        currencyFormat = NumberFormat.getCurrencyInstance(defLocale)
    }

    /** extract the whole number of hours part from [minutes]  */
    fun extractHours(minutes: Int): Int {
        return minutes % 1440 / 60
    }

    /** extract the whole number of minutes part from [minutes]  */
    fun extractMinutes(minutes: Int): Int {
        // Kotlin % keeps the sign of the dividend, so negative input gives negative parts.
        return minutes % 60
    }
}
