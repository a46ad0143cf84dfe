// Stand-in for the Facebook Login SDK (an outside sign-in service that cannot be reached here): only the members the app calls; it gives no account by itself.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
