/*
 * Turns a CustomListItemModel into a CustomListItem, handing the show or movie, season and episode
 * to the injected mappers and copying notes, person, rank and type unchanged. convert is the
 * EntryConverter entry point and only forwards to toCustomListItem.
 */
package app.mapper

import com.qualalin.filmograph.model.customList.CustomListItem
import com.qualalin.filmograph.model.customList.CustomListItemModel
import com.qualalin.filmograph.utils.TraktType
import org.threeten.bp.Instant
import javax.inject.Inject

class CustomListItemMapper @Inject constructor(
    private val showMapper: ShowMapper,
    private val movieMapper: MovieMapper,
    private val episodeMapper: TraktEpisodeToEpisode,
    private val seasonMapper: TraktSeasonToSeason
) : EntryConverter<CustomListItemModel?> {

    /**
     * A null model still yields an item: its type is null, so it takes the show branch with a null
     * show. The season and episode mappers both receive the show's trakt and tmdb ids.
     */
    suspend fun toCustomListItem(it: CustomListItemModel?): CustomListItem {
        return CustomListItem(
            // an unparsable timestamp leaves the date empty
            listedAt = try { Instant.parse(it?.listedAt) } catch (e: Exception) { null },
            notes = it?.notes,
            // anything that is not a movie is mapped as a show
            film = if (it?.type != TraktType.Movie.key) showMapper.map(it?.show) else movieMapper.map(it?.movie),
            season = seasonMapper.mapSeason(it?.season,  it?.show?.ids?.trakt,  it?.show?.ids?.tmdb ),
            episode = episodeMapper.mapEpisodeDetails(it?.show?.ids?.trakt,  it?.show?.ids?.tmdb, it?.episode),
            person = it?.person,
            rank = it?.rank,
            type = it?.type,
        )
    }

    override suspend fun convert(input: CustomListItemModel?): Any? = toCustomListItem(input)
}
