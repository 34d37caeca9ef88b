/*
 * Lists the signed-in user's custom lists, with pull-to-refresh, a menu action to create a list,
 * and navigation into a list's detail screen. The user LiveData gates everything: a non-null user
 * enables refresh and triggers initList. initList asks the view model to fetch, then observes a
 * LiveData that itself delivers another LiveData of items. Only the latest inner source stays
 * observed, and its emissions go to the CustomListAdapter and stop the refresh spinner. Results
 * from the detail screen either reload the whole list or replace a single item.
 */
package com.qualalin.filmograph.ui.customList

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.Switch
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.qualalin.filmograph.R
import com.qualalin.filmograph.core.BaseActivity
import com.qualalin.filmograph.databinding.ActivityCustomListBinding
import com.qualalin.filmograph.model.customListResponse.CustomListItem
import com.qualalin.filmograph.repo.DataState
import com.qualalin.filmograph.ui.customListDetail.CustomListDetailActivity
import com.qualalin.filmograph.utils.extensions.toast
import com.qualalin.filmograph.utils.firebase.AnalyticsHelper
import com.qualalin.filmograph.utils.ui.MovieListItemDecoration

class CustomListActivity : BaseActivity<ActivityCustomListBinding, CustomListViewModel>() {

    /**
     * The inner LiveData currently observed, kept so it can be detached when customList emits a
     * new source; otherwise older sources would keep submitting lists.
     */
    private var observedList: LiveData<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.viewModel = viewModel

        initToolbar()
        initUser()
        initAdapter()
        initRefreshLayout()

    }

    override fun getLayoutRes(): Int = R.layout.activity_custom_list


    override fun getViewModelKey(): Class<CustomListViewModel>? {
       return CustomListViewModel::class.java
    }

    private fun initToolbar() {
        setSupportActionBar(mBinding.toolBar)
        supportActionBar?.title = getString(R.string.your_list)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_custom_list,menu)
        return super.onCreateOptionsMenu(menu)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both branches fall through to the superclass call, which supplies the return value.
        when(item?.itemId){
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.item_add_list -> {
                createCustomList()
            }
        }
        return super.onOptionsItemSelected(item)
    }


    private fun initUser() {
        mBinding.viewModel?.userLiveData?.observe(this, Observer {
            viewModel.user.set(it)
            // Refresh is disabled while no user is set, and a null user also skips loading the
            // list.
            mBinding.srlCustomList.isEnabled = (it != null)
            if (it != null) {
                initList()
            }
        })
    }

    private fun initAdapter() {
        val adapter = CustomListAdapter({
            val bundle = Bundle()
            // The item goes under the key CustomListItem along with type 1; onActivityResult
            // dispatches only on resultCode, not on request code 4.
            bundle.putParcelable("CustomListItem",it)
            bundle.putInt("CustomListType",1)

            val intent = Intent(this@CustomListActivity, CustomListDetailActivity::class.java)
            intent.putExtras(bundle)
            startActivityForResult(intent,4)

            AnalyticsHelper.customListClicked(it,"UserCustomList")
        })
        mBinding.rvCustomList.adapter = adapter
        mBinding.rvCustomList.addItemDecoration(MovieListItemDecoration())
    }

    private fun initList() {
        viewModel.fetchCustomList()
        // Removing old observers first keeps repeated calls from refresh, list creation or result
        // code 1 from stacking duplicate observers on customList.
        viewModel.customList.removeObservers(this)
        viewModel.customList.observe(this, Observer{data ->
            observedList?.removeObservers(this)
            observedList = data
            data.observe(this, Observer {
                    (mBinding.rvCustomList.adapter as CustomListAdapter).submitList(it)
                    // Stops the pull-to-refresh spinner once any list arrives.
                    mBinding.srlCustomList.isRefreshing = false
            })

        })
    }

    private fun initRefreshLayout() {
        mBinding.srlCustomList.setOnRefreshListener {
           initList()
        }
    }

    private fun createCustomList() {
        // Creating a list requires a logged-in user; otherwise only a toast is shown and no dialog
        // opens.
        if(mBinding.viewModel?.user?.get() == null){
            toast(getString(R.string.please_login))
            return
        }
        showCreateListDialog()
    }

    private fun showCreateListDialog() {
        val builder = AlertDialog.Builder(this@CustomListActivity)
        val layout: View = layoutInflater.inflate(R.layout.dialog_custom_list_edit, null)
        builder.setView(layout)
        val etTitle: EditText = layout.findViewById(R.id.et_title)!!
        val etDesc: EditText = layout.findViewById(R.id.et_desc)!!
        val switch: Switch = layout.findViewById(R.id.switch_private)!!

        builder.setPositiveButton(getString(R.string.button_ok)) { _, _ ->

            val title = etTitle.text.toString()
            val desc = etDesc.text.toString()
            val isPrivate = switch.isChecked

            // An empty title shows an error toast and sends no request; the description may be
            // empty.
            if (etTitle.text.isNullOrEmpty()) {
                toast(getString(R.string.custom_list_title_empty_error))
                return@setPositiveButton
            }
            viewModel.createCustomList(title, desc, isPrivate) {
                when (it) {
                    DataState.Success -> {
                        toast(getString(R.string.success_create_list))
                        // Reloads so the new list appears; DataState values other than Success and
                        // Error are ignored.
                        initList()
                    }
                    is DataState.Error ->{
                        toast(getString(R.string.unknown_error))
                    }
                    else -> {}
                }

            }
        }

        builder.setNeutralButton(getString(R.string.cancel)) { dialog, _ ->
            dialog.cancel()
        }
        builder.create().show()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(resultCode){
            // Result 1 reloads all lists, result 2 replaces one item with the one returned under
            // CustomListItem, and any other code does nothing.
            1->{
                initList()
            }
            2->{
                val item = data?.getParcelableExtra<CustomListItem>("CustomListItem")

                (mBinding.rvCustomList.adapter as CustomListAdapter).changeItem(item)
            }
        }

    }
}
