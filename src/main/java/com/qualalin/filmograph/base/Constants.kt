/*
 * Compile-time constants grouped into nested objects, each object a namespace for one family of
 * codes, keys or names. Integer codes are compared by value, so the codes within a group must stay
 * distinct. String members serve as intent extra names, preference keys, notification channel
 * names and analytics labels. The binding adapters read NO_RES, NA and the GridType values
 * directly.
 */
package com.qualalin.filmograph.base

object Constants {
    /**
     * getIdentifier returns this value when a resource name is not found, so the genre background
     * adapter compares against it.
     */
    const val NO_RES = 0
    const val DEFAULT_NO_RESIZE = 0
    /**
     * Placeholder text shown when no release year can be taken from a date.
     */
    const val NA = "N/A"
    const val PAGE_SIZE = 20
    const val TRIM_LENGTH = 200
    const val BASE_DYNAMIC_LINK = "https://app-links.example"

    object ContentType {
        const val LoadingItem = 0
        const val MovieListItem = 1
        const val Header = 2
        const val DirectorMovie = 3
        const val PersonMovieHeader = 4
        const val PersonMovie = 5
        const val SearchPerson = 6
        const val SearchMovie = 7
    }

    /**
     * Each value matches one grid container id in setGridVisibility. A new type needs its own
     * container branch there, otherwise no container becomes visible for it.
     */
    object GridType {
        const val Text = 0
        const val Poster = 1
        const val TwoGrid = 2
        const val ThreeGrid = 3
        const val SearchResponseGrid = 4
    }

    object MediaType {
        const val Movie = "movie"
        const val Tv = "tv"
    }

    /**
     * Mixes integer link kinds with string labels, so a caller must pick the member whose type
     * matches the value it compares.
     */
    object LinkType {
        const val Movie = 1
        const val Person = 2
        const val List = 3
        const val Deeplink = "deeplink"
        const val Notification = "notification"
    }

    object ResultCode {
        const val ListDeleted = 1
        const val ListItemChanged = 2
        const val ListItemDeleted = 3
    }

    object StorageType {
        const val SAVE = 1
        const val LOAD = 2
    }

    object CustomListType {
        const val UserList = 1
        const val BestList = 2
    }

    object LocalListType {
        const val Favorite = 1
        const val WatchLater = 2
        const val Watched = 3
    }

    object ShareType {
        const val Share = 1
        const val OpenWith = 2
    }

    object IntentName {
        const val LocalListType = "LocalListType"
        const val CustomListType = "CustomListType"
        const val PosterList = "PosterList"
        const val MovieList = "MovieList"
        const val GenreId = "GenreId"
        const val Notification = "Notification"
        const val MovieListItem = "MovieListItem"
        const val CustomListItem = "CustomListItem"
        const val YoutubeId = "YoutubeId"
        const val Person = "Person"
        /**
         * The only integer in this otherwise string-valued group of names.
         */
        const val CustomListDetailResponse = 4
        const val Page = "PAGE"
        const val Position = "Position"
        const val Title = "Title"
    }

    object PrefKey {
        const val Theme = "pref_theme"
        const val GridType = "pref_grid_type"
        const val SaveList = "pref_save_list"
        const val LoadList = "pref_load_list"
        const val ClearCacheKey = "pref_clear_cache"
        const val SessionId = "pref_session_id"
        const val RegionKey = "pref_region_key"
        const val LangKey = "pref_lang_key"
        const val Region = "pref_region"
        const val Lang = "pref_lang"
        const val AccesssToken = "pref_access_token"
        const val Token = "pref_token"
    }

    object NotificationType {
        const val None = 0
        const val OpenMovie = 1
        const val OpenPerson = 2
        const val OpenList = 3
        const val OpenDetail = 4
        const val OpenLink = 5
        const val OpenOtherApp = 6
    }

    object ChannelName {
        const val AppChannel = "App Notifications"
        const val MovieChannel = "Movie"
        const val PersonChannel = "Person"
        const val ListChannel = "List"
    }

    object TopicName {
        const val ALL = "all"
    }

    object CastListItemType {
        const val MovieDetailCastItem = 1
        const val CastDetailItem = 2
    }

    object AnalyticsContentType {
        const val Movie = "Movie"
        const val Person = "Person"
        const val UserCustomList = "UserCustomList"
        const val BestList = "BestList"
    }

    object AnalyticsScreenName {
        const val PopularFragment = "PopularFragment"
        const val NowPlayingFragment = "NowPlayingFragment"
        const val UpcomingFragment = "UpcomingFragment"
        const val MostVotedFragment = "MostVotedFragment"
        const val RatedMoviesActivity = "RatedMoviesActivity"
        const val CustomListDetailActivity = "CustomListDetailActivity"
        const val PersonMoviesActivity = "PersonMoviesActivity"
        const val SimilarMoviesActivity = "SimilarMoviesActivity"
        const val CastListActivity = "CastListActivity"
        const val SearchActivity = "SearchActivity"
        const val DiscoverActivity = "DiscoverActivity"
        const val LocalListActivity = "LocalListActivity"

        const val MovieDetailCast = "MovieDetailCast"
        const val MovieDetailDirectorMovies = "MovieDetailDirectorMovies"
        const val MovieDetailSimilarMovies = "MovieDetailSimilarMovies"
        const val MovieDetailPersonMovies = "MovieDetailPersonMovies"
    }

    object AnalyticsCustomKey {
        const val User = "User"
    }

    /**
     * Declares no members.
     */
    object AnalyticsCustomEvent

}
