/*
 * Plays a YouTube video in an embedded player view inside an activity. The view sets itself up,
 * follows the activity lifecycle as an observer, and once the player reports ready it gets the
 * video id from VideoViewModel.
 */
package com.qualalin.filmograph.ui.youtube

import android.os.Bundle
import androidx.activity.viewModels
import com.qualalin.filmograph.R
import app.databinding.PlayerBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import app.video.VideoViewModel

class YoutubeActivity : Hilt_YoutubeActivity<PlayerBinding>() {

    override val layoutRes: Int
        get() = R.layout.activity_youtube

    override val viewModel: VideoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.playerView.enableAutomaticInitialization = true
        // Registering the view as a lifecycle observer ties player setup and teardown to the
        // activity's lifecycle.
        lifecycle.addObserver(binding.playerView)
        binding.playerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {

            override fun onReady(youTubePlayer: YouTubePlayer) {
                // loadOrCueVideo starts playback only if the lifecycle is resumed and otherwise
                // just cues the video at 0 seconds; a null id is passed on as an empty string.
                youTubePlayer.loadOrCueVideo(lifecycle, viewModel.videoId ?: "", 0f)
            }
        })
    }
}
