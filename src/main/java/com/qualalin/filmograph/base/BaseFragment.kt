/*
 * Base fragment that connects a bound screen to shared services. It puts the view model into the
 * layout and observes loading events, billing status, the signed-in user and UI commands. It also
 * shows an ad and registers an optional menu. All view-related setup happens in onViewCreated
 * against viewLifecycleOwner, after onCreate has run the onPreInit and onPostInit hooks. Billing
 * and user emissions write fields that isSignedIn, hasBillingAccess and isPremiumUser read later.
 * Subclasses react through onBillingStatusChanged, onMenuCreated, onMenuItemSelected and
 * onPostViewInit.
 */
package com.qualalin.filmograph.base

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.annotation.MenuRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.viewbinding.ViewBinding
import com.qualalin.filmograph.R
import com.qualalin.filmograph.db.entity.UserEntity
import com.qualalin.filmograph.ui.main.MainActivity
import com.qualalin.filmograph.ui.purchase.PurchaseActivity
import com.qualalin.filmograph.ui.youtube.YoutubeActivity
import app.databinding.MainBinding
import core.result.UiEvent
import app.coroutine.collectInLifecycle
import app.coroutine.copyText
import app.coroutine.handleItemClick
import app.util.isValidResId
import app.coroutine.observeLiveData
import app.coroutine.showSnackbar
import app.coroutine.startTraktLogin
import app.config.DebugFlags
import app.config.FragmentBridge
import app.ads.AdBannerManager
import app.ads.AppPreferences
import app.ads.AuthRepository
import app.ads.BillingStatus
import app.ads.BillingViewModel
import app.ads.SessionRepository
import app.ads.ShareLinkHelper
import app.util.ShareHelper
import javax.inject.Inject

/**
 * The layout argument goes to Fragment as the content view. mBinding must also be a
 * ViewDataBinding, because onViewCreated casts it to one.
 */
abstract class BaseFragment<V : ViewBinding>(layout: Int) : Fragment(layout), LifecycleObserver {
    open val layoutRes = 0
    private var backPressHandler: (() -> Unit)? = null
    var menu: Menu? = null
    private var backPressCallback: OnBackPressedCallback? = null

    private val stateListener: (UiEvent.OnItemClick) -> Unit by lazy {
        { clickEvent: UiEvent.OnItemClick -> handleItemClick(clickEvent) }
    }

