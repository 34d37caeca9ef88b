/*
 * Formats dates for display using SimpleDateFormat instances held once by this object. All of them
 * use the default locale except the ISO instant parser, which uses English.
 */
package app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatter {
    val dateTimeFormat = SimpleDateFormat("dd MMM yyyy / HH:mm:ss", Locale.getDefault())
    private val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

    private val shortDateFormat = SimpleDateFormat("dd/MM/yy", Locale.getDefault())
    private val isoDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val isoInstantFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)

    fun formatIsoDate(isoDate: String?): String {
        val date = try {
            isoInstantFormat.parse(isoDate ?: "")
        } catch (e: Exception) {
            null
        }
        // Missing or unparsable input falls back to today's date instead of failing, so null gives
        // the current day as dd MMM yyyy.
        return dateFormat.format(date ?: Date())
    }

    fun formatIsoToShortDate(isoDate: String?): String? {
        return try {
            val date = isoDateFormat.parse(isoDate ?: "")
            shortDateFormat.format(date ?: Date())
        } catch (e: Exception) {
            // A parse failure returns null to the caller, not today's date.
            null
        }
    }

    fun formatMillisToDate(milliSec: Long?): String {
        val cal = Date()
        cal.time = milliSec ?: System.currentTimeMillis()
        return dateFormat.format(cal)
    }
}
