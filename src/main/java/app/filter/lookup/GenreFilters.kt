/*
 * Holds a fixed genre catalog and three lookups over it: from a slug to a genre object, from a
 * slug to a display-name resource, and from a media type to a filtered list. Slugs are compared
 * exactly, so case matters. findGenreBySlug reads the list directly. getGenreNameRes repeats the
 * slug-to-resource pairs in its own branch table, so a new genre must be added in both places, or
 * its name resource comes back as 0 even though findGenreBySlug finds it.
 */
package app.filter.lookup

import app.core.ResIdsSixth
import com.qualalin.filmograph.model.filter.genre.FilterGenre
import com.qualalin.filmograph.utils.TraktType

/**
 * Stateless singleton; the list is built once, when the object is first used, and holds 37
 * entries.
 */
object GenreFilters {

    /**
     * Each entry has a display name, a resource ID, a slug and two flags. At least one of the two
     * flags is true in every entry.
     *
     * Entries are sorted alphabetically by display name. Each slug is the lowercased name with
     * spaces turned into hyphens, so "Game Show" becomes "game-show". "None" is a selectable entry
     * with the slug "none".
     */
    val genres: List<FilterGenre> = listOf(
        FilterGenre("Action", ResIdsSixth.genre_action, "action", true, false),
        FilterGenre("Adventure", ResIdsSixth.genre_adventure, "adventure", true, false),
        FilterGenre("Animation", ResIdsSixth.genre_animation, "animation", true, true),
        FilterGenre("Anime", ResIdsSixth.genre_anime, "anime", true, false),
        FilterGenre("Biography", ResIdsSixth.genre_biography, "biography", false, true),
        FilterGenre("Children", ResIdsSixth.genre_children, "children", false, true),
        FilterGenre("Comedy", ResIdsSixth.genre_comedy, "comedy", true, true),
        FilterGenre("Crime", ResIdsSixth.genre_crime, "crime", true, true),
        FilterGenre("Documentary", ResIdsSixth.genre_documentary, "documentary", true, true),
        FilterGenre("Donghua", ResIdsSixth.genre_donghua, "donghua", false, true),
        FilterGenre("Drama", ResIdsSixth.genre_drama, "drama", true, true),
        FilterGenre("Family", ResIdsSixth.genre_family, "family", true, true),
        FilterGenre("Fantasy", ResIdsSixth.genre_fantasy, "fantasy", true, true),
        FilterGenre("Game Show", ResIdsSixth.genre_game_show, "game-show", false, true),
        FilterGenre("History", ResIdsSixth.genre_history, "history", true, true),
        FilterGenre("Holiday", ResIdsSixth.genre_holiday, "holiday", true, true),
        FilterGenre("Home And Garden", ResIdsSixth.genre_home_and_garden, "home-and-garden", false, true),
        FilterGenre("Horror", ResIdsSixth.genre_horror, "horror", true, true),
        FilterGenre("Mini Series", ResIdsSixth.genre_mini_series, "mini-series", false, true),
        FilterGenre("Music", ResIdsSixth.genre_music, "music", true, true),
        FilterGenre("Musical", ResIdsSixth.genre_musical, "musical", true, true),
        FilterGenre("Mystery", ResIdsSixth.genre_mystery, "mystery", true, true),
        FilterGenre("News", ResIdsSixth.genre_news, "news", false, true),
        FilterGenre("None", ResIdsSixth.genre_none, "none", true, true),
        FilterGenre("Reality", ResIdsSixth.genre_reality, "reality", false, true),
        FilterGenre("Romance", ResIdsSixth.genre_romance, "romance", true, true),
        FilterGenre("Science Fiction", ResIdsSixth.genre_science_fiction, "science-fiction", true, true),
        FilterGenre("Short", ResIdsSixth.genre_short, "short", false, true),
        FilterGenre("Soap", ResIdsSixth.genre_soap, "soap", false, true),
        FilterGenre("Special Interest", ResIdsSixth.genre_special_interest, "special-interest", false, true),
        FilterGenre("Sporting Event", ResIdsSixth.genre_sporting_event, "sporting-event", true, true),
        FilterGenre("Superhero", ResIdsSixth.genre_superhero, "superhero", true, true),
        FilterGenre("Suspense", ResIdsSixth.genre_suspense, "suspense", true, true),
        FilterGenre("Talk Show", ResIdsSixth.genre_talk_show, "talk-show", false, true),
        FilterGenre("Thriller", ResIdsSixth.genre_thriller, "thriller", true, true),
        FilterGenre("War", ResIdsSixth.genre_war, "war", true, true),
        FilterGenre("Western", ResIdsSixth.genre_western, "western", true, true)
    )

