/*
 * Turns a Trakt show into a FilmEntity of the show type. Ids and plain fields are copied straight
 * across. Dates and the airing day, time and zone are each parsed in their own try block, so one
 * bad value nulls only its own field. convert is the EntryConverter entry point and only calls
 * map.
 */
package app.mapper

import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.model.shows.TraktShow
import com.qualalin.filmograph.utils.TraktType
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import javax.inject.Inject

/**
 * A Trakt show as the app's film, with its network and airing slot. The fid is the Trakt id. A
 * null show gives an empty show film; a value that does not parse is left null.
 */
class ShowMapper @Inject constructor() : EntryConverter<TraktShow?> {

    override suspend fun convert(input: TraktShow?): FilmEntity = map(input)

    /**
     * The day is upper-cased before DayOfWeek.valueOf, so "monday" becomes MONDAY. A missing day
     * throws at !! and is caught like an unknown name, which gives null. ZoneId.of takes region
     * ids such as "America/New_York".
     */
    fun map(show: TraktShow?): FilmEntity = FilmEntity(
        title = show?.title,
        traktId = show?.ids?.trakt,
        tmdbId = show?.ids?.tmdb,
        imdbId = show?.ids?.imdb,
        slug = show?.ids?.slug,
        year = show?.year,
        fid = show?.ids?.trakt?.toString(),
        overview = show?.overview,
        country = show?.country,
        runtime = show?.runtime,
        certification = show?.certification,
        genres = show?.genres,
        homepage = show?.homepage,
        status = show?.status,
        type = TraktType.Show.key,
        rating = show?.rating?.toFloat(),
        votes = show?.votes,
        traktDataUpdate = try { OffsetDateTime.parse(show?.updatedAt) } catch (e: Exception) { null },
        firstAired = try { OffsetDateTime.parse(show?.firstAired) } catch (e: Exception) { null },
        network = show?.network,
        airedEpisodeCount = show?.airedEpisodes,
        airsDay = try { DayOfWeek.valueOf(show?.airs?.day!!.uppercase()) } catch (e: Exception) { null },
        airsTime = try { LocalTime.parse(show?.airs?.time) } catch (e: Exception) { null },
        airsTimeZone = try { ZoneId.of(show?.airs?.timezone) } catch (e: Exception) { null },
        commentCount = show?.commentCount,
        language = show?.language,
        trailer = show?.trailer,
    )
}
