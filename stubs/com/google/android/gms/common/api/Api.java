// Stand-in for Google Play services' Api: Google Play services can't be had here.
package com.google.android.gms.common.api;

public final class Api {
}
