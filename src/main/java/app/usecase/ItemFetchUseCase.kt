package app.usecase

import app.ads.CustomListRepository
import app.base.BaseUseCase

class ItemFetchUseCase constructor(
    private val repository: CustomListRepository
) : BaseUseCase() {

    /**
     * Delegates straight to the repository; no mapping is applied to the returned list.
     */
    suspend operator fun invoke(token: String, listId: String) =
        repository.getUserCustomList(token, listId)
}