    /**
     * Any slug absent from the list, including null or a case mismatch such as "Action", falls
     * back to the "None" entry. The inner first() throws only if the entry with slug "none" is
     * removed from the list.
     */
    fun findGenreBySlug(slug: String?) =
        genres.firstOrNull { it.slug == slug } ?: genres.first { it.slug == "none" }

    /**
     * Returns the name resource for a slug through an exact string match. Every slug in the list
     * has a branch here, and null or any other value yields 0, so a typo or an unknown slug shows
     * up as 0 rather than as an error. For example, "game-show" maps to genre_game_show, while
     * "Game Show" and "game_show" both give 0.
     */
    fun getGenreNameRes(slug: String?) = when (slug) {
        "action" -> ResIdsSixth.genre_action
        "adventure" -> ResIdsSixth.genre_adventure
        "animation" -> ResIdsSixth.genre_animation
        "anime" -> ResIdsSixth.genre_anime
        "biography" -> ResIdsSixth.genre_biography
        "children" -> ResIdsSixth.genre_children
        "comedy" -> ResIdsSixth.genre_comedy
        "crime" -> ResIdsSixth.genre_crime
        "documentary" -> ResIdsSixth.genre_documentary
        "drama" -> ResIdsSixth.genre_drama
        "donghua" -> ResIdsSixth.genre_donghua
        "family" -> ResIdsSixth.genre_family
        "fantasy" -> ResIdsSixth.genre_fantasy
        "game-show" -> ResIdsSixth.genre_game_show
        "history" -> ResIdsSixth.genre_history
        "holiday" -> ResIdsSixth.genre_holiday
        "home-and-garden" -> ResIdsSixth.genre_home_and_garden
        "horror" -> ResIdsSixth.genre_horror
        "mini-series" -> ResIdsSixth.genre_mini_series
        "music" -> ResIdsSixth.genre_music
        "musical" -> ResIdsSixth.genre_musical
        "mystery" -> ResIdsSixth.genre_mystery
        "news" -> ResIdsSixth.genre_news
        "none" -> ResIdsSixth.genre_none
        "reality" -> ResIdsSixth.genre_reality
        "romance" -> ResIdsSixth.genre_romance
        "science-fiction" -> ResIdsSixth.genre_science_fiction
        "short" -> ResIdsSixth.genre_short
        "soap" -> ResIdsSixth.genre_soap
        "special-interest" -> ResIdsSixth.genre_special_interest
        "sporting-event" -> ResIdsSixth.genre_sporting_event
        "suspense" -> ResIdsSixth.genre_suspense
        "superhero" -> ResIdsSixth.genre_superhero
        "talk-show" -> ResIdsSixth.genre_talk_show
        "thriller" -> ResIdsSixth.genre_thriller
        "war" -> ResIdsSixth.genre_war
        "western" -> ResIdsSixth.genre_western
        else -> 0
    }

    /**
     * Selects the genres whose flag matches the media type and keeps the list's alphabetical
     * order. "None" has both flags set, so it appears for movies and for shows alike. Any
     * TraktType other than Movie or Show gets an empty list.
     */
    fun getGenresForTraktType(traktType: TraktType) = when (traktType) {
        // filter builds a new list on each call, so two calls never share one list instance.
        TraktType.Movie -> genres.filter { genre -> genre.isMovie }
        TraktType.Show -> genres.filter { genre -> genre.isShow }
        else -> listOf()
    }

}
