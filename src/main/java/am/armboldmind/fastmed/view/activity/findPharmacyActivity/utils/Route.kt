/*
 * Points of one route; null until set, e.g. by DirectionFinder.
 */
package am.armboldmind.fastmed.view.activity.findPharmacyActivity.utils

import com.google.android.gms.maps.model.LatLng

class Route {
    var points: List<LatLng>? = null
}
