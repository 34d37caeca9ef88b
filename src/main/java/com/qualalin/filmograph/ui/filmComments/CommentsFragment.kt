/*
 * Shows a paged list of comments for a film or for one parent comment, with an input box for
 * posting a new one. onPostViewInit binds the layout to CommentsViewModel, wires the views and
 * then starts observers. The observers feed paging data into the adapter, switch between the list
 * and the empty state, and react to the view model's one-off commands. Posting, liking and
 * unliking run only through runIfProUser, and billing status decides whether the input can take
 * focus. A sort choice comes back from the sort sheet under the "selected_sort" key, updates the
 * view model and reloads the list.
 */
package com.qualalin.filmograph.ui.filmComments

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.ConcatAdapter
import app.ads.BillingStatus
import com.google.android.material.snackbar.Snackbar
import com.qualalin.filmograph.R
import app.databinding.FragmentCommentsBinding
import com.qualalin.filmograph.model.GenericSortModel
import com.qualalin.filmograph.model.comment.CommentsArgs
import com.qualalin.filmograph.ui.main.MainActivity
import com.qualalin.filmograph.utils.KeyboardTriggerBehavior
import com.qualalin.filmograph.utils.recyclerview.ItemListAdapter as GenericPagingListAdapter
import app.comment.CommentViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.coroutine.collectInLifecycle
import app.coroutine.observeLiveData
import app.coroutine.runIfProUser
import app.coroutine.shouldShowEmptyState
import app.coroutine.showSnackbar
import app.coroutine.viewBinding
import kotlinx.coroutines.launch
import app.paging.ErrorLoadStateAdapter
import app.util.RecyclerItemDecoration

@AndroidEntryPoint
class CommentsFragment : Hilt_CommentsFragment<FragmentCommentsBinding>(R.layout.fragment_comments) {


    override val mBinding by viewBinding(FragmentCommentsBinding::bind)
    override val viewModel: CommentsViewModel by viewModels()
    override val layoutRes: Int = R.menu.menu_comments

    /**
     * One paging adapter instance is used throughout: it is wrapped with a footer for the
     * RecyclerView, found again by type when data arrives, and refreshed or snapshotted directly
     * elsewhere.
     */
    private val adapter: GenericPagingListAdapter = GenericPagingListAdapter()

