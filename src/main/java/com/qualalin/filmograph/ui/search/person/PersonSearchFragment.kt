/*
 * Shows paged person search results inside SearchActivity, letting the user open a person from the
 * list. On view ready, the fragment gives its view model the activity's shared personDataState, so
 * state set by the repository is seen by both screens. Each search call detaches observers from
 * the previous list, asks the view model for a new paged list and observes it, submitting each
 * page to the adapter.
 */
package com.qualalin.filmograph.ui.search.person

import androidx.lifecycle.Observer
import com.qualalin.filmograph.R
import com.qualalin.filmograph.core.BinderFragment
import com.qualalin.filmograph.databinding.FragmentPersonSearchBinding
import com.qualalin.filmograph.model.movieDetailResponse.Cast
import com.qualalin.filmograph.repo.DataState
import com.qualalin.filmograph.ui.search.SearchActivity
import com.qualalin.filmograph.utils.extensions.openPerson
import java.lang.ref.WeakReference

class PersonSearchFragment : BinderFragment<FragmentPersonSearchBinding, PersonSearchViewModel>() {

    override fun getLayoutRes(): Int = R.layout.fragment_person_search

    override fun getViewModelClass(): Class<PersonSearchViewModel> = PersonSearchViewModel::class.java

    override fun onViewReady() {
        super.onViewReady()
        // The cast throws if the fragment is hosted by any activity other than SearchActivity.
        viewModel.dataState = (activity as SearchActivity).viewModel.personDataState
        initAdapter()
        mBinding.get()?.let {
            it.viewModel = viewModel
        }

    }

    private fun initAdapter() {

        val adapter = PersonSearchListAdapter {
            // The search row is turned into a Cast with only id, name and profile path, as
            // openPerson expects.
            openPerson(Cast(id = it.id, name = it.name, profilePath = it.profilePath), "SearchActivity")
        }

        mBinding.get()?.rvPersonSearch?.run {
            this.adapter = adapter
        }
    }

    private fun initList() {
        // personList stays null until the first non-empty search, so nothing is observed before
        // then.
        viewModel.personList?.let {
            it.observe(this, Observer { personList ->
                if (personList != null) {
                    (mBinding.get()?.rvPersonSearch?.adapter as PersonSearchListAdapter).submitList(personList)
                }
            })
        }
    }

    fun search(query: String) {
        viewModel.personList?.let {
            // Dropping observers first stops pages of the previous query from reaching the adapter
            // after the list is replaced.
            it.removeObservers(this)
        }

        if (query.isEmpty()) {
            mBinding.get()?.let {
                it.emptyView?.text = getString(R.string.enter_search_movie_query)
            }
            // An empty query sets the state to Empty without querying the repository.
            viewModel.dataState.set(DataState.Empty)
        } else {
            mBinding.get()?.let {
                it.emptyView?.text = getString(R.string.empty_search)
            }
            viewModel.search(query)
            // This must follow viewModel.search, because search reassigns personList and initList
            // observes whatever list is current.
            initList()
        }
    }

    companion object {
        private var fragment: WeakReference<PersonSearchFragment>? = null

        fun newInstance(): PersonSearchFragment {
            // Returns a new instance each time and keeps a weak reference to the latest one.
            val instance = PersonSearchFragment()
            fragment = WeakReference(instance)
            return instance
        }
    }
}
