// Stand-in for the Google Maps SDK's BitmapDescriptor: the SDK needs Google Play services, which can't be had here.
// Keeps the drawable's resource id, so a test can tell marker icons apart.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
