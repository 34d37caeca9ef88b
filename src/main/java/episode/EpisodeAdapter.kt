/*
 * Shows a list of episodes, each row labeled with a zero-padded season and episode code plus, when
 * known, the first-air date, and reports taps through one callback. Watched entries are held apart
 * from the list: when either the list is submitted or the entries are replaced, updateWatchedState
 * matches entries to episodes by fid and writes the match onto each episode, which
 * getWatchedPercent then reads. Rows are matched by fid and compared for content by hashCode.
 */
package episode

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.coroutine.inflateBinding
import app.core.ResIdsThird
import app.databinding.ItemEpisodeBinding
import app.util.DateFormatter
import com.qualalin.filmograph.db.entity.watched.WatchedEntry
import com.qualalin.filmograph.model.episode.Episode
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import app.base.BaseListAdapter

/**
 * callBack gets an action code (3 from the card, 1 from the row), the episode bound to the clicked
 * row, and null as the third argument.
 */
class EpisodeAdapter(
    private val callBack: (Int, Episode?, Any?) -> Unit
) : BaseListAdapter<Episode>(diffCallback) {

    /**
     * Kept separate from the episodes so entries can arrive before or after the list; they stay
     * until setWatchedEntries replaces them.
     */
    private val watchedEntries = mutableListOf<WatchedEntry>()

    private fun onWatchClicked(binding: ItemEpisodeBinding, view: View) {
        callBack.invoke(3, binding.episode, null)
    }

    private fun onItemClicked(binding: ItemEpisodeBinding, view: View) {
        callBack.invoke(1, binding.episode, null)
    }

    /**
     * The first entry whose itemFid equals the episode's fid wins; an episode with no entry gets
     * null in both watchedEntry and loading.
     */
    private fun updateWatchedState() {
        currentList.forEachIndexed { _, episode ->
            val entry = watchedEntries.firstOrNull { it.itemFid == episode.fid }
            episode.watchedEntry = entry
            episode.loading.set(entry?.isListed)
        }
    }

    override fun bind(binding: ViewDataBinding, position: Int) {
        val itemBinding = binding as ItemEpisodeBinding
        itemBinding.episode = getItem(position)

        // For season 1, episode 5 this gives "S01E05".
        val seasonEpisodeText = "S${String.format("%02d", itemBinding.episode?.seasonNumber)}E${String.format("%02d", itemBinding.episode?.number)}"

        // The date is rendered in the device's time zone using the pattern of
        // DateFormatter.dateFormat.
        val dateText = itemBinding.episode?.firstAired?.let { DateTimeFormatter.ofPattern(DateFormatter.dateFormat.toPattern()).withZone(ZoneId.systemDefault()).format(it) }

        // seasonEpisodeText always holds "S" and "E", so it is never empty and the date is
        // appended after " • " whenever firstAired exists.
        val title = StringBuilder().apply {
            if (seasonEpisodeText.isNotEmpty()) append(seasonEpisodeText)
            if (dateText != null && seasonEpisodeText.isNotEmpty()) append(" • ").append(dateText)
        }

        itemBinding.dateText.text = title
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        // Listeners are set once per binding, not in bind; they read binding.episode at click
        // time, so a recycled row reports the episode it currently shows.
        val binding = parent.inflateBinding(ResIdsThird.item_season_episode) as ItemEpisodeBinding
        binding.card.setOnClickListener { onWatchClicked(binding, it) }
        binding.root.setOnClickListener { onItemClicked(binding, it) }
        return binding
    }

    /**
     * An integer percentage rounded down: 3 listed episodes out of 7 give 3 * 100 / 7 = 42; an
     * empty list or none watched gives 0.
     */
    fun getWatchedPercent() = currentList.run {
        val totalEpisodes = size
        val watchedEpisodes = count { it.watchedEntry?.isListed == true }
        return@run if (watchedEpisodes == 0 || totalEpisodes == 0) 0 else watchedEpisodes * 100 / totalEpisodes
    }

    fun updateList(list: List<Episode>?) {
        // Watched state is reapplied in the commit callback, once the new list is current, so
        // newly submitted Episode objects get their entries.
        submitList(list) { updateWatchedState() }
    }

    /**
     * A null list clears every entry, which resets the watched state of every episode.
     */
    fun setWatchedEntries(list: List<WatchedEntry>?) {
        watchedEntries.clear()
        watchedEntries.addAll(list.orEmpty())
        updateWatchedState()
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Episode>() {

            // Rows whose hash codes differ are treated as changed and bound again.
            override fun areContentsTheSame(
                oldItem: Episode,
                newItem: Episode
            ): Boolean = newItem.hashCode() == oldItem.hashCode()

            override fun areItemsTheSame(
                oldItem: Episode,
                newItem: Episode
            ): Boolean = newItem.fid == oldItem.fid

            // The bundle carries the new episode under "seasonWithEntries" only when the two items
            // are not equal; otherwise it is empty.
            override fun getChangePayload(
                oldItem: Episode,
                newItem: Episode
            ): Any = Bundle().apply {
                if (oldItem != newItem) putParcelable("seasonWithEntries", newItem)
            }
        }
    }
}
