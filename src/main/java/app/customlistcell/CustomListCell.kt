package app.customlistcell

import androidx.lifecycle.MutableLiveData
import com.qualalin.filmograph.model.customList.CustomListItem
import com.qualalin.filmograph.model.customList.CustomListModel
import com.qualalin.filmograph.utils.recyclerview.SelectableItem

/**
 * A custom list in a "lists containing this" row: the list, its click, and the first posters of
 * its items, which [launchInScope] fetches (owner slug, list slug, the LiveData to fill) when the
 * cell is made.
 */
class CustomListCell(
    val item: CustomListModel,
    val onItemClick: () -> Unit,
    launchInScope: (String, String, MutableLiveData<List<CustomListItem>>) -> Unit
) : SelectableItem {

    val posters = MutableLiveData<List<CustomListItem>>()

    init {
        val userSlug = item.user?.ids?.slug?.toString()
        val listSlug = item.ids?.slug?.toString()
        if (userSlug != null && listSlug != null) {
            launchInScope(userSlug, listSlug, posters)
        }
    }

    override fun getId(): Any? = item.ids?.trakt
}
