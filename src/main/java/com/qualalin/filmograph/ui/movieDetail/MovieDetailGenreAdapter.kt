/*
 * Shows a movie's genres as a data-bound list whose items report taps through the supplied
 * callback. createBinding inflates the item layout and attaches a click listener to each binding
 * it creates. bindItem puts the genre at each position into that binding and applies it at once.
 */
package com.qualalin.filmograph.ui.movieDetail

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.qualalin.filmograph.R
import com.qualalin.filmograph.core.BaseAdapter
import com.qualalin.filmograph.core.BaseDiffCallback
import com.qualalin.filmograph.databinding.ItemMovieDetailGenreBinding
import com.qualalin.filmograph.model.movieDetailResponse.Genre
import com.qualalin.filmograph.utils.extensions.bindingInflate

class MovieDetailGenreAdapter(

    private val callBack: (Genre) -> Unit
) : BaseAdapter<Genre>(BaseDiffCallback()) {

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return parent.bindingInflate<ItemMovieDetailGenreBinding>(R.layout.item_movie_detail_genre)
            .apply {
                root.setOnClickListener {
                    // Reads the genre bound at click time, so a reused view reports its current
                    // genre. A view with no genre does nothing.
                    genre?.let(callBack)
                }
            }
    }

    override fun bindItem(binding: ViewDataBinding, item: Int) {
        (binding as ItemMovieDetailGenreBinding).apply {
            genre = getItem(item)
            executePendingBindings()
        }
    }
}
