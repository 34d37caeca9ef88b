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
import com.qualalin.filmograph.databinding.FragmentPersonDetailBinding
import com.qualalin.filmograph.utils.recyclerview.GenericListAdapter
import com.qualalin.filmograph.utils.recyclerview.GenericPagingListAdapter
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
import listitem.itemConfig
import app.persondetail.PersonDetailFragmentArgs
import app.paging.ProgressLoadStateAdapter

@AndroidEntryPoint
class PersonDetailFragment :
    BaseFragment<FragmentPersonDetailBinding>(R.layout.fragment_person_detail) {

  override val viewModel: PersonDetailViewModel by viewModels()
  override val mBinding: FragmentPersonDetailBinding by viewBinding(FragmentPersonDetailBinding::bind)
  override val layoutRes: Int = R.menu.menu_person_detail
  private val args: PersonDetailFragmentArgs by navArgs()

  override fun onPreInit() {
    super.onPreInit()
    // Runs before the view exists; args.person may be null, and a null person or ids passes a null
    // slug on.
    viewModel.state.j(args.person)
    viewModel.query.p(args.person?.ids?.slug)
  }

  private fun setClickListeners() {
    mBinding.fabFacebook.setOnClickListener {
      // Each link is nullable, since the state value can be absent, so copyText may receive null.
      copyText(viewModel.state.i()?.facebookLink)
    }
    mBinding.fabTwitter.setOnClickListener {
      copyText(viewModel.state.i()?.twitterLink)
    }
    mBinding.fabInstagram.setOnClickListener {
      copyText(viewModel.state.i()?.instagramLink)
    }
    mBinding.fabImdb.setOnClickListener {
      copyText(viewModel.state.i()?.imdbLink)
    }
  }

  private fun setUpContainingLists() {
    val adapter = GenericPagingListAdapter()
    // The paging adapter is combined with a load state adapter into a ConcatAdapter
    mBinding.rvContainingLists.adapter = adapter.P(ProgressLoadStateAdapter())
    mBinding.rvContainingLists.j(RecyclerItemDecoration(itemSpacing = 8, edgeSpacing = 16))
    mBinding.rvContainingLists.setUpSkeleton(R.layout.favorites)
    // Bound to viewLifecycleOwner because the block touches mBinding views, which exist only while
    // the view does.
    adapter.K().collectInLifecycle(viewLifecycleOwner) { state ->
      mBinding.rvContainingLists.updateFromLoadState(state)
      // The empty text and the list are always shown opposite each other.
      val showEmpty = shouldShowEmptyState(state, adapter)
      mBinding.tvNoListsContainingThis.isVisible = showEmpty
      mBinding.rvContainingLists.isVisible = !showEmpty
    }
  }

  private fun setUpMoviesList() {
    val adapter = GenericListAdapter()
    mBinding.rvPersonMovies.adapter = adapter
    mBinding.rvPersonMovies.j(RecyclerItemDecoration(itemSpacing = 8, edgeSpacing = 16))
    mBinding.rvPersonMovies.setUpSkeleton(R.layout.recents)
  }

  private fun setUpShowsList() {
    val adapter = GenericListAdapter()
    mBinding.rvPersonShows.adapter = adapter
    mBinding.rvPersonShows.j(RecyclerItemDecoration(itemSpacing = 8, edgeSpacing = 16))
    mBinding.rvPersonShows.setUpSkeleton(R.layout.recents)
  }

  private fun observeContainingLists() {
    observeLiveData(viewModel.customListsLiveData) { pagingData ->
      lifecycleScope.launch {
        // Find the paging adapter among the adapters of the ConcatAdapter
        ((mBinding.rvContainingLists.contentAdapter as ConcatAdapter).adapters
            .find { it is GenericPagingListAdapter } as GenericPagingListAdapter)
            .submitData(pagingData)
      }
    }
  }

  private fun observeMovies() {
    observeLiveData(viewModel.personLiveData) { resource ->
      mBinding.rvPersonMovies.showLoadingState(resource.status)
      mBinding.rvPersonMovies.setLoadingStateVisibility(resource.status)
      mBinding.birthdayLabel.setEmptyStateVisibility(resource.status)
      // Only SUCCESS replaces the list; other statuses keep the last submitted items.
      when (resource.status) {
        Status.SUCCESS -> lifecycleScope.launch {
          (mBinding.rvPersonMovies.adapter as GenericListAdapter)
              .submitList(
                  resource.data?.toFilmItems(
                      itemConfig { viewModel.loadingCommands.send(it) }
                          .withSection("person_shows")
                          .withScreen("person_detail")))
        }
        else -> Unit
      }
    }
  }

  private fun observeShows() {
    observeLiveData(viewModel.personCreditsLiveData) { resource ->
      mBinding.rvPersonShows.showLoadingState(resource.status)
      mBinding.rvPersonShows.setLoadingStateVisibility(resource.status)
      mBinding.deathdayLabel.setEmptyStateVisibility(resource.status)
      when (resource.status) {
        Status.SUCCESS -> lifecycleScope.launch {
          (mBinding.rvPersonShows.adapter as GenericListAdapter)
              .submitList(
                  resource.data?.toFilmItems(
                      itemConfig { viewModel.loadingCommands.send(it) }
                          .withSection("person_shows")
                          .withScreen("person_detail")))
        }
        else -> Unit
      }
    }
  }

  override fun onPostViewInit() {
    super.onPostViewInit()
    mBinding.viewModel = viewModel
    setUpMoviesList()
    // Must run after setUpMoviesList: on SUCCESS the observer casts the RecyclerView's adapter to
    // GenericListAdapter, which throws if no adapter is set yet.
    observeMovies()
    setUpShowsList()
    // Same ordering rule as the movies list: the adapter has to be set before the first SUCCESS
    // arrives.
    observeShows()
    setUpContainingLists()
    // Must run after setUpContainingLists, because the observer expects the list's adapter to be
    // the ConcatAdapter holding a GenericPagingListAdapter, and the cast fails otherwise.
    observeContainingLists()
    setClickListeners()
    setUpToolbar(mBinding.toolbar)
  }

  override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
    when (menuItem.itemId) {
      // Name, biography and link may each be null when the state holds no value.
      R.id.share ->
          shareDynamicLink(
              viewModel.state.i()?.traktLink,
              viewModel.state.i()?.name,
              viewModel.state.i()?.biography)
    }
    // Every item, share included, still reaches the base class.
    return super.onMenuItemSelected(menuItem)
  }
}
