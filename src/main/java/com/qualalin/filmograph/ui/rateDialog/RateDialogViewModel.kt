/*
 * Holds one selected film and derives the dialog's rating and image streams from it, while the two
 * save actions write through the repositories for that same film.
 */
package com.qualalin.filmograph.ui.rateDialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import app.ads.ImageRepository
import app.rating.sync.RatingSyncRepository

import com.qualalin.filmograph.base.LoadingViewModel
import com.qualalin.filmograph.db.entity.FilmEntity

import javax.inject.Inject

class RateDialogViewModel @Inject constructor(
    private val ratingRepo: RatingSyncRepository,
    private val imageRepo: ImageRepository,
) : LoadingViewModel() {

    /**
     * Setting a value switches both derived streams to the new film; until one is set, the save
     * methods pass null arguments.
     */
    val selectedFilm = MutableLiveData<FilmEntity>()

    // Both sources are re-queried whenever the selected film changes.
    val ratingState =
        selectedFilm.switchMap { film ->
            ratingRepo.observeListed(film.fid, film.type)
        }

    val imageState =
        selectedFilm.switchMap { film ->
            imageRepo.observeImages(film.fid)
        }

    fun saveImage() {
        // Each argument is read from the film selected at call time.
        imageRepo.fetchMovieImages(selectedFilm.value?.tmdbId, selectedFilm.value?.fid, selectedFilm.value?.type)
    }

    fun saveRating(rating: Int) {
        ratingRepo.saveRating(selectedFilm.value?.fid, selectedFilm.value, rating)
    }
}
