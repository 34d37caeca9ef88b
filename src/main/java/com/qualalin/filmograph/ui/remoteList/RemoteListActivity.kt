/*
 * Runs the remote lists screen: a toolbar, a navigation drawer whose header shows either the
 * signed-in user or a connect button, and a tab-linked ViewPager of fragments. onCreate binds the
 * header before wiring its click, then routes any launching intent, and onNewIntent routes later
 * intents the same way. Links arriving as a "deeplink" extra, a notification or a Firebase dynamic
 * link are matched by path segment and handed to the view model, which fetches the item and opens
 * its detail screen. The inflated options menu is stored on the view model so page changes and
 * grid toggling can show the grid item and swap its icon.
 */
package com.qualalin.filmograph.ui.remoteList

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.navigation.NavigationView
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.qualalin.filmograph.R
import com.qualalin.filmograph.core.BaseActivity
import com.qualalin.filmograph.core.BaseFragment
import com.qualalin.filmograph.databinding.ActivityRemoteListBinding
import com.qualalin.filmograph.databinding.HeaderNavBinding
import com.qualalin.filmograph.db.entities.NotificationEntity
import com.qualalin.filmograph.repo.DataState
import com.qualalin.filmograph.ui.login.LoginActivity
import com.qualalin.filmograph.ui.notificationDetail.NotificationDetailActivity
import com.qualalin.filmograph.ui.remoteList.genres.GenresFragment
import com.qualalin.filmograph.ui.remoteList.lists.ListsFragment
import com.qualalin.filmograph.utils.extensions.isAppInstalled
import com.qualalin.filmograph.utils.extensions.startNewTaskActivity
import com.qualalin.filmograph.utils.ui.ZoomOutPageTransformer

class RemoteListActivity : BaseActivity<ActivityRemoteListBinding, RemoteListActivityViewModel>() {

    /**
     * Assigned in initBinding; initConnectClick reads it, so that call must come after
     * initBinding.
     */
    private lateinit var navHeaderNavBinding: HeaderNavBinding

    override fun getLayoutRes(): Int = R.layout.activity_remote_list

    override fun getViewModelKey(): Class<RemoteListActivityViewModel> {
        return RemoteListActivityViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.viewModel = viewModel
        initBinding()
        initToolbar()
        initNavDrawer(mBinding.root, mBinding.toolBar, mBinding.navigationViewRemote)
        initViewPager()
        initUser()
        initConnectClick()
        parseDynamicLink(intent)
    }

    private fun initBinding() {
        // Binds the first header view of the drawer and gives it the same view model; the `!!`
        // throws if the layout has no navigation_view_remote.
        navHeaderNavBinding = HeaderNavBinding.bind(mBinding.root.findViewById<NavigationView>(R.id.navigation_view_remote)!!.getHeaderView(0))
        navHeaderNavBinding.setViewModel(viewModel)
    }

    private fun initConnectClick() {
        navHeaderNavBinding.connectTmdb.setOnClickListener { startNewTaskActivity(this, LoginActivity::class.java, null) }
    }

    private fun initToolbar() {
        setSupportActionBar(mBinding.toolBar)
        // An empty title keeps the toolbar from showing any text title while the home button stays
        // enabled.
        supportActionBar?.title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
    }

