/*
 * Converts a possibly null TraktEpisode into an Episode and attaches keys linking each episode to
 * its parent show and season. convert copies fields with null-safe access, so a null input still
 * yields an Episode with an empty fid, zero rating and null ids. mapEpisodeDetails handles one
 * episode and mapEpisodes handles a list; both call convert first and then overwrite seasonFid,
 * fid, showFid and showTmdbId using EpisodeKeyFormatter.
 */
package app.mapper

import app.util.EpisodeKeyFormatter
import com.qualalin.filmograph.model.episode.Episode
import com.qualalin.filmograph.model.episode.TraktEpisode
import org.threeten.bp.Instant
import javax.inject.Inject

class TraktEpisodeToEpisode @Inject constructor() : EntryConverter<TraktEpisode?> {
    override suspend fun convert(episode: TraktEpisode?): Episode {
        // fid starts empty and seasonFid null; only mapEpisodeDetails and mapEpisodes replace them
        // with real keys.
        return Episode(
            fid = "",
            seasonFid = null,
            traktId = episode?.ids?.trakt,
            tmdbId = episode?.ids?.tmdb,
            imdbId = episode?.ids?.imdb,
            title = episode?.title,
            number = episode?.number,
            seasonNumber = episode?.seasonNumber,
            summary = episode?.overview,
            firstAired = try {
                // Any exception from parsing firstAired leaves it null instead of failing
                // the mapping.
                Instant.parse(episode?.firstAired)
            } catch (e: Exception) {
                null
            },
            traktRating = episode?.rating?.toFloat() ?: 0f,
            traktRatingVotes = episode?.votes ?: null,
            runtime = episode?.runtime
        )
    }

    suspend fun mapEpisodeDetails(parentTraktShowId: Int?, parentTmdbShowId: Int?, traktEpisode: TraktEpisode?): Episode {
        return convert(traktEpisode).apply {
            seasonFid = EpisodeKeyFormatter.buildSeasonKey(parentTraktShowId, traktEpisode?.seasonNumber)
            // Keys combine the parent show's Trakt id with the episode's season and episode
            // numbers, not the episode's own ids.
            fid = EpisodeKeyFormatter.buildEpisodeKey(parentTraktShowId, traktEpisode?.seasonNumber, traktEpisode?.number)
            // A null parentTraktShowId becomes the string "null".
            showFid = parentTraktShowId.toString()
            this.showTmdbId = parentTmdbShowId
        }
    }

    suspend fun mapEpisodes(showTraktId: Int?, showTmdbId: Int?, trakEpisodes: List<TraktEpisode>?): List<Episode>? {
        // A null list yields null rather than an empty list; mapSeason turns that null into an
        // empty list.
        return trakEpisodes?.map { convert(it).apply {
            this.seasonFid = EpisodeKeyFormatter.buildSeasonKey(showTraktId, it.seasonNumber)
            this.fid = EpisodeKeyFormatter.buildEpisodeKey(showTraktId, it.seasonNumber, it.number)
            this.showFid = showTraktId.toString()
            this.showTmdbId = showTmdbId
        }}
    }
}
