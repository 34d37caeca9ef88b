package com.qualalin.filmograph.ui.youtube

import android.os.Bundle
import androidx.activity.viewModels
import core.R
import app.databinding.PlayerBinding
import helpers.YouTubePlayerUtils
import listeners.YouTubePlayerListener
import settings.SettingsStore
import app.video.VideoViewModel

class YoutubeActivity : BaseActivity<PlayerBinding>() {

    override val layoutRes: Int
        get() = R.layout.activity_youtube

    private val viewModel: VideoViewModel by viewModels()

    override fun getViewModel(): VideoViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.playerView.setEnableAutomaticInitialization(true)
        // Initialization waits for onReady, so the player is only set up once it reports ready.
        binding.playerView.addYouTubePlayerListener(object : YouTubePlayerListener {

            override fun onReady(youTubePlayer: SettingsStore) {
                // viewModel.videoId may be null; an empty string is passed in its place, and the
                // last argument is 0f.
                YouTubePlayerUtils.initialize(youTubePlayer, lifecycle, viewModel.videoId ?: "", 0f)
            }
        })
    }
}
