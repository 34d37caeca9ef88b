/*
 * Shows one custom movie list as a paged grid and lets the user browse, sort, search-and-add,
 * select, delete, edit and share it. The intent supplies the list item and its type, then initList
 * observes the view model's paged LiveData and submits each page to the grid adapter. The options
 * menu is stored in the view model, so the selection-mode and list-type helpers can show or hide
 * its items. Most changes run through view-model callbacks that report a DataState. On success the
 * in-memory list item is updated and setResultToCustomListActivity hands it back to the caller.
 */
package com.qualalin.filmograph.ui.customListDetail

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import com.qualalin.filmograph.R
import com.qualalin.filmograph.base.ImageBindingAdapter
import com.qualalin.filmograph.core.BaseActivity
import com.qualalin.filmograph.databinding.ActivityCustomListDetailBinding
import com.qualalin.filmograph.databinding.DialogCustomListAddMovieBinding
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.model.link.DynamicLinkModel
import com.qualalin.filmograph.model.movieSort.MovieSortItem
import com.qualalin.filmograph.repo.DataState
import com.qualalin.filmograph.ui.moviePagedListAdapter.MoviePagedListAdapter
import com.qualalin.filmograph.utils.LinkUtils
import com.qualalin.filmograph.utils.extensions.openMovie
import com.qualalin.filmograph.utils.extensions.toast
import com.qualalin.filmograph.utils.firebase.AnalyticsHelper
import com.qualalin.filmograph.utils.ui.MovieListItemDecoration

/**
 * Relies on BaseActivity for mBinding and viewModel, using the layout and view-model class
 * returned by the two overrides below.
 */
