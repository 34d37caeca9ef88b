/*
 * Exposes the selection-mode flag that the list fragments read, plus grid settings kept in
 * PrefRepo.
 */
package com.qualalin.filmograph.ui.localList

import android.view.Menu
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.qualalin.filmograph.repo.PrefRepo
import javax.inject.Inject

class LocalListActivityViewModel @Inject constructor(
        private val prefRepo: PrefRepo
) : ViewModel() {

    val selectedMode = ObservableField(false)

    val gridType: Int
        get() = prefRepo.getGridType()

    val spanCount: Int
        get() = prefRepo.getSpanCount()

    fun setGridType() {
        // Cycles through four grid types, e.g. 3 becomes (3 + 1) % 4 = 0.
        prefRepo.setGridType((gridType + 1) % 4)
    }

    lateinit var menu: Menu

}
