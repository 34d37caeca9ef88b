/*
 * Displays a person's detail screen. onPreInit seeds the view model with the person passed as a
 * navigation argument, and onPostViewInit then wires three horizontal lists, four copy-link
 * buttons and the toolbar. The two CellAdapter lists are driven by Resource LiveData, each of
 * which also toggles a loading state and an empty label. The paging list uses an ItemListAdapter
 * with a progress footer, and its load states decide whether the list or knownForLabel is shown.
 * Each list's adapter must be attached before its observer runs, because the observers find their
 * adapters by casting.
 */
package com.qualalin.filmograph.ui.personDetail

import android.view.MenuItem
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import com.qualalin.filmograph.R
import com.qualalin.filmograph.base.BaseFragment
import com.qualalin.filmograph.core.Status
import app.databinding.PersonDetailBinding
import com.qualalin.filmograph.utils.recyclerview.CellAdapter
import com.qualalin.filmograph.utils.recyclerview.ItemListAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.util.RecyclerItemDecoration
import app.coroutine.collectInLifecycle
import app.coroutine.copyText
import app.coroutine.observeLiveData
import app.coroutine.setEmptyStateVisibility
import app.coroutine.setLoadingStateVisibility
import app.coroutine.shouldShowEmptyState
import app.coroutine.toFilmItems
import app.coroutine.viewBinding
import kotlinx.coroutines.launch
import list.commandListener
import app.persondetail.PersonDetailFragmentArgs
import app.paging.ProgressLoadStateAdapter

