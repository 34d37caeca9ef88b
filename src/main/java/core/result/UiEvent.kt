/*
 * A closed set of user interactions a screen can emit, so a when over UiEvent can be exhaustive.
 */
package core.result

sealed class UiEvent {
    data class OnItemClick(
        var item: Any? = null,
        var section: String? = null,
        var screen: String? = null,
        var type: Int? = 1
    ) : UiEvent()

    data class OpenBrowserClick(
        val url: String?
    ) : UiEvent()

    data class OpenYoutubeVideoClick(
        val videoId: String?
    ) : UiEvent()

    /**
     * Actions without payload are singletons, so they compare by identity.
     */
    object Retry : UiEvent()
    object Refresh : UiEvent()
    object Close : UiEvent()
}
