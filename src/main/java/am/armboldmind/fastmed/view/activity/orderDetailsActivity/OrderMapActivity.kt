/*
 * Lets the user pick a delivery point on a full-screen Google map and returns it to the caller as
 * an AddressModel in the result Intent. When the map is ready it is centred on the device's last
 * known location. If there is none, Play services checks the location settings and may show a
 * dialog; when its answer comes back through onActivityResult with request code 1001, the map is
 * centred again, closer in. The add-address button reverse-geocodes the camera centre, builds the
 * AddressModel from the first match and finishes with RESULT_OK. mGoogleMap is set only in
 * onMapReady, so code that reads it must run after that callback.
 */
package am.armboldmind.fastmed.view.activity.orderDetailsActivity

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.model.person.AddressModel
import am.armboldmind.fastmed.shared.Constants

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button

import androidx.fragment.app.FragmentActivity

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

import java.io.IOException
import java.util.Locale

class OrderMapActivity : FragmentActivity(), OnMapReadyCallback, View.OnClickListener {
    private lateinit var mGoogleMap: GoogleMap
    /**
     * Set only when a last known location is found.
     */
    private lateinit var myLocation: LatLng
    private lateinit var mLocationManager: LocationManager
    private lateinit var mCameraTarget: LatLng
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val mapFragment = supportFragmentManager.findFragmentById(R.id.activity_map_add_map) as SupportMapFragment
        // onMapReady is invoked later, once the map is loaded; until then mGoogleMap is
        // uninitialized.
        mapFragment.getMapAsync(this)

        val mAddAddress: Button = findViewById(R.id.activity_map_add_address)
        mAddAddress.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.activity_map_add_address -> {
                // Clicks before the map is ready are ignored, because reading the lateinit field
                // would throw.
                if (!::mGoogleMap.isInitialized) return
                // The camera target is the point at the centre of the screen, which is where the
                // user has panned the map to.
                val centerLatLng = mGoogleMap.cameraPosition.target
                val geoCoder = Geocoder(this, Locale.getDefault())
                try {
                    // Asks for at most one match. An IOException, for example when no geocoding
                    // service is reachable, is caught below, and the activity stays open.
                    val addressesList = geoCoder.getFromLocation(centerLatLng.latitude, centerLatLng.longitude, 1)
                    // With no match nothing happens, and the user stays on the map.
                    if (addressesList != null && addressesList.size > 0) {
                        val city: String = if (addressesList[0].locality != null) addressesList[0].locality else ""
                        val district: String = if (addressesList[0].adminArea != null) addressesList[0].adminArea else ""
                        // A null part becomes an empty string. For example, "12" and "Main St"
                        // give "12 Main St", a missing house number gives "Main St", and a missing
                        // street gives "12 ".
                        val houseNumber: String = if (addressesList[0].subThoroughfare != null) addressesList[0].subThoroughfare + " " else ""
                        val street: String = if (addressesList[0].thoroughfare != null) addressesList[0].thoroughfare else ""
                        val thoroughFare = houseNumber + street
                        // Coordinates come from the matched address rather than from the camera
                        // target, so they may differ slightly from the point the user chose.
                        val latitude = addressesList[0].latitude
                        val longitude = addressesList[0].longitude

                        val addressModel = AddressModel()
                        addressModel.city = city
                        addressModel.district = district
                        addressModel.address = thoroughFare
                        addressModel.latitude = latitude
                        addressModel.longitude = longitude

                        val resultIntent = Intent()
                        resultIntent.putExtra(Constants.ADDRESS_MODEL, addressModel)
                        setResult(Activity.RESULT_OK, resultIntent)
                        finish()
                        // Called right after finish so this slide replaces the default closing
                        // animation.
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap
        // Needs the location permission to have been granted already, because the Maps SDK throws
        // a SecurityException without it.
        mGoogleMap.isMyLocationEnabled = true
        if (getLastKnownLocation() != null) {
            myLocation = LatLng(getLastKnownLocation()!!.latitude, getLastKnownLocation()!!.longitude)
            mCameraTarget = LatLng(myLocation.latitude, myLocation.longitude)
            val cameraPosition = CameraPosition.Builder()
                    .target(mCameraTarget)
                    .zoom(14f)
                    .build()
            mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        } else {
            displayLocationSettingsRequest(this)
        }
    }

    @SuppressLint("MissingPermission")
    private fun getLastKnownLocation(): Location? {
        mLocationManager = applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var bestLocation: Location? = null
        // GPS is tried first. If it gives nothing, the network provider is used when enabled, and
        // the passive provider only when network is disabled. For example, if GPS is on without a
        // fix and network is on, the network fix is returned, even if null, and passive is never
        // asked.
        var providers = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (providers) {
            bestLocation = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        }
        if (bestLocation == null) {
            providers = mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            if (providers) {
                bestLocation = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            } else {
                bestLocation = mLocationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
            }
        }
        return bestLocation
    }

    /**
     * Builds a GoogleApiClient used only for this settings check; it is disconnected once the
     * result arrives.
     */
    private fun displayLocationSettingsRequest(context: Context) {
        val googleApiClient = GoogleApiClient.Builder(context)
                .addApi(LocationServices.API).build()
        googleApiClient.connect()
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // Intervals are 10 s and 5 s. The request is only passed to the settings check, and
        // nothing here subscribes to location updates.
        locationRequest.interval = 10000
        locationRequest.fastestInterval = 5000
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        // Marks location as required for this check, which changes how the settings dialog is
        // presented.
        builder.setAlwaysShow(true)
        val result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())
        result.setResultCallback(object : ResultCallback<LocationSettingsResult> {
            override fun onResult(result: LocationSettingsResult) {
                googleApiClient.disconnect()
                val status = result.status
                // Only RESOLUTION_REQUIRED leads to a dialog. Any other status, including success
                // without a last known fix, leaves the map at its default position.
                if (status.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        // The result comes back in onActivityResult with request code 1001
                        status.startResolutionForResult(
                                this@OrderMapActivity,
                                1001)
                    } catch (e: IntentSender.SendIntentException) {
                    }
                }
            }
        })
    }

    @SuppressLint("MissingPermission")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // If the user declines the dialog, the result is not RESULT_OK and the map stays where
            // it is.
            1001 -> if (resultCode == Activity.RESULT_OK) {
                // Even with location switched on, there may still be no last known fix, and then
                // the camera does not move.
                if (getLastKnownLocation() != null) {
                    myLocation = LatLng(getLastKnownLocation()!!.latitude, getLastKnownLocation()!!.longitude)
                    val cameraPosition = CameraPosition.Builder()
                            .target(LatLng(myLocation.latitude, myLocation.longitude))
                            .zoom(16f)
                            .build()
                    mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                }
            }
        }
    }
}