@AndroidEntryPoint
class PersonDetailFragment :
    Hilt_PersonDetailFragment<PersonDetailBinding>(R.layout.fragment_person_detail) {

  override val viewModel: PersonDetailViewModel by viewModels()
  override val mBinding: PersonDetailBinding by viewBinding(PersonDetailBinding::bind)
  override val layoutRes: Int = R.menu.menu_person_detail
  private val args: PersonDetailFragmentArgs by navArgs()

  /**
   * Runs before the views are initialised. state holds the person that the click listeners and the
   * share menu read later. query gets the person's slug, which is null when the argument person or
   * its ids are missing.
   */
  override fun onPreInit() {
    super.onPreInit()
    viewModel.state.set(args.person)
    viewModel.query.value = args.person?.ids?.slug
  }

  /**
   * Each button reads its link at click time, so it copies whatever the current state person
   * holds. If state is empty, copyText receives null.
   */
  private fun setClickListeners() {
    mBinding.fabFacebook.setOnClickListener {
      copyText(viewModel.state.get()?.facebookLink)
    }
    mBinding.fabTwitter.setOnClickListener {
      copyText(viewModel.state.get()?.twitterLink)
    }
    mBinding.fabInstagram.setOnClickListener {
      copyText(viewModel.state.get()?.instagramLink)
    }
    mBinding.fabImdb.setOnClickListener {
      copyText(viewModel.state.get()?.imdbLink)
    }
  }

  /**
   * Sets up filmsRecycler for paged items. The load-state collector is bound to
   * viewLifecycleOwner, so it stops when the view is destroyed.
   */
  private fun setUpContainingLists() {
    val adapter = ItemListAdapter()
    // The paging adapter is combined with a load state adapter into a ConcatAdapter
    mBinding.filmsRecycler.adapter = adapter.withLoadStateFooter(ProgressLoadStateAdapter())
    mBinding.filmsRecycler.addItemDecoration(RecyclerItemDecoration(rightSpacing = 8, leftSpacing = 16))
    mBinding.filmsRecycler.setSkeletonLayout(R.layout.item_horizantal_loading)
    adapter.loadStateFlow.collectInLifecycle(viewLifecycleOwner) { state ->
      mBinding.filmsRecycler.updateFromLoadState(state)
      // When the empty state applies, knownForLabel is shown and the list is hidden; otherwise the
      // list is shown and the label is hidden.
      val showEmpty = state.shouldShowEmptyState(adapter)
      mBinding.knownForLabel.isVisible = showEmpty
      mBinding.filmsRecycler.isVisible = !showEmpty
    }
  }

  private fun setUpMoviesList() {
    val adapter = CellAdapter()
    mBinding.creditsRecycler.adapter = adapter
    mBinding.creditsRecycler.addItemDecoration(RecyclerItemDecoration(rightSpacing = 8, leftSpacing = 16))
    mBinding.creditsRecycler.setSkeletonLayout(R.layout.item_horizantal_loading)
  }

  private fun setUpShowsList() {
    val adapter = CellAdapter()
    mBinding.photosRecycler.adapter = adapter
    mBinding.photosRecycler.addItemDecoration(RecyclerItemDecoration(rightSpacing = 8, leftSpacing = 16))
    mBinding.photosRecycler.setSkeletonLayout(R.layout.item_horizantal_loading)
  }

  /**
   * submitData suspends, so each PagingData emission is submitted from a coroutine in the view's
   * lifecycle scope. If no ItemListAdapter is found in the ConcatAdapter, find returns null and
   * the cast throws.
   */
  private fun observeContainingLists() {
    observeLiveData(viewModel.customListsLiveData) { pagingData ->
      viewLifecycleOwner.lifecycleScope.launch {
        // Find the paging adapter among the adapters of the ConcatAdapter
        ((mBinding.filmsRecycler.contentAdapter as ConcatAdapter).adapters
            .find { it is ItemListAdapter } as ItemListAdapter)
            .submitData(pagingData)
      }
    }
  }

  /**
   * personLiveData drives creditsRecycler and birthdayLabel. Every status updates the loading and
   * empty visibility, but only SUCCESS replaces the list's contents.
   */
  private fun observeMovies() {
    observeLiveData(viewModel.personLiveData) { resource ->
      mBinding.creditsRecycler.showLoadingState(resource.status)
      setLoadingStateVisibility(mBinding.creditsRecycler, resource.status)
      setEmptyStateVisibility(mBinding.birthdayLabel, resource.status)
      when (resource.status) {
        Status.SUCCESS -> lifecycleScope.launch {
          (mBinding.creditsRecycler.adapter as CellAdapter)
              .submitList(
                  resource.data?.toFilmItems(
                      commandListener { viewModel.loadingCommands.send(it) }
                          .withSection("person_shows")
                          .withName("person_detail")))
        }
        else -> Unit
      }
    }
  }

  /**
   * Mirrors observeMovies, but with personCreditsLiveData, photosRecycler and deathdayLabel. It
   * uses the same section and name tags.
   */
  private fun observeShows() {
    observeLiveData(viewModel.personCreditsLiveData) { resource ->
      mBinding.photosRecycler.showLoadingState(resource.status)
      setLoadingStateVisibility(mBinding.photosRecycler, resource.status)
      setEmptyStateVisibility(mBinding.deathdayLabel, resource.status)
      when (resource.status) {
        Status.SUCCESS -> lifecycleScope.launch {
          (mBinding.photosRecycler.adapter as CellAdapter)
              .submitList(
                  resource.data?.toFilmItems(
                      commandListener { viewModel.loadingCommands.send(it) }
                          .withSection("person_shows")
                          .withName("person_detail")))
        }
        else -> Unit
      }
    }
  }

  override fun onPostViewInit() {
    super.onPostViewInit()
    // Gives the layout's binding expressions access to the view model.
    mBinding.setViewModel(viewModel)
    setUpMoviesList()
    // Must run after setUpMoviesList: on SUCCESS the observer casts the RecyclerView's adapter to
    // CellAdapter, which throws if no adapter is set yet.
    observeMovies()
    // Must precede observeShows for the same reason: the observer casts the adapter to
    // CellAdapter.
    setUpShowsList()
    observeShows()
    setUpContainingLists()
    // Must run after setUpContainingLists, because the observer expects the list's adapter to be
    // the ConcatAdapter holding a ItemListAdapter, and the cast fails otherwise.
    observeContainingLists()
    setClickListeners()
    initToolbar(mBinding.toolbar)
  }

  /**
   * Share passes the person's traktLink, name and biography from state to shareDynamicLink. All
   * three are null when no person is set. Every item, including share, is also passed to super,
   * and its result is returned.
   */
  override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
    when (menuItem.itemId) {
      R.id.share ->
          shareDynamicLink(
              viewModel.state.get()?.traktLink,
              viewModel.state.get()?.name,
              viewModel.state.get()?.biography)
    }
    return super.onMenuItemSelected(menuItem)
  }
}
