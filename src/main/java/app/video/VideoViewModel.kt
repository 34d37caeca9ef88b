package app.video

import androidx.lifecycle.SavedStateHandle
import com.qualalin.filmograph.base.LoadingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The video player's state: the id of the YouTube video that YoutubeActivity was opened for, from
 * the "video_id" extra (Context.openYoutube, BaseFragment). Null when the extra is missing.
 */
@HiltViewModel
class VideoViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : LoadingViewModel() {
    val videoId: String? = savedStateHandle["video_id"]
}
