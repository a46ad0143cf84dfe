// Stand-in for the Facebook Login SDK (an outside sign-in service that cannot be reached here): only the members the app calls; it gives no account by itself.
package com.facebook;

public class FacebookAuthorizationException extends FacebookException {

    public FacebookAuthorizationException(String message) {
        super(message);
    }
}
