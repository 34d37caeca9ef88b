/*
 * Holds the version label text for the about screen's data binding.
 */
package com.qualalin.filmograph.ui.aboutApp

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class AboutAppViewModel @Inject constructor() : ViewModel() {
    val versionText = ObservableField<String>()
}
