/*
 * Builds the three groups of account-screen rows and exposes each as LiveData for a list to
 * render. Every row carries the same click callback, which forwards the tapped SettingsItem to
 * clickEvent, so the screen decides what each row opens. Only the sync group depends on stored
 * preferences, so it is rebuilt through loadSyncItems after auto sync changes, while the other two
 * are set once in init. syncNow runs under the loading state of LoadingViewModel and reports
 * errors through its commands channel.
 */
package com.qualalin.filmograph.ui.main.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ads.AppPreferences
import app.ads.ContextResources
import app.ads.TraktSyncManager
import app.core.ResIdsFirst
import app.core.ResIdsSixth
import app.settings.item.SettingsItem
import adapter.SettingsViewHolderType
import com.qualalin.filmograph.base.LoadingViewModel
import com.qualalin.filmograph.core.Status
import com.qualalin.filmograph.ui.settings.model.SettingsType
import com.qualalin.filmograph.ui.settings.model.SettingsViewType
import com.qualalin.filmograph.utils.recyclerview.CellDescription
import usecase.DeleteLocalUserUseCase
import usecase.RevokeTokenUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import mapper.SyncPeriodLookup
import event.ClickEvent

class AccountViewModel @Inject constructor(
    private val syncRepo: TraktSyncManager,
    private val revokeTokenUseCase: RevokeTokenUseCase,
    private val deleteLocalUserUseCase: DeleteLocalUserUseCase,
    private val prefRepo: AppPreferences,
    private val resourceHelper: ContextResources
) : LoadingViewModel() {

    /**
     * Each list is filled with postValue, so observers see it only after the main thread handles
     * the post, not at the moment the view model is constructed.
     */
    val collectionItems = MutableLiveData<List<CellDescription>>()
    val statsItems = MutableLiveData<List<CellDescription>>()
    val syncItems = MutableLiveData<List<CellDescription>>()
    private val otherItems = MutableLiveData<Any>()

    val clickEvent = ClickEvent()

    /**
     * Shared by every row, and it must stay above the init block, because Kotlin runs property
     * initializers and init blocks in textual order and the rows built in init capture this value.
     */
    private val onItemClick: (SettingsItem) -> Unit = { item : SettingsItem ->
        clickEvent.send(item)
    }

    init {
        buildCollectionItems()
        buildStatsItems()
        loadSyncItems()
    }

    /**
     * Three fixed rows for lists, comments and stats with no preference value; they differ only by
     * type, title and icon, so a click handler tells them apart by settingsType.
     */
    private fun buildStatsItems() = statsItems.postValue(
        listOf(
            CellDescription(SettingsViewHolderType.SETTINGS_ITEM,
                SettingsItem(
                    settingsType = SettingsType.LISTS,
                    settingsViewType = SettingsViewType.NONE,
                    titleId = ResIdsSixth.lists,
                    iconId = ResIdsFirst.ic_lists,
                    settingsValue = "",
                    onClick = onItemClick
                )
            ),
            CellDescription(SettingsViewHolderType.SETTINGS_ITEM,
                SettingsItem(
                    settingsType = SettingsType.COMMENTS,
                    settingsViewType = SettingsViewType.NONE,
                    titleId = ResIdsSixth.comments,
                    iconId = ResIdsFirst.ic_comments,
                    settingsValue = "",
                    onClick = onItemClick
                )
            ),
            CellDescription(SettingsViewHolderType.SETTINGS_ITEM,
                SettingsItem(
                    settingsType = SettingsType.STATS,
                    settingsViewType = SettingsViewType.NONE,
                    titleId = ResIdsSixth.stats,
                    iconId = ResIdsFirst.ic_stats,
                    settingsValue = "",
                    onClick = onItemClick
                )
            )
        )
    )

    /**
     * The same shape as the stats rows, for collection, recommended and ratings, built once.
     */
    private fun buildCollectionItems() = collectionItems.postValue(
        listOf(
            CellDescription(SettingsViewHolderType.SETTINGS_ITEM,
                SettingsItem(
                    settingsType = SettingsType.COLLECTION,
                    settingsViewType = SettingsViewType.NONE,
                    titleId = ResIdsSixth.collection,
                    iconId = ResIdsFirst.ic_collection,
                    settingsValue = "",
                    onClick = onItemClick
                )
            ),
            CellDescription(SettingsViewHolderType.SETTINGS_ITEM,
                SettingsItem(
                    settingsType = SettingsType.RECOMMENDED,
                    settingsViewType = SettingsViewType.NONE,
                    titleId = ResIdsSixth.recommended,
                    iconId = ResIdsFirst.ic_recommended,
                    settingsValue = "",
                    onClick = onItemClick
                )
            ),
            CellDescription(SettingsViewHolderType.SETTINGS_ITEM,
                SettingsItem(
                    settingsType = SettingsType.RATINGS,
                    settingsViewType = SettingsViewType.NONE,
                    titleId = ResIdsSixth.ratings,
                    iconId = ResIdsFirst.ic_ratings,
                    settingsValue = "",
                    onClick = onItemClick
                )
            )
        )
    )


    /**
     * Replaces the whole sync list from current preferences: one row with auto sync off, two with
     * it on, the second showing the stored period as the string SyncPeriodLookup maps it to.
     * Nothing here observes the preferences, so call it again after any change.
     */
    fun loadSyncItems() {
        val items = mutableListOf(
            CellDescription(SettingsViewHolderType.SETTINGS_ITEM,
                SettingsItem(
                    settingsType = SettingsType.AUTO_SYNC,
                    settingsViewType = SettingsViewType.SWITCH,
                    titleId = ResIdsSixth.auto_sync,
                    iconId = ResIdsFirst.ic_auto_sync,
                    settingsValue = prefRepo.isAutoSyncOpen(),
                    onClick = onItemClick
                )
            )
        )

        // The period row is only shown while auto sync is on
        if (prefRepo.isAutoSyncOpen()) {
            items.add(
                CellDescription(SettingsViewHolderType.SETTINGS_ITEM,
                    SettingsItem(
                        settingsType = SettingsType.SYNC_PERIOD,
                        settingsViewType = SettingsViewType.TEXT,
                        titleId = ResIdsSixth.sync_period,
                        iconId = ResIdsFirst.ic_sync_period,
                        settingsValue = resourceHelper.getString(
                            SyncPeriodLookup.getTitleIdForPeriod(
                                prefRepo.getAutoSyncPeriod()
                            )
                        ),
                        onClick = onItemClick
                    )
                )
            )
        }
        syncItems.postValue(items)
    }


    /**
     * Runs in viewModelScope. The progress shown first is dismissed at the end on both the success
     * and error paths.
     */
    fun syncNow() {
        val eventType = LoadingEvent.LoadingType.OnActionLoading(true)
        viewModelScope.launch {
            showProgress(eventType)
            val result = revokeTokenUseCase()

            // On SUCCESS, auto sync is switched off in both the preference and syncRepo before
            // loadSyncItems runs, since that method reads the preference to drop the period row.
            // Statuses other than SUCCESS and ERROR change nothing.
            when(result.status) {
                Status.SUCCESS -> {
                    deleteLocalUserUseCase()
                    prefRepo.setAutoSyncOpen(false)
                    setAutoSync(false)
                    loadSyncItems()
                }
                Status.ERROR -> {
                    commands.send(result)
                }
                else -> Unit
            }

            dismissLoading(eventType)
        }
    }

    /**
     * Forwards the flag to syncRepo only and does not write the preference, so callers that need
     * both, as syncNow does, set prefRepo themselves.
     */
    fun setAutoSync(enabled: Boolean = true) {
        syncRepo.setAutoSyncEnabled(enabled)
    }
}
