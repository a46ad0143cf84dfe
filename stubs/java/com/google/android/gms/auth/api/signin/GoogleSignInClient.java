// Stand-in for Google Sign-In's client (play-services-auth): only the members the app calls.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Its sign-in intent names the sign-in screen; the app starts it for a result (see {@link GoogleSignIn}). */
public class GoogleSignInClient {

    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).setPackage(context.getPackageName());
    }

    /** No account stays signed in here: nothing to end. */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
