/*
 * Holds the listed-date dialog's state as LiveData: three candidate dates, the chosen option, and
 * a display string derived from each date. The dialog writes releaseDate, selectedDate and
 * watchedOption, and the text fields follow through map.
 */
package com.qualalin.filmograph.ui.selectListedDate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.qualalin.filmograph.R
import com.qualalin.filmograph.base.LoadingViewModel
import app.ads.ContextResources
import org.threeten.bp.OffsetDateTime as Instant
import app.util.DateFormatter
import javax.inject.Inject

class SelectListedDateViewModel @Inject constructor(private val resourceHelper: ContextResources) : LoadingViewModel() {

    /**
     * The current time is captured once, when the view model is created.
     */
    val nowDate = MutableLiveData(Instant.now())
    val releaseDate = MutableLiveData<Instant>()
    val selectedDate = MutableLiveData<Instant?>(null)
    /**
     * Defaults to NOW, so confirming without touching a radio button returns nowDate.
     */
    val watchedOption = MutableLiveData(WATCHED_DATE.NOW)

    /**
     * Epoch seconds are multiplied by 1000 to give the milliseconds the formatter takes. A null
     * release date gives an empty string.
     */
    val releaseDateText: LiveData<String> = releaseDate.map { date: Instant? -> date?.let { DateFormatter.formatMillisToDate(it.toEpochSecond() * 1000) } ?: "" }
    val nowDateText: LiveData<String> = nowDate.map { DateFormatter.formatMillisToDate(it.toEpochSecond() * 1000) }
    /**
     * Until a date is picked, this shows the select_date string resource instead.
     */
    val selectedDateText: LiveData<String> = selectedDate.map {
        if (it == null)
            resourceHelper.getString(R.string.select_date)
        else
            DateFormatter.formatMillisToDate(it.toEpochSecond() * 1000)
    }

    enum class WATCHED_DATE {
        NOW,
        RELEASE_DATE,
        ANY_DATE
    }
}
