package app.customlist

import app.ads.CustomListRepository
import app.base.BaseUseCase
import javax.inject.Inject

class ListDetailViewModel @Inject constructor(private val repository: CustomListRepository) : BaseUseCase() {

    /**
     * Dots in the user name become dashes, so "a.b" is sent as "a-b". A null user name passes
     * through as null.
     */
    fun loadDetails(userName: String?, listSlug: String?) =
        repository.getCustomListItemsPager(userName?.replace(".", "-"), listSlug)
}
