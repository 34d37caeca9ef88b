/*
 * Opens a calendar app's new-event form. It builds an ACTION_INSERT intent on the calendar events
 * URI and fills in the title, description, begin and end times. It marks the event as not all-day
 * and sets the alarm flag, then starts the intent from the given context.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract

object CalendarEventIntents {
    fun addEventToCalendar(
        context: Context,
        title: String? = null,
        description: String? = null,
        beginTime: Long? = null,
        endTime: Long? = null,
    ) {
        Intent(Intent.ACTION_INSERT).apply {
            data = CalendarContract.Events.CONTENT_URI
            putExtra(CalendarContract.Events.TITLE, title)
            putExtra(CalendarContract.Events.DESCRIPTION, description)
            // Begin and end times are passed as nullable Long extras, so the key is put even when
            // a time is null.
            putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime)
            putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)
            putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false)
            putExtra(CalendarContract.Events.HAS_ALARM, true)
            context.startActivity(this)
        }
    }
}
