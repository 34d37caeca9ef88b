package app.ads

import com.qualalin.filmograph.api.TraktApi
import com.qualalin.filmograph.db.entity.FilmEntity

class PersonCreditsRepository(
    private val traktApi: TraktApi,
) {
    private suspend fun fetchMovieCredits(username: String) = traktApi.getPersonMovieCredits(username)
    private suspend fun fetchShowCredits(username: String) = traktApi.getPersonShowCredits(username)

    class Sync {
        // Orders films by rating, highest first.
        class RatingComparator : Comparator<FilmEntity> {
            override fun compare(first: FilmEntity, second: FilmEntity): Int {
                // The arguments are swapped so higher ratings come first. compareValues ranks null
                // below any value, so unrated films sort last.
                return compareValues(second.rating, first.rating)
            }
        }
    }
    class Fetch {
        // Orders films by rating, highest first.
        class RatingComparator : Comparator<FilmEntity> {
            override fun compare(first: FilmEntity, second: FilmEntity): Int {
                // Same descending order as Sync.RatingComparator.
                return compareValues(second.rating, first.rating)
            }
        }
    }
}
