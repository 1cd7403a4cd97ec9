// Stand-in for Google Play services' LocationSettingsStatusCodes: Google Play services can't be had here.
package com.google.android.gms.location;

public final class LocationSettingsStatusCodes {
    public static final int SUCCESS = 0;
    public static final int RESOLUTION_REQUIRED = 6;
}
