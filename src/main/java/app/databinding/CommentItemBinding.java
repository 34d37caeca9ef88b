/*
 * Binds one comment card to an ExpandableDetailModel. setCommentViewModel stores the model, marks
 * it dirty and schedules a rebind. executeBindings later copies the comment's title, subtitle,
 * text, poster, like and reply values into the inherited views. Two LiveData values are observed:
 * the like count in slot 0 and the item's poster URL in slot 1. A change to either sets only its
 * own bit, so the next pass refreshes just the views that depend on it. mDirtyFlags is the shared
 * state (bit 1 like count, bit 2 poster URL, bit 4 model, bit 8 full rebind), and clicks flow back
 * to the model through three cached Function0 actions and three numbered listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.qualalin.filmograph.model.comment.CommentWithContent;
import com.qualalin.filmograph.model.comment.TraktComment;
import com.qualalin.filmograph.utils.ui.ExpandableTextView;

import app.binding.ImageBindings;
import app.binding.TextBindings;
import app.binding.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.core.ResIdsSecond;
import app.core.ResIdsSixth;
import app.detail.ExpandableDetailModel;
import kotlin.Unit;

public class CommentItemBinding extends ExpandableDetailBinding implements com.qualalin.filmograph.generated.callback.OnClickListener.Listener, com.qualalin.filmograph.generated.callback.Function0.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding tags are found by ID instead. The header badge and header layout fill
     * slots 11 and 12 of the 13-slot array built by mapBindings. The tagged views take slots 0 to
     * 10.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResIdsSecond.ivCommentBadge, 11);
        sViewsWithIds.put(ResIdsSecond.clCommentHeader, 12);
    }

    /**
     * Each action object is created lazily on the first pass that has a model and is then reused.
     * setValue swaps in the current model.
     */
    private ContentClickAction mContentClickAction;

    private RepliesTitleClickAction mRepliesTitleClickAction;

    private UserClickAction mUserClickAction;

    private final MaterialCardView cardView;

    /**
     * These fixed listeners are built once in the constructor. The number each one is given routes
     * its click to _internalCallbackOnClick or _internalCallbackInvoke.
     */
    private final View.OnClickListener mWatchedClickListener;

    private final kotlin.jvm.functions.Function0<kotlin.Unit> mUnwatchClickListener;

    private final View.OnClickListener mSaveClickListener;

    /**
     * Every read and write of these bits in this class goes through synchronized(this), except the
     * initial assignment in the constructor.
     */
    private long mDirtyFlags;

    public CommentItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }
    private CommentItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 2 passed to super is the number of LiveData observer slots. It matches the two
        // updateLiveDataRegistration slots, 0 and 1, used in executeBindings.
        super(bindingComponent, view, 2, (ImageView) objArr[11], (ImageView) objArr[10], (ConstraintLayout) objArr[1],
                (MaterialTextView) objArr[4], (ImageView) objArr[2], (ConstraintLayout) objArr[12],
                (MaterialTextView) objArr[3], (MaterialTextView) objArr[7], (MaterialTextView) objArr[5],
                (ExpandableTextView) objArr[6], (MaterialTextView) objArr[8], (MaterialTextView) objArr[9]);
        // This value does not survive: invalidateAll at the end of the constructor replaces it
        // with bit 8 alone.
        this.mDirtyFlags = -1;

        // executeBindings calls mBindingComponent.getImageBindings() for image loading, so a binding component is
        // required.
        ensureBindingComponentIsNotNull(ImageBindings.class);

        // Clearing the tags removes the layout markers that mapBindings used to locate each view.
        this.ivUser.setTag(null);
        this.clContent.setTag(null);
        this.tvSubtitle.setTag(null);
        this.ivPoster.setTag(null);
        cardView = (MaterialCardView) objArr[0];
        cardView.setTag(null);
        this.tvFilmTitle.setTag(null);
        this.tvTraktUserLike.setTag(null);
        this.tvRepliesTitle.setTag(null);
        this.tvReviewText.setTag(null);
        this.tvTraktReplies.setTag(null);
        this.tvReply.setTag(null);

        // Links the root view back to this binding object.
        setRootTag(view);

        // Id 3 ends in onReplyClick (attached to tvReply), id 1 in onLikeClick (attached to
        // tvTraktUserLike), and id 2 in onRepliesClick (attached to tvTraktReplies).
        mWatchedClickListener = new com.qualalin.filmograph.generated.callback.OnClickListener(this, 3);
        mUnwatchClickListener = new com.qualalin.filmograph.generated.callback.Function0(this, 1);
        mSaveClickListener = new com.qualalin.filmograph.generated.callback.OnClickListener(this, 2);

        // Runs after the listener fields are assigned. The first pass attaches them under bit 8,
        // so they must not still be null then.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a rebind has been requested but executeBindings has not yet consumed the
            // flags.
            return this.mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone triggers a full pass, because every mask tested in executeBindings (15,
            // 14, 13, 12 and 8) includes it.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 is the like count
        // and 1 is the poster URL. Returning true lets the base class schedule a rebind, and
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((LiveData) object, fieldId);
            case 1 :
                return onLifecycleOwnerChanged((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onLifecycleOwnerChanged(LiveData data, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Bit 2 then makes the next pass
        // re-read the poster URL and reload ivPoster without touching the other views.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveDataChanged(LiveData object, int fieldId) {
        // Bit 1 makes the next pass re-read the like count and update only the count on
        // tvTraktUserLike.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 9 is the model's variable ID. Any other ID returns false, so the caller can tell this
        // binding did not accept the variable.
        if (9 == variableId) {
            setCommentViewModel((ExpandableDetailModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCommentViewModel(ExpandableDetailModel cmn) {
        // Stores into the inherited field. Bit 4 is part of masks 14, 13 and 12, so a new model
        // reruns every data block and skips only the fixed-listener block.
        this.viewModel = cmn;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor. If no model is
        // set yet, the click does nothing.
        switch(sourceId) {
            case 2:
                ExpandableDetailModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onRepliesClick();
                }
                break;
            case 3:
                ExpandableDetailModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.onReplyClick();
                }
                break;
        }
    }
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // Only one Function0 listener is created (id 1), so sourceId is not checked. The value
        // returned stands in for Kotlin's Unit.
        ExpandableDetailModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onLikeClick();
        }
        return null;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A change that arrives during
            // this pass sets bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ExpandableDetailModel viewModel = this.viewModel;
        String title;
        Object poster;
        boolean repliesTitleVisible;
        boolean repliesVisible;
        Integer likeCount;
        ContentClickAction contentClickAction;
        RepliesTitleClickAction repliesTitleClickAction;
        boolean subtitleVisible;
        String likeText;
        String repliesText;
        String posterUrl;
        UserClickAction userClickAction;
        String subtitle;
        String commentText;
        // 15 matches any bit. Example: with dirty = 2 (poster URL changed), the 15 and 14 tests
        // pass but 12 does not. Only posterUrl is computed, and only the 14 block further down
        // reloads ivPoster.
        if ((dirtyFlags & 15L) != 0) {
            // 14 is bits 2, 4 and 8. The item is fetched here because both the poster URL and the
            // item fields depend on it.
            if ((dirtyFlags & 14L) != 0) {
                CommentWithContent item;
                if (viewModel != null) {
                    item = viewModel.getComment();
                } else {
                    item = null;
                }
                // 12 is bits 4 and 8, meaning a new model or a full rebind. Only then are the
                // item's text fields and comment read again.
                if ((dirtyFlags & 12L) != 0) {
                    TraktComment comment;
                    if (item != null) {
                        title = item.getTitle();
                        poster = item.getDetailOrShow();
                        subtitle = item.getSeasonEpisodeLabel();
                        comment = item.getComment();
                    } else {
                        title = null;
                        poster = null;
                        subtitle = null;
                        comment = null;
                    }
                    boolean isEmpty = subtitle != null ? subtitle.isEmpty() : false;
                    if (comment != null) {
                        commentText = comment.getComment();
                        // Example: a replies count of null or 0 hides the replies title, while 3
                        // shows it.
                        repliesTitleVisible = comment.getReplies() != null && comment.getReplies() > 0;
                    } else {
                        repliesTitleVisible = false;
                        commentText = null;
                    }
                    subtitleVisible = !isEmpty;
                } else {
                    repliesTitleVisible = false;
                    subtitleVisible = false;
                    title = null;
                    poster = null;
                    subtitle = null;
                    commentText = null;
                }
                LiveData posterUrlData;
                if (item != null) {
                    posterUrlData = item.getPoster();
                } else {
                    posterUrlData = null;
                }
                // Re-registering on each pass keeps slot 1 observing the current item's poster
                // LiveData. Passing null drops the observer when there is no item.
                updateLiveDataRegistration(1, posterUrlData);
                posterUrl = posterUrlData != null ? (String) posterUrlData.getValue() : null;
            } else {
                repliesTitleVisible = false;
                subtitleVisible = false;
                posterUrl = null;
                title = null;
                poster = null;
                subtitle = null;
                commentText = null;
            }
            // Because viewModel is non-null here, each setValue returns its action rather than
            // null. The views therefore get live click handlers.
            if ((dirtyFlags & 12L) != 0 && viewModel != null) {
                ContentClickAction contentAction = this.mContentClickAction;
                if (contentAction == null) {
                    contentAction = new ContentClickAction();
                    this.mContentClickAction = contentAction;
                }
                contentClickAction = contentAction.setValue(viewModel);
                repliesVisible = viewModel.isRepliesVisible();
                likeText = viewModel.getLikeText();
                repliesText = viewModel.getRepliesText();
                RepliesTitleClickAction repliesTitleAction = this.mRepliesTitleClickAction;
                if (repliesTitleAction == null) {
                    repliesTitleAction = new RepliesTitleClickAction();
                    this.mRepliesTitleClickAction = repliesTitleAction;
                }
                repliesTitleClickAction = repliesTitleAction.setValue(viewModel);
                UserClickAction userAction = this.mUserClickAction;
                if (userAction == null) {
                    userAction = new UserClickAction();
                    this.mUserClickAction = userAction;
                }
                userClickAction = userAction.setValue(viewModel);
            } else {
                repliesVisible = false;
                contentClickAction = null;
                userClickAction = null;
                repliesTitleClickAction = null;
                likeText = null;
                repliesText = null;
            }
            // 13 is bits 1, 4 and 8. Slot 0 is re-registered against the current model's
            // like-count LiveData before its value is read.
            if ((dirtyFlags & 13L) != 0) {
                LiveData likeCountData;
                if (viewModel != null) {
                    likeCountData = viewModel.getLikeCount();
                } else {
                    likeCountData = null;
                }
                updateLiveDataRegistration(0, likeCountData);
                if (likeCountData != null) {
                    likeCount = (Integer) likeCountData.getValue();
                } else {
                    likeCount = null;
                }
            } else {
                likeCount = null;
            }
        } else {
            subtitleVisible = false;
            repliesTitleVisible = false;
            repliesVisible = false;
            likeCount = null;
            subtitle = null;
            likeText = null;
            repliesTitleClickAction = null;
            title = null;
            commentText = null;
            repliesText = null;
            contentClickAction = null;
            userClickAction = null;
            poster = null;
            posterUrl = null;
        }
        // The format resource IDs are read only by the block below, which runs under the same
        // mask, so they are resolved only when needed.
        long itemFlags = dirtyFlags & 12L;
        int likeTextRes;
        int repliesTextRes;
        if (itemFlags != 0) {
            likeTextRes = ResIdsSixth.likesFormat;
            repliesTextRes = ResIdsSixth.repliesFormat;
        } else {
            likeTextRes = 0;
            repliesTextRes = 0;
        }
        if (itemFlags != 0) {
            ViewBindings.bindClickListener(this.ivUser, userClickAction, null, null);
            ViewBindings.bindClickListener(this.clContent, contentClickAction, null, null);
            TextViewBindingAdapter.setText(this.tvSubtitle, subtitle);
            ViewBindings.setVisibleIf(this.tvSubtitle, subtitleVisible);
            // On a model or full rebind, loadMedia runs on ivPoster with the item object first.
            // The 14 block then loads posterUrl into the same view.
            mBindingComponent.getImageBindings().loadMedia(this.ivPoster, poster);
            TextViewBindingAdapter.setText(this.tvFilmTitle, title);
            TextBindings.setFormattedText(this.tvTraktUserLike, likeTextRes, likeText);
            ViewBindings.setVisibleIf(this.tvRepliesTitle, repliesTitleVisible);
            ViewBindings.bindClickListener(this.tvRepliesTitle, repliesTitleClickAction, null, null);
            TextBindings.setExpandableText(this.tvReviewText, commentText);
            ViewBindings.setVisibleIf(this.tvTraktReplies, repliesVisible);
            TextBindings.setFormattedText(this.tvTraktReplies, repliesTextRes, repliesText);
        }
        if ((dirtyFlags & 14L) != 0) {
            mBindingComponent.getImageBindings().loadImageWithOptions(this.ivPoster, posterUrl, null, null, null);
        }
        if ((dirtyFlags & 13L) != 0) {
            // Runs after setFormattedText in the same pass, so on a full rebind the view gets both
            // the formatted like text and the count.
            TextBindings.setCount(this.tvTraktUserLike, likeCount);
        }
        // The fixed listeners do not depend on any data, so only a full rebind (bit 8) attaches
        // them.
        if ((dirtyFlags & 8L) != 0) {
            ViewBindings.bindClickListener(this.tvTraktUserLike, mUnwatchClickListener, null, null);
            this.tvTraktReplies.setOnClickListener(mSaveClickListener);
            this.tvReply.setOnClickListener(mWatchedClickListener);
        }
    }

    /**
     * invoke calls the stored model with no null check. executeBindings binds an action only after
     * setValue has given it a non-null model, because setValue returns null otherwise.
     */
    public static class ContentClickAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private ExpandableDetailModel value;

        @Override
        public kotlin.Unit invoke() {
            value.onContentClick();
            return null;
        }

        public ContentClickAction setValue(ExpandableDetailModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Same pattern as ContentClickAction, but it forwards to onRepliesTitleClick. It is bound to
     * tvRepliesTitle.
     */
    public static class RepliesTitleClickAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private ExpandableDetailModel value;

        @Override
        public kotlin.Unit invoke() {
            value.onRepliesTitleClick();
            return null;
        }

        public RepliesTitleClickAction setValue(ExpandableDetailModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Same pattern again, forwarding to onUserClick. It is bound to ivUser.
     */
    public static class UserClickAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private ExpandableDetailModel value;

        @Override
        public kotlin.Unit invoke() {
            value.onUserClick();
            return null;
        }

        public UserClickAction setValue(ExpandableDetailModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
