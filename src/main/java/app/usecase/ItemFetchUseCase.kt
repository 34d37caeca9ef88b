/*
 * Forwards a token and list id to the repository's custom-list fetch and returns its result
 * unchanged.
 */
package app.usecase

import app.ads.CustomListRepository
import app.base.UseCase
import javax.inject.Inject

class ItemFetchUseCase @Inject constructor(
    private val repository: CustomListRepository
) : UseCase() {

    suspend operator fun invoke(token: String, listId: String) =
        repository.getUserCustomList(token, listId)
}
