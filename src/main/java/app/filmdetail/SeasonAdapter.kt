package app.filmdetail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.adapter.BaseListAdapter
import app.callback.Callback3
import app.core.LayoutIds
import app.coroutine.inflateBinding
import app.databinding.SeasonItemBinding
import com.qualalin.filmograph.db.entity.watched.WatchedEntry
import com.qualalin.filmograph.model.season.Season

/**
 * Rows are told apart by traktId, and clicks report the season currently bound to the row.
 */
class SeasonAdapter(private val callBack: Callback3) : BaseListAdapter<Season>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Season>() {
            // Contents count as unchanged whenever the two hash codes are equal.
            override fun areContentsTheSame(oldItem: Season, newItem: Season) = newItem.hashCode() == oldItem.hashCode()
            override fun areItemsTheSame(oldItem: Season, newItem: Season) = newItem.traktId == oldItem.traktId
            override fun getChangePayload(oldItem: Season, newItem: Season): Any? {
                val diff = Bundle()
                // The bundle is always returned; it is empty when the seasons are equal.
                if (oldItem != newItem) diff.putParcelable("portfolioItem", newItem)
                return diff
            }
        }
    }

    private val watchedEntries = mutableListOf<WatchedEntry>()

    override fun onBindViewHolder(binding: ViewDataBinding, position: Int) {
        (binding as SeasonItemBinding).season = getItem(position)
    }

    override fun onCreateBinding(parent: ViewGroup, viewType: Int): SeasonItemBinding {
        val binding = inflateBinding(parent, LayoutIds.seasonItemLayout) as SeasonItemBinding
        // Action 3 comes from the season button. Action 1 comes from the whole row and also passes
        // the poster view.
        binding.seasonButton.setOnClickListener { callBack(3, binding.season, null) }
        binding.root.setOnClickListener {
            callBack(1, binding.season, arrayOf<View>(binding.posterView))
        }
        return binding
    }

    /**
     * Episodes of every season, flattened in list order.
     */
    fun getAllEpisodes() = currentList.map { it.episodeList }.flatten()

    fun submitSeasons(items: List<Season>?) {
        submitList(items)
        attachWatchedEntries()
    }

    /**
     * Replaces the stored entries outright. Null clears them.
     */
    fun setWatchedEntries(items: List<WatchedEntry>?) {
        watchedEntries.clear()
        watchedEntries.addAll(items.orEmpty())
        attachWatchedEntries()
    }

    // Gives each season the watched entries recorded for it and refreshes its progress.
    private fun attachWatchedEntries() {
        // Matches entries by seasonFid, so seasons with no matching entries get an empty list.
        currentList.forEach { season ->
            season.applyWatchedEntries(watchedEntries.filter { it.seasonFid == season.fid })
            season.updateProgress()
        }
    }
}
