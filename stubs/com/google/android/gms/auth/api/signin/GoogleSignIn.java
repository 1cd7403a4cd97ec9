// Stand-in for Google sign-in's GoogleSignIn: Google Play services can't be had here.
// Signs in with an account made from the handed-back intent: the account name (default
// "user@example.com") gives a numeric id, and the id token names the server client id and that id.
package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    private static final int SIGN_IN_CANCELLED = 12501;

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || !GoogleSignInClient.ACTION_SIGN_IN.equals(data.getAction()))
            return new Task<>(null, new ApiException(new Status(SIGN_IN_CANCELLED)));
        String name = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        String id = Long.toString((name == null ? "user@example.com" : name).hashCode() & 0xffffffffL);
        String clientId = data.getStringExtra(GoogleSignInClient.EXTRA_SERVER_CLIENT_ID);
        return new Task<>(new GoogleSignInAccount(id, clientId == null ? null : "google." + clientId + "." + id), null);
    }
}
