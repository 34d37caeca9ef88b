/*
 * Maps a linear root layout and a player view found by id into a binding, and accepts a video view
 * model through variable 15. setPlayerModel only stores the model in the parent's playerHelper
 * field. It sets no dirty bit and schedules no rebind. executeBindings merely clears the flags
 * without touching any view, so the flags serve only hasPendingBindings, which is true from
 * construction until the first binding pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.video.VideoViewModel;

public class VideoPlayerBinding extends PlayerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    private final android.widget.LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public VideoPlayerBinding(DataBindingComponent _bindingComponent, View _root) {
        // Two slots are mapped: the tagged root goes in slot 0, and the player view found through
        // viewsWithIds goes in slot 1.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, includes, viewsWithIds));
    }

    private VideoPlayerBinding(DataBindingComponent _bindingComponent, View _root, Object[] _vagueBindings) {
        super(_bindingComponent, _root, 0
                , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) _vagueBindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) _vagueBindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, since zero was passed to the parent, so no field change is
        // ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setPlayerModel((app.video.VideoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPlayerModel(VideoViewModel PlayerModel) {
        this.playerHelper = PlayerModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Slot 1 here must match the index that the constructor casts to the player view.
        viewsWithIds.put(app.core.ResIdsSecond.youtubePlayerView, 1);
    }

}
