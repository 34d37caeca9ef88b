/*
 * Hosts the app's navigation graph, routes incoming links to screens, and offers a native-ad exit
 * sheet when the user backs out from the start screen. onCreate sets up navigation first, then
 * builds the exit sheet and starts its ad load, subscribes to push messaging, routes the launch
 * intent and observes view-model events. Later intents arrive through onNewIntent and take the
 * same routing path. The view model's busy and ready flags are shared by the exit sheet, the ad
 * listener and onBackPressed, and together they decide whether Back leaves normally or shows the
 * sheet. handleUri needs navController, so setupNavigation must run before any intent is handled.
 */
package com.qualalin.filmograph.ui.main

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupWithNavController
import app.ads.AppPreferences
import app.ads.DialogHelper
import app.ads.SessionRepository
import app.ads.ShareLinkHelper
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.color.MaterialColors
import com.google.firebase.messaging.FirebaseMessaging
import com.qualalin.filmograph.R
import com.revenuecat.purchases.Purchases
import app.coroutine.hide
import app.coroutine.observeActivityData
import app.coroutine.show
import app.coroutine.showSnackbar
import app.databinding.MainBinding
import app.databinding.MainScreenBinding
import javax.inject.Inject
import app.update.AppUpdateManager
import app.util.DeepLinkRouter

class MainActivity : HiltMainActivity<MainBinding>() {
    @Inject
    lateinit var repository: AppPreferences

    @Inject
    lateinit var userSession: DialogHelper

    @Inject
    lateinit var preferences: SessionRepository

    @Inject
    lateinit var dynamicLinkRepo: ShareLinkHelper

    @Inject
    lateinit var appUpdateService: AppUpdateManager

    /**
     * Activity-scoped view model whose busy, ready and adId values drive the exit sheet and the
     * Back decision.
     */
    override val viewModel by viewModels<MainViewModel>()
    /**
     * Stays null until setupBottomSheet runs, which is why showExitDialog checks it first.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Assigned in setupNavigation; onBackPressed, onNavigateUp and link routing would throw if
     * they ran before it.
     */
    private lateinit var navController: NavController
    override val layoutRes: Int
        get() = R.layout.activity_main

    private lateinit var appBarConfiguration: AppBarConfiguration

