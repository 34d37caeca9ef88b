/*
 * Builds and splits text keys of the form showId:<id>season:<n>episode:<n>. Extraction works by
 * locating the marker substrings. It returns an empty string when the key is null or empty or a
 * required marker is missing.
 */
package app.util

object EpisodeKeyFormatter {

    /**
     * Null parts are written as the text null, so (12, null, 3) gives
     * showId:12season:nullepisode:3.
     */
    fun buildEpisodeKey(showId: Int?, season: Int?, episode: Int?): String = "showId:${showId}season:${season}episode:${episode}"

    fun buildSeasonKey(showId: Int?, season: Int?): String = "showId:${showId}season:${season}"

    fun parseShowId(key: String?): String =
        if (!key.isNullOrEmpty() && key.contains("showId:") && key.contains("season:")) {
            // The +7 skips the length of showId:, so showId:12season:1 yields 12.
            key.substring(key.indexOf("showId:") + 7, key.indexOf("season:"))
        } else {
            ""
        }

    fun extractShowId(key: String?): String =
        if (!key.isNullOrEmpty() && key.contains("showId:") && key.contains("season:")) {
            key.substring(key.indexOf("showId:") + 7, key.indexOf("season:"))
        } else {
            ""
        }

    fun extractSeasonNumber(key: String?): String =
        if (!key.isNullOrEmpty() && key.contains("showId:") && key.contains("season:") && key.contains("episode:")) {
            key.substring(key.indexOf("season:") + 7, key.indexOf("episode:"))
        } else {
            ""
        }

    fun extractShowSeasonPrefix(key: String?): String =
        if (!key.isNullOrEmpty() && key.contains("showId:") && key.contains("season:") && key.contains("episode:")) {
            key.substring(0, key.indexOf("episode:"))
        } else {
            ""
        }

    fun extractEpisodeNumber(key: String?): String =
        if (!key.isNullOrEmpty() && key.contains("showId:") && key.contains("season:") && key.contains("episode:")) {
            // The +8 skips episode:, and everything after it is taken as the episode number.
            key.substring(key.indexOf("episode:") + 8)
        } else {
            ""
        }

}
