package app.text

import java.io.EOFException
import okio.Buffer

// Looks at up to 16 code points from the first 64 bytes for control characters that are not whitespace.
fun Buffer.isProbablyUtf8(): Boolean {
    try {
        val prefix = Buffer()
        // At most 64 bytes are copied, so large buffers cost no more to check.
        val byteCount = size.coerceAtMost(64)
        copyTo(prefix, 0L, byteCount)
        repeat(16) {
            if (prefix.exhausted()) {
                return true
            }
            val codePoint = prefix.readUtf8CodePoint()
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) return false
        }
        return true

    }catch (e: EOFException) {
        return false
    }
}
