/*
 * Runs the account screen. It binds the view model, loads a rounded background image and then
 * starts its observers. The user flow switches between signed-out views (sign-in button, email)
 * and signed-in views (name, avatar, logout menu item). Settings clicks from the view model are
 * dispatched by SettingsType to navigation, analytics events, the auto-sync preference or the
 * sync-period dialog. When that dialog reports a result, the sync items are reloaded.
 */
package com.qualalin.filmograph.ui.main.account

import app.analytics.events.AnalyticsEvent
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.qualalin.filmograph.R
import app.databinding.AccountBinding
import com.qualalin.filmograph.ui.main.account.sync.SyncPeriodOptionDialog
import com.qualalin.filmograph.ui.settings.model.SettingsType
import dagger.hilt.android.AndroidEntryPoint
import app.coroutine.collectInLifecycle
import app.coroutine.runIfLoggedIn
import app.coroutine.showToast
import app.coroutine.startTraktLogin
import app.coroutine.viewBinding
import app.image.ImageLoader
import app.settings.item.SettingsItem
import core.result.Resource
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.util.DisplayUtils

@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment<AccountBinding>(R.layout.fragment_account) {

    override val layoutRes: Int = R.menu.comments_menu

    override val viewModel by viewModels<AccountViewModel>()
    override val mBinding by viewBinding(AccountBinding::bind)

    override fun onPostViewInit() {
        super.onPostViewInit()
        // The binding gets the view model before any observer starts, so bound views can read it
        // from the first update.
        mBinding.setViewModel(viewModel)

        loadAvatar()
        setupLoginButton()
        observeUser()
        observeMessages()
        observeSettings()
        observeSyncPeriodResult()
    }

    private fun loadAvatar() {
        val background = mBinding.backgroundImage

        // Crops to centre first and then rounds the corners by 3 dp converted to pixels. A
        // half-size thumbnail shows while loading, and the disk cache keeps both the source and
        // the transformed image.
        Glide.with(requireContext()).load(com.qualalin.filmograph.R.drawable.bg_account_dot)
            .transform(CenterCrop(), RoundedCorners(DisplayUtils.dpToPx(3)))
            .thumbnail(0.5f)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(background)
    }

    private fun observeMessages() {
        viewModel.commands.observe(viewLifecycleOwner) {
            // Every command is treated as a Resource, and its message is shown as a toast.
            showToast((it as Resource<*>).message)
        }
    }

    private fun observeSettings() {
        viewModel.clickEvent.observe(viewLifecycleOwner) { item ->
            when ((item as SettingsItem).settingsType) {
                SettingsType.COLLECTION -> openCollection()
                SettingsType.RECOMMENDED -> openRecommended()
                SettingsType.RATINGS -> openRatings()
                SettingsType.LISTS -> openCustomLists()
                SettingsType.COMMENTS -> openComments()
                SettingsType.STATS -> openStats()
                SettingsType.AUTO_SYNC -> toggleAutoSync()
                SettingsType.SYNC_PERIOD -> chooseSyncPeriod()
                SettingsType.SYNC -> syncNow()
                else -> {}
            }
        }
    }

    private fun observeUser() {

        // Runs once for each emitted user; a null user means signed out.
        collectInLifecycle(userRepo.userFlow) { user ->
            mBinding.signOutButton.isVisible = user == null
            mBinding.emailText.isVisible = user == null
            mBinding.nameText.isVisible = user != null
            mBinding.avatarImage.isVisible = user != null

            // The menu can be null until it is created, so the logout item is updated only when it
            // exists.
            menu?.findItem(R.id.logout)?.let {
                it.isVisible = user != null
            }

            if (user != null) {
                mBinding.nameText.text = user.userName

                ImageLoader.loadImage(mBinding.avatarImage, user.avatar, null)
            }
        }
    }

    private fun setupLoginButton() {
        mBinding.signOutButton.setOnClickListener {
            openLogin()
        }
    }

    private fun toggleAutoSync() {
        runIfLoggedIn {
            // Flips the stored flag: if auto sync is open, it becomes closed, and the reverse. The
            // preference is written before the items are reloaded, and the same value is then
            // passed to setAutoSync.
            val toSet = !prefRepo.isAutoSyncOpen()
            prefRepo.setAutoSyncOpen(toSet)
            viewModel.loadSyncItems()
            viewModel.setAutoSync(toSet)
        }
    }

    private fun openCollection() {
        // Each open action sends a button-click analytics event, with an action name and the
        // account screen, before it navigates.
        AnalyticsEvent.BundleEvent.DefaultClickEvent("button_click_event")
            .fillClick("view_collection", "account")
            .send()
        findNavController().navigate(R.id.action_open_trakt_collection)
    }

    private fun openCustomLists() {
        AnalyticsEvent.BundleEvent.DefaultClickEvent("button_click_event")
            .fillClick("view_custom_lists", "account")
            .send()
        findNavController().navigate(R.id.action_open_trakt_lists)
    }

    private fun openLogin() {
        activity?.startTraktLogin()
    }

    private fun logout() {
        // The logout menu item ends up here.
        viewModel.syncNow()
    }

    private fun openRatings() {
        AnalyticsEvent.BundleEvent.DefaultClickEvent("button_click_event")
            .fillClick("view_ratings", "account")
            .send()
        findNavController().navigate(R.id.action_open_ratings)
    }

    private fun openRecommended() {
        AnalyticsEvent.BundleEvent.DefaultClickEvent("button_click_event")
            .fillClick("view_recommended", "account")
            .send()
        findNavController().navigate(R.id.action_open_recommended)
    }

    private fun openStats() {
        AnalyticsEvent.BundleEvent.DefaultClickEvent("button_click_event")
            .fillClick("view_stats", "account")
            .send()
        findNavController().navigate(R.id.action_open_stats)
    }

    private fun syncNow() {
        // Sends the sync click event for the account screen.
        AnalyticsEvent.BundleEvent.DefaultClickEvent("button_click_event")
            .fillClick("sync", "account")
            .send()
    }

    private fun chooseSyncPeriod() {
        // The dialog is shown on childFragmentManager, so its result reaches the listener
        // registered in observeSyncPeriodResult under REQUEST_KEY.
        SyncPeriodOptionDialog.show(childFragmentManager)
    }

    /**
     * Listened for with each view, so a dialog recreated with this screen still reports back. The
     * chosen option is not used here; the items are only reloaded once the dialog reports back.
     */
    private fun observeSyncPeriodResult() {
        childFragmentManager.setFragmentResultListener(SyncPeriodOptionDialog.REQUEST_KEY, viewLifecycleOwner) { _, _ ->
            viewModel.loadSyncItems()
            // Called with no value here, whereas toggleAutoSync passes the new flag.
            viewModel.setAutoSync()
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.logout -> {
                logout()
            }
            R.id.search -> {
                findNavController().navigate(R.id.action_to_search)
            }
        }
        // The superclass result is always returned, so logout and search are also passed to it
        // after they are handled here.
        return super.onMenuItemSelected(menuItem)
    }

    /**
     * The user_id argument is the stored user's name, and it is null when no user is stored.
     */
    private fun openComments() {
        // The signed-in user's comments.
        findNavController().navigate(R.id.action_open_trakt_comments, bundleOf("user_id" to userRepo.loadUser()?.userName))
    }
}
