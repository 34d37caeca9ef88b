package app.mapper

import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.model.movies.TraktMovie
import com.qualalin.filmograph.utils.TraktType
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import javax.inject.Inject

/**
 * A Trakt movie as the app's film. The fid is the Trakt id, as a show's is (the season and episode
 * keys are built from it). A null movie gives an empty movie film; a date that does not parse is
 * left null.
 */
class MovieMapper @Inject constructor() : EntryConverter<TraktMovie?> {

    override suspend fun convert(input: TraktMovie?): FilmEntity = map(input)

    fun map(movie: TraktMovie?): FilmEntity = FilmEntity(
        title = movie?.title,
        traktId = movie?.ids?.trakt,
        tmdbId = movie?.ids?.tmdb,
        imdbId = movie?.ids?.imdb,
        slug = movie?.ids?.slug,
        year = movie?.year,
        fid = movie?.ids?.trakt?.toString(),
        overview = movie?.overview,
        country = movie?.country,
        runtime = movie?.runtime,
        certification = movie?.certification,
        genres = movie?.genres,
        homepage = movie?.homepage,
        status = movie?.status,
        type = TraktType.Movie.key,
        rating = movie?.rating?.toFloat(),
        votes = movie?.votes,
        traktDataUpdate = try { OffsetDateTime.parse(movie?.updatedAt) } catch (e: Exception) { null },
        commentCount = movie?.commentCount,
        trailer = movie?.trailer,
        // Trakt gives the release as a day ("2010-07-16"): the film is dated at its start, UTC.
        released = try { LocalDate.parse(movie?.released).atStartOfDay().atOffset(ZoneOffset.UTC) } catch (e: Exception) { null },
    )
}
