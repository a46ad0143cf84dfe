/*
 * Wraps the Facebook login SDK for a fragment. initialize creates a callback manager and registers
 * the injected login callback on the shared login manager. onActivityResult forwards activity
 * results to that callback manager, which passes them on to the callback. initialize must run
 * before signIn or onActivityResult, because both use safe calls on fields that stay null until
 * then and would silently do nothing.
 */
package fr.ixsator.product.presentation.controller

import android.content.Intent
import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import fr.ixsator.product.presentation.view.callback.LoginFacebookCallback
import javax.inject.Inject

class FacebookSignInController @Inject constructor(private val loginFacebookCallback: LoginFacebookCallback) {

    private var callbackManager: CallbackManager? = null
    private var loginManager: LoginManager? = null

    /**
     * Assigned in initialize; signIn uses its activity to launch the login.
     */
    lateinit var fragment: Fragment

    fun initialize(fragment: Fragment) {
        callbackManager = CallbackManager.Factory.create()
        loginManager = LoginManager.getInstance()
        loginManager?.registerCallback(callbackManager, loginFacebookCallback)
        this.fragment = fragment
    }

    /**
     * Without this forwarding, the registered callback never learns the login outcome.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager?.onActivityResult(
                requestCode,
                resultCode,
                data,
                )
    }

    /**
     * Logs out any current session first, so each call starts a fresh login that asks for the
     * email and public_profile read permissions.
     */
    fun signIn() {
        loginManager?.logOut()
        loginManager?.logInWithReadPermissions(fragment.activity, listOf("email", "public_profile"))
    }
}
