package fr.ixsator.product.presentation.view.callback

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.facebook.AccessToken
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

import fr.ixsator.product.domain.infrastructure.extension.ToolsExtensionKt.initialize
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences

import javax.inject.Inject

class LoginFacebookCallback @Inject constructor(
        val userPreferences: UserPreferences,
        private val externalSignInCallback: ExternalSignInCallback,
        private val fragment: Fragment
) : FacebookCallback<LoginResult> {

    override fun onSuccess(result: LoginResult) {
        // The sign-in callback fires only when the response is non-null and its error is null. The
        // email falls back to an empty string when the JSON or the field is missing.
        val request = GraphRequest.newMeRequest(result.accessToken) { jsonObject, response ->
            if (response != null && response.error == null)
                externalSignInCallback.onExternalSignInSuccess(result.accessToken.token, jsonObject?.optString("email").orEmpty())
        }

        val bundle = Bundle()
        // Restricts the "me" request to these fields; email is the only one read back.
        bundle.putString("fields", "email, first_name, last_name")
        request.parameters = bundle
        request.executeAsync()
    }

    override fun onCancel() {
        initialize()
    }

    override fun onError(error: FacebookException) {
        // Only authorization errors with a current access token are handled: the session is logged
        // out before logInWithReadPermissions runs again with email and public_profile. All other errors are ignored.
        if (error is FacebookAuthorizationException) {
            if (AccessToken.getCurrentAccessToken() != null) {
                LoginManager.getInstance().apply {
                    logOut()
                    logInWithReadPermissions(fragment.activity, listOf("email", "public_profile"))
                }
            }
        }
    }
}
