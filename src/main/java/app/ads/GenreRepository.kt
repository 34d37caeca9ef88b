package app.ads

import app.dao.GenreDao
import com.qualalin.filmograph.api.TraktApi

class GenreRepository(
    private val traktApi: TraktApi,
    private val genresDao: GenreDao
) {
}
