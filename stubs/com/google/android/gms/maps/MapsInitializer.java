// Stand-in for the Google Maps SDK's MapsInitializer: the SDK needs Google Play services, which can't be had here.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    public static void initialize(Context context) {
    }
}
