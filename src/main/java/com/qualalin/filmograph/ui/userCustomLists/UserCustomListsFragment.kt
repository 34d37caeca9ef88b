/*
 * Shows a user's custom lists in a skeleton-loading RecyclerView, with pull-to-refresh, an empty
 * or error status layout, and an options menu that switches an edit mode on and off. The search
 * query is set in onPreInit from the navigation argument or the current user id, and
 * viewModel.searchResults then drives the list contents and which views are visible. One
 * loadingState flag is shared by the menu handlers and the adapter, which receives it as editMode.
 * Lists come back from the editor screen through the back-stack SavedStateHandle key "customList",
 * and selection outcomes arrive through viewModel.selectedList.
 */
package com.qualalin.filmograph.ui.userCustomLists

import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.coroutine.observeLiveData
import app.coroutine.showSnackbar
import app.coroutine.viewBinding
import app.customlists.CustomListAdapter
import app.customlists.UserCustomListsFragmentArgs
import app.util.RecyclerItemDecoration
import com.qualalin.filmograph.R
import com.qualalin.filmograph.core.Status
import app.databinding.ListScreenBinding
import com.qualalin.filmograph.model.customList.CustomListModel
import list.commandListener
import core.result.Resource
import core.result.UiEvent
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment that displays the user's custom lists
 */
@AndroidEntryPoint
class UserCustomListsFragment : Hilt_UserCustomListsFragment<ListScreenBinding>(R.layout.fragment_user_custom_lists) {
    override val viewModel : CustomListsViewModel by viewModels()
    private val navArgs : UserCustomListsFragmentArgs by navArgs()
    override val mBinding by viewBinding(ListScreenBinding::bind)
    override val layoutRes : Int = R.menu.menu_user_custom_lists
    /**
     * Assigned only in setupList, and read by the selectedList and searchResults observers, so
     * setupList must run before those observers are registered.
     */
    lateinit var customListAdapter : CustomListAdapter


    /**
     * Initialize ViewModel with passed arguments
     */
    override fun onPreInit() {
        super.onPreInit()
        // Runs before the view is set up, so the first query is already in place when observers
        // attach. A missing userName argument falls back to the current user's id.
        viewModel.searchQuery.value = navArgs.userName ?: viewModel.getCurrentUserId()
    }

    /**
     * Complete UI setup after view initialization
     */
    override fun onPostViewInit() {
        super.onPostViewInit()
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        // Must come before the observe calls, because their callbacks use customListAdapter.
        setupList()
        setupRefresh()
        setupEmptyState()

        observeMenuVisibility()
        observeLists()
        observeCreateResult()
        observeNavResult()
    }

    /**
     * Update menu item visibility once the menu is created
     */
    override fun onMenuCreated() {
        super.onMenuCreated()
        updateMenuItems()
    }

    /**
     * Handle menu item selection
     */
    override fun onMenuItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // loadingState doubles as the edit-mode flag: edit sets it to true and done sets it to
            // false.
            R.id.action_edit -> viewModel.loadingState.set(true)

            R.id.action_done -> viewModel.loadingState.set(false)

