// Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar, served on no registry,
// and it plays through the YouTube app, which is not here): a plain player. The view shows the id
// of the video cued in it, where the real player shows the video, and keeps it across the
// activity's recreation; initialization succeeds on the main thread, reporting whether the player
// was restored with its video.
package com.google.android.youtube.player

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

/** The activity a YouTubePlayerView needs: it saves the video of each of its players. */
open class YouTubeBaseActivity : Activity() {
    internal val players = mutableListOf<YouTubePlayerView>()

    /** The videos the players had when the activity was saved, by view id. */
    internal var savedVideos: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedVideos = savedInstanceState?.getBundle(PLAYERS_KEY)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBundle(PLAYERS_KEY, Bundle().apply {
            players.forEach { player -> player.videoId?.let { putString(player.id.toString(), it) } }
        })
    }

    private companion object {
        const val PLAYERS_KEY = "YouTubeBaseActivity.players"
    }
}

interface YouTubePlayer {
    fun cueVideo(videoId: String)
    fun setPlayerStyle(style: PlayerStyle)

    enum class PlayerStyle { DEFAULT }

    interface Provider {
        fun initialize(developerKey: String, listener: OnInitializedListener)
    }

    interface OnInitializedListener {
        fun onInitializationSuccess(provider: Provider?, player: YouTubePlayer?, wasRestored: Boolean)
        fun onInitializationFailure(provider: Provider?, result: YouTubeInitializationResult?)
    }
}

/** Why a player failed to initialize: this one needs no YouTube app and never fails. */
enum class YouTubeInitializationResult

class YouTubePlayerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    YouTubePlayer.Provider {

    private val screen = TextView(context).also { addView(it) }

    var videoId: String? = null
        private set
    var playerStyle: YouTubePlayer.PlayerStyle? = null
        private set

    private val player = object : YouTubePlayer {
        override fun cueVideo(videoId: String) {
            this@YouTubePlayerView.videoId = videoId
            screen.text = videoId
        }

        override fun setPlayerStyle(style: YouTubePlayer.PlayerStyle) {
            playerStyle = style
        }
    }

    /** The key is not checked: no YouTube service here to check it against. */
    override fun initialize(developerKey: String, listener: YouTubePlayer.OnInitializedListener) {
        val activity = context as YouTubeBaseActivity
        activity.players += this
        val restored = activity.savedVideos?.getString(id.toString())
        restored?.let { player.cueVideo(it) }
        Handler(Looper.getMainLooper()).post {
            listener.onInitializationSuccess(this, player, restored != null)
        }
    }
}
