/*
 * Loads the genre list through the repository and exposes the outcome as a DataResource in
 * LiveData. An empty list is reported as Empty. A non-empty list first has a poster path written
 * into each item, chosen by its id, and is then reported as Success. A failure is reported as
 * Error with the repository's message.
 */
package com.qualalin.filmograph.ui.remoteList.genres

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.model.genreListResponse.GenresItem
import com.qualalin.filmograph.repo.DataResource
import com.qualalin.filmograph.repo.DataState
import com.qualalin.filmograph.repo.GenreRepo
import javax.inject.Inject

class GenresViewModel @Inject constructor(private val genresRepo: GenreRepo) : ViewModel() {

    /**
     * Holds no value until fetchGenres reports back through the callback.
     */
    val genresResource: MutableLiveData<DataResource<List<GenresItem>>> = MutableLiveData()

    /**
     * Each call starts a new request. The callbacks set the LiveData value directly, which
     * MutableLiveData allows only on the main thread.
     */
    fun fetchGenres(){
        genresRepo.getGenreList(object : BaseCallBack<List<GenresItem>> {
            override fun onSuccess(data: List<GenresItem>) {
                if (data.isNullOrEmpty())
                    genresResource.value = DataResource(DataState.Empty, data)
                else {
                    // Items are changed in place, so the objects published below carry the new
                    // poster paths.
                    data.forEach {
                        // Each id listed below gets a fixed poster path. Any other id gets an
                        // empty string and so loses whatever path it had.
                        it.posterPath = when(it.id){
                            28 -> "/lvjRFFyNLdaMWIMYQvoebeO1JlF.jpg"
                            12 -> "/pFPdnVdrctpYypPfbl1SyiGvKSl.jpg"
                            16 -> "/mbM7a1p9RYFnpz90RN26LKT21dT.jpg"
                            35 -> "/waGQKqVRDTdihRaIVm6m45fPBtp.jpg"
                            80 -> "/6xKCYgH16UuwEGAyroLU6p8HLIn.jpg"
                            99 -> "/5WtqF4jRXIoDm4hjIGIz1zOk0Dd.jpg"
                            18 -> "/ajpjyy4v5wVQAIXYlx6zMUXjOqH.jpg"
                            10751-> "/pO2dEO0tWHzB3cuQnKMySq2F61I.jpg"
                            14 -> "/b6PdaANuQFERThORqwaoPjG6QXB.jpg"
                            36 -> "/lIyNUZbIeEwWpaWXAO5gnciB8Dq.jpg"
                            27 -> "/ob1OQjn0iM3M8XwrIaxnVfOg2Ri.jpg"
                            10402 -> "/mqDfDC3lowPAVzPzBRI282UCj80.jpg"
                            9648 -> "/bt6DhdALyhf90gReozoQ0y3R3vZ.jpg"
                            10749 -> "/vZDCSXwcKPWcrhXDia8thmaJD1X.jpg"
                            878 -> "/xW3MLq7t8gynEiFj3E4YP7KQoqw.jpg"
                            10770 -> "/55KCKu3mUwYce0hnNvTGChkJC0q.jpg"
                            53 -> "/58VHufjTha30MeWsFM0GY6rKhdb.jpg"
                            10752 -> "/kYwMPYzidlJ3jAK746TstLUywul.jpg"
                            37 -> "/xXoc8OZ8ivVlRfuS8wQ7PTt68ss.jpg"
                            else ->""
                        }
                    }

                    genresResource.value = DataResource(DataState.Success, data)
                }
            }

            override fun onFail(message: String) {
                genresResource.value = DataResource(DataState.Error(message))
            }
        })
    }
}
