/*
 * Lists a show's seasons and reports row taps through Callback3 with an action code. Watched
 * entries are held apart from the seasons and are filtered by season fid before being applied.
 * They are reapplied after each submitSeasons diff completes and whenever setWatchedEntries
 * replaces them, so seasons and entries may arrive in either order.
 */
package app.filmdetail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.base.BaseListAdapter
import app.callback.Callback3
import app.core.ResIdsThird
import app.coroutine.inflateBinding
import app.databinding.SeasonItemBinding
import com.qualalin.filmograph.db.entity.watched.WatchedEntry
import com.qualalin.filmograph.model.season.Season

class SeasonAdapter(private val callBack: Callback3) : BaseListAdapter<Season>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Season>() {
            override fun areContentsTheSame(oldItem: Season, newItem: Season) = newItem.hashCode() == oldItem.hashCode()
            override fun areItemsTheSame(oldItem: Season, newItem: Season) = newItem.traktId == oldItem.traktId
            override fun getChangePayload(oldItem: Season, newItem: Season): Any? {
                val diff = Bundle()
                // DiffUtil asks for a payload only when contents differ. The bundle then carries
                // the new season under "portfolioItem", and it stays empty if the two seasons are
                // equal.
                if (oldItem != newItem) diff.putParcelable("portfolioItem", newItem)
                return diff
            }
        }
    }

    /**
     * Kept across submissions so that each new season list gets the latest entries.
     */
    private val watchedEntries = mutableListOf<WatchedEntry>()

    override fun bind(binding: ViewDataBinding, position: Int) {
        (binding as SeasonItemBinding).setSeason(getItem(position))
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): SeasonItemBinding {
        val binding = parent.inflateBinding(ResIdsThird.item_show_season) as SeasonItemBinding
        // Action 3 comes from the progress text. Action 1 comes from the whole row and also passes
        // the poster view.
        binding.progressText.setOnClickListener { callBack(3, binding.getSeason(), null) }
        binding.root.setOnClickListener {
            callBack(1, binding.getSeason(), arrayOf<View>(binding.card))
        }
        return binding
    }

    /**
     * Returns the episodes of all seasons as one list, in season order.
     */
    fun getAllEpisodes() = currentList.map { it.episodeList }.flatten()

    fun submitSeasons(items: List<Season>?) {
        // Attaching in the commit callback means currentList already holds the new seasons;
        // attaching earlier would give the entries to the old list.
        submitList(items) { attachWatchedEntries() }
    }

    fun setWatchedEntries(items: List<WatchedEntry>?) {
        watchedEntries.clear()
        // Replaces the stored entries rather than adding to them, and a null argument clears them
        // all.
        watchedEntries.addAll(items.orEmpty())
        attachWatchedEntries()
    }

    // Gives each season the watched entries recorded for it and refreshes its progress.
    private fun attachWatchedEntries() {
        currentList.forEach { season ->
            season.applyWatchedEntries(watchedEntries.filter { it.seasonFid == season.fid })
            season.updateProgress()
        }
    }
}
