package com.qualalin.filmograph.ui.seasonDetail.episodeDetail

import ads.AdHelper
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.qualalin.filmograph.ui.episodeDetail.EpisodeDetailViewModel
import com.qualalin.filmograph.ui.selectListedDate.SelectListedDateDialog
import core.Layouts
import app.databinding.EpisodeDetailBinding
import app.coroutine.observeEvent
import app.coroutine.observeLiveData
import javax.inject.Inject
import app.navargs.EpisodeDetailDialogFragmentArgs
import app.util.CalendarEventIntents

class EpisodeDetailDialogFragment :
  Hilt_EpisodeDetailDialogFragment<EpisodeDetailBinding>(Layouts.episodeDetailDialog) {

  @Inject
  lateinit var adHelper: AdHelper

  val args by navArgs<EpisodeDetailDialogFragmentArgs>()

  override val viewModel: EpisodeDetailViewModel by viewModels()

  override fun populateFromArgs() {
    super.populateFromArgs()
    // With no model in the args, both values are set to null.
    viewModel.episodeLiveData.value = args.episodeDetailModel?.episode
    viewModel.filmLiveData.value = args.episodeDetailModel?.film
  }

  override fun setupListeners() {
    super.setupListeners()
    binding.circularRevealCard.setOnClickListener { toggleWatched() }
  }

  override fun bindViewModel() {
    super.bindViewModel()
    binding.viewModel = viewModel
    viewModel.progressLiveData.observe(viewLifecycleOwner, progressHandler::progressState)
    observeWatchedState()
    observeEvents()
  }

  private fun addToCalendar() {
    val context = requireContext()

    // Kotlin's nullable String plus writes the text "null" for a missing title or episode code, so
    // the title never ends up null.
    val title = viewModel.filmLiveData.value?.title +
        " - " +
        viewModel.episodeLiveData.value?.episodeCode
    val description = viewModel.episodeLiveData.value?.summary
    // first air time in epoch seconds, 0 when unknown
    val startEpochSeconds = viewModel.episodeLiveData.value?.firstAired?.toEpochSecond() ?: 0L

    // The calendar intent takes milliseconds, e.g. 1_500_000_000 s becomes 1_500_000_000_000 ms;
    // an unknown air time gives 0.
    CalendarEventIntents.addEventToCalendar(context, title, description, startEpochSeconds * 1000)
  }

  private fun toggleWatched() {
    // A null status counts as not listed, so a tap with no known status opens the date picker
    // rather than removing anything.
    if (viewModel.watchedStatus.value?.isListed == true) {
      viewModel.removeWatched()
    } else {
      // The picker is seeded with the episode's first air date, which may be null.
      SelectListedDateDialog.show(childFragmentManager, viewModel.episodeLiveData.value?.firstAired) { date ->
        viewModel.markWatched(date)
      }
    }
  }

  private fun observeEvents() {
    observeEvent(viewModel.viewEvent) {
      when (it) {
        EpisodeDetailViewModel.Event.AddToCalendar -> addToCalendar()
        EpisodeDetailViewModel.Event.Share -> shareEpisode()
      }
    }
  }

  private fun observeWatchedState() {
    observeLiveData(viewModel.watchedStatus) { entry ->
      viewModel.episodeLiveData.value?.loading?.set(entry?.isListed)
      viewModel.episodeLiveData.value?.watchedEntry = entry
    }
  }

  private fun shareEpisode() {
    val traktUrl = viewModel.episodeLiveData.value?.traktUrl
    val title = viewModel.filmLiveData.value?.title +
        " - " + viewModel.episodeLiveData.value?.episodeCode

    // A missing summary is shared as an empty description.
    val description = viewModel.episodeLiveData.value?.summary ?: ""

    traktUrl.let { url ->
      share(url, title, description)
    }
  }
}
