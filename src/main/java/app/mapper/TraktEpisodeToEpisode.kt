package app.mapper

import app.util.EpisodeKeyFormatter
import com.qualalin.filmograph.model.episode.Episode
import com.qualalin.filmograph.model.episode.TraktEpisode
import time.Instant

class TraktEpisodeToEpisode : EntryConverter {
    /**
     * The input is cast to TraktEpisode?, so a non-null value of any other type throws
     * ClassCastException.
     */
    override suspend fun map(from: Any?): Any = convert(from as TraktEpisode?)

    suspend fun convert(episode: TraktEpisode?): Episode {
        // A null episode still yields an Episode, with null ids, rating 0f and an empty fid.
        return Episode(
            fid = "",
            tmdbId = episode?.ids?.tmdb,
            tvdbId = episode?.ids?.tvdb,
            imdbId = episode?.ids?.imdb,
            title = episode?.title,
            number = episode?.number,
            airedSeason = episode?.seasonNumber,
            overview = episode?.overview,
            dateAired = try {
                // Any exception from parsing firstAired leaves dateAired null instead of failing
                // the mapping.
                Instant.parse(episode?.firstAired)
            } catch (e: Exception) {
                null
            },
            averageRating = episode?.rating?.toFloat() ?: 0f,
            totalRatings = episode?.votes ?: null,
            runtime = episode?.runtime
        )
    }

    suspend fun mapEpisodeDetails(seasonNumber: Int?, showTmdbId: Int?, episodeDetails: TraktEpisode?): Episode {
        // convert leaves fid empty, so the keys set here are what give the episode its identity.
        return convert(episodeDetails).apply {
            seasonFid = EpisodeKeyFormatter.buildSeasonKey(seasonNumber, episodeDetails?.seasonNumber)
            fid = EpisodeKeyFormatter.buildEpisodeKey(seasonNumber, episodeDetails?.seasonNumber, episodeDetails?.number)
            // A null seasonNumber becomes the string "null".
            showFid = seasonNumber.toString()
            this.showTmdbId = showTmdbId
        }
    }

    /**
     * A null list returns null, not an empty list.
     */
    suspend fun mapEpisodes(seasonNumber: Int?, showTmdbId: Int?, trakEpisodes: List<TraktEpisode>?): List<Episode>? {
        return trakEpisodes?.map { convert(it).apply {
            this.seasonFid = EpisodeKeyFormatter.buildSeasonKey(seasonNumber, it.seasonNumber)
            this.fid = EpisodeKeyFormatter.buildEpisodeKey(seasonNumber, it.seasonNumber, it.number)
            this.showFid = seasonNumber.toString()
            this.showTmdbId = showTmdbId
        }}
    }
}
