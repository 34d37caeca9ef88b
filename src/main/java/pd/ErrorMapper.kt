/*
 * Maps network failures to ErrorEntity values for BaseCall. A thrown exception becomes an ApiError
 * with status 500 and a localized network or generic message chosen by exception type. An HTTP
 * error code goes through toErrorEntityForCode: 401 becomes an AuthError holding the raw body, and
 * any other code parses the body as JSON into an ApiError, falling back to an empty-body or
 * generic error.
 */
package pd

import android.content.Context
import bj.NoConnectionException
import com.google.gson.GsonBuilder
import java.io.IOException
import java.net.SocketTimeoutException
import org.json.JSONException
import qd.ErrorEntity
import qd.ErrorHandler
import app.core.ResIdsSixth

class ErrorMapper(private val context: Context) : ErrorHandler {

    companion object

    private fun parseErrorBody(errorBody: String?, code: Int): ErrorEntity {
        return try {
            if (!errorBody.isNullOrEmpty()) {
                // A new Gson parses the body into ApiError; a present errorId then has its message
                // replaced through ErrorMessages, which supplies fixed fallback text for unknown
                // ids.
                val value = GsonBuilder().create().fromJson(errorBody, ErrorEntity.ApiError::class.java)
                // A known error id is replaced by its localized message
                val errorId = value.errorBody.errorId
                if (errorId != null) {
                    value.errorBody.message = ErrorMessages.getErrorMessage(errorId, context)
                }
                value
            } else {
                // A null or empty body skips parsing, e.g. a 404 with no body yields an ApiError
                // whose two texts are "Empty error body" and whose status is 404.
                createEmptyBodyError(code)
            }
        } catch (e: com.google.gson.JsonSyntaxException) {
            // Malformed JSON becomes a GenericError holding the code as text, e.g. "500", and the
            // parser's message.
            createGenericError(code, e.message)
        } catch (e: JSONException) {
            createGenericError(code, e.message)
        }
    }

    private fun createAuthError(code: Int, message: String?): ErrorEntity =
        ErrorEntity.AuthError(message, code)

    private fun createEmptyBodyError(code: Int): ErrorEntity = ErrorEntity.ApiError(
            ErrorEntity.ErrorBody(
                "Empty error body",
                "Empty error body", code
            )
    )

    private fun parseError(code: Int, errorBody: String?): ErrorEntity =
            parseErrorBody(errorBody, code)

    private fun createGenericError(code: Int?, message: String?): ErrorEntity {
        return ErrorEntity.GenericError(code.toString(), message)
    }

    /**
     * NoConnectionException is tested first, and SocketTimeoutException comes before IOException,
     * which it extends, so timeouts get the generic text while other IO failures get the network
     * text.
     */
    override fun toErrorEntity(throwable: Throwable): ErrorEntity =
        ErrorEntity.ApiError(
            ErrorEntity.ErrorBody(
                when (throwable) {
                    is NoConnectionException -> context.getString(ResIdsSixth.network_error)
                    is SocketTimeoutException -> context.getString(ResIdsSixth.generic_error)
                    is IOException -> context.getString(ResIdsSixth.network_error)
                    else -> context.getString(ResIdsSixth.generic_error)
                }, status = 500
            )
        )

    override fun toErrorEntityForCode(code: Int, errorBody: String?): ErrorEntity = when (code) {
        401 -> createAuthError(code, errorBody)
        else -> parseError(code, errorBody)
    }
}
