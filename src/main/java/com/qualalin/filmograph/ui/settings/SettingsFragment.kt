/*
 * Builds the settings screen by binding SettingsViewModel to the layout and acting on each
 * SettingsItem the view model emits as a click event, dispatching on its SettingsType. Results
 * come back through LiveData: a restore-purchase result becomes a snackbar, a language picked on
 * another destination returns through this back stack entry's saved state handle and restarts the
 * activity, and a new offering refreshes the price text. Billing status changes reported by the
 * base class reload both settings groups and the pro banner visibility, and observers are tied to
 * the view lifecycle set up in onPostViewInit.
 */
package com.qualalin.filmograph.ui.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import app.analytics.events.AnalyticsEvent
import app.ads.BillingStatus
import app.coroutine.copyText
import app.coroutine.observeLiveData
import app.coroutine.runIfProFragment
import app.coroutine.showSnackbar
import app.coroutine.showToast
import app.coroutine.startActivityWithTransitions
import app.coroutine.viewBinding
import app.util.ShareHelper
import app.util.ClipboardHelper.copyToClipboard
import app.settings.item.SettingsItem
import core.result.Resource
import com.google.firebase.messaging.FirebaseMessaging
import com.qualalin.filmograph.R
import com.qualalin.filmograph.base.LoadingViewModel
import com.qualalin.filmograph.core.Status
import app.databinding.SettingsBinding
import com.qualalin.filmograph.model.GenericSortModel
import com.qualalin.filmograph.ui.purchase.PurchaseActivity
import com.qualalin.filmograph.ui.settings.model.SettingsType
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class SettingsFragment :
    Hilt_SettingsFragment<SettingsBinding>(R.layout.fragment_settings) {

    override val viewModel: SettingsViewModel by viewModels()

    override val mBinding: SettingsBinding by viewBinding(SettingsBinding::inflate)

    // The pro banner is shown only while billing works and nothing has been bought
    private fun updateProLayout() = with(mBinding) {
        card.isVisible = !billingStatus.isPurchase && billingStatus.isBillingAvailable
    }

    private fun applyThemePreference() {
        // The stored flag defaults to dark, so a missing preference gives MODE_NIGHT_YES.
        val isDark = PreferenceManager.getDefaultSharedPreferences(requireContext())
            .getBoolean("pref_is_dark_theme", true)

        // The night mode switch runs on the main looper 100 ms later, after loadGeneralSettings
        // has been requested by the caller.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isDark) {
                AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_YES
                )
            } else if (!isDark) {
                AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_NO
                )
            }
        }, 100)
    }

    private fun setupClickListeners() {
        mBinding.card.setOnClickListener { openPurchase() }
    }

    private fun observeOffering() {
        observeLiveData(viewModel.getOffering()) {
            viewModel.updatePriceText()
        }
    }

    private fun observeBillingStatus() {
        // Each emission is cast to Resource<*>, so any other type throws ClassCastException here.
        viewModel.getBillingFlow().observe(viewLifecycleOwner) { result ->
            result as Resource<*>
            // The loading shown when a restore starts is dismissed on every emission, before the
            // status is checked.
            viewModel.dismissLoading(LoadingViewModel.LoadingEvent.LoadingType.OnActionLoading())

            when (result.status) {
                Status.SUCCESS -> {
                    // Only a data value of exactly true counts as success; false, null or any
                    // non-Boolean shows the not-found message.
                    if (result.data == true) {
                        this.showSnackbar(getString(R.string.restore_purchase_success))
                    } else {
                        this.showSnackbar(snackBarText =getString(R.string.restore_purchase_not_found))
                    }
                }

                Status.ERROR -> showSnackbar(snackBarText =result.message)
                else -> Unit
            }

        }
    }

    private fun observeLanguageSort() {
        // Without a current back stack entry no observer is registered, so a language choice is
        // never applied.
        val currentBackStackEntry = findNavController().currentBackStackEntry ?: return
        val savedStateHandle =
            currentBackStackEntry.savedStateHandle
        // The key matches the one passed in the bundle when the language destination is opened, so
        // the chosen GenericSortModel is read back from this entry's state.
        savedStateHandle.getLiveData<GenericSortModel>("selected_sort")
            .observe(viewLifecycleOwner) { result ->
                val listOf = listOf(Locale.forLanguageTag(result?.key!!)).toTypedArray()
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(*listOf))

                // The current intent is kept before finish so the same activity can be started
                // again with the new locale, with transition animations set to 0.
                val intent = activity?.intent
                activity?.overridePendingTransition(0, 0)
                activity?.finish()
                requireContext().startActivity(intent)
            }
    }

    private fun observeSettingsItems() {
        viewModel.getClickEvents().observe(viewLifecycleOwner) { item ->
            when ((item as SettingsItem).settingsType) {
                SettingsType.THEME -> {
                    AnalyticsEvent.BundleEvent.DefaultClickEvent(
                        "button_click_event"
                    ).fillClick("change_theme", "settings").send()
                    // The theme preference is flipped, the settings list reloaded, then the new
                    // mode applied after its delay.
                    runIfProFragment() {
                        prefRepo.setDarkTheme(!prefRepo.isDarkTheme())
                        viewModel.loadGeneralSettings()
                        applyThemePreference()
                    }
                }

                SettingsType.LANGUAGE -> {
                    findNavController().navigate(
                        R.id.languageAction,
                        bundleOf(
                            "selected_sort" to viewModel.getSelectedLanguage(),
                            "sort_list" to (viewModel.getLanguageOptions().value ?: emptyList()).toTypedArray()
                        )
                    )
                }

                SettingsType.FEEDBACK -> {
                    openFeedback()
                }

                SettingsType.SHARE -> {
                    ShareHelper.shareText(
                        requireContext(),
                        getString(R.string.share_app_title),
                        getString(R.string.share_app_text)
                    )
                }

                SettingsType.RATE_US -> {
                    findNavController().navigate(R.id.rateUsAction)
                }

                SettingsType.DATA_PROVIDER_TMDB -> {
                    copyText("https://www.themoviedb.org/")
                }

                SettingsType.DATA_PROVIDER_TRAKT -> {
                    copyText("https://trakt.tv/")
                }

                SettingsType.RESTORE_PURCHASE -> {
                    // Progress shown here is removed in observeBillingStatus once the restore
                    // result arrives.
                    viewModel.showProgress(LoadingViewModel.LoadingEvent.LoadingType.OnActionLoading())
                    billingRepo.restorePurchases(emitMessage = true)
                }

                SettingsType.VIEW_SUBSCRIPTION -> {
                    openSubscriptionsStore()
                }
                SettingsType.VERSION -> {
                    // On success the FCM registration token is copied to the clipboard; on failure
                    // only a toast appears.
                    FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                        if (!task.isSuccessful) {
                            showToast("Not found")
                            return@addOnCompleteListener
                        }
                        // Get new FCM registration token
                        val token = task.result
                        copyToClipboard(requireContext(), text =token)
                        showToast("copied")

                    }
                }
                else -> Unit
            }
        }
    }

    private fun openPurchase() {
        startActivityWithTransitions(PurchaseActivity::class.java)
    }

    private fun openSubscriptionsStore() {
        // Opens the Play subscriptions page; if no app handles the view intent the exception is
        // only printed.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/account/subscriptions")
                )
            )
        } catch (ex: ActivityNotFoundException) {
            ex.printStackTrace()
        }
    }

    private fun openFeedback() {
        findNavController().navigate(R.id.feedbackAction)
    }

    override fun onPostViewInit() {
        super.onPostViewInit()
        // The binding gets the view model and lifecycle owner before any observer is registered,
        // so bound LiveData updates follow the view lifecycle.
        mBinding.setViewModel(viewModel)
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.setVariable(15, viewModel)

        observeSettingsItems()
        observeOffering()
        observeLanguageSort()
        observeBillingStatus()

        setupClickListeners()
    }

    /**
     * Both settings groups are reloaded before the pro banner is recomputed from the new status.
     */
    override fun onBillingStatusChanged(billingStatus: BillingStatus) {
        super.onBillingStatusChanged(billingStatus)
        viewModel.loadPurchaseSettings()
        viewModel.loadGeneralSettings()
        updateProLayout()
    }
}
