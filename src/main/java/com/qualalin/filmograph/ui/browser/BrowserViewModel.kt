package com.qualalin.filmograph.ui.browser

import com.qualalin.filmograph.base.LoadingViewModel

class BrowserViewModel : LoadingViewModel() {

    /**
     * Becomes null when the launching intent has no "url" extra.
     */
    var url: String?= ""
}
