// Stand-in for Google Play services' PendingResult: Google Play services can't be had here.
// The result is ready when made, so the callback runs at once.
package com.google.android.gms.common.api;

public class PendingResult<R> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public void setResultCallback(ResultCallback<R> callback) {
        callback.onResult(result);
    }
}
