/*
 * A base ViewModel for screens that show progress indicators. showProgress and dismissLoading post
 * Progress or Dismiss events to the events LiveData. The loading and refreshing state flows both
 * start at false, and loadingCommands carries UiEvent signals to observers.
 */
package com.qualalin.filmograph.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import event.ClickEvent
import kotlinx.coroutines.flow.MutableStateFlow
import core.result.UiEvent

abstract class LoadingViewModel : ViewModel() {

    private val loadingFlow = MutableStateFlow(false)
    private val refreshingFlow = MutableStateFlow(false)
    var visible = MutableLiveData<Boolean>(false)
    val events = MutableLiveData<LoadingEvent>()
    val commands = ClickEvent()
    var loadingCommands = ClickEvent()

    sealed class LoadingEvent {

        sealed class LoadingType {
            data class OnActionLoading(val opaque: Boolean = false): LoadingType()
        }

        data class Dismiss(private val loadingType: LoadingType) : LoadingEvent()
        data class Progress(val loadingType: LoadingType) : LoadingEvent()
    }

    val loading get() = loadingFlow
    val refreshing get() = refreshingFlow

    fun dismissLoading(loadingType: LoadingEvent.LoadingType?) {
        // A null type means no indicator was requested, so no Dismiss event is posted.
        loadingType ?: return
        events.value = LoadingEvent.Dismiss(loadingType)
    }

    fun requestDismiss() {
        loadingCommands.send(UiEvent.Refresh)
    }

    fun requestRefresh() {
        loadingCommands.send(UiEvent.Retry)
    }

    fun showProgress(loadingType: LoadingEvent.LoadingType?) {
        loadingType ?: return
        // Assigning LiveData.value must happen on the main thread.
        events.value = LoadingEvent.Progress(loadingType)
    }

}
