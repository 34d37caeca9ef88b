/*
 * Adapter for a list of MovieEntity rows that mixes three layouts, chosen by each entity's
 * listItemType: 3 for a director movie, 4 for a person movie header and 5 for a person movie.
 * getItemViewType selects the type, and createBinding inflates the matching layout and attaches a
 * click listener once. bindItem then casts the binding back by the same type and sets its movie.
 * List diffing uses the shared diffCallback from the paged adapter package.
 */
package com.qualalin.filmograph.ui.movieListAdapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.qualalin.filmograph.R
import com.qualalin.filmograph.core.BaseAdapter
import com.qualalin.filmograph.databinding.ItemDirectorMovieBinding
import com.qualalin.filmograph.databinding.ItemHeaderPersonMovieBinding
import com.qualalin.filmograph.databinding.ItemPersonMovieBinding
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.ui.moviePagedListAdapter.diffCallback
import com.qualalin.filmograph.utils.extensions.bindingInflate

class MovieListAdapter(
        private val callBack: (MovieEntity) -> Unit
) : BaseAdapter<MovieEntity>(diffCallback) {

    /**
     * listItemType is asserted non-null, so an entity without a type throws NullPointerException
     * here.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).listItemType!!

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        // Only types 3, 4 and 5 are handled. Any other value from getItemViewType reaches the else
        // branch and throws IllegalArgumentException.
        return when (viewType) {
            // director movie item
            3 -> {

                val directorBinding = parent.bindingInflate<ItemDirectorMovieBinding>(R.layout.item_director_movie)

                directorBinding.root.setOnClickListener {
                    // The movie is read from the binding when the row is clicked, so after
                    // rebinding the callback gets the row's current entity.
                    callBack(directorBinding.movie!!)
                }

                directorBinding
            }

            // person movie header item
            4 -> {
                val headerBinding =
                        parent.bindingInflate<ItemHeaderPersonMovieBinding>(R.layout.item_header_person_movie)
                headerBinding.root.setOnClickListener {
                    callBack(headerBinding.movie!!)
                }
                headerBinding
            }

            // person movie item
            5 -> {
                val personMovieBinding =
                        parent.bindingInflate<ItemPersonMovieBinding>(R.layout.item_person_movie)
                personMovieBinding.root.setOnClickListener {
                    callBack(personMovieBinding.movie!!)
                }
                personMovieBinding
            }

            else -> throw IllegalArgumentException("Unresolved view type")
        }
    }

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        // The cast is correct only because the binding was created by createBinding for this same
        // view type. For example, type 4 always pairs with ItemHeaderPersonMovieBinding.
        when (getItemViewType(position)) {
            3 -> {
                val directorBinding = binding as ItemDirectorMovieBinding
                directorBinding.movie = getItem(position)
            }

            4 -> {
                val headerBinding = binding as ItemHeaderPersonMovieBinding
                headerBinding.movie = getItem(position)
            }

            5 -> {
                val personMovieBinding = binding as ItemPersonMovieBinding
                personMovieBinding.movie = getItem(position)
            }
        }
        binding.executePendingBindings()
    }
}
