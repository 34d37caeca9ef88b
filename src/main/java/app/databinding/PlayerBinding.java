/*
 * Abstract binding that exposes the player view as a final field, set by the subclass constructor,
 * and keeps a VideoViewModel variable for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.video.VideoViewModel;

public abstract class PlayerBinding extends ViewDataBinding {

    // views
    public final YouTubePlayerView playerView;
    // variables
    protected VideoViewModel playerHelper;

    protected PlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , YouTubePlayerView playerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
    }
}
