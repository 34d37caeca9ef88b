package app.mapper

import app.util.EpisodeKeyFormatter
import com.qualalin.filmograph.model.season.Season
import com.qualalin.filmograph.model.season.TraktSeason
import org.threeten.bp.Instant
import javax.inject.Inject

class TraktSeasonToSeason @Inject constructor(
    private val traktEpisodeToEpisode: TraktEpisodeToEpisode
) {

    /**
     * A null season still produces a Season, and a null showTraktId gives the show fid "null".
     */
    suspend fun mapSeason(season: TraktSeason?, showTraktId: Int?, showTmdbId: Int?): Season = Season(
        showFid = showTraktId.toString(),
        traktId = season?.ids?.trakt,
        tmdbId = season?.ids?.tmdb,
        fid = EpisodeKeyFormatter.buildSeasonKey(showTraktId, season?.number),
        title = season?.title,
        summary = season?.overview,
        number = season?.number,
        network = season?.network,
        commentCount = season?.commentCount,
        episodeCount = season?.episodeCount,
        episodesAired = season?.airedEpisodes,
        traktRating = season?.rating?.toFloat() ?: 0f,
        traktRatingVotes = season?.votes ?: 0,
        showTmdbId = showTmdbId,
        firstAired = try {
            // Any exception from parsing firstAired leaves it null.
            Instant.parse(season?.firstAired)
        } catch (e: Exception) {
            null
        },
        episodeList = traktEpisodeToEpisode.mapEpisodes(showTraktId, showTmdbId, season?.episodes) ?: emptyList()
    )

    /**
     * Every season in the list receives the same showTraktId and showTmdbId.
     */
    suspend fun mapSeasons(showTraktId: Int?, showTmdbId: Int?, seasons: List<TraktSeason>) = seasons.map { mapSeason(it, showTraktId, showTmdbId) }
}
