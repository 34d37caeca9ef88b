package app.watchprovider

import com.qualalin.filmograph.model.watchProviders.WatchProviderItem
import com.qualalin.filmograph.utils.recyclerview.SelectableItem

/**
 * A watch provider's cell on the film detail: the provider, the category it is listed under
 * (stream, rent, buy, ...) and what a tap does.
 */
class WatchProviderCellModel(
    val item: WatchProviderItem?,
    val category: String?,
    private val onClick: () -> Unit,
) : SelectableItem {
    override fun getId(): Any? = item?.providerId

    fun invokeClick() = onClick()
}
