/*
 * Holds the period chosen in the sync period dialog and turns it into one chip per SyncPeriod,
 * with the current choice marked selected.
 */
package com.qualalin.filmograph.ui.main.account.sync

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.ads.AppPreferences
import app.chip.ChipItemModel
import app.chip.ChipViewHolderType
import com.qualalin.filmograph.base.LoadingViewModel
import com.qualalin.filmograph.utils.recyclerview.CellDescription
import mapper.SyncPeriodLookup
import javax.inject.Inject

class SyncPeriodOptionViewModel @Inject constructor(
    private val prefRepo: AppPreferences
) : LoadingViewModel() {
    /**
     * Starts from the stored period and can be null, which no chip matches.
     */
    val selectedPeriod = MutableLiveData(SyncPeriodLookup.fromPeriod(prefRepo.getAutoSyncPeriod()))

    /**
     * Rebuilt on each selection change.
     */
    val periodItems = selectedPeriod.map { current ->
        SyncPeriod.values().map {
            CellDescription(ChipViewHolderType.DEFAULT, ChipItemModel(
                itemId = it.titleId,
                value = it.period,
                isSelected = current?.ordinal == it.ordinal,
                onClick = {
                    selectedPeriod.postValue(SyncPeriodLookup.fromPeriod(it))
                }
            ))
        }
    }


    /**
     * Writes the chosen period's length, or DAY_1's 86400 when nothing is chosen.
     */
    fun saveSelectedPeriod() {
        prefRepo.setAutoSyncPeriod(selectedPeriod.value?.period ?: SyncPeriod.DAY_1.period)
    }
}
