/*
 * Sets up the pager and tabs, then drives an options menu that switches between grid mode (grid
 * item shown) and selection mode (delete and cancel shown). Grid changes, deletion and closing the
 * selection are sent to every LocalListFragment the fragment manager currently holds. The menu is
 * stored in the view model by onCreateOptionsMenu, and the selection and grid methods read it from
 * there, so they need the menu to be created first.
 */
package com.qualalin.filmograph.ui.localList

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.qualalin.filmograph.R
import com.qualalin.filmograph.core.BaseActivity
import com.qualalin.filmograph.databinding.ActivityLocalListBinding
import com.qualalin.filmograph.ui.localList.localListFragment.LocalListFragment

/**
 * The films kept on the device: the favorite, watch later and watched pages. The drawer opens it
 * at the page given under "PAGE". A long press on a film starts the selection, whose films the
 * delete item takes off their list.
 */
class LocalListActivity : BaseActivity<ActivityLocalListBinding, LocalListActivityViewModel>() {

    override fun getLayoutRes(): Int = R.layout.activity_local_list

    override fun getViewModelKey(): Class<LocalListActivityViewModel> = LocalListActivityViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(mBinding.toolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mBinding.viewpagerLocal.adapter = LocalListPagerAdapter(supportFragmentManager, this)
        // All three pages stay created, so the grid and selection changes reach each of them.
        mBinding.viewpagerLocal.offscreenPageLimit = 2
        mBinding.localPagertab.setupWithViewPager(mBinding.viewpagerLocal)
        // Without "PAGE" the first page opens.
        mBinding.viewpagerLocal.currentItem = intent.getIntExtra("PAGE", 0)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_local_list, menu)
        // Stored so the selection methods can later show or hide the grid, delete and cancel
        // items.
        viewModel.menu = menu
        changeGridIcon(menu, viewModel.gridType)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.item_grid -> changeGrid()
            R.id.item_delete -> {
                // Each fragment deletes its own selection first; closing afterwards then clears
                // the selections.
                localListFragments().forEach { it.deleteSelectedList() }
                onCloseSelectedMode()
            }
            R.id.item_cancel -> onCloseSelectedMode()
        }
        // super runs after the handling, and its result is returned for every item.
        return super.onOptionsItemSelected(item)
    }

    fun onStartSelectedMode() {
        viewModel.selectedMode.set(true)
        viewModel.menu.findItem(R.id.item_grid)?.isVisible = false
        viewModel.menu.findItem(R.id.item_delete)?.isVisible = true
        viewModel.menu.findItem(R.id.item_cancel)?.isVisible = true
    }

    fun onCloseSelectedMode() {
        viewModel.selectedMode.set(false)
        localListFragments().forEach { it.closeSelectedMode() }
        viewModel.menu.findItem(R.id.item_grid)?.isVisible = true
        viewModel.menu.findItem(R.id.item_delete)?.isVisible = false
        viewModel.menu.findItem(R.id.item_cancel)?.isVisible = false
    }

    private fun changeGrid() {
        viewModel.setGridType()
        // Each page receives the new grid type and span count, with null as the second argument.
        localListFragments().forEach { it.changeGrid(viewModel.gridType, null, viewModel.spanCount) }
        // The icon is chosen from the grid type just saved.
        changeGridIcon(viewModel.menu, viewModel.gridType)
    }

    /**
     * Only fragments currently held by the manager receive the calls.
     */
    private fun localListFragments() = supportFragmentManager.fragments.filterIsInstance<LocalListFragment>()
}
