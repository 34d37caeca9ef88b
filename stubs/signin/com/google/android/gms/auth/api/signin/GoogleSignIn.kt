// Stand-in for Google Sign-In (play-services-auth's GoogleSignIn and GoogleSignInClient; the
// account, options and Scope classes are the served play-services-base/-basement ones): no Google
// account and no Play services here. The device has one account, the library's default account.
// Silent sign-in signs it in with the scopes the options request; so does the sign-in screen's
// answer, which carries the request's options back. Tasks complete at once, their listeners run
// on the main thread. GoogleAuthUtil (beside) gives the signed-in account its OAuth tokens.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GoogleSignIn {
    @Volatile
    private var signedIn: GoogleSignInAccount? = null

    @JvmStatic
    fun getLastSignedInAccount(context: Context): GoogleSignInAccount? = signedIn

    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions) = GoogleSignInClient(options)

    /** A cancelled screen (no data) or a foreign answer leaves the user signed out. */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> =
        data?.getParcelableExtra<GoogleSignInOptions>(GoogleSignInClient.EXTRA_OPTIONS)
            ?.let { Tasks.forResult(signIn(it)) }
            ?: Tasks.forException(ApiException(Status(CommonStatusCodes.SIGN_IN_REQUIRED)))

    internal fun signIn(options: GoogleSignInOptions): GoogleSignInAccount =
        GoogleSignInAccount.createDefault().requestExtraScopes(*options.scopeArray).also { signedIn = it }
}

class GoogleSignInClient internal constructor(private val options: GoogleSignInOptions) {
    fun silentSignIn(): Task<GoogleSignInAccount> = Tasks.forResult(GoogleSignIn.signIn(options))

    val signInIntent: Intent
        get() = Intent(ACTION_SIGN_IN).putExtra(EXTRA_OPTIONS, options)

    internal companion object {
        const val ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN"
        const val EXTRA_OPTIONS = "signInOptions"
    }
}
