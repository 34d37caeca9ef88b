/*
 * Shows sort options as a single-choice list and reports the chosen option's id. setList keeps a
 * private list and submits a copy holding the same objects. A click on a row or its checkbox sets
 * isSelected in place and redraws every row.
 */
package com.qualalin.filmograph.ui.discover

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.qualalin.filmograph.R
import com.qualalin.filmograph.core.BaseAdapter
import com.qualalin.filmograph.core.BaseDiffCallback
import com.qualalin.filmograph.databinding.ItemMovieSortBinding
import com.qualalin.filmograph.model.movieSort.MovieSortItem
import com.qualalin.filmograph.utils.extensions.bindingInflate

class SortItemAdapter : BaseAdapter<MovieSortItem>(BaseDiffCallback()) {
    private val list : MutableList<MovieSortItem> = mutableListOf()

    // Single selection: only the clicked item stays selected
    private fun changeSelected(item : MovieSortItem){
        list.forEach{
            // Clicking the already selected item keeps it selected, so a click cannot clear the
            // choice.
            it.isSelected = it.id == item.id
        }
        notifyDataSetChanged()
    }

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        val dataBinding = binding as ItemMovieSortBinding
        dataBinding.sort = getItem(position)
        binding.executePendingBindings()
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val dataBinding = parent.bindingInflate<ItemMovieSortBinding>(R.layout.item_movie_sort)
        dataBinding.root.setOnClickListener {
            // This reads the item bound at click time, so a reused holder targets its current
            // option.
            changeSelected(dataBinding.sort!!)
        }
        dataBinding.cbGenre.setOnClickListener {
            changeSelected(dataBinding.sort!!)
        }
        return dataBinding
    }

    /**
     * Returns the id of the last selected item as a string, or an empty string when nothing is
     * selected; it never returns null.
     */
    fun getSelectedItem() : String?{
        var selected = ""
        for (item in list) if (item.isSelected) selected = item.id.toString()
        return selected
    }

    fun setList(newList: List<MovieSortItem>) {
        list.clear()
        list.addAll(newList)
        submitList(list.toList())
    }
}
