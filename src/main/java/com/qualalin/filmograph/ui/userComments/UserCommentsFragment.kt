/*
 * A screen that shows a paged list of the user's comments and keeps it in sync with the view
 * model. onPostViewInit wires it up in order: the list adapter with a load-state footer,
 * swipe-to-refresh, the empty-state header, then the observers. Paging data goes into the single
 * pagingAdapter, and load states from that adapter switch between the list and the empty header.
 * View model commands either call back into the view model, navigate to the comments screen, show
 * a snackbar or share. Changes to the liked set are pushed into already loaded cells.
 */
package com.qualalin.filmograph.ui.userComments

import app.paging.ErrorLoadStateAdapter
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import app.detail.ExpandableDetailModel
import com.qualalin.filmograph.R
import app.databinding.UserCommentsBinding as FragmentUserCommentsBinding
import com.qualalin.filmograph.model.comment.CommentsArgs
import com.qualalin.filmograph.utils.recyclerview.ItemListAdapter as GenericPagingListAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.util.RecyclerItemDecoration
import app.coroutine.collectInLifecycle
import app.coroutine.observeLiveData
import app.coroutine.runIfProUser
import app.coroutine.shouldShowEmptyState
import app.coroutine.showSnackbar
import app.coroutine.viewBinding
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UserCommentsFragment: Hilt_UserCommentsFragment<FragmentUserCommentsBinding>(R.layout.fragment_user_comments) {
    override val mBinding: FragmentUserCommentsBinding by viewBinding(FragmentUserCommentsBinding::bind)
    override val viewModel: UserCommentsViewModel by viewModels()
    /**
     * One adapter instance is used throughout: refresh, snapshot and load states all go through
     * it, and it is the adapter that setupRecyclerView wraps.
     */
    private var pagingAdapter = GenericPagingListAdapter()

    private fun setupRecyclerView() = with(mBinding.rvComments) {
        // withLoadStateFooter returns a ConcatAdapter of the paging adapter plus the error footer,
        // which observePagingData later unwraps.
        adapter = pagingAdapter.withLoadStateFooter(ErrorLoadStateAdapter())
        addItemDecoration(RecyclerItemDecoration(horizontalSpacing = 16, verticalSpacing = 16))
        setSkeletonLayout(R.layout.item_user_comment)
        // On every load-state change, exactly one of the swipe layout and the empty header is
        // visible.
        this@UserCommentsFragment.collectInLifecycle(pagingAdapter.loadStateFlow) { loadStates ->
            updateFromLoadState(loadStates)
            mBinding.apply {
                val isEmpty = loadStates.shouldShowEmptyState(pagingAdapter)
                srlComments.isVisible = !isEmpty
                headerSection.root.isVisible = isEmpty
            }
        }
    }
    /**
     * Only fills in the header once; its visibility is driven by the load-state collector.
     */
    private fun setupEmptyState() = with(mBinding.headerSection) {
        title.text = this@UserCommentsFragment.getString(R.string.no_comments_found)
        icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_round_chat_24))

    }

    private fun setupRefresh() = with(mBinding.srlComments) {
        setOnRefreshListener { pagingAdapter.refresh() }
    }

    private fun observePagingData() {
        observeLiveData(viewModel.comments) { pagingData ->
            mBinding.srlComments.isRefreshing = false
            // submitData is called from a coroutine, so it runs on the fragment view's lifecycle
            // scope.
            viewLifecycleOwner.lifecycleScope.launch {
                // The paging adapter is wrapped in a ConcatAdapter together with the load state footer
                val listOfAdapter: GenericPagingListAdapter =
                    (mBinding.rvComments.contentAdapter as ConcatAdapter).adapters.firstOrNull { a -> a is GenericPagingListAdapter } as GenericPagingListAdapter
                listOfAdapter.submitData(pagingData)
            }
        }
    }

    private fun observeLikedComments() {
        // Whenever the liked list changes, cells that are already loaded are re-checked rather
        // than the whole list being reloaded.
        observeLiveData(viewModel.likedComments) {
            updateLikedItems()
        }
    }

    private fun observeViewState() {
        viewModel.commands.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UserCommentsViewModel.UserCommentsEvent.LikeCommentClicked -> {
                    runIfProUser {
                        viewModel.likeComment(state.commentId)
                    }
                }
                is UserCommentsViewModel.UserCommentsEvent.UnlikeCommentClicked -> {
                    runIfProUser {
                        viewModel.unlikeComment(state.commentId)
                    }
                }
                is UserCommentsViewModel.UserCommentsEvent.LoadingFinished -> {
                    // A finished load reloads the list so it shows the new data.
                    pagingAdapter.refresh()
                }
                is UserCommentsViewModel.UserCommentsEvent.RepliesClicked -> {
                    // Both comment events open the same destination under the key "comment_args".
                    // This one passes the whole parent comment, and the one below passes only its
                    // id.
                    findNavController().navigate(R.id.CommentsFragment, bundleOf("comment_args" to CommentsArgs(
                        parentComment = state.traktComment,
                    )))
                }
                is UserCommentsViewModel.UserCommentsEvent.SendMessage -> {
                    showSnackbar(state.message)
                }
                is UserCommentsViewModel.UserCommentsEvent.ParentCommentClicked -> {
                    findNavController().navigate(R.id.CommentsFragment, bundleOf("comment_args" to CommentsArgs(
                        parentCommentId = state.commentId
                    )))
                }
                is UserCommentsViewModel.UserCommentsEvent.ShareClicked -> {
                    shareDynamicLink(state.url, state.title, state.comment)
                }
            }
        }
    }

    /**
     * Walks the loaded snapshot and marks a cell liked when its comment id is in
     * viewModel.likedComments. For example, if id 7 is liked and that cell has isLiked false,
     * isLiked becomes true and only that index is redrawn. A null liked list counts as nothing
     * liked.
     */
    private fun updateLikedItems() {
        for ((index, item) in pagingAdapter.snapshot().items.withIndex()) {
            val cellModel = item.cellModel
            if (cellModel is ExpandableDetailModel) {
                val likedComments = viewModel.likedComments.value
                val isLiked = likedComments?.find { it.comment_id == cellModel.comment.comment.id } != null
                // likedState is also compared, so a cell whose displayed state has drifted is
                // rebound even when isLiked already matches.
                if (isLiked != cellModel.isLiked || isLiked != cellModel.likedState.value) {
                    cellModel.isLiked = isLiked
                    pagingAdapter.notifyItemChanged(index)
                }
            }
        }
    }

    override fun onPostViewInit() {
        super.onPostViewInit()
        // Recycler setup comes first because observePagingData casts its adapter to ConcatAdapter.
        setupRecyclerView()
        setupRefresh()
        setupEmptyState()
        observeViewState()
        observePagingData()
        observeLikedComments()
    }
}
