package app.mapper

import com.qualalin.filmograph.model.customList.CustomListItem
import com.qualalin.filmograph.model.customList.CustomListItemModel
import com.qualalin.filmograph.utils.TraktType
import xi.i_2

class CustomListItemMapper(
    private val showMapper: ShowMapper,
    private val movieMapper: MovieMapper,
    private val episodeMapper: TraktEpisodeToEpisode,
    private val seasonMapper: TraktSeasonToSeason
) : EntryConverter {

    /**
     * A null model still yields an item; season and episode are mapped for every type, keyed by
     * the show's trakt and tmdb ids.
     */
    suspend fun toCustomListItem(it: CustomListItemModel?): CustomListItem {
        return CustomListItem(
            // an unparsable timestamp leaves the date empty
            listedAt = try { i_2.J(it?.listedAt) } catch (e: Exception) { null },
            notes = it?.notes,
            // anything that is not a movie is mapped as a show
            listItem = if (it?.type != TraktType.Movie.key) showMapper.mapShow(it?.show) else movieMapper.mapMovie(it?.movie),
            season = seasonMapper.mapSeason(it?.season,  it?.show?.ids?.trakt,  it?.show?.ids?.tmdb ),
            episode = episodeMapper.mapEpisodeDetails(it?.show?.ids?.trakt,  it?.show?.ids?.tmdb, it?.episode),
            person = it?.person,
            rank = it?.rank,
            type = it?.type,
        )
    }

    /**
     * Input must be a CustomListItemModel or null; any other type throws ClassCastException.
     */
    override suspend fun map(input: Any?): Any? = toCustomListItem(input as CustomListItemModel?)
}
