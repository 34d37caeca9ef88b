/*
 * Turns API dates in year-month-day form into display strings: a reformatted date, the whole years
 * elapsed since the date, or its year. It also formats a past millisecond timestamp as a relative
 * phrase. Both formatters are shared objects built once, using the default locale at that time.
 * Null or unparseable input yields "N/A", except in getYearFromApiDate, which lets ParseException
 * escape to the caller.
 */
package com.qualalin.filmograph.utils

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateUtils {

    /*
    Handles the conversion of API dates to app compatible time data
     */
    @SuppressLint("ConstantLocale")
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    @SuppressLint("ConstantLocale")
    val appDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

    /*
    Convert API date to app compatible date
     */
    fun convertApiDate(apiDate: String?): String {
        return if (apiDate != null) {
            // The return inside the catch leaves the whole function, so an unparseable string
            // gives "N/A" without reaching the formatter.
            val dt = try { apiDateFormat.parse(apiDate) } catch (e: ParseException) { return "N/A" }
            val formattedDate = appDateFormat.format(dt)
            formattedDate
        } else {
            "N/A"
        }
    }

    /**
     * Calculates the difference in years between a past API date and today;
     *
     * @param {String} apiDate
     * @returns String
     */
    fun getYearDiffFromToday(apiDate: String?): String {
        return if (apiDate != null) {
            val convertedDate = try { apiDateFormat.parse(apiDate) } catch (e: ParseException) { return "N/A" }
            val itemCal = Calendar.getInstance()
            itemCal.time = convertedDate
            val todayCal = Calendar.getInstance()
            todayCal.timeInMillis = System.currentTimeMillis()
            var diff = todayCal.get(Calendar.YEAR) - itemCal.get(Calendar.YEAR)
            // One year is subtracted if today's day of the year comes before the item's, because
            // the anniversary has not come yet. For example, an item dated 2000-12-01 checked on
            // 2024-06-01 gives 24 - 1 = 23.
            if (todayCal.get(Calendar.DAY_OF_YEAR) < itemCal.get(Calendar.DAY_OF_YEAR)) diff--
            return diff.toString()
        } else {
            "N/A"
        }
    }

    /*
      Extracts the year out of the API date
      */
    @Throws(ParseException::class)
    fun getYearFromApiDate(apiDate: String?): String {
        return if (apiDate != null) {
            val convertedDate = apiDateFormat.parse(apiDate)
            val c = Calendar.getInstance()
            c.time = convertedDate
            c.get(Calendar.YEAR).toString()
        } else {
            "N/A"
        }
    }

    fun milisToPrettyTime(time: Long): String {
        val now = System.currentTimeMillis()
        val diff = now - time
        // Branches are checked in ascending order, and the first match wins. A diff of 150 minutes
        // passes the 90-minute check and gives 150/60 = 2 by integer division, so "2 hours ago".
        // Thirty hours gives "yesterday". A future time has a negative diff and gives "just now".
        return when {
            diff < MINUTE_MILLIS -> "just now"
            diff < 2 * MINUTE_MILLIS -> "a minute ago"
            diff < 50 * MINUTE_MILLIS -> "" + diff / MINUTE_MILLIS + " minutes ago"
            diff < 90 * MINUTE_MILLIS -> "an hour ago"
            diff < 24 * HOUR_MILLIS -> "" + diff / HOUR_MILLIS + " hours ago"
            diff < 48 * HOUR_MILLIS -> "yesterday"
            else -> "" + diff / DAY_MILLIS + " days ago"
        }
    }

    private const val MINUTE_MILLIS = 60 * 1000
    private const val SECOND_MILLIS = 1 * 1000
    private const val HOUR_MILLIS = 60 * MINUTE_MILLIS
    private const val DAY_MILLIS = 24 * HOUR_MILLIS
}