    override fun onPostViewInit() {
        super.onPostViewInit()

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(15, viewModel)

        // The cast requires the fragment to be hosted by MainActivity, whose binding owns the
        // toolbar; any other host throws here.
        val activity = activity as MainActivity
        val toolbar = activity.binding.toolbar
        toolbar.setupWithNavController(findNavController())

        // The RecyclerView setup runs before the observers because observePagingData expects the
        // RecyclerView's adapter to already be the ConcatAdapter built there.
        setupRecyclerView()
        setupRefresh()
        setupPostButton()
        setupFocusListener()
        setupTextWatcher()
        bindEmptyView()

        observePagingData()
        observeMenuState()
        observeComments()
        observeSortResult()
        observeViewState()
        observeKeyboard()
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.menu_sort) {
            navigateToSort()
        }
        // Sort navigation does not consume the event; the base class still gets the item and
        // decides the return value.
        return super.onMenuItemSelected(menuItem)
    }

    override fun onMenuCreated() {
        super.onMenuCreated()
        // The sort item is visible only when hasParentComment is exactly false, so a value not yet
        // set (null) keeps it hidden.
        menu?.findItem(R.id.menu_sort)?.isVisible = viewModel.hasParentComment.value == false
    }

    override fun onBillingStatusChanged(billingStatus: BillingStatus) {
        super.onBillingStatusChanged(billingStatus)

        // Reads the repository's current status rather than the argument, and a missing status
        // counts as not purchased.
        val isPurchased = billingRepo.billingStatus.value?.isPurchase == true

        // With focus and clicks off, non-purchasers cannot open the keyboard on the input.
        binding.inputContainer.isFocusable = isPurchased
        binding.etComment.isFocusable = isPurchased
        binding.etComment.isClickable = isPurchased
        binding.inputContainer.isClickable = isPurchased
        // Their way to the purchase screen is the post button (runIfProUser).
        if (!isPurchased) viewModel.isPostEnabled.value = true
    }

    private fun setupRecyclerView() = binding.rvComments.apply {
        // withLoadStateFooter returns a ConcatAdapter of the paging adapter plus an error footer,
        // which is what observePagingData unwraps later.
        adapter = this@CommentsFragment.adapter.withLoadStateFooter(ErrorLoadStateAdapter())

        addItemDecoration(RecyclerItemDecoration(horizontalSpacing = 16, verticalSpacing = 16))
        setSkeletonLayout(R.layout.item_comment)

        // Each load-state change hides the list and shows the empty state when
        // shouldShowEmptyState reports nothing to display, and the reverse otherwise.
        this@CommentsFragment.collectInLifecycle(this@CommentsFragment.adapter.loadStateFlow) { state ->
            updateFromLoadState(state)

            val isEmpty = state.shouldShowEmptyState(this@CommentsFragment.adapter)
            this.isVisible = !isEmpty
            binding.emptyState.root.isVisible = isEmpty
        }
    }

    private fun setupPostButton() {
        binding.btnPost.setOnClickListener {
            // The comment is sent and the keyboard requested only inside runIfProUser.
            runIfProUser {
                // After sending, the keyboard is asked to stay on the input; if the input method
                // service is unavailable, the request is skipped.
                viewModel.onSendClicked()
                val imm =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.showSoftInput(binding.etComment, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    private fun bindEmptyView() {
        binding.emptyState.apply {
            title.text = requireContext().getString(R.string.title_no_comment_yet)
            icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_comments))
        }
    }

    private fun setupFocusListener() {
        // Focus is mirrored into isInputFocused, a field that observeKeyboard also writes.
        binding.etComment.setOnFocusChangeListener { view, hasFocus ->
            viewModel.isInputFocused.value = hasFocus
        }
    }

    private fun setupRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            // Reloads from the first page; the spinner is turned off in observePagingData when the
            // next PagingData arrives.
            adapter.refresh()
        }
    }

    private fun setupTextWatcher() {
        binding.etComment.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    // Words are split on single spaces only, with empty pieces dropped, so "great
                    // film , loved it" gives five pieces and enables posting, while tabs or line
                    // breaks do not separate words.
                    viewModel.messageInput.value = editable.toString()
                    // Posting is enabled once the comment has more than four words
                    viewModel.isPostEnabled.value = editable.toString().split(" ")
                        .filter { it.isNotEmpty() }.size > 4
                }
            })
        }
    }

    private fun navigateToSort() {
        // The current sort and all options go to the sheet; its choice returns through
        // observeSortResult under the same key.
        findNavController().navigate(
            R.id.sortBottomSheetDialogFragment, bundleOf(
                "selected_sort" to viewModel.sortModel,
                "sort_list" to viewModel.sortOptions.toList().toTypedArray()
            )
        )
    }

    /**
     * Each new PagingData ends any pull-to-refresh spinner before it is submitted.
     */
    private fun observePagingData() = observeLiveData(viewModel.cells) { pagingData ->
        binding.swipeRefresh.isRefreshing = false
        // submitData suspends, so it runs in a coroutine tied to the fragment view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            // Unwraps the ConcatAdapter to reach the paging adapter; if the RecyclerView holds
            // anything else, or no paging adapter is inside, the casts throw.
            binding.rvComments.contentAdapter.run {
                this as ConcatAdapter
                adapters.firstOrNull { it is GenericPagingListAdapter } as GenericPagingListAdapter
            }.submitData(pagingData)
        }
    }

    /**
     * When there is a parent comment, the title is set to the comments string and sorting is
     * hidden.
     */
    private fun observeMenuState() = observeLiveData(viewModel.hasParentComment) { hidden ->
        if (hidden) setActionBarTitle(getString(R.string.comments))
        menu?.findItem(R.id.menu_sort)?.isVisible = !hidden
    }

    private fun observeKeyboard() {
        // Keyboard open and close events set isInputFocused. Closing also clears focus on the
        // input, which makes its focus listener report false too, and any other status is ignored.
        KeyboardTriggerBehavior(activity).observe(viewLifecycleOwner) { status ->
            when (status) {
                KeyboardTriggerBehavior.Status.OPEN -> {
                    viewModel.isInputFocused.value = true
                }
                KeyboardTriggerBehavior.Status.CLOSED -> {
                    viewModel.isInputFocused.value = false
                    binding.etComment.clearFocus()
                }
                else -> {}
            }
        }
    }

    /**
     * Each change to the stored liked comments re-checks the loaded rows.
     */
    private fun observeComments() = observeLiveData(viewModel.localLikedComments) {
        syncLikedState()
    }

    private fun observeSortResult() {
        // The sort sheet's result is read from this entry's saved state. The LiveData is tied to
        // the view lifecycle, so it stops when the view is destroyed.
        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<GenericSortModel>("selected_sort")
            ?.observe(
                viewLifecycleOwner
            ) { sort ->
                viewModel.setSort(sort)
                // The sort key is also copied into commentsArgs when they exist, and then the list
                // reloads from the first page.
                viewModel.commentsArgs?.sort = sort?.key
                adapter.refresh()
            }
    }

    private fun observeViewState() {
        // The view model's commands are handled here: like and unlike need a pro user, and the
        // rest navigate, reset input, show a snackbar or share.
        viewModel.commands.observe(viewLifecycleOwner) { state ->
            when (state) {
                is CommentsViewModel.Companion.Event.LikeCommentClicked -> {
                    runIfProUser {
                        viewModel.likeComment(state.commentId)
                    }
                }
                is CommentsViewModel.Companion.Event.UnlikeCommentClicked -> {
                    runIfProUser {
                        viewModel.unlikeComment(state.commentId)
                    }
                }
                is CommentsViewModel.Companion.Event.ClearInput -> {
                    // Empties the field and reloads the comment list from the first page.
                    binding.etComment.text?.clear()
                    adapter.refresh()
                }
                is CommentsViewModel.Companion.Event.RepliesClicked -> {
                    // The replies screen gets CommentsArgs whose parent is the tapped comment.
                    findNavController().navigate(
                        R.id.repliesFragment,
                        bundleOf("comment_args" to CommentsArgs(parentComment = state.traktComment))
                    )
                }
                is CommentsViewModel.Companion.Event.SendMessage -> {
                    // The snackbar stays until dismissed and carries the upgrade action label.
                    showSnackbar(
                        snackBarText = state.message,
                        actionText = getString(R.string.upgrade),
                        length = Snackbar.LENGTH_INDEFINITE,
                    )
                }
                is CommentsViewModel.Companion.Event.OnShareClicked -> {
                    shareDynamicLink(
                        state.title,
                        state.comment,
                        state.url,
                    )
                }
            }
        }
    }

    // Brings each shown comment's like state in line with the stored liked comments
    private fun syncLikedState() {
        // Rows not loaded yet are skipped.
        for ((index, item) in adapter.snapshot().withIndex()) {
            // Cells that are not comment cells are skipped as well.
            val commentItem = item?.cellModel as? CommentViewModel ?: continue
            val isLiked =
                viewModel.localLikedComments.value?.any { it.comment_id == commentItem.comment.id } == true
            // A row is rebound when either its isLiked flag or its liked LiveData disagrees with
            // the stored list. For example, if comment 7 is stored as liked but its row has
            // isLiked false, the flag becomes true and only that row is notified.
            if (isLiked != commentItem.isLiked || isLiked != commentItem.liked.value) {
                commentItem.isLiked = isLiked
                adapter.notifyItemChanged(index)
            }
        }
    }

}
