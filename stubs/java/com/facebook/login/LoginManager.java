// Stand-in for the Facebook Login SDK (an outside sign-in service that cannot be reached here): only the members the app calls; it gives no account by itself.
package com.facebook.login;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

/**
 * A sign-in asked for ends as if the person had cancelled it: no Facebook account is given here, unless a test's own
 * call to {@link #signInNextAs} hands one over for the next sign-in.
 */
public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();
    private FacebookCallback<LoginResult> callback;
    /** The identity a test handed over for the next sign-in, or null. */
    private static AccessToken next;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logOut() {
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        AccessToken given = next;
        next = null;
        if (callback != null) {
            if (given != null) {
                callback.onSuccess(new LoginResult(given));
            } else {
                callback.onCancel();
            }
        }
    }

    /** Test call: the next sign-in asked for succeeds with this Facebook token, whose profile gives this email. */
    public static void signInNextAs(String token, String email) {
        next = new AccessToken(token, email);
    }
}
