/*
 * Asks the repository for a pager of one list's items, sending the user name with each dot
 * replaced by a hyphen.
 */
package app.customlist

import app.ads.CustomListRepository
import app.base.UseCase
import javax.inject.Inject

class ListDetailViewModel @Inject constructor(private val repository: CustomListRepository) : UseCase() {

    fun loadDetails(userName: String?, listSlug: String?) =
        repository.getCustomListItemsPager(listSlug, userName?.replace(".", "-"))
}
