/*
 * Shows genres in a list, binding each item into an item_genre row and passing a tapped row's
 * genre to the caller's callback.
 */
package com.qualalin.filmograph.ui.remoteList.genres

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.qualalin.filmograph.R
import com.qualalin.filmograph.core.BaseAdapter
import com.qualalin.filmograph.core.BaseDiffCallback
import com.qualalin.filmograph.databinding.ItemGenreBinding
import com.qualalin.filmograph.model.genreListResponse.GenresItem
import com.qualalin.filmograph.utils.extensions.bindingInflate

class GenresAdapter(private val callBack: (GenresItem) -> Unit)
    : BaseAdapter<GenresItem>(BaseDiffCallback()) {

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val binding = parent.bindingInflate(R.layout.item_genre) as ItemGenreBinding
        // The listener reads the binding's genre at click time, so a recycled row reports whatever
        // item bindItem last set on it.
        binding.root.setOnClickListener { callBack.invoke(binding.genre!!) }
        return binding
    }

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        (binding as ItemGenreBinding).genre = getItem(position)
        // Applies the new genre right away so the row is correct before it is drawn.
        binding.executePendingBindings()
    }
}
