/*
 * Lists in-app destinations, each with a lowercase path string matching its name, for example
 * WATCH_LIST with "watch_list".
 */
package com.qualalin.filmograph.utils

enum class SupportedAppPages(val path: String) {
    PURCHASE("purchase"),
    WATCH_LIST("watch_list"),
    WATCHED_LIST("watched_list"),
    SHOWS("shows"),
    MOVIES("movies"),
    SEARCH("search"),
    BROWSER("browser"),
    SHARE_APP("share_app"),
    RATE_APP("rate_app"),
    FEEDBACK_APP("feedback_app"),
    OPEN_APP("open_app"),
    OPEN_YOUTUBE_VIDEO("open_youtube_video")
}
