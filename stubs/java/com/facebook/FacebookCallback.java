// Stand-in for the Facebook Login SDK (an outside sign-in service that cannot be reached here): only the members the app calls; it gives no account by itself.
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
