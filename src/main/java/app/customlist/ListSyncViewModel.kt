/*
 * Wraps the repository's fetch of one user's custom list in LiveData, which runs the fetch when
 * first observed and emits its result.
 */
package app.customlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.ads.CustomListRepository
import app.base.UseCase
import javax.inject.Inject

class ListSyncViewModel @Inject constructor(private val repository: CustomListRepository) : UseCase() {

    fun syncList(userName: String?, listSlug: String?) = liveData {
        emit(repository.getUserCustomList(userName, listSlug))
    }
}