    private fun setupNavigation() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav) as NavHostFragment
        navController = navHostFragment.navController
        // These five destinations count as top level, so the toolbar shows no Up arrow on them and
        // the bottom bar is visible only there.
        val items = setOf(
            R.id.movies,
            R.id.shows, R.id.watchList,
            R.id.watched, R.id.account
        )

        appBarConfiguration = AppBarConfiguration(items)
        navController.setLifecycleOwner(this)
        // Setting the graph in code navigates to its start destination, which onBackPressed later
        // compares against.
        navController.setGraph(R.navigation.nav)
        binding.navigation.setupWithNavController(navController)
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        // Making the toolbar the action bar lets the menu from onCreateOptionsMenu appear on it
        // and sends home presses to onOptionsItemSelected.
        setSupportActionBar(binding.toolbar)

        // Having a reselected listener stops a tap on the current tab from reaching the selection
        // handler, so the current screen and its back stack stay as they are.
        binding.navigation.setOnItemReselectedListener { item ->
            // Reselecting a tab does nothing
        }

        navController.addOnDestinationChangedListener { controller, destination, bundle ->
            when (destination.id) {
                R.id.movies, R.id.shows, R.id.watchList, R.id.watched, R.id.account -> {
                    binding.navigation.show()
                }

                else -> {
                    binding.navigation.hide()
                }
            }

            // searchFragment and resultFragment leave the app bar untouched: arriving from
            // exploreFragment, where it was hidden, keeps it hidden.
            when (destination.id) {
                R.id.splashFragment, R.id.starterFragment, R.id.exploreFragment, R.id.mediaFragment,
                R.id.newsFragment, R.id.recentFragment,
                R.id.networkFragment, R.id.personFragment, R.id.watchFragment,
                R.id.fullScreenFragment -> binding.appBar.hide()
                R.id.searchFragment, R.id.resultFragment -> {}

                else -> binding.appBar.show()
            }

            // Status bar appearance handling
            if (destination.id == R.id.splashFragment) {
                // The splash destination draws under a transparent status bar; every other
                // destination uses the theme's colorPrimaryVariant.
                window.statusBarColor = Color.TRANSPARENT
            } else {
                window.statusBarColor = MaterialColors.getColor(window.decorView, com.google.android.material.R.attr.colorPrimaryVariant)
            }
        }
    }

    private fun setupBottomSheet() {
        // Cleared at setup so the first Back press at the start destination can reach the exit
        // sheet.
        viewModel.busy = false

        val binding = MainScreenBinding.bind(layoutInflater.inflate(R.layout.dialog_exit, null, false))
        binding.setViewModel(viewModel)
        bottomSheetDialog = BottomSheetDialog(this@MainActivity)
        bottomSheetDialog?.setContentView(binding.root)
        // Marks busy before finishing, so any Back handling during shutdown takes the normal path.
        binding.bodyTextView.setOnClickListener {
            viewModel.busy = true
            finish()
        }

        // One native ad is requested per onCreate; the ready flag records the outcome, so
        // onBackPressed offers the sheet only after an ad has loaded.
        val nativeAdLoader: AdLoader = AdLoader.Builder(this, viewModel.adId)
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    viewModel.ready = false
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    viewModel.ready = true
                }
            })
            .forNativeAd { unifiedNativeAd ->
                binding.nativeAdView.mediaView = binding.mediaView
                binding.nativeAdView.headlineView = binding.headlineView
                binding.nativeAdView.bodyView = binding.nativeAdView.bodyView
                binding.nativeAdView.callToActionView = binding.callToActionButton
                binding.nativeAdView.iconView = binding.iconImage
                binding.nativeAdView.priceView = binding.priceView
                binding.nativeAdView.starRatingView = binding.ratingBar
                binding.nativeAdView.storeView = binding.storeView
                binding.nativeAdView.advertiserView = binding.advertiserView

                binding.headlineView.text = unifiedNativeAd.headline
                binding.advertiserView.text = unifiedNativeAd.body
                binding.callToActionButton.text = unifiedNativeAd.callToAction
                // Optional assets are hidden when the ad lacks them, and a missing star rating
                // falls back to 0.
                binding.iconImage.isVisible = unifiedNativeAd.icon != null
                binding.iconImage.setImageDrawable(unifiedNativeAd.icon?.drawable)
                binding.priceView.isVisible = unifiedNativeAd.price != null
                binding.priceView.text = unifiedNativeAd.price
                binding.storeView.isVisible = unifiedNativeAd.store != null
                binding.storeView.text = unifiedNativeAd.store
                binding.ratingBar.isVisible = unifiedNativeAd.starRating != null
                binding.ratingBar.rating = unifiedNativeAd.starRating?.toFloat() ?: 0.0f
                binding.advertiserView.isVisible = unifiedNativeAd.advertiser != null
                binding.advertiserView.text = unifiedNativeAd.advertiser
                // Registers the ad with its view after all assets have been bound.
                binding.nativeAdView.setNativeAd(unifiedNativeAd)
            }
            .build()

        val adManagerAdRequest: AdRequest = AdRequest.Builder().build()
        nativeAdLoader.loadAd(adManagerAdRequest)

        // Back inside the sheet sets busy first, so onBackPressed takes the normal path instead of
        // trying to show the sheet again. Returning true consumes every key event sent to the
        // dialog.
        bottomSheetDialog?.setOnKeyListener { dialogInterface: DialogInterface?, i: Int, keyEvent: KeyEvent? ->
            if (i == KeyEvent.KEYCODE_BACK) {
                viewModel.busy = true
                onBackPressed()
            }

            true
        }

        // The sheet opens fully expanded, and skipping the collapsed state makes a downward drag
        // hide it instead of stopping at a peek height.
        bottomSheetDialog?.setOnShowListener { dialogInterface: DialogInterface? ->
            val dialog = bottomSheetDialog
            if (dialog != null) {
                val frameLayout = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                if (frameLayout != null) {
                    BottomSheetBehavior.from(frameLayout).state = BottomSheetBehavior.STATE_EXPANDED
                    BottomSheetBehavior.from(frameLayout).skipCollapsed = true
                    BottomSheetBehavior.from(frameLayout).isHideable = true
                }
            }
        }
    }

    /**
     * Branches are tried in order, so a login URL is never treated as an in-app link, and a URL
     * that matches none of them is ignored. The login code is taken from the "code" query
     * parameter and passed on even when it is absent.
     */
    private fun handleUri(url: String?) {
        val deepLinkRouter = DeepLinkRouter
        when {
            deepLinkRouter.isLoginSuccessUrl(url) -> {
                val code = Uri.parse(url).getQueryParameter("code")
                viewModel.login(code)
            }

            deepLinkRouter.isSupportedUrl(url) -> deepLinkRouter.openUrlInApp(url, navController)
            deepLinkRouter.isFlixUrl(url) -> deepLinkRouter.handleDeepLink(
                url,
                this,
                navController,
                binding.navigation
            )
        }
    }

    /**
     * One intent can trigger up to three routes: a resolved shared link, which arrives later
     * through an observer, the intent's data URI, and a "deeplink" string extra.
     */
    private fun handleIntent(intent: Intent?) {
        handleDynamicLink(intent)

        // Handle real url intents
        handleUri(intent?.dataString)

        // Handle a deeplink passed as an intent extra
        handleDeepLinkExtra(intent)
    }

    private fun handleDeepLinkExtra(intent: Intent?) {
        handleUri(intent?.extras?.getString("deeplink"))
    }

    private fun handleDynamicLink(intent: Intent?) {
        // A null intent returns before anything is observed; each resolved link goes back through
        // handleUri.
        observeActivityData(dynamicLinkRepo.resolveIntentLink(intent ?: return)) { handleUri(it) }
    }

    private fun observeEvents() {
        // Only the Refreshed event produces visible feedback; any other event is ignored.
        viewModel.viewEvents.observe(this) { event ->
            if (event == MainViewModel.ViewEvent.Refreshed) {
                showSnackbar(getString(R.string.session_updated), binding.navigation)
            }
        }
    }

    private fun showExitDialog() {
        // Shows nothing before setupBottomSheet has built the sheet, nothing while it is already
        // showing, and nothing while the activity is finishing.
        if (bottomSheetDialog != null &&
            bottomSheetDialog?.isShowing == false &&
            !isFinishing
        ) {
            bottomSheetDialog?.show()
        }
    }

    override fun onNavigateUp(): Boolean {
        return navController.navigateUp()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Intents delivered to this running instance are routed the same way as the launch intent.
        handleIntent(intent)
    }

    private fun setupFirebaseMessaging() {
        // Every install joins the "all" topic. A failed token fetch is dropped silently; otherwise
        // the token is stored as the "fcmTokens" attribute on Purchases.
        FirebaseMessaging.getInstance().subscribeToTopic("all")
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }
            val token = task.result
            Purchases.sharedInstance.setAttributes(mapOf("fcmTokens" to token))
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // With appBarConfiguration, navigateUp returns false at the five top-level destinations,
        // and then the call falls back to the superclass.
        return findNavController(R.id.nav).navigateUp(
            appBarConfiguration
        ) || super.onSupportNavigateUp()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result so the update manager can react to the outcome of its own update
        // flow.
        appUpdateService.onActivityResult(requestCode, resultCode, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupNavigation()
        setupBottomSheet()
        setupFirebaseMessaging()
        handleIntent(this.intent)
        observeEvents()
        appUpdateService.checkForUpdate(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    override fun onBackPressed() {
        // Example: on the graph's start destination, with an ad loaded, no subscription and busy
        // false, Back shows the exit sheet; if any one of those conditions fails, Back behaves
        // normally.
        val isTopDestination = navController.currentDestination?.id == navController.graph.findStartDestination().id
        if (viewModel.busy || !viewModel.ready || viewModel.isSubscribed() || !isTopDestination) {
            super.onBackPressed()
        } else {
            showExitDialog()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home goes through navigateUp without appBarConfiguration, unlike
            // onSupportNavigateUp.
            android.R.id.home -> return navController.navigateUp()
            R.id.settings -> navController.navigate(R.id.nav_settings)
        }

        // The superclass result is returned even when settings was already opened above.
        return super.onOptionsItemSelected(item)
    }

    override fun onPreCreate() {
        super.onPreCreate()
        installSplashScreen()
    }

    override fun onDestroy() {
        // Dismisses the sheet so no dialog window is still attached when the activity is torn
        // down.
        bottomSheetDialog?.dismiss()
        super.onDestroy()
    }
}
