/*
 * Holds the address BrowserActivity loads. It stays empty until the activity copies its intent
 * extra.
 */
package com.qualalin.filmograph.ui.browser

import com.qualalin.filmograph.base.LoadingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BrowserViewModel @Inject constructor() : LoadingViewModel() {

    var url: String?= ""
}
