/*
 * Shows genres as a list in which each entry can be toggled on or off, and reports the chosen
 * genre ids. setList copies the items into a private list and passes a copy to submitList that
 * holds the same item objects. Clicks then flip isSelected on those shared objects through the
 * private list and redraw every row.
 */
package com.qualalin.filmograph.ui.discover

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.qualalin.filmograph.R
import com.qualalin.filmograph.core.BaseAdapter
import com.qualalin.filmograph.core.BaseDiffCallback
import com.qualalin.filmograph.databinding.ItemDiscoverGenreBinding
import com.qualalin.filmograph.model.genreListResponse.GenresItem
import com.qualalin.filmograph.utils.extensions.bindingInflate

class DiscoverGenreAdapter(
    private val callBack: (GenresItem) -> Unit
) : BaseAdapter<GenresItem>(BaseDiffCallback()) {
    private val list : MutableList<GenresItem> = mutableListOf()

    private fun changeSelected(item : GenresItem){
        list.forEach {
            // Every item with the clicked id gets the inverse of the clicked item's old flag, so
            // items with duplicate ids all end up with the same value.
            if(it.id == item.id) it.isSelected = !item.isSelected

        }
        // Items are changed in place rather than resubmitted, so every row is redrawn to show the
        // new flag.
        notifyDataSetChanged()
    }

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        val dataBinding = binding as ItemDiscoverGenreBinding
        dataBinding.genre = getItem(position)
        binding.executePendingBindings()
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val dataBinding = parent.bindingInflate<ItemDiscoverGenreBinding>(R.layout.item_discover_genre)

        // Row and checkbox both use the same toggle, reading the genre bound at click time, so a
        // reused holder acts on its current item.
        dataBinding.root.setOnClickListener {
            changeSelected(dataBinding.genre!!)
        }
        dataBinding.cbGenre.setOnClickListener {
            changeSelected(dataBinding.genre!!)
        }

        return dataBinding
    }

    /**
     * Returns the selected ids as strings in list order, or an empty list when none are selected;
     * it never returns null.
     */
    fun getSelectedGenres() : List<String>?{
        val list = mutableListOf<String>()
        for (gen in this.list){
            if (gen.isSelected) list.add(gen.id.toString())
        }
        return list
    }

    fun setList(newList: List<GenresItem>) {
        list.clear()
        list.addAll(newList)
        submitList(list.toList())
    }

    /**
     * Null does nothing. A value that matches no id only triggers a redraw. This only adds
     * selections, and since it walks the private list it has effect only after setList.
     */
    fun setSelectedGenre(selectedGenre: String?){
        selectedGenre?.let {
            list.forEach {
                if(selectedGenre == it.id.toString()) it.isSelected = true
            }
            notifyDataSetChanged()
        }
    }
}
