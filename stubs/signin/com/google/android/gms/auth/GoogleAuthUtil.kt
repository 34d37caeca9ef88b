// Stand-in for GoogleAuthUtil and its exceptions (play-services-auth), through which the served
// GoogleAccountCredential (google-api-client-android) gets the OAuth token of its Drive calls: no
// Google server here. A token goes only to the account that GoogleSignIn (beside) has signed in,
// for scopes its sign-in requested; it is a new random value, kept until the credential clears it.
package com.google.android.gms.auth

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import java.util.UUID

object GoogleAuthUtil {
    private val tokens = mutableMapOf<String, String>()

    /** [scope] is "oauth2:" and the scopes, each after a space. */
    @JvmStatic
    fun getToken(context: Context, accountName: String?, scope: String): String {
        val account = GoogleSignIn.getLastSignedInAccount(context)
        if (account == null || account.account?.name != accountName) {
            throw GoogleAuthException("$accountName is not signed in")
        }
        val granted = account.requestedScopes.map { it.scopeUri }
        if (!granted.containsAll(scope.removePrefix("oauth2:").trim().split(' '))) {
            throw GoogleAuthException("$accountName has not granted $scope")
        }
        return synchronized(tokens) { tokens.getOrPut("$accountName $scope") { UUID.randomUUID().toString() } }
    }

    @JvmStatic
    fun clearToken(context: Context, token: String) {
        synchronized(tokens) { tokens.values.remove(token) }
    }
}

open class GoogleAuthException(message: String?) : Exception(message)

open class UserRecoverableAuthException(message: String?, val intent: Intent?) : GoogleAuthException(message)

class GooglePlayServicesAvailabilityException(val connectionStatusCode: Int, message: String?, intent: Intent?) :
    UserRecoverableAuthException(message, intent)
