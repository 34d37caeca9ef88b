/*
 * Shows an episode in a dialog by seeding its view model from the navigation arguments before the
 * data-bound layout is set up. Tapping the reveal card toggles the watched state, and asks for a
 * date only when the episode is not yet listed. One event stream drives the progress indicator,
 * and a second one triggers adding the episode to the calendar or sharing it.
 */
package com.qualalin.filmograph.ui.seasonDetail.episodeDetail

import app.ads.AdBannerManager as AdHelper
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.qualalin.filmograph.ui.episodeDetail.EpisodeDetailViewModel
import com.qualalin.filmograph.ui.selectListedDate.SelectListedDateDialog
import app.core.ResIdsThird
import app.databinding.EpisodeDetailBinding
import app.coroutine.observeEvent
import app.coroutine.observeLiveData
import javax.inject.Inject
import app.navargs.EpisodeDetailDialogFragmentArgs
import app.util.CalendarEventIntents
import org.threeten.bp.ZoneOffset

class EpisodeDetailDialogFragment :
  Hilt_EpisodeDetailDialogFragment<EpisodeDetailBinding>(ResIdsThird.fragment_episode_detail_dialog) {

  @Inject
  lateinit var adHelper: AdHelper

  val args by navArgs<EpisodeDetailDialogFragmentArgs>()

  override val viewModel: EpisodeDetailViewModel by viewModels()

  /**
   * Runs before the views are bound, so the layout has the episode and film on its first bind; a
   * missing model leaves both values null.
   */
  override fun onPreCreate() {
    super.onPreCreate()
    viewModel.episodeLiveData.value = args.episodeDetailModel?.episode
    viewModel.filmLiveData.value = args.episodeDetailModel?.film
  }

  override fun onInitListeners() {
    super.onInitListeners()
    binding.circularRevealCard.setOnClickListener { toggleWatched() }
  }

  override fun onInitViews() {
    super.onInitViews()
    binding.setViewModel(viewModel)
    // Observing with the view's lifecycle stops progress updates once the dialog's view is
    // destroyed.
    viewModel.events.observe(viewLifecycleOwner, progressManager::progressState)
    observeWatchedState()
    observeEvents()
  }

  private fun addToCalendar() {
    val context = requireContext()

    val title = viewModel.filmLiveData.value?.title +
        " - " +
        viewModel.episodeLiveData.value?.episodeCode
    val description = viewModel.episodeLiveData.value?.summary
    // first air time in epoch seconds, 0 when unknown
    val startEpochSeconds = viewModel.episodeLiveData.value?.firstAired?.epochSecond ?: 0L

    // The start is scaled from seconds to milliseconds, so 1,600,000,000 s becomes
    // 1,600,000,000,000 ms, and an unknown air time stays 0.
    CalendarEventIntents.addEventToCalendar(context, title, description, startEpochSeconds * 1000)
  }

  private fun toggleWatched() {
    // A listed episode is marked without a date; otherwise the date picker gets the first air time
    // in UTC, which is null when unknown, and the chosen date is passed on.
    if (viewModel.watchedStatus.value?.isListed == true) {
      viewModel.markWatched()
    } else {
      SelectListedDateDialog.show(childFragmentManager, viewModel.episodeLiveData.value?.firstAired?.atOffset(ZoneOffset.UTC)) { date ->
        viewModel.markWatched(date)
      }
    }
  }

  private fun observeEvents() {
    observeEvent(viewModel.events2) {
      when (it) {
        EpisodeDetailViewModel.UiEvent.DismissEvent -> addToCalendar()
        EpisodeDetailViewModel.UiEvent.BackEvent -> shareEpisode()
      }
    }
  }

  private fun observeWatchedState() {
    // Each new watched entry is copied onto the current episode model, so the bound views read the
    // latest state.
    observeLiveData(viewModel.watchedStatus) { entry ->
      viewModel.episodeLiveData.value?.loading?.set(entry?.isListed)
      viewModel.episodeLiveData.value?.watchedEntry = entry
    }
  }

  private fun shareEpisode() {
    val traktUrl = viewModel.episodeLiveData.value?.traktUrl
    val title = viewModel.filmLiveData.value?.title +
        " - " + viewModel.episodeLiveData.value?.episodeCode

    // A missing summary becomes empty text, so sharing always gets a non-null description.
    val description = viewModel.episodeLiveData.value?.summary ?: ""

    traktUrl.let { url ->
      shareDynamicLink(url, title, description)
    }
  }
}
