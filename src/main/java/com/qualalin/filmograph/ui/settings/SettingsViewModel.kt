package com.qualalin.filmograph.ui.settings

import adapter.SettingsViewHolderType
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.MutableLiveData
import revenuecat.RevenueCatPackageUtils
import com.qualalin.filmograph.base.LoadingViewModel
import com.qualalin.filmograph.model.GenericSortModel
import com.qualalin.filmograph.ui.settings.model.SettingsType
import com.qualalin.filmograph.ui.settings.model.SettingsViewType
import com.qualalin.filmograph.utils.recyclerview.CellDescription
import com.revenuecat.purchases.Offering
import app.ads.AppPreferences
import app.ads.BillingViewModel
import app.ads.ContextResources
import event.ClickEvent
import app.core.ResIdsFirst
import app.core.ResIdsSixth
import app.settings.item.SettingsItem
import java.util.Locale
import javax.inject.Inject

/**
 * ViewModel class for the settings screen, responsible for managing various settings and their states.
 *
 * @property prefRepo Repository for managing application preferences.
 * @property billingRepo Repository for managing billing status and operations.
 * @property resourceHelper Helper for accessing application resources.
 * @property revenuecatPackageUtils Utility for handling RevenueCat package operations.
 *
 * @property generalSettings LiveData containing general settings items.
 * @property feedbackSettings LiveData containing feedback settings items.
 * @property dataProviderSettings LiveData containing data provider settings items.
 * @property versionSettings LiveData containing version settings items.
 * @property purchaseSettings LiveData containing purchase settings items.
 * @property languageOptions LiveData containing language options.
 * @property priceText LiveData containing the price text for the settings screen.
 * @property clickEvents ClickEvent instance for handling click actions in the settings screen.
 */
