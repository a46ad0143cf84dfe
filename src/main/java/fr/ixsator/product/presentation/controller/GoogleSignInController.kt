/*
 * Drives Google sign-in from a fragment and reports the outcome through the injected callback.
 * attach must be called first, because the sign-in client is built lazily from the fragment's
 * context and its server client id string. signIn launches the sign-in intent with request code 0,
 * and onActivityResult handles only that code. It parses the returned account and passes its id
 * token and email to the callback. When the task fails with an ApiException, the status code is
 * logged and the cancel callback is called.
 */
package fr.ixsator.product.presentation.controller

import android.content.Intent
import android.util.Log
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import fr.ixsator.product.R
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences
import fr.ixsator.product.presentation.view.callback.ExternalSignInCallback
import javax.inject.Inject

class GoogleSignInController @Inject constructor(
        private val externalSignInCallback: ExternalSignInCallback,
        private val userPreferences: UserPreferences
) {
    companion object {
        private val TAG = GoogleSignInController::class.java.name
    }

    /**
     * Built on first use, so calling signOut or signIn before attach throws because the lateinit
     * fragment is unset. The requested id token uses the server client id from resources.
     */
    private val googleSignInClient: GoogleSignInClient by lazy {
        val gso = GoogleSignInOptions.Builder()
                .requestEmail()
                .requestIdToken(fragment.getString(R.string.google_server_client_id))
                .build()

        GoogleSignIn.getClient(fragment!!.requireContext(), gso)
    }

    lateinit var fragment: Fragment

    fun signOut() {
        googleSignInClient.signOut()
    }

    /**
     * getResult with ApiException::class.java throws that exception when the sign-in failed, which
     * sends control to the catch block. A null account is skipped without any callback.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)

            account?.let {
                val authCode = it.idToken
                val email = it.email

                // Both the id token and the email must be non-null here, or the !! operators throw
                // a NullPointerException that this catch does not handle.
                externalSignInCallback.onExternalSignInError(authCode!!, email!!)
            }
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            Log.w(TAG, "signInResult:failed code = " + e.statusCode)

            externalSignInCallback.onExternalSignInCancelled()
        }
    }

    fun attach(fragment: Fragment) {
        this.fragment = fragment
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // The code 0 must match the one passed to startActivityForResult in signIn; any other
            // request code is ignored.
            0 -> {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                handleSignInResult(task)
            }
        }
    }

    fun signIn() {
        fragment.startActivityForResult(
                googleSignInClient.signInIntent, 0, null
        )
    }
}