    /**
     * Activity-level provider: it inflates layoutRes as a menu and stores the Menu before calling
     * onMenuCreated, so overrides can read menu there. Item selection is forwarded to
     * onMenuItemSelected.
     */
    private val menuProvider = object : MenuProvider {
        override fun onMenuItemSelected(menuItem: MenuItem) =
            this@BaseFragment.onMenuItemSelected(menuItem)

        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(layoutRes, menu)
            this@BaseFragment.menu = menu
            onMenuCreated()
        }
    }

    /**
     * Maps each UiEvent from loadingCommands to one action. An item click goes through
     * stateListener, and a video click opens YoutubeActivity with its id in the "video_id" extra.
     */
    private fun observeEvents() {
        viewModel.loadingCommands.observe(viewLifecycleOwner) {
            when (it) {
                is UiEvent.OnItemClick -> stateListener(it)
                is UiEvent.OpenBrowserClick -> copyText(it.url)
                is UiEvent.OpenYoutubeVideoClick -> {
                    val intent = Intent(context, YoutubeActivity::class.java)
                    intent.putExtra("video_id", it.videoId)
                    startActivity(intent)
                }
                UiEvent.Retry -> {
                    startActivity(Intent(requireActivity(), PurchaseActivity::class.java))
                }
                UiEvent.Close -> findNavController().navigate(R.id.premiumTab)
                UiEvent.Refresh -> {
                    activity?.startTraktLogin()
                }
            }
        }
    }

    /**
     * Signed-in state is stored as user != null in viewModel.refreshing and copied into the
     * DebugFlags debug switch.
     */
    private fun observeUser() {
        collectInLifecycle(userRepo.userFlow) { user: UserEntity? ->
            viewModel.refreshing.value = user != null
            DebugFlags.INSTANCE.setDebugEnabled(user != null)
        }
    }
    /**
     * On each billing emission, the verbose flag, loading, visible and billingStatus are set
     * before the subclass hook runs, so the hook already sees the new hasBillingAccess. visible
     * uses postValue, so it may change after the hook.
     */
    private fun observeBillingStatus() {
        observeLiveData(billingRepo.billingStatus) {
            DebugFlags.INSTANCE.setVerboseEnabled(it.isPurchase)
            viewModel.loading.value = it.isPurchase
            viewModel.visible.postValue(it.canPurchase())
            billingStatus = it
            onBillingStatusChanged(it)
        }
    }

    abstract val viewModel: LoadingViewModel

    abstract val mBinding: V

    val binding: V get() = mBinding

    /**
     * Holds a default BillingStatus until billingRepo first emits, so hasBillingAccess reports the
     * default until then.
     */
    var billingStatus: BillingStatus = BillingStatus()
    @Inject lateinit var userRepo: AuthRepository
    @Inject lateinit var billingRepo: BillingViewModel
    @Inject lateinit var prefRepo: AppPreferences

    @Inject lateinit var dynamicLinkRepo: ShareLinkHelper
    @Inject lateinit var progressManager: FragmentBridge

    /**
     * Null unless attached to a MainActivity. The cast assumes that activity's binding is a
     * MainBinding.
     */
    val bottomNavigation: View?
        get() {
            return if (activity is MainActivity && activity != null && isAdded) {
                ((activity as MainActivity).mBinding as MainBinding).navigation
            } else {
                null
            }
        }

    @Inject lateinit var appSessionRepo: SessionRepository
    @Inject lateinit var adRepo: AdBannerManager

    protected open fun onPreInit() {}
    private fun showAd() {
        adRepo.onActivityResumed(requireActivity())
    }

    private fun registerMenu() {
        // layoutRes defaults to 0, so only a subclass that overrides it with a menu resource gets
        // the activity menu. That menu is bound to the view lifecycle at STARTED.
        if (layoutRes.isValidResId()) {
            (requireActivity() as MenuHost).addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.STARTED)
        }
    }

    open fun onMenuCreated() {}

    /**
     * Hooks a non-null toolbar to the NavController. A valid menuId is inflated onto the toolbar
     * itself, not the activity, and still fills menu before onMenuCreated.
     */
    open fun initToolbar(toolbar: Toolbar?, @MenuRes menuId: Int? = null) {
        val navController = findNavController()
        toolbar?.setupWithNavController(navController)

        if (menuId.isValidResId()) {
            toolbar?.addMenuProvider(
                object : MenuProvider {
                    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                        menuInflater.inflate(menuId!!, menu)
                        this@BaseFragment.menu = menu
                        onMenuCreated()
                    }

                    override fun onMenuItemSelected(menuItem: MenuItem) =
                        this@BaseFragment.onMenuItemSelected(menuItem)
                }
            )
        }
    }

    open fun onMenuItemSelected(menuItem: MenuItem) = false
    protected open fun onPostInit() {}

    protected open fun onPostViewInit() {}

    open fun onBillingStatusChanged(billingStatus: BillingStatus) {
    }

    /**
     * Reads the flag observeUser writes: true once userFlow has emitted a non-null user.
     */
    fun isSignedIn(): Boolean {
        val user = viewModel.refreshing.value
        return user
    }

    /**
     * Both conditions are required. For example, a purchased status with no user gives false.
     */
    fun isPremiumUser(): Boolean {
        return hasBillingAccess() && isSignedIn()
    }

    fun hasBillingAccess(): Boolean {
        return billingStatus.isPurchase
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both hooks run after super.onCreate but before any view exists, so neither may use
        // binding or viewLifecycleOwner.
        onPreInit()
        onPostInit()
        if (backPressHandler != null) {
            backPressCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
                backPressHandler!!.invoke()
            }
        }
    }

    /**
     * The snackbar action starts the Trakt login from the host activity, if one is attached.
     */
    fun showExitDialog() {
        showSnackbar(
            getString(R.string.session_dialog_title),
            actionText = getString(R.string.session_dialog_action),
            action = {
                activity?.startTraktLogin()
            }
        )
    }
    fun openIfSessionValid() {
        // Navigates only when appSessionRepo reports that the prompt should be shown.
        if (appSessionRepo.shouldShowSessionPrompt()) findNavController().navigate(R.id.sessionPrompt)
    }

    fun setActionBarTitle(title: String) {
        (requireActivity() as AppCompatActivity).supportActionBar?.title = title
    }

    /**
     * Shows the action loading indicator and then waits for the short link. When the LiveData
     * emits, the result is cast to String and shared before the indicator is dismissed. The
     * observer is bound to the view lifecycle.
     */
    fun shareDynamicLink(path: String?, title: String?, description: String?) {
        viewModel.showProgress(LoadingViewModel.LoadingEvent.LoadingType.OnActionLoading())
        dynamicLinkRepo.createShortLink(
            path,
            title,
            description
        ).observe(viewLifecycleOwner) { shortUrl ->
            shareLink(shortUrl as String, title)
            viewModel.dismissLoading(LoadingViewModel.LoadingEvent.LoadingType.OnActionLoading())
        }
    }

    open fun shareLink(dynamicLink: String, title: String?) {
        // Produces "<title> - <full app name>". A null title becomes the text "null" through the
        // string template.
        val title = "$title - ${getString(R.string.app_name_full)}"
        ShareHelper.shareText(requireContext(), dynamicLink, title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the same single-observer guard as the activity, but bound to viewLifecycleOwner.
        if (!viewModel.events.hasObservers()) {
            viewModel.events.observe(viewLifecycleOwner, progressManager::progressState)
        }
        (binding as ViewDataBinding).setLifecycleOwner(viewLifecycleOwner)

        // 15 is the layout variable that receives the view model
        (binding as ViewDataBinding).setVariable(15, viewModel)
        // The observers are attached with viewLifecycleOwner, so they stop with the view and are
        // added again when the view is recreated. onPostViewInit runs last, once the binding,
        // observers and menu are in place.
        observeBillingStatus()
        observeUser()
        observeEvents()
        showAd()
        registerMenu()
        onPostViewInit()
    }
}