class CustomListDetailActivity :
    BaseActivity<ActivityCustomListDetailBinding, CustomListDetailActivityViewModel>() {

    override fun getViewModelKey() = CustomListDetailActivityViewModel::class.java

    override fun getLayoutRes(): Int = R.layout.activity_custom_list_detail

    /**
     * Assigned only in onShowAddMovieDialog, so the search helpers that read it must run after
     * that dialog has been built.
     */
    lateinit var addMovieDialogBinding: DialogCustomListAddMovieBinding

    /**
     * Holds the query listener currently registered, so initSearchList can remove it before adding
     * a new one and reopening the dialog does not stack listeners.
     */
    private var queryCallback: Observable.OnPropertyChangedCallback? = null

    /**
     * Called when the user clicks a movie in the list. Normally it opens the movie detail,
     * but while selection mode is on the click toggles the item's selection
     * through [onItemSelect]
     */
    private val movieClick: (MovieEntity) -> Unit = { movie ->
        if (viewModel.selectedMode.get()!!) {
            onItemSelect(movie)
        } else {
            openMovie(
                movie,
                "CustomListDetailActivity"
            )
        }
    }

    /**
     * Called when the user long clicks a movie in the list. For user custom lists it toggles
     * selection mode and calls [onItemSelect]; for other lists it behaves like a normal click
     * @see [movieClick]
     */
    private val movieLongClick: (MovieEntity) -> Unit = { movie ->
        if (viewModel.customListType == 1) {
            // If selection mode is off, it starts and the pressed movie becomes the first
            // selection. If it is on, closing clears selectedList, and onItemSelect then flips the
            // pressed movie's own flag.
            if (!viewModel.selectedMode.get()!!) {
                onStartSelectedMode()
            } else {
                onCloseSelectedMode()
            }
            onItemSelect(movie)
        } else {
            movieClick(movie)
        }
    }

    /**
     * We choose one movie in the current list as featured to list cover and call the [viewModel] method
     */
    private fun changeCustomListCover() {
        viewModel.changeCustomListCover { state ->
            if (state == DataState.Success) {
                toast(getString(R.string.success_change_cover_image))
                // The cover menu item is visible only while exactly one movie is selected (see
                // onItemSelect), so index 0 is that movie. Its backdrop is copied into the local
                // item so the returned result shows the new cover.
                viewModel.customListItem.get()?.backdropPath =
                    viewModel.selectedList[0].backdropPath
                setResultToCustomListActivity()
            } else if (state is DataState.Error) {
                toast(getString(R.string.unknown_error))
            }
        }
    }

    private fun changeGrid() {
        // The view model switches the grid type and span count, and the layout manager, adapter
        // and menu icon are then all read from those values so they stay in step.
        viewModel.setGridType()
        val layoutManager = mBinding.rvListDetailMovies.layoutManager as GridLayoutManager
        layoutManager.spanCount = viewModel.spanCount
        val adapter = mBinding.rvListDetailMovies.adapter as MoviePagedListAdapter
        adapter.changeGrid(viewModel.gridType)
        changeGridIcon(viewModel.menu, viewModel.gridType)
    }

    private fun clearList() {
        viewModel.clearList {
            // Reloading the list makes the adapter drop the removed movies, and the item count in
            // the returned result is reset to 0.
            initList()
            viewModel.customListItem.get()?.numberOfItems = 0
            setResultToCustomListActivity()
        }
    }

    private fun deleteList() {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.question_delete_list))
            .setPositiveButton(getString(R.string.yes)) { _, _ ->
                viewModel.deleteList {
                    // Result code 1 is reserved for deletion, while every other result uses the
                    // default of 2, and the screen closes once the list is gone.
                    setResultToCustomListActivity(1)
                    finish()
                }
            }.setNegativeButton(getString(R.string.cancel), null).create().show()
    }

    private fun deleteSelectedItems() {
        // Shows a loading state during the deletion, and the callback sets it back to Success
        // whether or not the deletion worked.
        viewModel.dataState.set(DataState.Fetching)
        viewModel.deleteSelectedList { state ->
            viewModel.dataState.set(DataState.Success)
            if (state == DataState.Success) {
                initList()
                // The count must be reduced before selectedList is cleared on the next step, or
                // nothing would be subtracted. For example, 10 items with 3 selected gives 7.
                viewModel.customListItem.get()?.numberOfItems?.toInt()?.let { count ->
                    viewModel.customListItem.get()?.numberOfItems =
                        count - viewModel.selectedList.size
                }
                viewModel.selectedList.clear()
                setResultToCustomListActivity()
            }
        }
    }

    private fun initAdapter() {
        // The adapter shares the view model's selectedMode field, so the items can follow
        // selection mode without being rebuilt.
        val adapter =
            MoviePagedListAdapter(
                movieClick,
                movieLongClick,
                viewModel.selectedMode
            )
        mBinding.rvListDetailMovies.adapter = adapter
        mBinding.rvListDetailMovies.layoutManager =
            GridLayoutManager(this, viewModel.spanCount)
        adapter.changeGrid(viewModel.gridType)

        // initAdapter is called only from onCreate, so this decoration is added once.
        mBinding.rvListDetailMovies.addItemDecoration(MovieListItemDecoration())
    }

    private fun initIntent() {
        // A missing type falls back to -1, which matches neither 1 nor 2. Long clicks then act as
        // plain clicks and no menu items are hidden for the list type. Without a list item,
        // nothing is loaded and the toolbar is not set up.
        viewModel.customListItem.set(intent.getParcelableExtra("CustomListItem"))
        viewModel.customListType = intent.getIntExtra("CustomListType", -1)
        if (viewModel.customListItem.get() != null) {
            initList()
            initToolbar()
        }
    }

    private fun initList() {
        // Observers on the old LiveData are removed first so a stale list cannot keep submitting
        // pages. The observer is then attached to whatever customListDetail holds after the fetch.
        viewModel.customListDetail?.removeObservers(this)
        viewModel.fetchCustomListDetail()
        viewModel.customListDetail?.observe(this,
            { list ->
                val adapter = mBinding.rvListDetailMovies.adapter as MoviePagedListAdapter
                adapter.submitList(list)
            }
        )
    }

    private fun initSearchList() {
        // Drops the listener from an earlier dialog before registering a new one.
        queryCallback?.let { viewModel.query.removeOnPropertyChangedCallback(it) }
        viewModel.query.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Each query change replaces searchResponseList with viewModel.searchList and
                // observes only that, so only the latest query's results reach the dialog's result
                // grid.
                viewModel.searchResponseList?.removeObservers(this@CustomListDetailActivity)
                viewModel.searchResponseList = viewModel.searchList
                viewModel.searchResponseList?.observe(this@CustomListDetailActivity, { response ->
                    val adapter =
                        addMovieDialogBinding.rvSearchResult.adapter as MoviePagedListAdapter
                    adapter.submitList(response)
                })
            }

        }.also { queryCallback = it })
    }

    private fun initSearchResultAdapter() {
        val adapter = MoviePagedListAdapter(
            callback = { movie ->
                viewModel.addItemsToCustomList({ state ->
                    viewModel.dataState.set(DataState.Success)
                    if (state == DataState.Success) {
                        toast(movie.title + " added to list")
                        viewModel.customListItem.get()?.numberOfItems?.toInt()?.let { count ->
                            viewModel.customListItem.get()?.numberOfItems = count + 1
                        }
                        initList()
                        setResultToCustomListActivity()
                    }
                }, movie)
            }
        )

        // The search grid always uses this fixed grid type, whatever viewModel.gridType holds.
        adapter.changeGrid(4)
        addMovieDialogBinding.rvSearchResult.addItemDecoration(MovieListItemDecoration())
        addMovieDialogBinding.rvSearchResult.adapter = adapter
    }

    private fun initSearchView() {
        addMovieDialogBinding.svAddMovie.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // Search runs while typing only when the text becomes empty, which restores the
                // empty-query prompt. Non-empty queries are searched only on submit.
                if (newText.isNullOrEmpty()) {
                    search(newText)
                }
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                search(query)
                return true
            }
        })
    }

    private fun initToolbar() {
        setSupportActionBar(mBinding.toolBar)
        // Called again after a successful edit, so the toolbar title shows the new name.
        supportActionBar?.title = viewModel.customListItem.get()?.name
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
    }

    /**
     * Undoes onStartSelectedMode by showing the seven items it hid and hiding delete and cancel.
     * It also hides the cover item that onItemSelect may have shown.
     */
    private fun onCloseSelectedMode() {
        viewModel.selectedMode.set(false)
        viewModel.selectedList.clear()
        val adapter =
            mBinding.rvListDetailMovies.adapter as MoviePagedListAdapter
        adapter.closeSelectedMode()
        viewModel.menu.findItem(R.id.item_grid)?.isVisible = true
        viewModel.menu.findItem(R.id.item_edit)?.isVisible = true
        viewModel.menu.findItem(R.id.item_sort)?.isVisible = true
        viewModel.menu.findItem(R.id.item_add_movie)?.isVisible = true
        viewModel.menu.findItem(R.id.item_clear)?.isVisible = true
        viewModel.menu.findItem(R.id.item_delete_list)?.isVisible = true
        viewModel.menu.findItem(R.id.item_share_list)?.isVisible = true
        viewModel.menu.findItem(R.id.item_delete)?.isVisible = false
        viewModel.menu.findItem(R.id.item_cancel)?.isVisible = false
        viewModel.menu.findItem(R.id.item_make_feature_image)?.isVisible = false
    }

    private fun onItemSelect(movie: MovieEntity) {
        // A null selection flag counts as unselected, so the first tap selects the movie.
        if (movie.isSelected.get() == true) {
            movie.isSelected.set(false)
            viewModel.selectedList.remove(movie)
        } else {
            movie.isSelected.set(true)
            viewModel.selectedList.add(movie)
        }
        // Changing the cover needs exactly one chosen movie, so that item is visible only when the
        // selection size is 1.
        viewModel.menu.findItem(R.id.item_make_feature_image)?.isVisible =
            viewModel.selectedList.size == 1
    }

    private fun onShowAddMovieDialog() {
        val builder = AlertDialog.Builder(this)
        // A new binding is made each time the dialog opens, replacing the lateinit field so the
        // search callbacks write into the newest dialog.
        addMovieDialogBinding = DialogCustomListAddMovieBinding.bind(
            layoutInflater.inflate(
                R.layout.dialog_custom_list_add_movie, null
            )
        )
        addMovieDialogBinding.viewModel = viewModel
        builder.setView(addMovieDialogBinding.root)
        // The result adapter must be set before the query listener is added, because that listener
        // casts rvSearchResult.adapter.
        initSearchResultAdapter()
        initSearchList()
        initSearchView()
        builder.setNeutralButton(getString(R.string.cancel)) { dialogInterface, _ ->
            dialogInterface.cancel()
        }
        builder.create().show()
    }

    private fun onStartSelectedMode() {
        viewModel.selectedMode.set(true)
        viewModel.menu.findItem(R.id.item_grid)?.isVisible = false
        viewModel.menu.findItem(R.id.item_edit)?.isVisible = false
        viewModel.menu.findItem(R.id.item_sort)?.isVisible = false
        viewModel.menu.findItem(R.id.item_add_movie)?.isVisible = false
        viewModel.menu.findItem(R.id.item_clear)?.isVisible = false
        viewModel.menu.findItem(R.id.item_delete_list)?.isVisible = false
        viewModel.menu.findItem(R.id.item_share_list)?.isVisible = false
        viewModel.menu.findItem(R.id.item_delete)?.isVisible = true
        viewModel.menu.findItem(R.id.item_cancel)?.isVisible = true
    }

    private fun search(query: String?) {
        query?.let {
            if (it.isEmpty()) {
                addMovieDialogBinding.emptyView.text = getString(R.string.enter_search_movie_query)
                // With an empty query the empty view shows a prompt and the search state is set to
                // Empty, while the query field is left unchanged.
                viewModel.searchDataState.set(DataState.Empty)
            } else {
                addMovieDialogBinding.emptyView.text = getString(R.string.empty_search)
                // Setting the query triggers the listener added in initSearchList, which then
                // observes the new results.
                viewModel.query.set(query)
            }
        }
    }

    private fun setMenuVisibilityForListType() {
        // Type 2, which is reported to analytics as "BestList", keeps grid, sort and share but
        // hides every item that would change the list.
        if (viewModel.customListType == 2) {
            viewModel.menu.findItem(R.id.item_edit)?.isVisible = false
            viewModel.menu.findItem(R.id.item_add_movie)?.isVisible = false
            viewModel.menu.findItem(R.id.item_clear)?.isVisible = false
            viewModel.menu.findItem(R.id.item_delete_list)?.isVisible = false
        }
    }

    /**
     * Passes the current list item back to the calling screen as the activity result
     */
    private fun setResultToCustomListActivity(resultCode: Int = 2) {
        // The result carries the possibly changed list item under the same "CustomListItem" key
        // the intent used.
        val returnIntent = Intent()
        val bundle = Bundle()
        bundle.putParcelable("CustomListItem", viewModel.customListItem.get())
        returnIntent.putExtras(bundle)
        setResult(resultCode, returnIntent)
    }

    private fun shareList() {
        viewModel.dataState.set(DataState.Fetching)
        // The loading state stays set until the dynamic-link callback runs. The link's fields come
        // from the current list item, with its image built from the backdrop path.
        with(mBinding.viewModel?.customListItem?.get()) {
            LinkUtils.createDynamicLinkAndShare(
                DynamicLinkModel(
                    type = 3,
                    id = this?.id,
                    title = this?.name,
                    description = this?.description,
                    imageUrl = ImageBindingAdapter.getImageUrl(
                        mBinding.viewModel?.customListItem?.get()?.backdropPath,
                        false
                    )
                ), applicationContext
            ) {
                viewModel.dataState.set(DataState.Success)
            }
        }
        // The analytics label depends on the list type: 2 is reported as "BestList" and any other
        // value as "UserCustomList".
        AnalyticsHelper.shareList(
            viewModel.customListItem.get(),
            if (viewModel.customListType == 2)
                "BestList"
            else "UserCustomList"
        )
    }

    private fun showEditDialog() {
        val builder = AlertDialog.Builder(this)
        val dialogLayout = layoutInflater.inflate(R.layout.dialog_custom_list_edit, null)
        builder.setView(dialogLayout)
        val tvTitle = dialogLayout.findViewById<TextView>(R.id.tv_dialog_title)!!
        val etTitle = dialogLayout.findViewById<EditText>(R.id.et_title)!!
        val etDesc = dialogLayout.findViewById<EditText>(R.id.et_desc)!!
        val switchPrivate = dialogLayout.findViewById<Switch>(R.id.switch_private)!!
        tvTitle.text = getString(R.string.edit_list)
        etTitle.setText(viewModel.customListItem.get()?.name)
        etDesc.setText(viewModel.customListItem.get()?.description)
        viewModel.customListItem.get()?.let {
            // The switch is pre-set from the item's public status, and on OK its checked state is
            // saved as public (1) or not public (0).
            switchPrivate.isChecked = it.getIsPublicStatus()
        }
        builder.setPositiveButton(getString(R.string.button_ok)) { _, _ ->
            val title = etTitle.text.toString()
            val description = etDesc.text.toString()
            val isPublic = switchPrivate.isChecked
            // An empty title is rejected with a toast and no edit is sent.
            if (etTitle.text.isNullOrEmpty()) {
                toast(getString(R.string.custom_list_title_empty_error))
            } else {
                viewModel.editCustomList(
                    title,
                    description,
                    isPublic
                ) { state ->
                    if (state == DataState.Success) {
                        toast(getString(R.string.success_custom_list_edit))

                        // The local item is changed only after the server reports Success, so a
                        // failed edit leaves the screen as it was.
                        viewModel.customListItem.get()?.name = title
                        viewModel.customListItem.get()?.description = description
                        viewModel.customListItem.get()?.setPublic(if (isPublic) 1 else 0)
                        initToolbar()
                        setResultToCustomListActivity()
                    } else if (state is DataState.Error) {
                        toast(getString(R.string.unknown_error))
                    }
                }
            }
        }
        builder.setNeutralButton(getString(R.string.cancel)) { dialogInterface, _ ->
            dialogInterface.cancel()
        }
        builder.create().show()
    }

    private fun showSortTypeDialog() {
        val items: List<MovieSortItem> = listOf(
            MovieSortItem(
                getString(R.string.original_order_desc),
                getString(R.string.original_order_desc_name)
            ),
            MovieSortItem(
                getString(R.string.original_order_asc),
                getString(R.string.original_order_asc_name)
            ),
            MovieSortItem(
                getString(R.string.original_title_desc),
                getString(R.string.original_title_desc_name)
            ),
            MovieSortItem(
                getString(R.string.original_title_asc),
                getString(R.string.original_title_asc_name)
            ),
            MovieSortItem(
                getString(R.string.release_date_desc),
                getString(R.string.release_date_desc_name)
            ),
            MovieSortItem(
                getString(R.string.release_date_asc),
                getString(R.string.release_date_asc_name)
            ),
            MovieSortItem(
                getString(R.string.vote_average_desc),
                getString(R.string.vote_average_desc_name)
            ),
            MovieSortItem(
                getString(R.string.vote_average_asc),
                getString(R.string.vote_average_asc_name)
            )
        )
        // The current sort type is passed to the adapter so it can show which option is active.
        val adapter = SortItemAdapter(
            this,
            R.layout.item_custom_list_sort,
            items,
            viewModel.sortType.get()
        )
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.choose_sort_type))
        // Picking an option stores its id as the sort type, reloads the list with it and closes
        // the dialog.
        builder.setSingleChoiceItems(adapter, 0) { dialog, which ->
            viewModel.sortType.set(items[which].id)
            initList()
            dialog.dismiss()
        }
        builder.setNeutralButton(getString(R.string.cancel)) { dialogInterface, _ ->
            dialogInterface.cancel()
        }
        builder.create().show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter must exist before initIntent, because initList casts the RecyclerView's
        // adapter when results arrive.
        mBinding.viewModel = viewModel
        initAdapter()
        initIntent()
        viewModel.sortType.set(getString(R.string.original_order_desc))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (menu != null) {
            // Keeping the menu in the view model lets the selection-mode, list-type and grid
            // helpers toggle its items, and every findItem call depends on this having run.
            viewModel.menu = menu
        }
        menuInflater.inflate(
            R.menu.menu_custom_list_detail, menu
        )
        // The grid icon is set to match the grid type as soon as the menu is inflated.
        changeGridIcon(
            viewModel.menu,
            viewModel.gridType
        )
        // The list-type rule is applied after inflation, so it overrides the default visibility
        // from the menu resource.
        setMenuVisibilityForListType()
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Each menu id goes to one helper. The up button goes back, and nothing else sets a result
        // on that path.
        when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.item_grid -> {
                changeGrid()
            }
            R.id.item_sort -> {
                showSortTypeDialog()
            }
            R.id.item_edit -> {
                showEditDialog()
            }
            R.id.item_delete -> {
                deleteSelectedItems()
            }
            R.id.item_cancel -> {
                onCloseSelectedMode()
            }
            R.id.item_add_movie -> {
                onShowAddMovieDialog()
            }
            R.id.item_clear -> {
                clearList()
            }
            R.id.item_delete_list -> {
                deleteList()
            }
            R.id.item_make_feature_image -> {
                changeCustomListCover()
            }
            R.id.item_share_list -> {
                shareList()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