class SettingsViewModel @Inject constructor(
    private val prefRepo: AppPreferences,
    private val billingRepo: BillingViewModel,
    private val resourceHelper: ContextResources,
    private val revenuecatPackageUtils: RevenueCatPackageUtils,
) : LoadingViewModel() {
    private val generalSettings = MutableLiveData<List<CellDescription>>()
    private val feedbackSettings = MutableLiveData<List<CellDescription>>()
    private val dataProviderSettings = MutableLiveData<List<CellDescription>>()
    private val versionSettings = MutableLiveData<List<CellDescription>>()
    private val purchaseSettings = MutableLiveData<List<CellDescription>>()
    private val languageOptions = MutableLiveData<List<GenericSortModel>>()
    private val priceText = MutableLiveData<String>()
    private var clickEvents = ClickEvent()

    private val onItemClick =
        object : (SettingsItem) -> Unit {
            override fun invoke(settingsItem: SettingsItem) {
                // Emits on every tap with no throttling, unlike throttledItemClick.
                clickEvents.send(settingsItem)
            }
        }

    /**
     * Emits only on the seventh tap inside a window of five seconds. For example, seven taps
     * between 0 ms and 4800 ms emit once, but if the seventh lands at 5200 ms the count restarts
     * at 1.
     */
    private val throttledItemClick =
        object : (SettingsItem) -> Unit {
            private var clickCount = 0
            // This start time is replaced on the first tap by the clickCount == 0 check, so
            // construction time never counts toward the window.
            private var windowStart = System.currentTimeMillis()

            // Fires only after seven taps that fall within five seconds
            override fun invoke(settingsItem: SettingsItem) {
                // The window starts at the first tap of a series, so idle time before it is not
                // counted.
                if (clickCount == 0) windowStart = System.currentTimeMillis()
                val elapsed = System.currentTimeMillis() - windowStart
                // The test is strict, so a tap at exactly 5000 ms still counts toward the current
                // series.
                if (elapsed > 5000L) {
                    // When the window has expired, this tap becomes the first of a new series
                    // rather than being dropped.
                    clickCount = 0
                    windowStart = System.currentTimeMillis()
                }
                clickCount++
                if (clickCount == 7) {
                    // The count restarts after each emission, so an eighth quick tap begins a new
                    // series of seven.
                    clickCount = 0
                    // The item passed on is the one from the seventh tap.
                    clickEvents.send(settingsItem)
                }
            }
        }

    init {
        // Property initialisers and init blocks run in declaration order, so onItemClick and
        // throttledItemClick must stay declared above this block; below it they would still be
        // null when the items capture them.
        loadGeneralSettings()
        loadFeedbackSettings()
        loadDataProviderSettings()
        loadPurchaseSettings()
        loadLanguageOptions()
        loadVersionSettings()
    }

    /**
     * Declared after init, so offering is still null while the load calls above run. None of them
     * may read it.
     */
    private val offering = billingRepo.currentOffering

    /**
     * Loads the version settings for the app.
     *
     * This function creates a `SettingsItem` for version information and adds it to the `versionSettings`.
     * The version name is shown as the item's summary.
     */
    private fun loadVersionSettings() {
        // Uses the throttled listener, so single taps on the version row emit nothing.
        val versionItem =
            SettingsItem(
                settingsType = SettingsType.VERSION,
                settingsViewType = SettingsViewType.TEXT,
                titleId = ResIdsSixth.version,
                iconId = ResIdsFirst.icVersion,
                settingsValue = "2.1.7",
                onClick = throttledItemClick,
            )

        // Add the item to the version settings list
        versionSettings.value = listOf(CellDescription(SettingsViewHolderType.SETTINGS_ITEM, versionItem))
    }

    /**
     * Loads the data provider settings for the app.
     *
     * This function creates a list of `SettingsItem` objects for different data providers
     * and adds them to the `dataProviderSettings`.
     */
    private fun loadDataProviderSettings() {
        val traktItem =
            SettingsItem(
                settingsType = SettingsType.DATA_PROVIDER_TRAKT,
                settingsViewType = SettingsViewType.NONE,
                titleId = ResIdsSixth.dataProviderTrakt,
                iconId = ResIdsFirst.icTrakt,
                settingsValue = null,
                onClick = onItemClick,
            )
        val tmdbItem =
            SettingsItem(
                settingsType = SettingsType.DATA_PROVIDER_TMDB,
                settingsViewType = SettingsViewType.NONE,
                titleId = ResIdsSixth.dataProviderTmdb,
                iconId = ResIdsFirst.icTmdb,
                settingsValue = null,
                onClick = onItemClick,
            )

        val dataProviderList: List<CellDescription> =
            listOf(
                CellDescription(SettingsViewHolderType.SETTINGS_ITEM, traktItem),
                CellDescription(SettingsViewHolderType.SETTINGS_ITEM, tmdbItem),
            )

        dataProviderSettings.value = dataProviderList
    }

    /**
     * Loads the feedback settings for the app.
     *
     * This function creates a list of `SettingsItem` objects for different feedback options
     * and adds them to the `feedbackSettings`.
     */
    private fun loadFeedbackSettings() {
        // Create SettingsItem objects for different feedback types
        val feedbackItem =
            SettingsItem(
                settingsType = SettingsType.FEEDBACK,
                settingsViewType = SettingsViewType.NONE,
                titleId = ResIdsSixth.feedback,
                iconId = ResIdsFirst.icFeedback,
                settingsValue = "",
                onClick = onItemClick,
            )
        val rateUsItem =
            SettingsItem(
                settingsType = SettingsType.RATE_US,
                settingsViewType = SettingsViewType.NONE,
                titleId = ResIdsSixth.rateUs,
                iconId = ResIdsFirst.icRateUs,
                settingsValue = "",
                onClick = onItemClick,
            )
        val shareItem =
            SettingsItem(
                settingsType = SettingsType.SHARE,
                settingsViewType = SettingsViewType.NONE,
                titleId = ResIdsSixth.share,
                iconId = ResIdsFirst.icShare,
                settingsValue = "",
                onClick = onItemClick,
            )

        // Combine the settings items into a list
        val feedbackList: List<CellDescription> =
            listOf(
                CellDescription(SettingsViewHolderType.SETTINGS_ITEM, feedbackItem),
                CellDescription(SettingsViewHolderType.SETTINGS_ITEM, rateUsItem),
                CellDescription(SettingsViewHolderType.SETTINGS_ITEM, shareItem),
            )

        // Set the feedback options on the feedbackSettings
        feedbackSettings.value = feedbackList
    }

    /**
     * Loads the available language options for the app.
     *
     * This function creates a list of `GenericSortModel` objects representing different languages
     * and sets the list on `languageOptions`. Each object includes a name resource ID and a language code.
     */
    private fun loadLanguageOptions() {
        // Create language options with their corresponding name resources and language codes
        val englishOption = GenericSortModel(ResIdsSixth.english, key = Locale.ENGLISH.language)
        // English is built first and must stay first in the list, because getSelectedLanguage
        // falls back to index 0. The list always holds ten entries once loaded, so that index
        // exists.
        val frenchOption = GenericSortModel(ResIdsSixth.french, key = Locale.FRENCH.language)
        val germanOption = GenericSortModel(ResIdsSixth.german, key = Locale.GERMAN.language)
        // Literal language codes are used where Locale has no constant. Each must equal
        // Locale.language for its locale, because getSelectedLanguage matches on that value.
        val spanishOption = GenericSortModel(ResIdsSixth.spanish, key = "es")
        val portugueseOption = GenericSortModel(ResIdsSixth.portuguese, key = "pt")
        val arabicOption = GenericSortModel(ResIdsSixth.arabic, key = "ar")
        val italianOption = GenericSortModel(ResIdsSixth.italian, key = "it")
        val dutchOption = GenericSortModel(ResIdsSixth.dutch, key = "nl")
        val greekOption = GenericSortModel(ResIdsSixth.greek, key = "el")
        val russianOption = GenericSortModel(ResIdsSixth.russian, key = "ru")

        // Combine all language options into a list
        val languageOptionsList =
            listOf(
                englishOption,
                frenchOption,
                germanOption,
                spanishOption,
                portugueseOption,
                arabicOption,
                italianOption,
                dutchOption,
                greekOption,
                russianOption,
            )

        // Set the list of language options on the languageOptions
        languageOptions.value = languageOptionsList
    }

    /**
     * Loads the general settings for the app.
     *
     * This function creates a list of `SettingsItem` objects for general settings
     * such as theme and language and adds them to the `generalSettings`.
     */
    fun loadGeneralSettings() {
        // Create a SettingsItem for the theme setting
        val themeOption =
            SettingsItem(
                settingsType = SettingsType.THEME,
                settingsViewType = SettingsViewType.SWITCH,
                titleId = ResIdsSixth.theme,
                iconId = ResIdsFirst.icTheme,
                settingsValue = prefRepo.isDarkTheme(),
                isPurchase = loading.value as Boolean,
                isPurchaseFeature = true,
                onClick = onItemClick,
            )

        // Retrieve the currently selected language option
        val language = getSelectedLanguage()
        // Falls back to the English name when no option is found, which is the case during init.
        val summaryText = language?.nameResId ?: ResIdsSixth.english

        // Create a SettingsItem for the language setting
        val languageOption =
            SettingsItem(
                settingsType = SettingsType.LANGUAGE,
                settingsViewType = SettingsViewType.TEXT,
                titleId = ResIdsSixth.language,
                iconId = ResIdsFirst.icLanguage,
                settingsValue = resourceHelper.getString(summaryText),
                onClick = onItemClick,
            )

        // Combine the settings items into a list
        val generalOptions: List<CellDescription> =
            listOf(
                CellDescription(SettingsViewHolderType.SETTINGS_ITEM, themeOption),
                CellDescription(SettingsViewHolderType.SETTINGS_ITEM, languageOption),
            )

        // Set the general options on the generalSettings
        generalSettings.value = generalOptions
    }

    /**
     * Loads the purchase settings based on billing status.
     *
     * This function creates and adds settings items related to purchasing options
     * based on the app's billing availability and purchase status.
     */
    fun loadPurchaseSettings() {
        // If billing is unavailable, no branch matches and an empty list is published, clearing
        // any earlier purchase rows.
        val items = mutableListOf<CellDescription>()

        // Check if billing is available and if the app is already purchased
        val isBillingAvailable = billingRepo.billingStatus.value?.isBillingAvailable == true
        // A status that has not been posted yet reads as false for both flags, which leaves the
        // list empty.
        val isAppPurchased = billingRepo.billingStatus.value?.isPurchase == true

        // Branch order matters. The second branch tests only isBillingAvailable, so placing it
        // first would hide the restore option.
        when {
            isBillingAvailable && !isAppPurchased -> {
                // Add restore purchase option if billing is available but not purchased
                val restorePurchaseOption =
                    SettingsItem(
                        settingsType = SettingsType.RESTORE_PURCHASE,
                        settingsViewType = SettingsViewType.NONE,
                        titleId = ResIdsSixth.restorePurchase,
                        iconId = ResIdsFirst.icRestorePurchase,
                        settingsValue = null,
                        onClick = onItemClick,
                    )
                items.add(
                    CellDescription(SettingsViewHolderType.SETTINGS_ITEM, restorePurchaseOption),
                )
            }

            // Reached only when billing is available and the app is already purchased.
            isBillingAvailable -> {
                // Add view subscription option if billing is available
                val viewSubscriptionOption =
                    SettingsItem(
                        settingsType = SettingsType.VIEW_SUBSCRIPTION,
                        settingsViewType = SettingsViewType.NONE,
                        titleId = ResIdsSixth.viewSubscription,
                        iconId = ResIdsFirst.icSubscription,
                        settingsValue = null,
                        onClick = onItemClick,
                        iconTint = -1,
                    )
                items.add(
                    CellDescription(SettingsViewHolderType.SETTINGS_ITEM, viewSubscriptionOption),
                )
            }
        }

        // Set the list of items on the purchaseSettings
        purchaseSettings.value = items.toList()
    }

    /**
     * Updates the price text for the subscription.
     *
     * This function retrieves the currency code and price, formats it,
     * and updates the `priceText`.
     */
    fun updatePriceText() {
        // Calculate the price from the available packages
        val price = revenuecatPackageUtils.calculateWeeklyPrice(offering.value?.availablePackages)

        // Get the currency code from the first package of the current offering
        val currencyCode =
            offering
                .value
                ?.availablePackages
                ?.firstOrNull()
                ?.product
                ?.price
                ?.currencyCode

        // Format the price to two decimal places
        val formattedPrice = String.format("%.2f", price)

        // Update the price text
        priceText.value = "$currencyCode $formattedPrice/wkly"
    }

    // Getter functions to retrieve LiveData for various settings
    fun getPurchaseSettings(): MutableLiveData<List<CellDescription>> = purchaseSettings

    fun getVersionSettings(): MutableLiveData<List<CellDescription>> = versionSettings

    fun getGeneralSettings(): MutableLiveData<List<CellDescription>> = generalSettings

    /**
     * This is the LiveData object taken from billingRepo, so observers here and in billingRepo see
     * the same updates.
     */
    fun getOffering(): MutableLiveData<Offering?> = offering

    fun getDataProviderSettings(): MutableLiveData<List<CellDescription>> = dataProviderSettings

    fun getFeedbackSettings(): MutableLiveData<List<CellDescription>> = feedbackSettings

    fun getLanguageOptions(): MutableLiveData<List<GenericSortModel>> = languageOptions

    /**
     * Forwards billingRepo's message event unchanged.
     */
    fun getBillingFlow() = billingRepo.messageEvent

    /**
     * Retrieves the currently selected language option from the list of language options.
     *
     * This function first tries to find the selected language by matching the current locale.
     * If no match is found, it retrieves the first language option from the `languageOptions`.
     *
     * @return The selected `GenericSortModel` object, or null if the language options are not loaded yet.
     */
    fun getSelectedLanguage(): GenericSortModel? {
        // Try to find the selected language option based on the current locale
        val selectedLanguage =
            languageOptions.value?.firstOrNull { option ->
                option.key == AppCompatDelegate.getApplicationLocales().get(0)?.language
            }

        // If no language is selected, retrieve the first language option
        return selectedLanguage ?: languageOptions.value?.get(0)
    }

    // Getter function to access the ClickEvent instance for handling click actions
    fun getClickEvents() = clickEvents
}
