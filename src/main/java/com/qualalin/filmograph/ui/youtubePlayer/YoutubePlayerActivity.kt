/*
 * Plays one YouTube video. onCreate reads the video ID from the launching intent's extras and
 * starts the player view's initialization with the API key resource. The player library then calls
 * back into onInitializationSuccess, which cues that ID. The ID has to be stored before initialize
 * is called, because the callback reads it.
 */
package com.qualalin.filmograph.ui.youtubePlayer

import android.os.Bundle
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerView
import com.qualalin.filmograph.R

class YoutubePlayerActivity : YouTubeBaseActivity(), YouTubePlayer.OnInitializedListener {

    private lateinit var videoID: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_youtube_player)

        // Throws if the intent has no extras at all. A missing "YoutubeId" key falls back to the
        // literal default string.
        videoID = intent.extras!!.getString("YoutubeId", "defaultKey")

        findViewById<YouTubePlayerView>(R.id.youtubePlayer)!!.initialize(
            getString(R.string.youtube_api_key), this
        )
    }

    override fun onInitializationSuccess(p0: YouTubePlayer.Provider?, p1: YouTubePlayer?, p2: Boolean) {

        if (p1 == null) return

        // p2 is true when the player was restored rather than newly initialized. Only a new player
        // is cued, so a restored one keeps its current video and position.
        if (!p2) {
            p1.cueVideo(videoID)
            p1.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT)
        }
    }

    override fun onInitializationFailure(p0: YouTubePlayer.Provider?, p1: YouTubeInitializationResult?) { }
}
