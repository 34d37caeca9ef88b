/*
 * Empty injectable ViewModel that supplies PersonMoviesActivity's view model type.
 */
package com.qualalin.filmograph.ui.personMovies

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class PersonMoviesViewModel
@Inject
constructor(): ViewModel() {
}
