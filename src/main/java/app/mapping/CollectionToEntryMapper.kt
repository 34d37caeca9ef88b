/*
 * Builds a CollectionEntry plus its FilmEntity from one possibly null collection record, and hands
 * the film's construction to the movie or show mapper. convert forwards to the extension. The film
 * is made first because the entry copies its fid and type.
 */
package app.mapping

import app.mapper.EntryConverter
import app.mapper.MovieMapper
import app.mapper.ShowMapper
import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.db.entity.collection.CollectionEntry
import com.qualalin.filmograph.model.EntryWithFilm
import com.qualalin.filmograph.model.collectionResponse.TraktCollection
import org.threeten.bp.OffsetDateTime
import javax.inject.Inject

/**
 * Converter class for converting TraktCollection objects to CollectionEntry objects.
 */
class CollectionToEntryMapper @Inject constructor(
    private val traktShowToFilm: ShowMapper,
    private val traktMovieToFilm: MovieMapper
) : EntryConverter<TraktCollection?> {

    override suspend fun convert(collection: TraktCollection?): EntryWithFilm<CollectionEntry, FilmEntity> =
        collection.toCollectionEntry()

    /**
     * Converts a TraktCollection to a CollectionEntry and FilmEntity.
     */
    suspend fun TraktCollection?.toCollectionEntry(): EntryWithFilm<CollectionEntry, FilmEntity> {
        val movie = this?.movie
        val show = this?.show

        // A movie wins when both are set; with neither, or with a null record, a default
        // FilmEntity() is used instead.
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

        // Both itemFid and filmFid come from the film, so the entry and the film share one key.
        val collectionEntry = CollectionEntry(
            itemFid = filmEntity.fid,
            filmFid = filmEntity.fid,
            type = filmEntity.type,
            isRemote = true,
            isListed = true,
            listedAt = try {
                // A null or malformed collectedAt is caught here, which leaves listedAt null.
                OffsetDateTime.parse(this?.collectedAt)
            } catch (e: Exception) {
                null
            }
        )

        return EntryWithFilm(collectionEntry, filmEntity)
    }
}
