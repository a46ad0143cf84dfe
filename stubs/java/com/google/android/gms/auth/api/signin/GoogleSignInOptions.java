// Stand-in for Google Sign-In's options (play-services-auth): only the members the app calls; the stand-in's sign-in
// asks nothing of them.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {

    public static final class Builder {

        public Builder requestEmail() {
            return this;
        }

        public Builder requestIdToken(String serverClientId) {
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions();
        }
    }
}
