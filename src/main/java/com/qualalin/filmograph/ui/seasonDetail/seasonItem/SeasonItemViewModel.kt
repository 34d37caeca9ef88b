/*
 * Reads the film and season from saved state, and exposes the watched episode entries for the
 * season's show. When the season changes, the entries are queried again. An episode is saved as
 * watched together with the current film.
 */
package com.qualalin.filmograph.ui.seasonDetail.seasonItem

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.ads.WatchedRepository
import com.qualalin.filmograph.base.LoadingViewModel
import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.model.episode.Episode
import com.qualalin.filmograph.model.season.Season
import com.qualalin.filmograph.utils.TraktType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SeasonItemViewModel @Inject constructor(
    private val watchedRepo: WatchedRepository,
    savedStateHandle: SavedStateHandle
) : LoadingViewModel() {
    val film = savedStateHandle.getLiveData<FilmEntity>("film")
    val season = savedStateHandle.getLiveData<Season>("season")
    private val seasonEpisodes = season.map { it.episodeList }
    /**
     * `switchMap` drops the earlier repository query whenever a new season arrives, and a null
     * show id goes through `orEmpty` rather than failing.
     */
    val episodes = season.switchMap {
        watchedRepo.observeEntries(it.showFid.orEmpty(), TraktType.Episode.key)
    }
    fun markWatched(episode: Episode?) {
        // The episode is wrapped in a one-element list, and a null episode is passed on unchanged.
        watchedRepo.saveEntries(listOf(episode), film.value)
    }
}
