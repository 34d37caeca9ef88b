/*
 * Holds no state or logic; the splash screen only names its class as its view model.
 */
package com.qualalin.filmograph.ui.splash

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class SplashActivityViewModel @Inject constructor() : ViewModel()
