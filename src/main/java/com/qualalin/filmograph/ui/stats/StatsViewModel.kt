/*
 * Builds watched-film statistics as chains of LiveData transformations that start from the use
 * case's list of watched films. The list is split into movie and show streams, each sorted by
 * first listed date. Each stream yields a first item, a total of minutes and formatted labels. A
 * separate genre stream counts genres across all films and turns the top six into share-card
 * cells. Nothing is computed until the LiveData values are observed.
 */
package com.qualalin.filmograph.ui.stats

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import cell.CellLayout
import com.qualalin.filmograph.base.LoadingViewModel
import com.qualalin.filmograph.db.entity.watched.WatchedFilmWithEntries
import com.qualalin.filmograph.utils.TraktType
import com.qualalin.filmograph.utils.recyclerview.CellDescription
import app.util.DisplayUtils
import app.ads.ContextResources
import app.ui.decoration.ShareGenreItem
import app.filter.lookup.GenreFilters
import app.core.ResIdsSixth
import app.core.ResIdsThird
import app.core.ResourceIds
import usecase.GetWatchedFilmWithEntriesUseCase
import javax.inject.Inject

class StatsViewModel @Inject constructor(
    private val resourceHelper: ContextResources,
    getWatchedFilmWithEntriesUseCase: GetWatchedFilmWithEntriesUseCase
) : LoadingViewModel() {

    /**
     * Root source for every other property; each derived stream recomputes whenever this emits a
     * new list.
     */
    val watchedFilms: LiveData<List<WatchedFilmWithEntries>> = getWatchedFilmWithEntriesUseCase.execute()

    /**
     * Films whose type is not the movie key, including those with a null film, are dropped here.
     */
    private val movieFilms: LiveData<List<WatchedFilmWithEntries>> = watchedFilms.map {
        it.filter { film -> film.film?.type == TraktType.Movie.key }
            .sortedWith(MovieDateComparator())
    }

    /**
     * The sort is ascending by first entry date, so this is the earliest listed movie, or null
     * when there are no movies.
     */
    val firstMovie: LiveData<WatchedFilmWithEntries?> = movieFilms.map { it.firstOrNull() }

    /**
     * Each film counts its runtime once per listed entry, so a 120-minute film with two listed
     * entries adds 240; a null runtime or null entries adds 0.
     */
    private val movieMinutes: LiveData<Int> = movieFilms.map { films ->
        films.sumOf { item ->
            (item.film?.runtime ?: 0) * (item.entries?.count { entry -> entry.isListed } ?: 0)
        }
    }

    /**
     * The count is the number of distinct movies, not the number of watches.
     */
    val movieCountLabel: LiveData<String> = movieFilms.map {
        resourceHelper.getFormattedString(ResIdsSixth.movieCountFormat, it.size.toString())
    }

    /**
     * All three labels derive from the same minute total through DisplayUtils.
     */
    val movieMinutesLabel: LiveData<String> = movieMinutes.map { DisplayUtils.extractMinutes(it).toString() }
    val movieYearLabel: LiveData<String> = movieMinutes.map { DisplayUtils.extractHours(it).toString() }
    val movieRatingLabel: LiveData<String> = movieMinutes.map { DisplayUtils.extractDays(it).toString() }

    val showFilms: LiveData<List<WatchedFilmWithEntries>> = watchedFilms.map {
        it.filter { film -> film.film?.type == TraktType.Show.key }
            .sortedWith(ShowDateComparator())
    }

    val firstShow: LiveData<WatchedFilmWithEntries?> = showFilms.map { it.firstOrNull() }

    private val showMinutes: LiveData<Int> = showFilms.map { films ->
        films.sumOf { item ->
            (item.film?.runtime ?: 0) * (item.entries?.count { entry -> entry.isListed } ?: 0)
        }
    }

    /**
     * Counts listed entries across all shows; a show with three listed entries adds 3.
     */
    private val showWatchCount: LiveData<Int> = showFilms.map { films ->
        films.sumOf { item -> item.entries?.count { entry -> entry.isListed } ?: 0 }
    }

    /**
     * Re-emits only when the watch count changes, and reads the show list's current value for the
     * second argument.
     */
    val showCountLabel: LiveData<String> = showWatchCount.map {
        resourceHelper.getFormattedString(
            ResIdsSixth.showCountFormat,
            it.toString(),
            showFilms.value?.size.toString()
        )
    }

    val showMinutesLabel: LiveData<String> = showMinutes.map { DisplayUtils.extractMinutes(it).toString() }
    val showYearLabel: LiveData<String> = showMinutes.map { DisplayUtils.extractHours(it).toString() }
    val showRatingLabel: LiveData<String> = showMinutes.map { DisplayUtils.extractDays(it).toString() }

    /**
     * Null or empty genre strings are skipped, and a genre repeated across films counts once per
     * film.
     */
    val genreSource: LiveData<Map<String, Int>> = watchedFilms.map { films ->
        val genres = mutableListOf<String>()
        films.forEach { film ->
            film.film?.genres?.forEach { genre ->
                if (!genre.isNullOrEmpty()) {
                    genres += genre
                }
            }
        }

        if (genres.isEmpty()) {
            // Fallback entries when no genre has been recorded
            mapOf("..." to 1, "...." to 2, "....." to 3, "......" to 4, "......." to 5, "........" to 6)
        } else {
            // The six most frequent genres, most frequent first
            genres.groupingBy { it }.eachCount()
                .toList()
                .sortedWith(GenreCountComparator())
                .take(6)
                .toMap()
        }
    }

    /**
     * Entries keep the map's order, so rank index + 1 goes from 1 for the most frequent genre
     * upward.
     */
    var genreEntries: LiveData<List<CellDescription>> = genreSource.map { counts ->
        counts.entries.mapIndexed { index, (key, _) ->
            CellDescription(
                CellLayout(ResIdsThird.item_share_genre),
                ShareGenreItem(
                    GenreFilters.getGenreNameRes(key),
                    labelIds[index],
                    index + 1
                )
            )
        }
    }
        /**
         * Only this view model can replace the stream.
         */
        private set

    /**
     * Holds ten labels, and the genre map has at most six entries, so labelIds[index] stays in
     * range.
     */
    val labelIds = listOf(
        ResourceIds.firstGenreLabel,
        ResourceIds.secondGenreLabel,
        ResourceIds.thirdGenreLabel,
        ResourceIds.fourthGenreLabel,
        ResourceIds.fifthGenreLabel,
        ResourceIds.sixthGenreLabel,
        ResourceIds.seventhGenreLabel,
        ResourceIds.eighthGenreLabel,
        ResourceIds.ninthGenreLabel,
        ResourceIds.tenthGenreLabel
    )

    /**
     * compareValues puts a null first-entry date before any non-null date, so films with no
     * entries sort first.
     */
    private class MovieDateComparator : Comparator<WatchedFilmWithEntries> {
        override fun compare(o1: WatchedFilmWithEntries, o2: WatchedFilmWithEntries): Int {
            val oDate = o1.entries?.firstOrNull()?.listedAt
            val oDate2 = o2.entries?.firstOrNull()?.listedAt
            return compareValues(oDate, oDate2)
        }
    }

    /**
     * Uses the same ascending first-entry-date order as the movie comparator.
     */
    private class ShowDateComparator : Comparator<WatchedFilmWithEntries> {
        override fun compare(o1: WatchedFilmWithEntries, o2: WatchedFilmWithEntries): Int {
            val oDate = o1.entries?.firstOrNull()?.listedAt
            val oDate2 = o2.entries?.firstOrNull()?.listedAt
            return compareValues(oDate, oDate2)
        }
    }

    /**
     * Negating the result gives a descending order: counts 5 and 3 compare as -compareValues(5, 3)
     * = -1, so 5 comes first. Because sortedWith is stable, equal counts keep their grouping
     * order.
     */
    private class GenreCountComparator : Comparator<Pair<String, Int>> {
        override fun compare(o1: Pair<String, Int>, o2: Pair<String, Int>): Int {
            val oDate = o1.second
            val oDate2 = o2.second
            return -compareValues(oDate, oDate2)
        }
    }
}
