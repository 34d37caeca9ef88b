package app.mapping

import app.mapper.MovieMapper
import app.mapper.ShowMapper
import app.util.EpisodeKeyFormatter
import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.db.entity.watched.WatchedEntry
import com.qualalin.filmograph.model.EntryWithFilm
import com.qualalin.filmograph.model.watchedResponse.TraktWatched
import com.qualalin.filmograph.model.watchedResponse.WatchedEpisode
import com.qualalin.filmograph.model.watchedResponse.WatchedSeason
import com.qualalin.filmograph.utils.TraktType
import org.threeten.bp.OffsetDateTime
import javax.inject.Inject

/**
 * Converter class for converting TraktWatched objects to WatchedEntry objects.
 */
class WatchedToEntryMapper @Inject constructor(
    private val traktShowToFilm: ShowMapper,
    private val traktMovieToFilm: MovieMapper
) {

    /**
     * Converts a TraktWatched to a WatchedEntry and FilmEntity.
     * For shows the entry describes the given season and episode.
     */
    suspend fun toWatchedEntry(
        watched: TraktWatched?,
        season: WatchedSeason? = null,
        episode: WatchedEpisode? = null
    ): EntryWithFilm<WatchedEntry, FilmEntity> {

        val movie = watched?.movie
        val show = watched?.show

        // Movie wins over show when both are present. With neither, filmEntity is a default
        // FilmEntity.
        val filmEntity = when {
            // if movie is null, we check if show is present
            movie == null -> {
                show?.let {
                    traktShowToFilm.map(show)
                } ?: FilmEntity()
            }
            // movie check gives us non-null + casting guarantee
            else -> {
                traktMovieToFilm.map(movie)
            }
        }

        // A show entry stands for one episode. filmFid is the episode key and entityType is the
        // episode type, while filmMediaId still points at the show's fid.
        val watchedEntry = when {
            // if movie is null, we check if show is present
            movie == null -> {
                // With neither movie nor show, an empty WatchedEntry is paired with the default
                // FilmEntity.
                show?.let {
                    // Both keys derive from the show's traktId, not its fid. Null season or
                    // episode numbers are passed to the formatter unchanged.
                    val seasonKey = EpisodeKeyFormatter.buildSeasonKey(filmEntity.traktId, season?.number)
                    val episodeKey = EpisodeKeyFormatter.buildEpisodeKey(filmEntity.traktId, season?.number, episode?.number)
                    WatchedEntry(
                        itemFid = episodeKey,
                        isRemote = true,
                        isListed = true,
                        type = TraktType.Episode.key,
                        listedAt = try {
                            // Shows take the episode's lastWatchedAt, movies the top-level one.
                            // Any exception leaves listedAt null.
                            OffsetDateTime.parse(episode?.lastWatchedAt)
                        } catch (e: Exception) {
                            null
                        },
                        filmFid = filmEntity.fid,
                        seasonFid = seasonKey,
                        episodeFid = episodeKey
                    )
                } ?: WatchedEntry()
            }

            // movie check gives us non-null + casting guarantee
            else -> {
                // Movie entries leave the season and episode keys unset.
                WatchedEntry(
                    itemFid = filmEntity.fid,
                    isRemote = true,
                    isListed = true,
                    type = filmEntity.type,
                    listedAt = try {
                        OffsetDateTime.parse(watched?.lastWatchedAt)
                    } catch (e: Exception) {
                        null
                    },
                    filmFid = filmEntity.fid
                )
            }
        }

        return EntryWithFilm(watchedEntry, filmEntity)
    }
}
