// Stand-in for Google sign-in's GoogleSignInClient: Google Play services can't be had here.
// The sign-in intent carries the requested server client id; the host hands it back as the
// activity result (adding AccountManager.KEY_ACCOUNT_NAME to pick an account), or null to cancel.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public final class GoogleSignInClient {
    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    static final String EXTRA_SERVER_CLIENT_ID = "serverClientId";
    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).putExtra(EXTRA_SERVER_CLIENT_ID, options.serverClientId);
    }

    public Task<Void> revokeAccess() {
        return new Task<>(null, null);
    }
}
