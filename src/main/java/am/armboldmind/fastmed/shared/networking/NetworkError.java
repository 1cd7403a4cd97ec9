package am.armboldmind.fastmed.shared.networking;

import am.armboldmind.fastmed.R;
import am.armboldmind.fastmed.shared.Constants;

import android.content.Context;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Sorts a failed request: an HTTP error answer of the server (401 is an authorization failure) or
 * no network. The server's message comes in the Constants.ERROR_MESSAGE_HEADER header.
 */
public class NetworkError {
    private final Context mContext;
    private final Throwable mError;

    public NetworkError(Context context, Throwable error) {
        mContext = context;
        mError = error;
    }

    public Throwable getError() {
        return mError;
    }

    public boolean isAuthorizationFailure() {
        return mError instanceof HttpException && ((HttpException) mError).code() == 401;
    }

    public boolean isServerError() {
        return mError instanceof HttpException && !isAuthorizationFailure();
    }

    public boolean isNetworkError() {
        return mError instanceof IOException;
    }

    /**
     * The server's message if it sent one, else the app's own text for a network or server error.
     */
    public String getAppErrorMessage() {
        String message = null;
        if (mError instanceof HttpException && ((HttpException) mError).response() != null) {
            message = ((HttpException) mError).response().headers().get(Constants.Companion.getERROR_MESSAGE_HEADER());
        }
        if (message != null) return message;
        return mContext.getString(isNetworkError() ? R.string.network_error_text : R.string.server_error_text);
    }
}
