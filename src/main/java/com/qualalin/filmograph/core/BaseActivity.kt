/*
 * Abstract base for the app's screens that applies the colour theme chosen in preferences, sets up
 * a data-bound layout and an optional view model, and watches connectivity to show or hide a
 * lost-connection snackbar. Subclasses supply the layout and view-model class; the theme is read
 * and applied before the framework's onCreate, and read again on each resume so that a changed
 * preference recreates the screen. A shared navigation drawer routes to the list, search, settings
 * and other screens, gates the custom list behind a purchase and handles logout. On resume it
 * starts billing and keeps the unlock-pro drawer item's visibility in step with purchase results.
 */
package com.qualalin.filmograph.core

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.qualalin.filmograph.App
import com.qualalin.filmograph.R
import com.qualalin.filmograph.databinding.DialogUnlockProBinding
import com.qualalin.filmograph.repo.BillingRepo
import com.qualalin.filmograph.repo.PrefRepo
import com.qualalin.filmograph.repo.UserRepo
import com.qualalin.filmograph.ui.aboutApp.AboutAppActivity
import com.qualalin.filmograph.ui.customList.CustomListActivity
import com.qualalin.filmograph.ui.discover.DiscoverActivity
import com.qualalin.filmograph.ui.localList.LocalListActivity
import com.qualalin.filmograph.ui.notification.NotificationActivity
import com.qualalin.filmograph.ui.ratingList.RatingListActivity
import com.qualalin.filmograph.ui.remoteList.RemoteListActivity
import com.qualalin.filmograph.ui.search.SearchActivity
import com.qualalin.filmograph.ui.settings.SettingsActivity
import com.qualalin.filmograph.utils.extensions.startNewTaskActivity
import com.qualalin.filmograph.utils.extensions.toast
import dagger.android.AndroidInjection
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * VB is the generated binding for getLayoutRes(); VM is resolved through the injected factory
 * using getViewModelKey().
 */
abstract class BaseActivity<VB : ViewDataBinding, VM : ViewModel> : DaggerAppCompatActivity() {

    lateinit var mBinding: VB
    lateinit var unlockDialogBinding: DialogUnlockProBinding
    /**
     * Assigned only when getViewModelKey() returns a class, so reading it in a subclass that
     * returns null throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM
    lateinit var connectionSnackbar: Snackbar
    /**
     * Theme preference value captured in onCreate; setThemeColor compares against it to detect a
     * change made while this instance was alive.
     */
    private var oldTheme: String? = null
    var billingClient: BillingClient? = null

    @LayoutRes
    protected abstract fun getLayoutRes(): Int

    protected abstract fun getViewModelKey(): Class<VM>?

    open fun onInject() {

    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var userRepo: UserRepo

    @Inject
    lateinit var prefRepo: PrefRepo

    @Inject
    lateinit var billingRepo: BillingRepo

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate and setContentView so the inflated views pick
        // up its attributes.
        val pref = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        oldTheme = pref.getString(getString(R.string.pref_theme), getString(R.string.green_land))
        setThemeColor()
        // Injection has to run before the view model is built, because viewModelFactory is one of
        // the injected fields.
        AndroidInjection.inject(this)
        getViewModelKey()?.let {
            viewModel = ViewModelProvider(this, viewModelFactory).get(it)
        }
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, getLayoutRes())
        mBinding.lifecycleOwner = this
        // Registered here and unregistered in onDestroy, so the receiver is active for this
        // activity's whole lifetime.
        registerReceiver(connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(connectivityReceiver)
    }

