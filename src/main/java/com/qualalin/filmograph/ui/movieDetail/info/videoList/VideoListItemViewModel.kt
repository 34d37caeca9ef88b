/*
 * Per-row view model that keeps the bound Video in an ObservableField, so the row layout refreshes
 * whenever the adapter sets a new item.
 */
package com.qualalin.filmograph.ui.movieDetail.info.videoList

import android.app.Application
import androidx.databinding.ObservableField
import com.qualalin.filmograph.core.BaseViewModel
import com.qualalin.filmograph.model.movieDetailResponse.Video

class VideoListItemViewModel(app: Application) : BaseViewModel(app) {
    var item: ObservableField<Video> = ObservableField()
}
