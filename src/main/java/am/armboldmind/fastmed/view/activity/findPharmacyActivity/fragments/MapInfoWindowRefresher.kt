package am.armboldmind.fastmed.view.activity.findPharmacyActivity.fragments

import com.google.android.gms.maps.model.Marker
import com.squareup.picasso.Callback

/**
 * An info window is drawn once, so when the logo arrives later the window is shown again to
 * redraw it with the image.
 */
class MapInfoWindowRefresher(private val mMarker: Marker) : Callback {

    override fun onSuccess() {
        mMarker.showInfoWindow()
    }

    override fun onError(e: Exception) {}
}
