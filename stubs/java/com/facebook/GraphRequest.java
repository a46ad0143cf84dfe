// Stand-in for the Facebook Login SDK (an outside sign-in service that cannot be reached here): only the members the app calls; it gives no account by itself.
package com.facebook;

import android.os.Bundle;

/**
 * The Graph API cannot be reached: a request answers with an error and no data, except the profile ("me") of a token
 * a test handed over (LoginManager.signInNextAs), which gives that token's email.
 */
public final class GraphRequest {

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        if (callback == null) {
            return;
        }
        if (accessToken != null && accessToken.email != null) {
            org.json.JSONObject me = new org.json.JSONObject();
            try {
                me.put("email", accessToken.email);
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
            callback.onCompleted(me, new GraphResponse(null));
        } else {
            callback.onCompleted(null, new GraphResponse(new FacebookRequestError("Facebook cannot be reached")));
        }
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(org.json.JSONObject object, GraphResponse response);
    }
}
