package com.qualalin.filmograph.ui.seasonDetail

import androidx.lifecycle.SavedStateHandle
import app.ads.DataLayer
import app.ads.ImageRepository
import app.ads.SeasonRepository
import app.ads.WatchedRepository
import app.mapper.MovieMapper
import app.mapper.ShowMapper
import app.mapper.TraktEpisodeToEpisode
import app.mapper.TraktSeasonToSeason
import app.mapper.TmdbImageMapper
import app.mapping.WatchedToEntryMapper
import app.module.TheMovieDbModule
import app.module.TraktModule
import com.qualalin.filmograph.base.LoadingViewModel
import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.model.season.SeasonDetailModel
import com.qualalin.filmograph.ui.episodeDetail.EpisodeDetailViewModel
import com.qualalin.filmograph.ui.seasonDetail.seasonItem.SeasonItemViewModel
import com.qualalin.filmograph.utils.TraktType
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import pd.ErrorMapper
import usecases.ShowSeasonsAndEpisodesUseCase

/** A show's seasons and episodes from the stand-in, with the watched progress kept in the database. */
@RunWith(RobolectricTestRunner::class)
class SeasonsTest {
    private val data = DataLayer()
    private val m = data.dbModule
    private val watched = WatchedRepository(m.provideFilmDao(data.db), WatchedToEntryMapper(ShowMapper(), MovieMapper()),
        app.module.TraktApiModule.provideWatchedApi(data.syncBuilder), m.provideShowDao(data.db), m.provideRatingDao(data.db))
    private val show = FilmEntity(traktId = 1388, tmdbId = 1396, title = "Breaking Bad", type = TraktType.Show.key)

    @After
    fun close() = data.close()

    private fun seasonDetail(film: FilmEntity?) = SeasonDetailViewModel(
        ShowSeasonsAndEpisodesUseCase(SeasonRepository(data.traktApi, ShowMapper(), TraktSeasonToSeason(TraktEpisodeToEpisode()), ErrorMapper(data.context))),
        ImageRepository(TheMovieDbModule.provideTheMovieDbApi(TheMovieDbModule.provideTheMovieDbRetrofitBuilder(
            TraktModule.provideGson(), TheMovieDbModule.provideTheMovieDbHttpClient(data.context))), m.provideSeasonDao(data.db), TmdbImageMapper()),
        SavedStateHandle(mapOf("season_detail_model" to SeasonDetailModel(film, 2))))

    @Test
    fun seasonsEpisodesAndWatchedProgress() {
        val detail = seasonDetail(show)
        val seasons = detail.seasons.settle()
        assertEquals(listOf("Season 1", "Season 2"), seasons.map { it.title })
        assertEquals(listOf("Pilot", "Cat's in the Bag..."), seasons[0].episodeList.map { it.title })
        // The passed index is 1-based: season 2 is selected.
        assertEquals("Season 2", detail.selectedSeason.settle().title)

        val page = SeasonItemViewModel(watched, SavedStateHandle(mapOf("season" to seasons[0], "film" to show)))
        assertEquals(0, page.episodes.settle().size)
        page.markWatched(seasons[0].episodeList[0])
        assertEquals(listOf(seasons[0].episodeList[0].fid), page.episodes.settle { it.isNotEmpty() }.map { it.itemFid })

        // The episode dialog's path: marked watched at the picked date, its status follows.
        val episode = EpisodeDetailViewModel(watched)
        episode.episodeLiveData.value = seasons[0].episodeList[1]
        episode.filmLiveData.value = show
        val picked = OffsetDateTime.of(2020, 5, 1, 0, 0, 0, 0, ZoneOffset.UTC)
        episode.markWatched(picked)
        val entry = episode.watchedStatus.settle { it.isListed == true }
        assertEquals(picked.toInstant(), entry.listedAt?.toInstant())
        assertEquals(2, page.episodes.settle { it.size == 2 }.size)
    }

    @Test
    fun aShowWithoutSeasonsKeepsNone() {
        // An unknown show: the failed call leaves the seasons unset.
        val detail = seasonDetail(FilmEntity(traktId = 999999, type = TraktType.Show.key))
        detail.events.settle { it is LoadingViewModel.LoadingEvent.Dismiss }
        assertEquals(null, detail.seasons.value)
    }
}

/** The live data's first non-null value that passes [until], observed as a screen would. */
private fun <T> LiveData<T>.settle(until: (T & Any) -> Boolean = { true }): T & Any {
    val observer = Observer<T> {}
    observeForever(observer)
    try {
        return DataLayer.await { value?.takeIf(until) }
    } finally {
        removeObserver(observer)
    }
}
