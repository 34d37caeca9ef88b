/*
 * Looks up a localized message for an API error id, returning fixed English text for any id not in
 * the map.
 */
package pd

import android.content.Context
import app.core.ResIdsSixth

abstract class ErrorMessages {
    companion object {
        private const val ERROR_KEY_AUTH_1710 = "auth-000"

        private val errorMessages = hashMapOf(
                ERROR_KEY_AUTH_1710 to ResIdsSixth.auth_error
        )

        fun getErrorMessage(errorId: String, context: Context): String {
            return errorMessages[errorId]?.let { context.getString(it) } ?: "There is an error, please try again"
        }
    }
}
