/*
 * Shows one season's episodes in a divided list and animates how many of them are watched. The
 * view model's season fills the adapter's episode list. Its watched entries go to the adapter, and
 * then the progress count is redrawn from the adapter. Row actions go back to the view model,
 * either as a click event or as a save. `newInstance` stores the season and film under the keys
 * that the view model reads from its saved state.
 */
package com.qualalin.filmograph.ui.seasonDetail.seasonItem

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import app.coroutine.animateProgress
import app.coroutine.observeLiveData
import app.coroutine.viewBinding
import com.qualalin.filmograph.R
import app.databinding.FragmentSeasonItemBinding
import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.model.episode.EpisodeDetailModel
import com.qualalin.filmograph.model.season.Season
import core.result.UiEvent
import dagger.hilt.android.AndroidEntryPoint
import episode.EpisodeAdapter

@AndroidEntryPoint
class SeasonItemFragment : Hilt_SeasonItemFragment<FragmentSeasonItemBinding>(R.layout.fragment_season_item) {

    override val viewModel: SeasonItemViewModel by viewModels()
    override val mBinding by viewBinding(FragmentSeasonItemBinding::bind)

    private var adapter: EpisodeAdapter? = null
    /**
     * The adapter is created first, so the observers registered after it have a list to update
     * when their first values arrive.
     */
    override fun onPostViewInit() {
        super.onPostViewInit()
        setupEpisodeList()
        observeSeason()
        observeEpisodes()
    }
    private fun setupEpisodeList() {
        // action 1 opens the episode detail, action 3 marks the episode as watched
        adapter = EpisodeAdapter { action, episode, _ ->
            when (action) {
                // The detail event pairs the tapped episode with the film's current value, which
                // may be null if none was given.
                1 -> viewModel.loadingCommands.send(
                    UiEvent.OnItemClick(
                        EpisodeDetailModel(episode, viewModel.film.value),
                        section = "season_detail"
                    )
                )
                3 -> viewModel.markWatched(episode)
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                ContextCompat.getDrawable(requireContext(), R.drawable.divider)?.let { setDrawable(it) }
            }
        )
    }
    /**
     * Each season emission replaces the adapter's whole episode list.
     */
    private fun observeSeason() = observeLiveData(viewModel.season) {
        adapter?.updateList(it.episodeList)
    }

    /**
     * The count is refreshed only after the adapter receives the watched entries, so the
     * percentage reflects the new marks.
     */
    private fun observeEpisodes() = observeLiveData(viewModel.episodes) {
        adapter?.setWatchedEntries(it)
        refreshCount()
    }

    private fun refreshCount() {
        // The watched percent is null while no adapter exists.
        animateProgress(binding.countView, adapter?.getWatchedPercent())
    }

    companion object {
        /**
         * Either argument may be null, and the bundle keys must stay equal to the view model's
         * saved-state keys.
         */
        fun newInstance(film: FilmEntity?, season: Season?) = SeasonItemFragment().apply {
            arguments = bundleOf("season" to season, "film" to film)
        }
    }
}
