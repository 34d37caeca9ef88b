/*
 * Holds bindable state for a photo viewer screen: a toolbar title and a full-screen flag that
 * starts false.
 */
package com.qualalin.filmograph.ui.photoViewer

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import javax.inject.Inject

class PhotoViewerViewModel @Inject constructor() : ViewModel() {

    var toolbarTitle = ObservableField<String>()

    var isFullScreen = ObservableField<Boolean>(false)

}
