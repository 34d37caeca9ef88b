/*
 * Holds the season detail screen's state. The film and the starting season index come from the
 * saved navigation model, and the season list is loaded once at creation through the use case. The
 * fragment's pager writes selectedIndex, and selectedSeason derives from it to address the
 * comment, episode-link and share actions.
 */
package com.qualalin.filmograph.ui.seasonDetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.qualalin.filmograph.base.LoadingViewModel
import com.qualalin.filmograph.core.Status
import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.model.comment.CommentsArgs
import com.qualalin.filmograph.model.season.Season
import com.qualalin.filmograph.model.season.SeasonDetailModel
import com.qualalin.filmograph.utils.TraktType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import core.result.UiEvent
import app.ads.ImageRepository
import usecases.ShowSeasonsAndEpisodesUseCase

@HiltViewModel
class SeasonDetailViewModel @Inject constructor(
  private val showSeasonsAndEpisodesUseCase: ShowSeasonsAndEpisodesUseCase,
  private val imageRepo: ImageRepository,
  savedStateHandle: SavedStateHandle,
) : LoadingViewModel() {

  val film = MutableLiveData<FilmEntity?>()
  val seasons = MutableLiveData<List<Season>?>()
  val selectedIndex = MutableLiveData<Int?>()
  /**
   * Seasons are read at the moment the index changes. A null index counts as 0, and an
   * out-of-range index, such as 5 with three seasons, gives null.
   */
  val selectedSeason: LiveData<Season?> = selectedIndex.map { seasons.value?.getOrNull(it ?: 0) }

  sealed class ViewEvent {
    object ReloadEvent : ViewEvent()
  }

  init {
    // A missing model leaves film null and sets the index to 0.
    val model = savedStateHandle.get<SeasonDetailModel>("season_detail_model")
    film.value = model?.film
    // The passed index is 1-based, the pager is 0-based
    selectedIndex.value = (model?.selectedIndex ?: 1) - 1
    loadSeasons()
  }

  private fun loadSeasons() {
    val loadingType = LoadingEvent.LoadingType.OnActionLoading()
    viewModelScope.launch {
      showProgress(loadingType)
      val result = showSeasonsAndEpisodesUseCase(film.value?.traktId, film.value?.tmdbId)
      when (result.status) {
        Status.SUCCESS -> seasons.value = result.data
        else -> Unit
      }
      // Loading is dismissed whatever the status. A non-success result leaves seasons unchanged,
      // so the fragment never builds a pager.
      dismissLoading(loadingType)
    }
  }

  fun comment() {
    selectedSeason.value.let {
      val args = CommentsArgs(TraktType.Season.apiKey, it?.traktId.toString(), it?.showFid, it?.number)
      loadingCommands.send(UiEvent.OnItemClick(args))
    }
  }

  fun openEpisodes() {
    // For example, season number 2 appends /episodes?season=2 to the film's IMDb URL.
    loadingCommands.send(UiEvent.OpenBrowserClick("${film.value?.getImdbUrl()}/episodes?season=${selectedSeason.value?.number}"))
  }

  fun editClick() {
    // The fragment turns this event into a share of the selected season.
    commands.send(ViewEvent.ReloadEvent)
  }

}