    private fun gotoLocalList(page: Int) {
        val intent = Intent(this, LocalListActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The page index selects the tab: the drawer passes 0 for favourites, 1 for to-watch and 2
        // for watched.
        intent.putExtra("PAGE", page)
        startActivity(intent)
    }

    private fun hideKeyboard(pActivity: Activity) {
        // Does nothing when no view has focus, since there is then no window token to hide the
        // keyboard from.
        pActivity.window.let { window ->
            window.currentFocus?.let {
                val imm = pActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(window.currentFocus?.windowToken, 0)
            }
        }
    }

    private val connectivityReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Each broadcast re-reads the current state rather than trusting the intent, so the
            // snackbar always matches the latest connectivity.
            showConnectionSnack(isConnect)
        }
    }

    /**
     * True only when an active network exists and reports connected; a NullPointerException while
     * querying is logged and leaves the result false.
     */
    private val isConnect: Boolean
        get() {
            var result = false
            try {
                val cm: ConnectivityManager = applicationContext
                        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
                if (activeNetwork != null && activeNetwork.isConnected) {
                    result = true
                }
            } catch (npex: NullPointerException) {
                npex.printStackTrace()
            }
            return result
        }

    private fun showConnectionSnack(isConnect: Boolean) {
        if (isConnect){
            // The isInitialized check is needed because the lateinit snackbar is only created
            // after the first disconnect, and touching it earlier would throw.
            if (this::connectionSnackbar.isInitialized) connectionSnackbar.dismiss()
        }
        if (!isConnect) {
            // A new indefinite snackbar is built for every disconnect and stored in the field, so
            // a later reconnect dismisses the most recent one.
            connectionSnackbar =
                    Snackbar.make(mBinding.root, getString(R.string.lost_connection), Snackbar.LENGTH_INDEFINITE)
            connectionSnackbar.setAction(getString(R.string.closed)) {
                connectionSnackbar.dismiss()
            }
            connectionSnackbar.show()
        }
    }

    private fun showUnlockDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
        val view = layoutInflater.inflate(R.layout.dialog_unlock_pro, null)
        // The binding is kept in a field so the dialog's views stay reachable after the builder
        // returns.
        unlockDialogBinding = DialogUnlockProBinding.bind(view)
        dialogBuilder.setView(view)
        dialogBuilder.setPositiveButton(getString(R.string.upgrade)) { dialog, _ ->
            billingRepo.startBillingFlow(this)
        }
        dialogBuilder.setNeutralButton(getString(R.string.cancel)) { dialog, which ->
            dialog.cancel()
        }
        dialogBuilder.create().show()
    }

    private fun startCustomListActivity() {
        // Users who own the product go straight to the custom list; everyone else gets a long
        // snackbar whose action opens the billing flow.
        if (billingRepo.isPurchaseProduct()) startNewTaskActivity(
                this,
                CustomListActivity::class.java,
                null
        ) else Snackbar.make(mBinding.root, getString(R.string.get_pro_for_customlist), Snackbar.LENGTH_LONG)
                .setAction(getString(R.string.get_pro)) {
                    billingRepo.startBillingFlow(this)
                }
                .show()
    }

    /**
     * Expects the menu to contain item_grid; gridType values 0 to 3 pick poster, two-column,
     * three-column or text icons, and any other value leaves the icon as it is.
     */
    fun changeGridIcon(menu: Menu, gridType: Int) {
        when (gridType) {
            0 -> menu.findItem(R.id.item_grid).icon = ContextCompat.getDrawable(this, R.drawable.ic_poster_grid)
            1 -> menu.findItem(R.id.item_grid).icon = ContextCompat.getDrawable(this, R.drawable.ic_two_grid)
            2 -> menu.findItem(R.id.item_grid).icon = ContextCompat.getDrawable(this, R.drawable.ic_three_grid)
            3 -> menu.findItem(R.id.item_grid).icon = ContextCompat.getDrawable(this, R.drawable.ic_text_grid)
        }
    }

    @SuppressLint("WrongConstant")
    fun initNavDrawer(
            b: DrawerLayout,
            toolbar: Toolbar,
            navigationView: NavigationView
    ) {
        val toggle = object : ActionBarDrawerToggle(
                this,
                b,
                toolbar,
                R.string.position,
                R.string.position
        ) {
            // Hides the soft keyboard as soon as the drawer starts moving, so it never covers the
            // opened drawer.
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                hideKeyboard(this@BaseActivity)
            }
        }
        // syncState aligns the toolbar's drawer indicator with the drawer's current open or closed
        // state before the toggle begins listening for changes.
        toggle.syncState()
        b.addDrawerListener(toggle)

        navigationView.setNavigationItemSelectedListener {

            // Closes the drawer without animation before navigating, so it is already shut if the
            // user comes back to this screen.
            b.closeDrawer(8388611, false)
            when (it.itemId) {
                R.id.item_to_watch -> gotoLocalList(1)
                R.id.item_watched -> gotoLocalList(2)
                R.id.item_favorite -> gotoLocalList(0)
                R.id.item_custom_list -> startCustomListActivity()
                R.id.item_rated -> startNewTaskActivity(this, RatingListActivity::class.java, null)
                R.id.item_discover -> startNewTaskActivity(this, DiscoverActivity::class.java, null)
                R.id.item_search -> startNewTaskActivity(this, SearchActivity::class.java, null)
                R.id.item_notifications -> startNewTaskActivity(this, NotificationActivity::class.java, null)
                R.id.item_settings -> {
                    val intent = Intent(this, SettingsActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
                R.id.item_about_app -> startNewTaskActivity(this, AboutAppActivity::class.java, null)
                R.id.item_logout -> {
                    // Logout removes the stored user and overwrites both saved tokens, then only
                    // shows a toast; the current screen stays open.
                    userRepo.deleteUser()
                    prefRepo.setAccessToken("")
                    prefRepo.setToken("")
                    toast(getString(R.string.succes_logout))
                }
                R.id.item_unlock_pro -> showUnlockDialog()
            }
            (application as App).updateAdCount()
            // Returning false means NavigationView does not mark the tapped item as selected.
            false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_search -> startNewTaskActivity(this, SearchActivity::class.java, null)
        }
        // The result of super is still returned, so other handling for the same menu item is not
        // skipped.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        // Re-checks the theme preference on every resume; if it changed while this screen was in
        // the background, setThemeColor recreates the activity.
        setThemeColor()
        super.onResume()
        billingRepo.initBillingClient(
                PurchasesUpdatedListener { result, _ ->
                    if (this is RemoteListActivity) {
                        // Only RemoteListActivity's layout is looked up here, and the non-null
                        // assertion requires that layout to contain navigation_view_remote.
                        val navigationView = findViewById<NavigationView>(R.id.navigation_view_remote)!!
                        val unlockMenuItem = navigationView.menu.findItem(R.id.item_unlock_pro)
                        // The unlock item is hidden for OK or ITEM_ALREADY_OWNED and shown for
                        // every other response code.
                        unlockMenuItem.isVisible = result.responseCode != BillingClient.BillingResponseCode.OK
                                && result.responseCode != BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED
                    }
                    if (result.responseCode == BillingClient.BillingResponseCode.OK
                            || result.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                        billingRepo.setIsPurchase(true)
                    }
                },
                { itemAlreadyOwned ->
                    if (this is RemoteListActivity) {
                        val navigationView = findViewById<NavigationView>(R.id.navigation_view_remote)!!
                        val unlockMenuItem = navigationView.menu.findItem(R.id.item_unlock_pro)
                        // This callback ignores its argument and derives visibility from the
                        // purchase flag stored in billingRepo.
                        unlockMenuItem.isVisible = !billingRepo.isPurchaseProduct()
                    }
                }
        )
    }

    fun recreateActivity() {
        // recreate is only scheduled by the framework here, so App.changeTheme runs before the new
        // instance is created.
        recreate()
        (application as App).changeTheme()
    }

    fun setThemeColor() {
        val pref = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        val theme = pref.getString(getString(R.string.pref_theme), getString(R.string.green_land))
        // Example: onCreate stored the green_land value; the user then picks the dark theme in
        // settings, and on resume the values differ, so the activity recreates. The new instance's
        // onCreate captures the dark value, so the check passes the next time and does not loop.
        oldTheme?.let { ot ->
            if (ot != theme) {
                recreate()
                // Returns without calling setTheme, because the recreated instance will apply the
                // new theme in its own onCreate.
                return
            }
        }
        // Each branch compares against a string resource; a stored value that matches none of them
        // leaves the manifest theme in place, but App.changeTheme below still runs.
        when (theme) {
            getString(R.string.dark_theme) -> setTheme(R.style.AppTheme_Dark)
            getString(R.string.blue_dream) -> setTheme(R.style.BlueDream)
            getString(R.string.dark_world) -> setTheme(R.style.DarkWorld)
            getString(R.string.gray_cloud) -> setTheme(R.style.GrayCloud)
            getString(R.string.green_land) -> setTheme(R.style.GreenLand)
            getString(R.string.red_line) -> setTheme(R.style.RedLine)
            getString(R.string.sweet_dream) -> setTheme(R.style.SweetDream)
        }
        (application as App).changeTheme()
    }
}