    private fun initViewPager() {
        val remoteListPagerAdapter = RemoteListPagerAdapter(supportFragmentManager, this)
        mBinding.viewpagerRemote.setPageTransformer(true, ZoomOutPageTransformer())
        mBinding.viewpagerRemote.adapter = remoteListPagerAdapter
        // Keeps up to four pages on each side alive, so more of the pager's fragments stay in
        // supportFragmentManager for changeGrid to reach.
        mBinding.viewpagerRemote.setOffscreenPageLimit(4)
        mBinding.remotePagertab.setupWithViewPager(mBinding.viewpagerRemote)
        mBinding.viewpagerRemote.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageSelected(position: Int) {
                // The grid switch is hidden on the first two pages
                viewModel.menu?.findItem(R.id.item_grid)?.isVisible = position != 0 && position != 1
            }
        })
    }

    private fun initUser() {
        // A non-null user shows the profile, hides the connect button and shows the logout item; a
        // null emission reverses all three.
        viewModel.userLiveData.observe(this, Observer {
            it?.let {
                viewModel.user.set(it)
                viewModel.profileVisibility.set(true)
                viewModel.connectVisibility.set(false)
                mBinding.navigationViewRemote.menu.findItem(R.id.item_logout).isVisible = true
            } ?: run {
                viewModel.profileVisibility.set(false)
                viewModel.connectVisibility.set(true)
                mBinding.navigationViewRemote.menu.findItem(R.id.item_logout).isVisible = false
            }
        })
    }

    private fun parseDynamicLink(intent: Intent?) {
        intent?.let {
            // The intent type acts as a routing tag; a "deeplink" intent must carry a "deeplink"
            // string extra or the `!!` throws, and Fetching is set first so the view model can end
            // it with Success.
            it.type?.let { type ->
                when (type) {
                    "deeplink" -> {
                        viewModel.dataState.set(DataState.Fetching)
                        val link = it.getStringExtra("deeplink")
                        parseLinkAndStart(link!!)
                    }
                    "notification" -> parseNotification(it.getParcelableExtra<NotificationEntity>("Notification"))
                }
            }

            // Checked for every intent whatever its type; when the intent holds no dynamic link
            // the result is null and nothing happens.
            FirebaseDynamicLinks.getInstance().getDynamicLink(it)
                    .addOnSuccessListener { data ->
                        data?.let {
                            viewModel.dataState.set(DataState.Fetching)
                            val link = "${it.link}"
                            // Drops the source query so the view model's last-segment parsing sees
                            // only the id, e.g. "…/movie/550?source=Filmograph" becomes
                            // "…/movie/550".
                            parseLinkAndStart(link.replace("?source=Filmograph", ""))
                        }
                    }
        }
    }

    private fun parseLinkAndStart(link: String) {
        // Checked in this order and only the first match is used; a link with none of the three
        // segments starts no lookup.
        if (link.contains("/list/"))
            viewModel.getCustomListById(link)
        else if (link.contains("/movie/"))
            viewModel.getMovieById(link)
        else if (link.contains("/person/"))
            viewModel.getPersonById(link)
    }

    private fun parseNotification(notification: NotificationEntity?) {
        notification?.let {
            // Types 1, 2 and 3 carry a content link routed like a deep link, and a null link is
            // ignored; 4 opens the notification's own detail screen; 5 hands the link to any app
            // that views it, printing the error when none exists.
            when (it.typeId) {
                1, 3, 2 -> {
                    run {
                        it.link?.let {
                            mBinding.viewModel?.dataState?.set(DataState.Fetching)
                            parseLinkAndStart(it)
                        }
                    }
                }
                4 -> {
                    val bundle = Bundle()
                    bundle.putParcelable("Notification", it)
                    startNewTaskActivity(this, NotificationDetailActivity::class.java, bundle)
                }
                5 -> {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.link)))
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
                6 -> {
                    // The link holds a package name: launch the app or open its store page
                    it.link?.let {
                        if (isAppInstalled(this, it)) {
                            // Null when the package has no launchable activity, in which case
                            // nothing is started.
                            packageManager.getLaunchIntentForPackage(it)?.let {
                                startActivity(it)
                            }
                        } else {
                            try {
                                // A device without an app handling market links throws
                                // ActivityNotFoundException, caught here.
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$it")))
                            } catch (e: ActivityNotFoundException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            menuInflater.inflate(R.menu.menu_remote, menu)
            viewModel.menu = menu
            // Repeats the onPageSelected visibility rule at inflation time, since the menu can be
            // created while the pager already sits on a later page.
            viewModel.menu!!.findItem(R.id.item_grid)?.isVisible = mBinding.viewpagerRemote.currentItem != 0 && mBinding.viewpagerRemote.currentItem != 1
            changeGridIcon(viewModel.menu!!, viewModel.gridType)
        }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Routes links that arrive while this activity is already running instead of launching a new
     * one.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        parseDynamicLink(intent)
    }

    private fun changeGrid() {
        // The stored grid type is advanced first, so the gridType reads below already return the
        // new value.
        viewModel.setGridType()

        supportFragmentManager.fragments.forEach {
            // Lists and genres pages are skipped; every other fragment in the manager must be a
            // BaseFragment or the cast throws.
            if (it !is ListsFragment && it !is GenresFragment) (it as BaseFragment<*>).changeGrid(viewModel.gridType, null, viewModel.spanCount)
        }

        viewModel.menu?.let { changeGridIcon(it, viewModel.gridType) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_grid -> changeGrid()
        }
        // Every item, the grid item included, is also passed on to the base implementation.
        return super.onOptionsItemSelected(item)
    }

}
