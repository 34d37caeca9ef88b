/*
 * Holds an episode and its film for a detail screen and turns user actions into events.
 * watchedStatus follows episodeLiveData and switches to the watched repository's observation each
 * time a new episode is set. Close and back are sent on events2 as UiEvent objects, while comments
 * and browser opening go through the inherited loadingCommands. Every action reads
 * episodeLiveData.value or filmLiveData.value at call time, so those should be set first.
 */
package com.qualalin.filmograph.ui.episodeDetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.qualalin.filmograph.base.LoadingViewModel
import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.model.comment.CommentsArgs
import com.qualalin.filmograph.model.episode.Episode
import com.qualalin.filmograph.utils.TraktType
import event.ClickEvent
import javax.inject.Inject
import app.ads.WatchedRepository
import org.threeten.bp.OffsetDateTime

class EpisodeDetailViewModel @Inject constructor(
    private val watchedRepo: WatchedRepository
) : LoadingViewModel() {
    val events2 = ClickEvent()

    val episodeLiveData = MutableLiveData<Episode>()
    val filmLiveData = MutableLiveData<FilmEntity>()
    /**
     * switchMap drops the previous episode's source when a new one is set, and a null fid is
     * passed as an empty string.
     */
    val watchedStatus = episodeLiveData.switchMap{ episode ->
        watchedRepo.observeEntry(episode.fid.orEmpty(),TraktType.Episode.key)
    }

    sealed class UiEvent {
        object DismissEvent : UiEvent()
        object BackEvent : UiEvent()
    }

    fun onCloseClicked() {
        events2.send(UiEvent.DismissEvent)
    }

    fun openComments() {
        val apiKey = TraktType.Episode.apiKey
        // With no episode set, traktId is null and toString gives the text "null", not a null
        // value.
        val s = episodeLiveData.value?.traktId.toString()
        val integer = episodeLiveData.value?.seasonNumber
        val integer1 = episodeLiveData.value?.number
        val s1 = episodeLiveData.value?.showFid
        val commentArgs = CommentsArgs(
            traktType = apiKey,
            traktId = s,
            showTraktId = s1,
            seasonNumber = integer,
            episodeNumber = integer1
        )
        // Comment arguments go out as an item click on loadingCommands, not on events2.
        loadingCommands.send(
            core.result.UiEvent.OnItemClick(
                item = commentArgs
            )
        )
    }

    fun markWatched(watchedAt: OffsetDateTime? = null){
        // The list holds exactly one element, which is null if no episode is set; a null watchedAt
        // is passed on unchanged.
        watchedRepo.saveEntries(listOf(episodeLiveData.value),filmLiveData.value,watchedAt)
    }

    fun onBackClicked() {
        events2.send(UiEvent.BackEvent)
    }

    fun onShowClicked() {
        // The URL is null when no episode is set, and it is sent as is.
        loadingCommands.send(
            core.result.UiEvent.OpenBrowserClick(
                episodeLiveData.value?.imdbUrl
            )
        )
    }


}
