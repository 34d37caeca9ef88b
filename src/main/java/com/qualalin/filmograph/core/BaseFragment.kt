/*
 * Dagger-injected fragment base. onCreate obtains the ViewModel of the class a subclass names,
 * scoped to this fragment and built by the injected factory. It also turns on the options menu
 * when getMenuRes returns a nonzero id. onCreateView inflates getLayoutRes into the container.
 * Error strings sent to onError appear in an alert dialog, and the click callbacks do nothing
 * unless overridden. changeGrid requires the RecyclerView to use a GridLayoutManager and a
 * MoviePagedListAdapter.
 */
package com.qualalin.filmograph.core

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.annotation.MenuRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualalin.filmograph.base.AdapterClickListener
import com.qualalin.filmograph.repo.PrefRepo
import com.qualalin.filmograph.ui.BaseView
import com.qualalin.filmograph.ui.moviePagedListAdapter.MoviePagedListAdapter
import com.qualalin.filmograph.utils.AutoClearedValue
import com.qualalin.filmograph.utils.NavigationController
import com.qualalin.filmograph.utils.extensions.inflate
import dagger.android.support.DaggerFragment
import javax.inject.Inject

abstract class BaseFragment<VM : ViewModel> : DaggerFragment(), BaseView, AdapterClickListener {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var prefRepo: PrefRepo
    
    protected lateinit var viewModel: VM

    @LayoutRes
    protected abstract fun getLayoutRes(): Int

    protected abstract fun getViewModelClass(): Class<VM>

    @MenuRes
    protected open fun getMenuRes(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navigationController = NavigationController(activity as Activity)
        AutoClearedValue<NavigationController>(this, navigationController)
        // A menu id of 0 means the fragment has no menu.
        if (getMenuRes() != 0) setHasOptionsMenu(true)
        // viewModel is lateinit, so reading it before onCreate has run throws.
        viewModel = ViewModelProvider(this, viewModelFactory).get(getViewModelClass())
    }

    override fun onClick(item: Any?, type: Int) {}

    override fun onLongClick(item: Any?, type: Int) {}

    /**
     * Null messages are dropped without showing anything.
     */
    override fun onError(e: String?) {
        if (e != null) {
            showAlert(e)
        }
    }

    /**
     * Read from prefRepo on each access, so changes to the stored value are picked up the next
     * time.
     */
    open val spanCount: Int get() = prefRepo.getSpanCount()

    /**
     * Both casts throw if recyclerView is null, its layout manager is not a GridLayoutManager or
     * its adapter is not a MoviePagedListAdapter. The new span count and gridType are applied to
     * the layout manager and the adapter respectively.
     */
    open fun changeGrid(gridType: Int, recyclerView: RecyclerView?, spanCount: Int) {
        val gridLayoutManager = recyclerView?.layoutManager as GridLayoutManager
        gridLayoutManager.spanCount = spanCount
        (recyclerView.adapter as MoviePagedListAdapter).changeGrid(gridType)
    }

    /**
     * No dialog is shown when the fragment has no activity, and a BadTokenException from a window
     * that is already gone is swallowed.
     */
    fun showAlert(message: String) {
        try {
            val activity = activity
            if (activity != null) {
                val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
                builder.setMessage(message)
                builder.setTitle("Error")
                builder.setPositiveButton(android.R.string.ok, null).show()
            }
        } catch (e: WindowManager.BadTokenException) {
        }
    }

    /**
     * With a null container no view is created and null is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return if (container != null) {
            container.inflate(getLayoutRes())
        } else null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
