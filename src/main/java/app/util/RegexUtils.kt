package app.util

object RegexUtils {
    /** Returns the group at [groupIndex] of the first match of [regexStr] in [input], or null  */
    fun findGroup(regexStr: String, input: String?, groupIndex: Int = 1): String? {
        // Null input is searched as an empty string; an invalid pattern throws.
        val firstMatch = Regex(regexStr).find(input ?: "")
        // An index past the last group gives null; a group that took no part in the match gives
        // "".
        return firstMatch?.groupValues?.getOrNull(groupIndex)
    }
}
