// Stand-in for the Facebook SDK's LoginManager: the Facebook SDK can't be had here.
// Log-in starts an activity for result (REQUEST_CODE); the host hands it back. RESULT_OK logs in
// with an account made from the result: the account name (AccountManager.KEY_ACCOUNT_NAME, default
// "user@example.com") gives a numeric user id and a token; any other result cancels.
package com.facebook.login;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.ArrayList;
import java.util.Collection;

public final class LoginManager {
    public static final int REQUEST_CODE = 64206;
    public static final String ACTION_LOGIN = "com.facebook.LOGIN";
    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(ACTION_LOGIN).putStringArrayListExtra("permissions", new ArrayList<>(permissions));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(REQUEST_CODE, (resultCode, data) -> {
            if (resultCode != Activity.RESULT_OK) {
                callback.onCancel();
                return;
            }
            String name = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
            String userId = Long.toString((name == null ? "user@example.com" : name).hashCode() & 0xffffffffL);
            AccessToken.setCurrentAccessToken(new AccessToken("facebook." + userId, userId));
            callback.onSuccess(new LoginResult(AccessToken.getCurrentAccessToken()));
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
