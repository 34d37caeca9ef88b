/*
 * Builds styled text for display by parsing HTML with the overload suited to the running API level
 * and by underlining a whole string. It also reads a stream into a string.
 */
package com.qualalin.filmograph.utils

import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import java.io.InputStream
import java.io.InputStreamReader

object TextUtils {

    fun getHtmlText(str: String): Spanned {
        val result: Spanned
        // On API 24 and later, FROM_HTML_MODE_LEGACY keeps the older parsing behaviour, matching
        // the deprecated call used below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            result = Html.fromHtml(str)
        }
        return result
    }

    fun getUnderlineText(str: String?): Spanned {
        // Null or empty input yields the placeholder N/A with no underline.
        if (str.isNullOrEmpty()) return SpannableString("N/A")

        val content = SpannableString(str)
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        return content
    }

    // Reads the whole stream as UTF-8 text; the stream is left open for the caller.
    fun streamToString(inputStream: InputStream): String {
        val buffer = CharArray(1024)
        val out = StringBuilder()
        val reader = InputStreamReader(inputStream, "UTF-8")
        while (true) {
            val read = reader.read(buffer, 0, buffer.size)
            // read returns -1 at end of stream; otherwise only the first read chars of the buffer
            // hold new data.
            if (read < 0) break
            out.append(buffer, 0, read)
        }
        return out.toString()
    }
}
