/*
 * Shows the user's custom lists for the film passed in the navigation arguments and lets the user
 * add the film to one of them, or toggle it in their collection or recommended lists. onInitViews
 * writes the current user id into the view model's searchQuery, builds the adapter, then registers
 * observers. Tapping a list row builds an AddToListRequest that goes to addToCustomList, and the
 * outcome returns through viewModel.status as a toast. A list made in the create-list dialog is
 * reported back through the back stack's saved state, which rewrites searchQuery to reload.
 */
package com.qualalin.filmograph.ui.addToCustomList

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics.events.AnalyticsEvent
import com.qualalin.filmograph.R
import app.coroutine.observeLiveData
import app.coroutine.runIfProBottomSheet
import app.coroutine.showSnackbar
import app.coroutine.showToast
import app.customlist.adapter.CustomListAdapter
import app.filmdetail.FilmDetailFragmentArgs as FilmArgs
import app.databinding.AddToListBinding
import app.util.RecyclerItemDecoration
import com.qualalin.filmograph.core.Status
import com.qualalin.filmograph.model.addToList.AddToListIds
import com.qualalin.filmograph.model.addToList.AddToListItem
import com.qualalin.filmograph.model.addToList.AddToListRequest
import com.qualalin.filmograph.model.customList.CustomListModel
import com.qualalin.filmograph.utils.TraktType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddToCustomListDialog : Hilt_AddToCustomListDialog<AddToListBinding>(R.layout.dialog_add_to_custom_list) {

    override val viewModel: AddToListViewModel by viewModels()

    private val navArgs: FilmArgs by navArgs()

    /**
     * Created in setupAdapter; observers call it with ?. so an emission arriving while it is null
     * is ignored rather than crashing.
     */
    private var listAdapter: CustomListAdapter? = null

    override fun onInitViews() {
        super.onInitViews()
        viewModel.searchQuery.value = viewModel.getCurrentUserId()
        setupClickListeners()
        bindEmptyState()
        // The adapter must exist before observeListItems and observeSaveResult start receiving
        // values, which is why it is set up first.
        setupAdapter()
        observeListItems()
        observeNewList()
        observeSaveResult()
    }

    private fun setupClickListeners() {
        binding.run {
            buttonTwo.setOnClickListener { openCreateList() }
            buttonOne.setOnClickListener { onCollectionButtonClick() }
            buttonThree.setOnClickListener { onRecommendedButtonClick() }
        }
    }

    private fun openCreateList() = findNavController().navigate(R.id.customListDialog)

    private fun observeListItems() {
        observeLiveData(viewModel.searchResults) {
            binding.recyclerView.showLoadingState(it.status)
            // LOADING and SUCCESS show the list and ERROR and EMPTY show the empty-state toolbar,
            // so any other status hides both.
            binding.recyclerView.isVisible = it.status in listOf(
                Status.LOADING,
                Status.SUCCESS
            )
            binding.includedToolbar.root.isVisible = it.status in listOf(
                Status.ERROR,
                Status.EMPTY
            )

            when (it.status) {
                Status.SUCCESS -> {
                    val data = it.data
                    listAdapter?.submitList(data)
                    // The count fills the list_your string, so three lists give "3".
                    binding.emptyText.text = getString(R.string.list_your, data?.size.toString())
                    // Posted so the scroll runs after the recycler has handled the newly submitted
                    // list.
                    binding.recyclerView.post { binding.recyclerView.scrollToPosition(0) }
                }

                else -> {}
            }
        }
    }

    private fun observeNewList() {
        // The key "customList" must match the one the create-list dialog writes; the observer is
        // tied to viewLifecycleOwner so it stops with the view.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<CustomListModel>("customList")
            ?.observe(viewLifecycleOwner) {
                // Clear the query first so the same value is emitted again and the lists reload
                viewModel.searchQuery.value = ""
                viewModel.searchQuery.value = viewModel.getCurrentUserId()
            }
    }

    private fun onCollectionButtonClick() {
        AnalyticsEvent.BundleEvent.DefaultClickEvent("button_click_event")
            .fillClick("add_to_collection", "film_detail").send()
        // The snackbar and the toggle only run inside runIfProBottomSheet's block.
        runIfProBottomSheet { showCollectionMessage() }
    }

    private fun showCollectionMessage() {
        // The message is chosen from the state before the toggle: isListed true gives "removed",
        // while false or a null state gives "added".
        if (viewModel.collectionState.value?.isListed == true) {
            showSnackbar(
                getString(R.string.removed_from_your_collection),
                activity?.findViewById(R.id.snackBar)
            )
        } else {
            showSnackbar(
                getString(R.string.added_to_your_collection),
                activity?.findViewById(R.id.snackBar)
            )
        }

        // Called after the snackbar, so the message always reflects the state it is about to
        // change.
        viewModel.addToCollection()
    }

    private fun onRecommendedButtonClick() {
        AnalyticsEvent.BundleEvent.DefaultClickEvent("button_click_event")
            .fillClick("add_to_recommended", "film_detail").send()
        runIfProBottomSheet { showRecommendedMessage() }
    }

    private fun showRecommendedMessage() {
        if (viewModel.recommendedState.value?.isListed == true) {
            showSnackbar(
                getString(R.string.removed_from_your_recommended),
                activity?.findViewById(R.id.snackBar)
            )
        } else {
            showSnackbar(
                getString(R.string.added_to_your_recommended),
                activity?.findViewById(R.id.snackBar)
            )
        }
        viewModel.addToRecommended()
    }

    private fun bindEmptyState() = with(binding.includedToolbar) {
        icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.library_add))
        title.text = getString(R.string.create_first_list)
    }

    private fun observeSaveResult() {
        observeLiveData(viewModel.status) { resource ->
            listAdapter?.updateProcessStatus(resource)
            when (resource.status) {
                Status.SUCCESS -> {
                    // On success, data is the pair of the list name and its id; null data gives a null name.
                    val listName = resource.data?.first

                    showToast(
                        getString(
                            R.string.film_added_list,
                            navArgs.film?.title,
                            listName
                        )
                    )
                }

                Status.ERROR -> {
                    // A null error message becomes an empty toast.
                    showToast(resource.message.orEmpty())
                }

                else -> Unit
            }
        }
    }

    private fun addFilmToCustomList(list: CustomListModel?) {
        val addToListRequest = AddToListRequest()
        // A Show key fills shows and a Movie key fills movies; any other type, or a null film,
        // leaves the request empty but it is still sent.
        when (navArgs.film?.type) {
            TraktType.Show.key -> {
                val ids = AddToListIds(navArgs.film?.traktId)
                val item = AddToListItem(ids)
                addToListRequest.shows = listOf(item)
            }

            TraktType.Movie.key -> {
                val ids = AddToListIds(navArgs.film?.traktId)
                val item = AddToListItem(ids)
                addToListRequest.movies = listOf(item)
            }
        }
        // Both the list id and name come from the tapped row and are null if the row's model or
        // its ids are null.
        viewModel.addToCustomList(addToListRequest, list?.ids?.trakt, list?.name)
    }

    private fun setupAdapter() {
        listAdapter = CustomListAdapter { addFilmToCustomList(it) }
        binding.recyclerView.run {
            adapter = listAdapter
            addItemDecoration(RecyclerItemDecoration(16))
            // The item layout serves as the skeleton shown while the recycler is in its loading
            // state.
            setSkeletonLayout(R.layout.item_custom_list)
        }
    }
}
