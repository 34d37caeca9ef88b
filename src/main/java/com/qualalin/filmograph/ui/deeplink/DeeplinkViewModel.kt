/*
 * Turns an incoming link into loaded content. onUrlReceived classifies the URL, stores the match
 * in supportedUrl, then starts one loader coroutine chosen by that match. Each loader reads the
 * fields it needs from supportedUrl and wraps its use-case call in showProgress and
 * dismissLoading. It publishes successful data to searchResult and forwards a failed result
 * through commands. The loaders take no arguments and read supportedUrl instead, so supportedUrl
 * must be set before a loader is called.
 */
package com.qualalin.filmograph.ui.deeplink

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.qualalin.filmograph.base.LoadingViewModel
import com.qualalin.filmograph.core.Status
import com.qualalin.filmograph.utils.SupportedUrls
import app.usecase.ItemFetchUseCase
import app.usecase.MovieLoader
import app.usecase.SearchResultMapper
import app.usecase.SeriesLoader
import app.usecase.ShowLoader
import app.ads.ContextResources
import kotlinx.coroutines.launch
import app.core.ResIdsSixth
import app.util.DeepLinkRouter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DeeplinkViewModel @Inject constructor(
    private val getImdbContentUseCase: SearchResultMapper,
    private val getShowDetailUseCase: ShowLoader,
    private val getPersonDetailUseCase: SeriesLoader,
    private val getMovieDetailUseCase: MovieLoader,
    private val getListDetailUseCase: ItemFetchUseCase,
    private val resourceHelper: ContextResources
) : LoadingViewModel() {

    /**
     * Holds the raw link, written only after the matching loader has already been started.
     */
    private val urlInput = MutableLiveData<String>()

    /**
     * Holds the kind matched for the latest link, or null when nothing matched. Outside code can
     * observe it, but only this class assigns it.
     */
    var supportedUrl = MutableLiveData<SupportedUrls?>()
        private set

    /**
     * Typed as Any? because each loader publishes its own kind of data here, and the IMDb path
     * publishes an item taken out of its result rather than the whole data.
     */
    var searchResult = MutableLiveData<Any?>()
        private set

    fun onUrlReceived(url: String) {
        supportedUrl.value = DeepLinkRouter.matchSupportedUrl(url)
        // Two pairs of kinds share a loader: both IMDb kinds go to loadImdbContent, and Trakt and
        // TMDB movies both go to loadMovieDetail. An unmatched or null kind starts no load and
        // shows no progress.
        when (supportedUrl.value) {
            SupportedUrls.IMDB_TITLE -> loadImdbContent()
            SupportedUrls.IMDB_PERSON -> loadImdbContent()
            SupportedUrls.TRAKT_SHOW -> loadShowDetail()
            SupportedUrls.TRAKT_MOVIE -> loadMovieDetail()
            SupportedUrls.TRAKT_PERSON -> loadPersonDetail()
            SupportedUrls.TRAKT_LIST -> loadListDetail()
            SupportedUrls.TMDB_MOVIE -> loadMovieDetail()
            else -> {}
        }
        urlInput.value = url
    }

    private fun loadListDetail() {
        viewModelScope.launch {
            showProgress(null)
            // A missing user name or slug is passed on as an empty string rather than null.
            val result = getListDetailUseCase(supportedUrl.value?.userName.orEmpty(), supportedUrl.value?.slug.orEmpty())
            when (result.status) {
                Status.SUCCESS -> {
                    searchResult.value = result.data
                }
                Status.ERROR -> {
                    // Unauthorized: replace the error with a readable message
                    if (result.errorCode == 401) {
                        result.message = resourceHelper.getString(ResIdsSixth.listUnauthorizedMessage)
                    }
                    this@DeeplinkViewModel.commands.send(result)
                }
                else -> {}
            }
            // Runs after success and after error alike, so the progress shown at the start is
            // cleared whichever status came back.
            dismissLoading(null)
        }
    }

    private fun loadMovieDetail() {
        viewModelScope.launch {
            showProgress(null)
            val result = getMovieDetailUseCase(supportedUrl.value?.slug.orEmpty())
            when (result.status) {
                Status.SUCCESS -> {
                    searchResult.value = result.data
                }
                Status.ERROR -> {
                    this@DeeplinkViewModel.commands.send(result)
                }
                else -> {}
            }
            dismissLoading(null)
        }
    }

    private fun loadPersonDetail() {
        viewModelScope.launch {
            showProgress(null)
            val result = getPersonDetailUseCase(supportedUrl.value?.slug.orEmpty())
            when (result.status) {
                Status.SUCCESS -> {
                    searchResult.value = result.data
                }
                Status.ERROR -> {
                    this@DeeplinkViewModel.commands.send(result)
                }
                else -> {}
            }
            dismissLoading(null)
        }
    }

    private fun loadShowDetail() {
        viewModelScope.launch {
            showProgress(null)
            val result = getShowDetailUseCase(supportedUrl.value?.slug.orEmpty())
            when (result.status) {
                Status.SUCCESS -> {
                    searchResult.value = result.data
                }
                Status.ERROR -> {
                    this@DeeplinkViewModel.commands.send(result)
                }
                else -> {}
            }
            dismissLoading(null)
        }
    }

    private fun loadImdbContent() {
        viewModelScope.launch {
            showProgress(null)
            // Passes key as well as slug, while the single-value loaders pass only the slug.
            val result = getImdbContentUseCase(supportedUrl.value?.key.orEmpty(), supportedUrl.value?.slug.orEmpty())
            when (result.status) {
                Status.SUCCESS -> {
                    // Publishes the item taken from the returned data, so null data leaves
                    // searchResult set to null.
                    searchResult.value = result.data?.getItem()
                }
                Status.ERROR -> this@DeeplinkViewModel.commands.send(result)
                else -> {}
            }
            dismissLoading(null)
        }
    }
}
