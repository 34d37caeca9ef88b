package app.coroutine

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import java.util.Locale

/**
 * An empty string counts as missing, the same as null.
 */
fun String?.orDefault(other: String): String = if (this.isNullOrEmpty()) other else this

/**
 * Converts to the device zone's offset, so 10:00Z becomes 13:00+03:00 on a UTC+3 device. Null or
 * unparseable input falls back to the current time.
 */
fun String?.parseJsonOrEmpty(): OffsetDateTime {
    return try {
        OffsetDateTime.parse(this).atZoneSameInstant(ZoneId.systemDefault()).toOffsetDateTime()
    } catch (e: Exception) {
        OffsetDateTime.now()
    }
}

/**
 * ENGLISH keeps locale-specific casing, such as Turkish dotted I, out of the result. For "us", 'U'
 * (0x55) - 0x41 = 20, giving 0x1F1FA.
 */
fun String.toFlagEmoji(): String {
    // An ISO 3166-1 alpha-2 country code must be exactly 2 letters
    if (this.length != 2) return this

    // Convert the input string to uppercase for consistency
    val upperCaseCode = this.uppercase(Locale.ENGLISH)

    // Calculate the first regional indicator symbol based on the first letter of the country code
    // 0x1F1E6 is the code point for the regional indicator symbol letter A
    val firstFlag = Character.codePointAt(upperCaseCode, 0) - 0x41 + 0x1F1E6

    // Calculate the second regional indicator symbol based on the second letter of the country code
    val secondFlag = Character.codePointAt(upperCaseCode, 1) - 0x41 + 0x1F1E6

    // Convert the calculated Unicode code points into Emoji
    return if (Character.isLetter(upperCaseCode[0]) && Character.isLetter(upperCaseCode[1])) {
        // Each indicator lies above U+FFFF, so toChars yields a surrogate pair and the flag is 4
        // UTF-16 chars.
        String(Character.toChars(firstFlag)) + String(Character.toChars(secondFlag))
    } else {
        // If the country code is not valid (i.e., not made of two letters), return the original string
        this
    }
}
