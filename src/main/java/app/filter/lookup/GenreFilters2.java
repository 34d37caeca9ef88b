package app.filter.lookup;

import com.qualalin.filmograph.model.filter.genre.FilterGenre;

import java.util.List;

import kotlin.collections.o_2;

import app.core.ResIdsSixth;

/**
 * Each entry has a display name, a resource ID, a slug and two flags. At least one of the two
 * flags is true in every entry.
 */
public abstract class GenreFilters2 {

    /**
     * Entries are sorted alphabetically by display name. Each slug is the lowercased name with
     * spaces turned into hyphens, so "Game Show" becomes "game-show". "None" is a selectable entry
     * with the slug "none".
     */
    private static final List<FilterGenre> GENRES = o_2.m(
            new FilterGenre("Action", ResIdsSixth.genre_action, "action", true, false),
            new FilterGenre("Adventure", ResIdsSixth.genre_adventure, "adventure", true, false),
            new FilterGenre("Animation", ResIdsSixth.genre_animation, "animation", true, true),
            new FilterGenre("Anime", ResIdsSixth.genre_anime, "anime", true, false),
            new FilterGenre("Biography", ResIdsSixth.genre_biography, "biography", false, true),
            new FilterGenre("Children", ResIdsSixth.genre_children, "children", false, true),
            new FilterGenre("Comedy", ResIdsSixth.genre_comedy, "comedy", true, true),
            new FilterGenre("Crime", ResIdsSixth.genre_crime, "crime", true, true),
            new FilterGenre("Documentary", ResIdsSixth.genre_documentary, "documentary", true, true),
            new FilterGenre("Donghua", ResIdsSixth.genre_donghua, "donghua", false, true),
            new FilterGenre("Drama", ResIdsSixth.genre_drama, "drama", true, true),
            new FilterGenre("Family", ResIdsSixth.genre_family, "family", true, true),
            new FilterGenre("Fantasy", ResIdsSixth.genre_fantasy, "fantasy", true, true),
            new FilterGenre("Game Show", ResIdsSixth.genre_game_show, "game-show", false, true),
            new FilterGenre("History", ResIdsSixth.genre_history, "history", true, true),
            new FilterGenre("Holiday", ResIdsSixth.genre_holiday, "holiday", true, true),
            new FilterGenre("Home And Garden", ResIdsSixth.genre_home_and_garden, "home-and-garden", false, true),
            new FilterGenre("Horror", ResIdsSixth.genre_horror, "horror", true, true),
            new FilterGenre("Mini Series", ResIdsSixth.genre_mini_series, "mini-series", false, true),
            new FilterGenre("Music", ResIdsSixth.genre_music, "music", true, true),
            new FilterGenre("Musical", ResIdsSixth.genre_musical, "musical", true, true),
            new FilterGenre("Mystery", ResIdsSixth.genre_mystery, "mystery", true, true),
            new FilterGenre("News", ResIdsSixth.genre_news, "news", false, true),
            new FilterGenre("None", ResIdsSixth.genre_none, "none", true, true),
            new FilterGenre("Reality", ResIdsSixth.genre_reality, "reality", false, true),
            new FilterGenre("Romance", ResIdsSixth.genre_romance, "romance", true, true),
            new FilterGenre("Science Fiction", ResIdsSixth.genre_science_fiction, "science-fiction", true, true),
            new FilterGenre("Short", ResIdsSixth.genre_short, "short", false, true),
            new FilterGenre("Soap", ResIdsSixth.genre_soap, "soap", false, true),
            new FilterGenre("Special Interest", ResIdsSixth.genre_special_interest, "special-interest", false, true),
            new FilterGenre("Sporting Event", ResIdsSixth.genre_sporting_event, "sporting-event", true, true),
            new FilterGenre("Superhero", ResIdsSixth.genre_superhero, "superhero", true, true),
            new FilterGenre("Suspense", ResIdsSixth.genre_suspense, "suspense", true, true),
            new FilterGenre("Talk Show", ResIdsSixth.genre_talk_show, "talk-show", false, true),
            new FilterGenre("Thriller", ResIdsSixth.genre_thriller, "thriller", true, true),
            new FilterGenre("War", ResIdsSixth.genre_war, "war", true, true),
            new FilterGenre("Western", ResIdsSixth.genre_western, "western", true, true)
    );

    /**
     * Every call returns the same shared list instance, typed as a raw List.
     */
    public static final List getGenres() {
        return GENRES;
    }

}
