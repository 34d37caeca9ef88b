/*
 * Wraps the repository's isOwnList check for one list id in LiveData, which runs the check once an
 * observer becomes active.
 */
package app.customlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.ads.CustomListRepository
import app.base.UseCase
import javax.inject.Inject

class ListMembershipViewModel @Inject constructor(
    private val repository: CustomListRepository
) : UseCase() {

    fun observeIsInList(listId: String?): LiveData<Boolean> = liveData {
        emit(repository.isOwnList(listId))
    }
}
