/*
 * Paged grid of MovieEntity rows together with the diff rules it relies on. Null placeholders and
 * rows with listItemType 1 map to the grid layout, and any other type maps to the loading layout.
 * Grid rows share the adapter's grid type and the selectedMode observable. Click and long-click
 * listeners read the movie from the binding at event time.
 */
package com.qualalin.filmograph.ui.moviePagedListAdapter

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.qualalin.filmograph.R
import com.qualalin.filmograph.core.BasePagedListAdapter
import com.qualalin.filmograph.databinding.ItemMovieGridItemBinding
import com.qualalin.filmograph.databinding.ItemRemoteListLoadingBinding
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.utils.extensions.bindingInflate

/**
 * Items are the same when their ids match. Contents are the same only when the entities are fully
 * equal.
 */
val diffCallback = object : DiffUtil.ItemCallback<MovieEntity>() {
    override fun areContentsTheSame(oldItem: MovieEntity, newItem: MovieEntity): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: MovieEntity, newItem: MovieEntity): Boolean {
        return oldItem.id == newItem.id
    }

    // Always returns a Bundle. It holds newItem under "newItem" only when the two entities differ,
    // so equal entities give an empty Bundle.
    override fun getChangePayload(oldItem: MovieEntity, newItem: MovieEntity): Any? {
        val b = Bundle()
        if (newItem != oldItem) {
            b.putParcelable("newItem", newItem)
        }

        return b
    }

}

class MoviePagedListAdapter(
        private val callback: (MovieEntity) -> Unit,
        private val onLongClick: ((MovieEntity) -> Unit)? = null,
        private val selectedMode: ObservableField<Boolean> = ObservableField(false)
) : BasePagedListAdapter<MovieEntity>(diffCallback) {
    /**
     * Starts at 1 and is copied into every grid binding. changeGrid replaces it and calls
     * notifyDataSetChanged, so every row is rebound with the new value.
     */
    private var mGridType: Int = 1

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        // getItem returns null for a placeholder that is not loaded yet, and such rows are left
        // unbound.
        if (getItem(position) != null) {
            // view type 1 is the grid movie item, anything else is the loading item
            if (getItemViewType(position) == 1) {
                val gridBinding = binding as ItemMovieGridItemBinding
                gridBinding.gridType = mGridType
                gridBinding.movie = getItem(position)
                // The same ObservableField goes to every grid row, so one change to selectedMode
                // updates all bound rows.
                gridBinding.selectedMode = selectedMode
                gridBinding.position = position
            } else {
                val loadingBinding = binding as ItemRemoteListLoadingBinding
                loadingBinding.movie = getItem(position)
            }
            binding.executePendingBindings()
        }
    }

    fun changeGrid(gridType: Int) {
        mGridType = gridType
        notifyDataSetChanged()
    }

    fun closeSelectedMode() {
        // Clears each loaded entity's isSelected observable, so bound rows update through data
        // binding without a notify call.
        currentList?.forEach { it.isSelected.set(false) }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        if (viewType == 1) {
            val movieBinding = parent.bindingInflate<ItemMovieGridItemBinding>(R.layout.item_movie_grid_item)
            movieBinding.root.setOnClickListener {
                movieBinding.movie?.let { movie -> callback(movie) }
            }

            movieBinding.root.setOnLongClickListener {
                movieBinding.movie?.let { movie -> onLongClick?.invoke(movie) }
                // Returning true consumes the long press.
                return@setOnLongClickListener true
            }
            return movieBinding
        } else {

            return parent.bindingInflate<ItemRemoteListLoadingBinding>(R.layout.item_remote_list_loading)

        }
    }

    /**
     * A null placeholder, or a null listItemType, falls back to 1 and so uses the grid layout.
     */
    override fun getItemViewType(position: Int): Int = getItem(position)?.listItemType ?: 1


}
