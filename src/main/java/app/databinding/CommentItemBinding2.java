/*
 * Binds one comment cell: it reads a CommentViewModel and the TraktComment it carries, fills the
 * card's texts, avatar image and visibility, and sends taps back to the view model. Three LiveData
 * values are observed as local fields 0 to 2: the user's LiveData (read as the avatar URL), the
 * liked flag and a count. Their changes, a new view model and invalidateAll each set a bit in
 * mDirtyFlags. executeBindings later takes that set once and touches only the views whose inputs
 * changed. Taps and the rating callback reach the view model through generated listeners tagged
 * with ids 1 to 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.TextBindings;
import app.binding.ViewBindings;
import app.comment.CommentViewModel;
import app.core.ResIdsSecond;
import app.core.ResIdsSixth;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.model.comment.TraktComment;
import com.qualalin.filmograph.model.comment.UserStats;
import com.qualalin.filmograph.model.customList.User;
import com.qualalin.filmograph.utils.ui.ExpandableTextView;

import eightbitlab.com.blurview.BlurView;

import kotlin.Unit;

/**
 * Generated binding for comment item cells.
 */
public class CommentItemBinding2 extends MovieDetailsBinding implements com.qualalin.filmograph.generated.callback.OnClickListener.Listener, com.qualalin.filmograph.generated.callback.Function0.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // commentLayout has an id but no binding expression, so mapBindings puts it in slot 11 of
        // the 12-slot array; the constructor hands it to the superclass and never tags or binds
        // it.
        sViewsWithIds.put(ResIdsSecond.commentLayout, 11);
    }

    // Bits 0x1, 0x2 and 0x4 follow the observed LiveData fields, 0x8 the view model, 0x10 forces a full rebind.
    private long mDirtyFlags = -1L;
    /**
     * Root card from slot 0; it is kept here because the superclass takes no parameter for it, and
     * its taps go to likeClickListener.
     */
    private final MaterialCardView cardView2;
    /**
     * Slot 5; it shows the text from UserStats.formatRating() and is hidden with its parent card
     * when the comment has no rating.
     */
    private final MaterialTextView statsText;
    /**
     * Each generated listener keeps the id that the callback methods switch on: reply is 3, like
     * is 1 and spoiler is 4, while the Function0 uses 2 and is routed to _internalCallbackInvoke
     * instead.
     */
    private final View.OnClickListener replyClickListener;
    private final View.OnClickListener likeClickListener;
    private final View.OnClickListener spoilerClickListener;
    private final kotlin.jvm.functions.Function0<kotlin.Unit> ratingChangeListener;

    public CommentItemBinding2(DataBindingComponent component, View root) {
        // mapBindings walks the inflated views into a 12-slot array indexed by their binding tags,
        // plus slot 11 from sViewsWithIds, and the private constructor then casts each slot.
        this(component, root, mapBindings(component, root, 12, sIncludes, sViewsWithIds));
    }

    private CommentItemBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // The 3 reserves the local field slots 0, 1 and 2 that updateLiveDataRegistration uses in
        // executeBindings.
        super(component, root, 3,
                (BlurView) bindings[7],
                (ImageView) bindings[1],
                (ConstraintLayout) bindings[11],
                (MaterialCardView) bindings[4],
                (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[8],
                (ExpandableTextView) bindings[6],
                (MaterialTextView) bindings[9],
                (MaterialTextView) bindings[10],
                (MaterialTextView) bindings[2]);
        // Clearing each view's tag removes the binding marker that mapBindings used to find it, so
        // the tags are free for other uses.
        this.blurView.setTag(null);
        this.posterImage.setTag(null);
        this.cardView.setTag(null);
        this.cardView2 = (MaterialCardView) bindings[0];
        this.cardView2.setTag(null);
        this.statsText = (MaterialTextView) bindings[5];
        this.statsText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.privacyText.setTag(null);
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        // Ties this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        this.replyClickListener = new com.qualalin.filmograph.generated.callback.OnClickListener(this, 3);
        this.likeClickListener = new com.qualalin.filmograph.generated.callback.OnClickListener(this, 1);
        this.spoilerClickListener = new com.qualalin.filmograph.generated.callback.OnClickListener(this, 4);
        this.ratingChangeListener = new com.qualalin.filmograph.generated.callback.Function0(this, 2);
        // Runs last, after every listener field is assigned, because the first full bind attaches
        // those listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the initial -1L, so a newly built binding reports
            // pending work until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags instead of adding to them; every mask in executeBindings
            // includes 0x10, so this single bit recomputes every view and also reattaches the
            // listeners.
            mDirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes ViewDataBinding schedule a rebind; an unknown local field id
        // returns false and changes nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsLiked((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangeViewModelIsSpoiler((androidx.lifecycle.LiveData) object, fieldId);
            case 2:
                return onChangeViewModelCount((LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Local field 0 is registered in executeBindings with the user's LiveData, so bit 0x1 leads,
     * through the 0x19 mask, to a fresh avatar URL read and image load.
     */
    private boolean onChangeViewModelIsLiked(androidx.lifecycle.LiveData liveData, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false and no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1 holds viewModel.getLiked(), so bit 0x2 only re-reads the liked flag and
     * updates the visibility of blurView.
     */
    private boolean onChangeViewModelIsSpoiler(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2 holds viewModel.getCount(), so bit 0x4 only re-reads the count and passes it
     * to TextBindings.setCount on subtitleText.
     */
    private boolean onChangeViewModelCount(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        // Variable id 9 is the only one this binding accepts; any other id returns false so the
        // caller knows it was not handled.
        if (9 == variableId) {
            setViewModel((CommentViewModel) variable);
            handled = true;
        }
        return handled;
    }

    /**
     * No null check: a null view model is stored, bit 0x8 is set, and the next bind gives every
     * view null or false inputs.
     */
    public void setViewModel(CommentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells property observers of this binding that variable 9 changed; the rebind itself is
        // requested on the next line.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being set raises new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final CommentViewModel viewModel = this.viewModel;
        // Masks to the five known bits; when none is set, every input keeps its null, false or
        // zero default.
        long minDirtyFlags = dirtyFlags & 0x1fL;
        TraktComment comment = null;
        boolean hasStats = false;
        UserStats stats = null;
        Float statsRating = null;
        String statsLabel = null;
        User user = null;
        LiveData avatarLiveData = null;
        String avatarUrl = null;
        String username = null;
        LiveData likeLiveData = null;
        String description = null;
        String title = null;
        String visibilityLabel = null;
        String visibilityText = null;
        Integer countValue = null;
        LiveData countLiveData = null;
        boolean isSpoiler = false;
        Boolean commentLikedValue = null;

        if (minDirtyFlags != 0) {
            // Example: a change to the avatar data alone gives 0x1, which passes this check but
            // fails 0x18, so the user and avatar URL are re-read while stats, description, date
            // and username are not.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    comment = viewModel.getComment();
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (comment != null) {
                        stats = comment.getUserStats();
                        description = comment.getComment();
                        title = comment.getCreatedAtText();
                    }
                    if (stats != null) {
                        statsRating = stats.getRating();
                        statsLabel = stats.formatRating();
                    }
                    // Example: a comment without UserStats leaves statsRating null, so hasStats is
                    // false and the stats card is hidden.
                    hasStats = statsRating != null;
                }
                if (comment != null) {
                    user = comment.getUser();
                }
                if (user != null) {
                    avatarLiveData = user.getLiveData();
                }
                // Moves the field-0 observer to the current LiveData, dropping the old one; a null
                // value, as when there is no user, only unregisters it.
                updateLiveDataRegistration(0, avatarLiveData);
                if (avatarLiveData != null) {
                    avatarUrl = (String) avatarLiveData.getValue();
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (user != null) {
                        username = user.getUsername();
                    }
                }
            }
            // Runs for a liked-flag change, a new view model or a full rebind, and re-registers
            // field 1 before reading its value.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    likeLiveData = viewModel.getLiked();
                }
                updateLiveDataRegistration(1, likeLiveData);
                if (likeLiveData != null) {
                    commentLikedValue = (Boolean) likeLiveData.getValue();
                }
            }
            // Same pattern for the count on field 2; a missing LiveData leaves countValue null.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    countLiveData = viewModel.getCount();
                }
                updateLiveDataRegistration(2, countLiveData);
                if (countLiveData != null) {
                    countValue = (Integer) countLiveData.getValue();
                }
            }
            // These three values come straight from the view model, not from LiveData, so they
            // change only with bits 0x8 or 0x10.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    isSpoiler = viewModel.isSpoiler();
                    visibilityLabel = viewModel.getVisibilityLabel();
                    visibilityText = viewModel.getVisibilityText();
                }
            }
        }

        int commentVisibilityLabelRes = 0;
        int commentVisibilityTextRes = 0;
        // The format resources are fetched only under the same 0x18 mask as the two
        // setFormattedText calls, so the default 0 never reaches them.
        if ((dirtyFlags & 0x18L) != 0) {
            commentVisibilityLabelRes = ResIdsSixth.visibilityLabelFormat;
            commentVisibilityTextRes = ResIdsSixth.visibilityTextFormat;
        }

        // The listener fields are final and never replaced, so they are attached only on a full
        // rebind, not each time the view model changes.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindings.setBlur(blurView, true);
            // A tap on the comment likes or unlikes it; blurView only marks a liked one.
            cardView2.setOnClickListener(likeClickListener);
            ViewBindings.bindClickListener(subtitleText, ratingChangeListener, null, null);
            privacyText.setOnClickListener(replyClickListener);
            nameText.setOnClickListener(spoilerClickListener);
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindings.setVisibleIf(blurView, commentLikedValue);
        }

        // posterImage shows the URL taken from the user's LiveData.
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindings.setImageUrl(posterImage, avatarUrl, null);
        }

        // Example: setViewModel gives 0x8, which passes this mask and also 0x19, 0x1a and 0x1c, so
        // every view is refreshed except the click listeners.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindings.setVisibleIf(cardView, hasStats);
            TextViewBindingAdapter.setText(this.statsText, statsLabel);
            TextViewBindingAdapter.setText(titleText, title);
            TextBindings.setFormattedText(subtitleText, commentVisibilityLabelRes, visibilityLabel);
            TextBindings.setExpandableText(descriptionText, description);
            ViewBindings.setVisibleIf(privacyText, isSpoiler);
            TextBindings.setFormattedText(privacyText, commentVisibilityTextRes, visibilityText);
            TextViewBindingAdapter.setText(dateText, username);
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            // subtitleText is also written by setFormattedText above; when both masks match, the
            // count is applied after it.
            TextBindings.setCount(subtitleText, countValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int viewId, android.view.View view) {
        CommentViewModel viewModel = this.viewModel;
        // With no view model the tap is ignored; id 2 belongs to the Function0 and never arrives
        // here.
        switch (viewId) {
            case 1:
                if (viewModel != null) {
                    viewModel.onLikeClick();
                }
                break;
            case 3:
                if (viewModel != null) {
                    viewModel.onReplyClick();
                }
                break;
            case 4:
                if (viewModel != null) {
                    viewModel.onSpoilerClick();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final kotlin.Unit _internalCallbackInvoke(int loadState) {
        CommentViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onRatingChange();
        }
        return null;
    }
}
