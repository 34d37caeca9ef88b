package app.filter.lookup

import app.core.ResIdsSixth
import com.qualalin.filmograph.model.filter.genre.FilterGenre
import com.qualalin.filmograph.utils.TraktType

object GenreFilters {

    /**
     * Null or unknown slugs fall back to the "none" genre. first throws NoSuchElementException if
     * genres holds no "none" entry.
     */
    fun findGenreBySlug(slug: String?) =
        GenreFilters2.genres.firstOrNull { it.slug == slug } ?: GenreFilters2.genres.first { it.slug == "none" }

    /**
     * Maps a slug to its string resource. A null or unlisted slug gives 0, which is never a valid
     * Android resource id, so callers must check before loading it.
     */
    fun getGenreNameRes(slug: String?) = when (slug) {
        "action" -> ResIdsSixth.genreAction
        "adventure" -> ResIdsSixth.genreAdventure
        "animation" -> ResIdsSixth.genreAnimation
        "anime" -> ResIdsSixth.genreAnime
        "biography" -> ResIdsSixth.genreBiography
        "children" -> ResIdsSixth.genreChildren
        "comedy" -> ResIdsSixth.genreComedy
        "crime" -> ResIdsSixth.genreCrime
        "documentary" -> ResIdsSixth.genreDocumentary
        "drama" -> ResIdsSixth.genreDrama
        "donghua" -> ResIdsSixth.genreDonghua
        "family" -> ResIdsSixth.genreFamily
        "fantasy" -> ResIdsSixth.genreFantasy
        "game-show" -> ResIdsSixth.genreGameShow
        "history" -> ResIdsSixth.genreHistory
        "holiday" -> ResIdsSixth.genreHoliday
        "home-and-garden" -> ResIdsSixth.genreHomeAndGarden
        "horror" -> ResIdsSixth.genreHorror
        "mini-series" -> ResIdsSixth.genreMiniSeries
        "music" -> ResIdsSixth.genreMusic
        "musical" -> ResIdsSixth.genreMusical
        "mystery" -> ResIdsSixth.genreMystery
        "news" -> ResIdsSixth.genreNews
        "none" -> ResIdsSixth.genreNone
        "reality" -> ResIdsSixth.genreReality
        "romance" -> ResIdsSixth.genreRomance
        "science-fiction" -> ResIdsSixth.genreScienceFiction
        "short" -> ResIdsSixth.genreShort
        "soap" -> ResIdsSixth.genreSoap
        "special-interest" -> ResIdsSixth.genreSpecialInterest
        "sporting-event" -> ResIdsSixth.genreSportingEvent
        "suspense" -> ResIdsSixth.genreSuspense
        "superhero" -> ResIdsSixth.genreSuperhero
        "talk-show" -> ResIdsSixth.genreTalkShow
        "thriller" -> ResIdsSixth.genreThriller
        "war" -> ResIdsSixth.genreWar
        "western" -> ResIdsSixth.genreWestern
        else -> 0
    }

    /**
     * A genre flagged for both movies and shows appears in both lists. Any other TraktType gets an
     * empty list.
     */
    fun getGenresForTraktType(traktType: TraktType) = when (traktType) {
        TraktType.Movie -> GenreFilters2.genres.filter { genre -> genre.isMovie }
        TraktType.Show -> GenreFilters2.genres.filter { genre -> genre.isShow }
        else -> listOf()
    }

}
