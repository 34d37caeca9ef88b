/*
 * Adapter for a list of Video rows in which each row binding owns its own VideoListItemViewModel.
 * bindItem stores the row's current Video in that view model. The click listener reads the Video
 * back from the view model and passes it to the callback.
 */
package com.qualalin.filmograph.ui.movieDetail.info.videoList

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.qualalin.filmograph.R
import com.qualalin.filmograph.core.BaseAdapter
import com.qualalin.filmograph.core.BaseDiffCallback
import com.qualalin.filmograph.databinding.ItemVideoBinding
import com.qualalin.filmograph.model.movieDetailResponse.Video

class VideoListAdapter(private val callBack: (Video) -> Unit) : BaseAdapter<Video>(BaseDiffCallback()) {
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val binding = DataBindingUtil.inflate<ItemVideoBinding>(LayoutInflater.from(parent.context), R.layout.item_video_tmdb, parent, false)
        // The parent's context is cast to Activity to get the Application, so a non-Activity
        // context throws ClassCastException here.
        binding.viewModel = VideoListItemViewModel((parent.context as Activity).application)
        // The listener is attached once per binding but reads the item at click time, so a
        // recycled row reports whichever Video was bound last.
        binding.root.setOnClickListener { callBack(binding.viewModel?.item?.get()!!) }
        return binding
    }

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        val videoBinding = binding as ItemVideoBinding
        videoBinding.viewModel?.item?.set(getItem(position))
        // Applies the new Video right away, so a recycled row does not briefly show its previous
        // video.
        binding.executePendingBindings()

    }
}
