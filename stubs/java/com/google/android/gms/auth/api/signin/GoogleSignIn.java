// Stand-in for Google Sign-In (play-services-auth), an outside sign-in service that cannot be reached here: only the
// members the app calls; it gives no account by itself.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The sign-in intent is started for a result, and that result is read back here. No sign-in screen answers here: a
 * result without an account (none given, or cancelled) ends as cancelled, unless a test hands back the result of
 * {@link #signedInAs}.
 */
public final class GoogleSignIn {

    static final String EXTRA_ID_TOKEN = "com.google.android.gms.auth.api.signin.idToken";
    static final String EXTRA_EMAIL = "com.google.android.gms.auth.api.signin.email";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || !data.hasExtra(EXTRA_ID_TOKEN)) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
        }
        return Tasks.forResult(new GoogleSignInAccount(data.getStringExtra(EXTRA_ID_TOKEN), data.getStringExtra(EXTRA_EMAIL)));
    }

    /** Test call: the result the sign-in screen gives when this Google account, with this id token, is chosen. */
    public static Intent signedInAs(String idToken, String email) {
        return new Intent().putExtra(EXTRA_ID_TOKEN, idToken).putExtra(EXTRA_EMAIL, email);
    }
}
