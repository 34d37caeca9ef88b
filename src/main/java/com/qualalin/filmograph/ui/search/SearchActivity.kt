/*
 * Runs a two-page search screen for movies and people that share one query field and one
 * data-state view. Changes to the view model's query are pushed to each attached movie or person
 * search fragment. Each page's data state reaches the shared binding only while that page is
 * showing, and a page swipe copies in the new page's state. The callbacks are registered in
 * onCreate, after the binding gets its view model, and removed in onDestroy.
 */
package com.qualalin.filmograph.ui.search

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.Observable
import androidx.viewpager.widget.ViewPager
import com.qualalin.filmograph.R
import com.qualalin.filmograph.core.BaseActivity
import com.qualalin.filmograph.databinding.ActivitySearchBinding
import com.qualalin.filmograph.repo.DataState
import com.qualalin.filmograph.ui.search.movie.MovieSearchFragment
import com.qualalin.filmograph.ui.search.person.PersonSearchFragment
import com.qualalin.filmograph.utils.ui.ZoomOutPageTransformer

class SearchActivity : BaseActivity<ActivitySearchBinding, SearchActivityViewModel>() {
    /**
     * Runs on every change to viewModel.query and walks the fragments the manager currently holds,
     * so only added pages receive the new query.
     */
    private val queryChangeCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            supportFragmentManager.fragments.forEach {
                if (it is MovieSearchFragment)
                    it.search(viewModel.query.get()!!)
                if (it is PersonSearchFragment)
                    it.search(viewModel.query.get()!!)
            }
        }
    }

    private val movieDataStateChangeCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Position 0 is the movie page because of the adapter's list order, so a finished
            // movie search on the people tab leaves the shared view alone.
            if (mBinding.searchPager.currentItem == 0)
                mBinding.dataState = viewModel.movieDataState.get()
        }
    }

    private val personDataStateChangeCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Position 1 is the person page, matching the second entry in SearchPagerAdapter.
            if (mBinding.searchPager.currentItem == 1)
                mBinding.dataState = viewModel.personDataState.get()
        }
    }

    override fun getViewModelKey(): Class<SearchActivityViewModel>? {
        return SearchActivityViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_search
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding.viewModel = viewModel

        // Gives the shared view a state before any page has reported one.
        mBinding.dataState = DataState.Empty

        initToolbar()
        initViewPager()
        initQuery()
        initDataStates()

        // Puts focus on the search field so the user can type straight away.
        mBinding.etSearch.requestFocus()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model's observables hold these callbacks, and the callbacks reference this
        // activity, so they are removed here so that they stop reaching it after destroy.
        viewModel.query.removeOnPropertyChangedCallback(queryChangeCallback)
        viewModel.personDataState.removeOnPropertyChangedCallback(personDataStateChangeCallback)
        viewModel.movieDataState.removeOnPropertyChangedCallback(movieDataStateChangeCallback)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item?.itemId) {
            android.R.id.home ->   onBackPressed()
        }
        return false
    }

    private fun initDataStates(){
        viewModel.movieDataState.addOnPropertyChangedCallback(movieDataStateChangeCallback)
        viewModel.personDataState.addOnPropertyChangedCallback(personDataStateChangeCallback)
    }

    private fun initQuery() {
        viewModel.query.addOnPropertyChangedCallback(queryChangeCallback)
    }

    private fun initToolbar() {
        setSupportActionBar(mBinding.toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun initViewPager() {
        val adapter = SearchPagerAdapter(supportFragmentManager, this)
        mBinding.searchPager.apply {
            this.adapter = adapter
            // With two pages, a limit of 2 keeps both fragments attached, so queryChangeCallback
            // finds and updates both of them, not just the visible one.
            offscreenPageLimit = 2
            setPageTransformer(true, ZoomOutPageTransformer())
            // The shared state view takes the state of the page swiped to.
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    mBinding.dataState = if (position == 0) viewModel.movieDataState.get() else viewModel.personDataState.get()
                }
            })
        }

        // The tab labels come from SearchPagerAdapter.getPageTitle.
        mBinding.searchPagertab.setupWithViewPager(mBinding.searchPager)
    }
}
