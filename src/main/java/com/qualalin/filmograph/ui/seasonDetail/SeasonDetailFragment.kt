/*
 * Drives a season detail screen from SeasonDetailViewModel's LiveData. The film value fills the
 * subtitle and the genre chips, and each seasons value rebuilds a tabbed pager with one page per
 * season. Page changes are written back to the view model's selectedIndex. Genre clicks and the
 * reload event go out through the view model's command channels.
 */
package com.qualalin.filmograph.ui.seasonDetail

import app.seasons.adapter.SeasonPagerAdapter
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.viewpager2.widget.ViewPager2
import cell.CellLayout
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.tabs.TabLayoutMediator
import com.qualalin.filmograph.R
import app.databinding.SeasonDetailBinding2
import com.qualalin.filmograph.model.filter.FilterItem
import com.qualalin.filmograph.model.filter.genre.toFilterField
import com.qualalin.filmograph.utils.TraktType
import com.qualalin.filmograph.utils.recyclerview.CellDescription
import com.qualalin.filmograph.utils.recyclerview.CellAdapter as GenericListAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.coroutine.observeEvent
import app.coroutine.observeLiveData
import app.coroutine.viewBinding
import app.filter.lookup.GenreFilters
import app.movies.genre.MoviesGenreCellModel as GenreCellModel
import app.util.toFilterField
import list.commandListener

@AndroidEntryPoint
class SeasonDetailFragment : Hilt_SeasonDetailFragment<SeasonDetailBinding2>(R.layout.fragment_season_detail) {

  override val mBinding by viewBinding(SeasonDetailBinding2::bind)
  override val viewModel: SeasonDetailViewModel by viewModels()

  /**
   * Order matters here because updateGenres casts the list's adapter, which only setupGenreList
   * assigns, so setupGenreList must run before observeFilm.
   */
  override fun onPostViewInit() {
    super.onPostViewInit()
    setupToolbar()
    setupGenreList()
    observeFilm()
    observeSeasons()
    observeEvents()
    openIfSessionValid()
  }

  private fun setupToolbar() {
    binding.toolbar.setupWithNavController(findNavController())
  }

  private fun setupGenreList() {
    binding.recyclerView.apply {
      adapter = GenericListAdapter()
      // A row-direction flexbox lets genre chips flow onto new lines as they fill the width.
      layoutManager = FlexboxLayoutManager(requireContext(), FlexDirection.ROW)
      addItemDecoration(FlexboxItemDecoration(requireContext()).apply {
        setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.bg_divider))
        // Combining both flags draws the divider between chips and also between wrapped lines.
        setOrientation(FlexboxItemDecoration.VERTICAL or FlexboxItemDecoration.HORIZONTAL)
      })
    }
  }

  private fun observeFilm() {
    observeLiveData(viewModel.film) {
      updateSubtitle()
      updateGenres()
    }
  }

  private fun observeSeasons() {
    observeLiveData(viewModel.seasons) { setupPager() }
  }

  private fun observeEvents() {
    observeEvent(viewModel.commands) {
      when (it) {
        SeasonDetailViewModel.ViewEvent.ReloadEvent -> refreshHeader()
      }
    }
  }

  private fun setupPager() = with(viewModel) {
    // Film and seasons are read when seasons emits, so each new seasons value builds a fresh
    // adapter. Tab labels are 1-based, so position 0 reads as season 1.
    binding.viewPager.adapter = SeasonPagerAdapter(film.value, seasons.value, viewLifecycleOwner.lifecycle, childFragmentManager)
    TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
      tab.text = "${getString(R.string.season)} ${position + 1}"
    }.attach()

    binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Writing the page index recomputes selectedSeason, which comment, openEpisodes and
        // refreshHeader read.
        selectedIndex.value = position
      }
    })
  }

  private fun updateSubtitle() {
    // The firstAired year wins, and the plain year is used only when firstAired or its year is
    // null.
    val yearText = viewModel.film.value?.firstAired?.year?.toString()
      ?: viewModel.film.value?.year?.toString()
    val episodeCountText = viewModel.film.value?.airedEpisodeCount?.toString()
    val statusText = viewModel.film.value?.status

    // A separator is added only after existing text. For example, year 2019, 10 episodes and
    // status ended gives "2019 • 10 <episodes> • ended", a status alone gives just the status, and
    // with nothing known the subtitle is empty.
    val subtitle = buildString {
      if (!yearText.isNullOrEmpty()) append(yearText)
      if (!episodeCountText.isNullOrEmpty()) {
        if (isNotEmpty()) append(" • ")
        append("$episodeCountText ${getString(R.string.episodes)}")
      }
      if (!statusText.isNullOrEmpty()) {
        if (isNotEmpty()) append(" • ")
        append(statusText)
      }
    }

    binding.yearText.text = subtitle
  }


  private fun updateGenres() {
    // A null film or genre list yields null, which is passed straight to submitList.
    val genres = viewModel.film.value?.genres?.map {
      CellDescription(
        CellLayout(R.layout.item_film_detail_genre),
        GenreCellModel(GenreFilters.findGenreBySlug(it), { genre ->
          commandListener { command -> viewModel.loadingCommands.send(command) }.withName("season_detail")
              .withItem(FilterItem.of(genre.toFilterField(), TraktType.Show.toFilterField()))
              .send()
        })
      )
    }
    (binding.recyclerView.adapter as GenericListAdapter).submitList(genres)
  }

  /**
   * This runs on ReloadEvent from editClick and shares the currently selected season, using an
   * empty description when the season has no summary.
   */
  private fun refreshHeader() {
    shareDynamicLink(
      path = viewModel.selectedSeason.value?.toTraktUrl(),
      title = "${viewModel.film.value?.title} - ${viewModel.selectedSeason.value?.title}",
      description = viewModel.selectedSeason.value?.summary ?: ""
    )
  }
}