            R.id.action_newList -> findNavController().navigate(R.id.action_userCustomListsFragment_to_customListEditorFragment)
        }
        // Recomputed after every item, newList included. Edit and newList show only outside edit
        // mode, and done shows only inside it; list contents are not checked here.
        menu?.findItem(R.id.action_edit)?.isVisible = (viewModel.loadingState.get() == false)
        menu?.findItem(R.id.action_newList)?.isVisible = (viewModel.loadingState.get() == false)
        menu?.findItem(R.id.action_done)?.isVisible = (viewModel.loadingState.get() == true)
        return super.onMenuItemSelected(item)
    }

    /**
     * Reset the selection and create results before the view is destroyed
     */
    override fun onDestroyView() {
        // LiveData replays its last value to new observers, so resetting to loading stops a later
        // view from re-running the SUCCESS branch, which would remove a list and show the snackbar
        // a second time.
        viewModel.selectedList.value = Resource.loading()
        viewModel.createResult.value = Resource.loading()
        super.onDestroyView()
    }



    private fun updateMenuItems() {
        val isEditMode = viewModel.loadingState.get() == true
        // filteredLists holds a Boolean, and a null value counts as no items. Example: edit mode
        // on with no items hides all three actions.
        val hasItems = viewModel.filteredLists.value == true

        menu?.findItem(R.id.action_newList)?.isVisible = !isEditMode && hasItems
        menu?.findItem(R.id.action_edit)?.isVisible = !isEditMode && hasItems
        menu?.findItem(R.id.action_done)?.isVisible = isEditMode && hasItems
    }

    /**
     * Ask for confirmation before deleting a list
     */
    private fun showDeleteDialog(list: CustomListModel?) {
        // viewModel.deleteList runs only if the snackbar action is tapped, and a null list is
        // passed through as it is.
        showSnackbar(
            snackBarText = getString(R.string.dialog_message_delete_item, list?.name),
            actionText = getString(R.string.dialog_action_delete),
            action = {
                viewModel.deleteList(list)
            }
        )
    }

    /**
     * Select a custom list for user
     */
    private fun selectCustomList(list: CustomListModel) {
        viewModel.updateList(list)
    }

    /**
     * Navigate to the custom list screen with the given list
     */
    private fun navigateToDetail(list: CustomListModel) {
        findNavController().navigate(R.id.action_userCustomListsFragment_to_customListEditorFragment, bundleOf("customList" to list))
    }

    /**
     * Re-emit the current search query so the lists are loaded again
     */
    private fun reloadLists() {
        // The current value is captured, searchQuery is set to "", and then the captured value is
        // restored. So "alice" becomes "" and then "alice" again, which makes observers see a
        // change even though the final query is unchanged.
        viewModel.searchQuery.value = viewModel.searchQuery.value.let {
            viewModel.searchQuery.value = ""
            it
        }
    }

    /**
     * Initialize the RecyclerView with the adapter
     */
    private fun setupList() {
        val list = binding.skeletonList

        // The adapter is given the same loadingState object that the menu toggles.
        customListAdapter = CustomListAdapter(
            editMode = viewModel.loadingState,

            onClick = commandListener { event ->
                val action = event as UiEvent.OnItemClick
                // The cast throws if the event is not a UiEvent.OnItemClick. Types other than 1, 8 and
                // 9 are ignored.
                when (action.type) {
                    // Type 1 is forwarded to loadingCommands, type 8 asks to confirm a delete, and
                    // type 9 opens the editor with the tapped list.
                    1 -> viewModel.loadingCommands.send(event)

                    8 -> showDeleteDialog(action.item as CustomListModel)

                    9 -> navigateToDetail(action.item as CustomListModel)
                }
            }.withName("custom_lists")
        )

        list.adapter = customListAdapter
        list.addItemDecoration(RecyclerItemDecoration(16))
        list.setSkeletonLayout(R.layout.item_custom_list)
    }

    /**
     * Setup empty state view
     */
    private fun setupEmptyState() {
        binding.includedStatusLayout.apply {
            icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_person))
            title.text = getString(R.string.it_looks_empty_here)
        }
    }

    /**
     * Setup pull-to-refresh behavior
     */
    private fun setupRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            reloadLists()
        }
    }

    /**
     * Observe navigation result for detail screen return
     */
    private fun observeNavResult() {
        // This is the current entry's handle, so it receives whatever the editor screen writes
        // under "customList" before popping back.
        val handle = findNavController().currentBackStackEntry?.savedStateHandle
        handle
            ?.getLiveData<CustomListModel?>("customList")
            ?.observe(viewLifecycleOwner) {
                it ?: return@observe
                // Passes the returned list to viewModel.updateList, whose outcome comes back
                // through selectedList.
                selectCustomList(it)
                // Consumed: null, not remove, keeps the LiveData attached for the next result.
                handle?.set<CustomListModel?>("customList", null)
            }
    }

    /**
     * Observe the list selection result and show feedback
     */
    private fun observeCreateResult() {
        // The adapter receives every status to show progress, but only SUCCESS removes the list by
        // slug and shows the confirmation.
        viewModel.selectedList.observe(viewLifecycleOwner) { resource ->
            customListAdapter.updateProcessStatus(resource)

            when (resource.status) {
                Status.SUCCESS -> {
                    // If data or ids is null, a null slug is passed on.
                    viewModel.removeListById(resource.data?.ids?.slug)
                    showSnackbar(getString(R.string.snackbar_has_been_select, resource.data?.name))
                }
                else -> {}
            }
        }
    }

    /**
     * Observe data changes to update menu visibility
     */
    private fun observeMenuVisibility() {
        observeLiveData(viewModel.filteredLists) {
            updateMenuItems()
        }
    }

    /**
     * Observe search results and update UI accordingly
     */
    private fun observeLists() {
        observeLiveData(viewModel.searchResults) { resource ->
            binding.skeletonList.showLoadingState(state = resource.status)
            // The refresh spinner stops on every emission, including LOADING.
            binding.swipeRefresh.isRefreshing = false

            // LOADING and SUCCESS show the list, while ERROR and EMPTY show the status layout; any
            // other status hides both.
            binding.swipeRefresh.isVisible = (
                    resource.status == Status.LOADING ||
                            resource.status == Status.SUCCESS
                    )

            binding.skeletonList.isVisible = (
                    resource.status == Status.LOADING ||
                            resource.status == Status.SUCCESS
                    )

            binding.includedStatusLayout.root.isVisible = (
                    resource.status == Status.ERROR ||
                            resource.status == Status.EMPTY
                    )

            if (resource.status == Status.SUCCESS) {
                // Measured before submitList replaces currentList. Example: 3 items shown and 5
                // arriving gives true, so the list scrolls to the top; an equal or smaller count
                // leaves the scroll position alone.
                val hasIncreased = (resource.data?.size ?: 0) > customListAdapter.currentList.size
                customListAdapter.submitList(resource.data)

                // Posted so the scroll runs after work already queued on the view, instead of
                // during submitList.
                binding.skeletonList.post {
                    if (hasIncreased) binding.skeletonList.scrollToPosition(0)
                }
            }
        }
    }
}
