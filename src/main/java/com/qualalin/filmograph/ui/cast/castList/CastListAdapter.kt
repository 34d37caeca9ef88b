/*
 * Shows a list of Cast items in one of three row layouts. A header row is used for items whose id
 * is -1, a clickable cast row when the constructor's type is 2, and a movie-detail cast row for
 * any other type. getItemViewType picks the layout for each position. createBinding inflates it
 * and attaches a click handler, and bindItem repeats the same choice to cast the binding and push
 * the current Cast into it. Header and cast rows keep their Cast in a CastListItemViewModel, while
 * the movie-detail row stores it directly on the binding.
 */
package com.qualalin.filmograph.ui.cast.castList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.qualalin.filmograph.R
import com.qualalin.filmograph.core.BaseAdapter
import com.qualalin.filmograph.core.BaseDiffCallback
import com.qualalin.filmograph.databinding.ItemCastBinding
import com.qualalin.filmograph.databinding.ItemCastHeaderBinding
import com.qualalin.filmograph.databinding.ItemMovieDetailCastBinding
import com.qualalin.filmograph.model.movieDetailResponse.Cast

/**
 * type is the view type returned for every non-header row, so it decides which item layout the
 * whole list uses.
 */
class CastListAdapter(private val clickListener: (item: Cast, position: Int) -> Unit, private val type: Int) :
        BaseAdapter<Cast>(BaseDiffCallback()) {

    /**
     * View type for header rows; createBinding and bindItem both compare view types against it.
     */
    private var Header: Int = 0

    // Items with id -1 are shown as headers
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // A null id also counts as a normal row: id 42 or null yields type, and only -1 yields
        // Header.
        return if (item.id == null || item.id != -1) {
            type
        }else{
            Header
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return when (viewType) {
            Header -> {
                val headerBinding = DataBindingUtil.inflate<ItemCastHeaderBinding>(LayoutInflater.from(parent.context)
                        , R.layout.item_cast_header, parent, false)
                headerBinding.viewModel = CastListItemViewModel()
                return headerBinding
            }

            // Cast rows keep their item in a view model, so the click handler can look it up later
            // instead of capturing a fixed item.
            2 -> {
                val castRow = DataBindingUtil
                        .inflate<ItemCastBinding>(LayoutInflater.from(parent.context)
                                , R.layout.item_cast, parent, false)

                castRow.viewModel = CastListItemViewModel()
                castRow.root.setOnClickListener {
                    // Reads whatever Cast bindItem last set, so a recycled row reports its current
                    // item; the position argument is passed as 0.
                    val item: Cast = castRow.viewModel?.item?.get()!!
                    clickListener(item, 0)
                }
                return castRow
            }
            else -> {
                val binding = DataBindingUtil
                        .inflate<ItemMovieDetailCastBinding>(LayoutInflater.from(parent.context)
                                , R.layout.item_movie_detail_cast, parent, false)
                binding.root.setOnClickListener {
                    // The movie-detail row has no view model and reads the item straight from the
                    // binding, skipping the click while none is bound.
                    binding.item?.let { item -> clickListener(item, 0) }
                }
                return binding
            }
        }
    }

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        when {
            // Uses the same view type decision as createBinding, so each cast matches the binding
            // class inflated for that type.
            getItemViewType(position) == Header -> {
                binding as ItemCastHeaderBinding
                binding.viewModel?.item?.set(getItem(position))
            }
            getItemViewType(position) == 2 -> {
                binding as ItemCastBinding
                binding.viewModel?.item?.set(getItem(position))
            }
            else -> {
                binding as ItemMovieDetailCastBinding
                binding.item = getItem(position)
            }
        }
        // Applies the new values at once so a recycled row does not briefly show its previous
        // item.
        binding.executePendingBindings()
    }

}
