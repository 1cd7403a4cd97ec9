package am.armboldmind.fastmed.view.activity.findPharmacyActivity.utils

import com.google.android.gms.maps.model.LatLng

/**
 * Finds the route from the origin to the destination. No directions service is asked: the route
 * is the straight line between the two points.
 */
class DirectionFinder(
    private val mListener: DirectionFinderListener,
    private val mOriginLat: Double,
    private val mOriginLng: Double,
    private val mDestinationLat: Double,
    private val mDestinationLng: Double
) {

    fun execute() {
        mListener.onDirectionFinderStart()
        val route = Route()
        route.points = listOf(LatLng(mOriginLat, mOriginLng), LatLng(mDestinationLat, mDestinationLng))
        mListener.onDirectionFinderSuccess(listOf(route))
    }
}
