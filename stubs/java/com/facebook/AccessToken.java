// Stand-in for the Facebook Login SDK (an outside sign-in service that cannot be reached here): only the members the app calls; it gives no account by itself.
package com.facebook;

public final class AccessToken {

    private final String token;
    /** The email the profile of this token gives, or null when nobody handed one over. */
    final String email;

    public AccessToken(String token) {
        this(token, null);
    }

    public AccessToken(String token, String email) {
        this.token = token;
        this.email = email;
    }

    public String getToken() {
        return token;
    }

    /** No one is signed in to Facebook here. */
    public static AccessToken getCurrentAccessToken() {
        return null;
    }
}
