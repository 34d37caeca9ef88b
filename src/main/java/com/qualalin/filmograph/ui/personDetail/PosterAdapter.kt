/*
 * Adapter for a person's photo strip. Each bound poster is a copy with voteCount set to its
 * position. The click listener is set once per created binding and reads binding.poster at click
 * time, so it reports whichever poster is currently bound there. diffCallback treats two posters
 * as the same by filePath alone.
 */
package com.qualalin.filmograph.ui.personDetail

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.qualalin.filmograph.R
import com.qualalin.filmograph.core.BaseAdapter
import com.qualalin.filmograph.databinding.ItemPersonImageBinding
import com.qualalin.filmograph.model.movieDetailResponse.Poster
import com.qualalin.filmograph.utils.extensions.bindingInflate

class PosterAdapter(
    private val callback: (Poster?) -> Unit
) : BaseAdapter<Poster>(diffCallback) {

    override fun bindItem(
        binding: ViewDataBinding, position: Int
    ) {
        (binding as ItemPersonImageBinding).apply {
            // voteCount carries the list position for the click callback
            poster = getItem(position).copy(voteCount = position)
            executePendingBindings()
        }
    }

    override fun createBinding(
        parent: ViewGroup, viewType: Int
    ): ViewDataBinding {
        val binding: ItemPersonImageBinding =
            parent.bindingInflate(R.layout.item_person_image)
        binding.root.setOnClickListener {
            callback(binding.poster)
        }
        return binding
    }
}

/**
 * Identity and contents both compare only filePath, so an item whose other fields change under the
 * same path is not rebound.
 */
val diffCallback = object : DiffUtil.ItemCallback<Poster>() {
    override fun areItemsTheSame(oldItem: Poster, newItem: Poster) =
        oldItem.filePath == newItem.filePath

    override fun areContentsTheSame(oldItem: Poster, newItem: Poster) =
        oldItem.filePath == newItem.filePath

    // The payload Bundle carries newItem only when full equality differs; otherwise it is empty.
    override fun getChangePayload(oldItem: Poster, newItem: Poster) =
        Bundle().apply {
            if (oldItem != newItem) {
                putParcelable("newItem", newItem)
            }
        }
}
