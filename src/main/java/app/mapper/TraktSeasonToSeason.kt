package app.mapper

import app.util.EpisodeKeyFormatter
import com.qualalin.filmograph.model.season.Season
import com.qualalin.filmograph.model.season.TraktSeason
import time.Instant

class TraktSeasonToSeason(
    private val traktEpisodeToEpisode: TraktEpisodeToEpisode
) {

    /**
     * A null season still produces a Season, and a null seasonNumber gives the id "null".
     */
    suspend fun mapSeason(season: TraktSeason?, seasonNumber: Int?, showTmdbId: Int?): Season = Season(
        id = seasonNumber.toString(),
        tmdbId = season?.ids?.tmdb,
        tvdbId = season?.ids?.tvdb,
        fid = EpisodeKeyFormatter.buildSeasonKey(seasonNumber, season?.number),
        title = season?.title,
        name = season?.overview,
        number = season?.number,
        date = season?.network,
        episodeCount = season?.commentCount,
        numberOfRatings = season?.episodeCount,
        watchedCount = season?.airedEpisodes,
        rating = season?.rating?.toFloat() ?: 0f,
        totalRatings = season?.votes ?: 0,
        showTmdbId = showTmdbId,
        isAired = try {
            // Any exception from parsing firstAired leaves isAired null.
            Instant.parse(season?.firstAired)
        } catch (e: Exception) {
            null
        },
        episodesList = traktEpisodeToEpisode.mapEpisodes(seasonNumber, showTmdbId, season?.episodes) ?: emptyList()
    )

    /**
     * Every season in the list receives the same seasonNumber and showTmdbId.
     */
    suspend fun mapSeasons(seasonNumber: Int?, showTmdbId: Int?, seasons: List<TraktSeason>) = seasons.map { mapSeason(it, seasonNumber, showTmdbId) }
}
