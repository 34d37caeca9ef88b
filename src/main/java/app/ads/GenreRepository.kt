/*
 * Receives a Trakt API client and a genre DAO by injection, and exposes no members.
 */
package app.ads

import app.dao.GenreDao
import com.qualalin.filmograph.api.TraktApi
import javax.inject.Inject

class GenreRepository @Inject constructor(
    private val traktApi: TraktApi,
    private val genresDao: GenreDao
) {
}
