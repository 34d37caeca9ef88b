/*
 * Loads TMDB image paths for films, seasons, episodes and people, stores them through the DAO and
 * posts full image URLs into LiveData fields on those models. For films, seasons and episodes,
 * cached rows are read first. The API is called only when that read is empty and the needed TMDB
 * id is present; each non-empty mapped result is then inserted and posted. Person images bypass
 * the DAO and are fetched whenever the profile value is empty.
 */
package app.ads

import androidx.lifecycle.MutableLiveData
import app.coroutine.launchInBackground
import app.coroutine.runSuspendCatching
import app.dao.TmdbImageDao
import app.mapper.TmdbImageMapper
import com.qualalin.filmograph.api.TheMovieDbApi
import com.qualalin.filmograph.core.Status
import com.qualalin.filmograph.db.entity.TmdbImage
import com.qualalin.filmograph.db.entity.TmdbImageType
import com.qualalin.filmograph.model.Film
import com.qualalin.filmograph.model.episode.Episode
import com.qualalin.filmograph.model.person.Person
import com.qualalin.filmograph.model.season.Season
import imageurl.ImageUrlBuilder
import com.qualalin.filmograph.utils.TraktType
import app.coroutine.NullableChecks
import javax.inject.Inject

class ImageRepository @Inject constructor(
    private val theMovieDbApi: TheMovieDbApi,
    private val tmdbImageDao: TmdbImageDao,
    private val tmdbImageMapper: TmdbImageMapper,
) {

    private suspend fun fetchPersonImages(person: Person?) {
        // A null person also passes this check, so the request below then runs with id 0.
        if (!person?.profile?.value.isNullOrEmpty()) return // Already has an image
        try {
            val response = theMovieDbApi.getPersonImages2(person?.ids?.tmdb ?: 0)
            // With no profiles the empty path is still appended to the base URL and posted.
            val filePath = if (!response.profiles.isNullOrEmpty()) response.profiles[0]?.filePath else ""
            person?.profile?.postValue("${ImageUrlBuilder.baseUrl}/$filePath")
        } catch (ignored: Exception) {
        }
    }

    private fun postImageUrl(
        target: MutableLiveData<in String>?,
        type: TmdbImageType,
        vararg images: TmdbImage?
    ) {
        // Posts the first image of the requested type; nothing is posted when no image matches or
        // its path is null.
        images.firstOrNull { it?.type == type }?.path?.let {
            target?.postValue(ImageUrlBuilder.build(it, type))
        }
    }

    private suspend fun requestImages(tmdbId: Int?, type: String?) = runSuspendCatching {
        // Only the movie key selects the movie endpoint; any other type, null included, uses the
        // show endpoint.
        if (type == TraktType.Movie.key) {
            theMovieDbApi.getMovieImages2(tmdbId)
        } else theMovieDbApi.getShowImages2(tmdbId)
    }

    fun fetchMovieImages(tmdbId: Int?, fid: String?, type: String?) {
        launchInBackground {
            val response = requestImages(tmdbId ?: 0, type)
            // Only a successful response is stored; other statuses drop the result silently.
            when (response.status) {
                Status.SUCCESS -> {
                    val image = tmdbImageMapper.toTmdbImage(tmdbId, fid, TmdbImageType.POSTER, response.data?.posters)
                    // Rows with a null or empty path are never inserted.
                    if (!image.path.isNullOrEmpty()) tmdbImageDao.insert(image)
                    val image1 = tmdbImageMapper.toTmdbImage(tmdbId, fid, TmdbImageType.BACKDROP, response.data?.backdrops)
                    if (!image1.path.isNullOrEmpty()) tmdbImageDao.insert(image1)
                }
                else -> {}
            }
        }
    }

    suspend fun fetchEpisodeImages(episode: Episode?) {
        val images = tmdbImageDao.getImages(episode?.tmdbId)
        // The episode endpoint is addressed by show id, season and episode number, so a cache miss
        // fetches only when the show id is present.
        if (images.isEmpty() && NullableChecks.isPresent(episode?.showTmdbId)) {
            val response = runSuspendCatching {
                theMovieDbApi.getEpisodeImages2(episode?.showTmdbId, episode?.seasonNumber, episode?.number)
            }
            // The mapper receives null stills when the request failed.
            val model = tmdbImageMapper.toTmdbImage(episode?.tmdbId, episode?.fid, TmdbImageType.STILL, response.data?.stills)
            if (!model.path.isNullOrEmpty()) tmdbImageDao.insert(model)
            // postImageUrl filters by type, so the URL is posted only if the mapped model has a
            // path.
            postImageUrl(episode?.liveState, TmdbImageType.STILL, model)
        }
        // This uses the rows read before any fetch, so it never runs after a network fetch in the
        // same call.
        if (images.isNotEmpty()) postImageUrl(episode?.liveState, TmdbImageType.STILL, *images.toTypedArray())
    }

    suspend fun fetchFilmImages(film: Film?) {
        val images = tmdbImageDao.getImages(film?.tmdbId)
        // Films need their own TMDB id, whereas seasons and episodes check the show id.
        if (images.isEmpty() && NullableChecks.isPresent(film?.tmdbId)) {
            val response = requestImages(film?.tmdbId, film?.type)
            val posterModel = tmdbImageMapper.toTmdbImage(film?.tmdbId, film?.fid, TmdbImageType.POSTER, response.data?.posters)
            if (!posterModel.path.isNullOrEmpty()) {
                tmdbImageDao.insert(posterModel)
                film?.poster?.postValue(ImageUrlBuilder.build(posterModel.path, TmdbImageType.POSTER))
            }
            val backdropModel = tmdbImageMapper.toTmdbImage(film?.tmdbId, film?.fid, TmdbImageType.BACKDROP, response.data?.backdrops)
            if (!backdropModel.path.isNullOrEmpty()) {
                tmdbImageDao.insert(backdropModel)
                film?.backdrop?.postValue(ImageUrlBuilder.build(backdropModel.path, TmdbImageType.BACKDROP))
            }
        }
        // Poster and backdrop are each taken from the first cached row of that type.
        if (images.isNotEmpty()) {
            postImageUrl(film?.poster, TmdbImageType.POSTER, *images.toTypedArray())
            postImageUrl(film?.backdrop, TmdbImageType.BACKDROP, *images.toTypedArray())
        }
    }

    /**
     * The first non-null argument wins in the order film, season, episode, person; if all are null
     * nothing happens.
     */
    suspend fun fetchImagesFor(film: Film? = null, season: Season? = null, person: Person? = null, episode: Episode? = null) {
        when {
            film != null -> fetchFilmImages(film)
            season != null -> fetchSeasonImages(season)
            episode != null -> fetchEpisodeImages(episode)
            person != null -> fetchPersonImages(person)
        }
    }

    fun observeImages(fid: String?) = tmdbImageDao.observeImages(fid)

    suspend fun fetchSeasonImages(season: Season?) {
        val images = tmdbImageDao.getImages(season?.tmdbId)
        // Season images are requested by show id and season number.
        if (images.isEmpty() && NullableChecks.isPresent(season?.showTmdbId)) {
            val response = runSuspendCatching { theMovieDbApi.getSeasonImages2(season?.showTmdbId, season?.number) }
            val image = tmdbImageMapper.toTmdbImage(season?.tmdbId, season?.fid, TmdbImageType.POSTER, response.data?.posters)
            if (!image.path.isNullOrEmpty()) tmdbImageDao.insert(image)
            // The season's events field receives the poster URL.
            postImageUrl(season?.events, TmdbImageType.POSTER, image)
        }
        if (images.isNotEmpty()) postImageUrl(season?.events, TmdbImageType.POSTER, *images.toTypedArray())
    }
}
