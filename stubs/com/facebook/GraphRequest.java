// Stand-in for the Facebook SDK's GraphRequest: the Facebook SDK can't be had here.
// The one request the app makes, DELETE me/permissions, revokes the log-in: it answers
// {"success": true} when there is an access token and an error when there is none.
package com.facebook;

import android.os.Bundle;

import org.json.JSONObject;

import java.util.Collections;

public final class GraphRequest {
    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    private final AccessToken accessToken;
    private final Callback callback;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public void executeAsync() {
        if (accessToken == null)
            callback.onCompleted(new GraphResponse(null, new FacebookException("no access token")));
        else
            callback.onCompleted(new GraphResponse(new JSONObject(Collections.singletonMap("success", true)), null));
    }
}
