/*
 * Shows the addresses of a list of pharmacies as pins on a map inside a pager page, keeps one pin
 * highlighted at a time, and opens a sheet of dialable phone numbers from a pin's info window.
 * onViewCreated takes the pharmacy list from a sibling FindPharmacyFragment found by tag, then
 * initMap waits for the map and adds one marker per address. Markers and their positions go into
 * two parallel flat lists in pharmacy-then-address order. The highlighted pin is shared state:
 * marker taps, map taps and a pager listener that reads the address selection held in Constants
 * all update previousMarker. Route results arrive through the DirectionFinderListener callbacks
 * and are drawn as polylines.
 */
package am.armboldmind.fastmed.view.activity.findPharmacyActivity.fragments

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.model.pharmacy.PharmacyListModel
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.helpers.bottomNaigationHelper.BottomNavigationHelperFragment
import am.armboldmind.fastmed.view.activity.findPharmacyActivity.FindPharmacyFragment
import am.armboldmind.fastmed.view.activity.findPharmacyActivity.utils.DirectionFinder
import am.armboldmind.fastmed.view.activity.findPharmacyActivity.utils.DirectionFinderListener
import am.armboldmind.fastmed.view.activity.findPharmacyActivity.utils.Route
import am.armboldmind.fastmed.view.adapter.AdapterBottomSheetPhoneNumbers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetDialog

import kotlinx.android.synthetic.main.bottom_sheet_dialog_phone_numbers.*
import kotlinx.android.synthetic.main.fragment_find_pharmacy_map.*

import java.io.UnsupportedEncodingException
import java.util.Hashtable

class FindPharmacyMapFragment : BottomNavigationHelperFragment(), GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener, DirectionFinderListener {
    /**
     * Index into listOfMarkers of the pin the pager listener last turned red; it starts at 0 and
     * is reset whenever the map is rebuilt.
     */
    private var previousPositionOfListOfMarker: Int = 0
    /**
     * The currently red marker, or null when nothing is selected; every selection path reads and
     * replaces it so that only one pin stays red.
     */
    private var previousMarker: Marker? = null
    /**
     * Assigned only inside the getMapAsync callback, so any use before the map is ready throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mGoogleMap: GoogleMap
    /**
     * Marker titles and snippets store indices into this list, so it must not change while the
     * markers built from it are shown.
     */
    var mAllPharmacyList: List<PharmacyListModel>? = null
    private lateinit var adapterBottomSheet: AdapterBottomSheetPhoneNumbers
    private lateinit var polylinePaths: ArrayList<Polyline>
    private var destinationMarkers: ArrayList<Marker>? = null
    private var mLocationManager: LocationManager? = null
    /**
     * Set from the last known location when the map is created, or after the location settings
     * dialog returns OK; drawRoad reads it with !!.
     */
    private var myLocation: LatLng? = null
    /**
     * Parallel to listOfMarkers: entry k is the position of marker k, so both lists are cleared
     * and filled together.
     */
    val listOfMarkersLatLng = ArrayList<LatLng>()
    val listOfMarkers = ArrayList<Marker>()
    /**
     * Kept so that onDestroyView can detach exactly the listener this view added to the activity's
     * pager, which outlives the fragment's view.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_find_pharmacy_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The nullable cast makes a missing fragment yield null, in which case mAllPharmacyList
        // keeps whatever value it already had.
        val fragment = (mBottomNavActivity!!.getSectionFragmentByTag(mBottomNavActivity!!.mOldBottomViewCategory, "FindPharmacyFragment")) as FindPharmacyFragment?
        if (fragment != null)
            mAllPharmacyList = fragment.allPharmacies

        // The list has to be set before initMap, because the map callback builds the markers from
        // it.
        initMap(savedInstanceState)
        addOnPageChangeListener()
    }

    override fun onResume() {
        super.onResume()
        fragment_find_pharmacy_map_mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        fragment_find_pharmacy_map_mapView.onPause()
    }

    override fun onDestroyView() {
        // The listener is removed before the view goes away, so later pager scrolls cannot reach
        // markers or a map from a destroyed view.
        pageChangeListener?.let { activity?.findViewById<ViewPager>(R.id.activity_find_pharmacy_pager)?.removeOnPageChangeListener(it) }
        pageChangeListener = null
        super.onDestroyView()
        // The MapView is destroyed together with the fragment's view rather than in onDestroy.
        fragment_find_pharmacy_map_mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        fragment_find_pharmacy_map_mapView.onLowMemory()
    }

    private fun initMap(savedInstanceState: Bundle?) {
        // MapView.onCreate has to run before getMapAsync; the onResume call right after it starts
        // rendering without waiting for the fragment's own onResume.
        fragment_find_pharmacy_map_mapView.onCreate(savedInstanceState)
        fragment_find_pharmacy_map_mapView.onResume()

        try {
            // A failure here is only printed, and map setup carries on.
            MapsInitializer.initialize(requireActivity().applicationContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Runs once the map is ready; everything that touches mGoogleMap depends on this callback
        // having run.
        fragment_find_pharmacy_map_mapView.getMapAsync { mMap ->
            mGoogleMap = mMap
            // Clearing the lists and the selection keeps marker indices aligned with the pharmacy
            // list when the map is rebuilt for a new view.
            listOfMarkers.clear()
            listOfMarkersLatLng.clear()
            previousPositionOfListOfMarker = 0
            previousMarker = null
            // Turning on the my-location layer needs the location permission to be granted at
            // runtime.
            mGoogleMap.isMyLocationEnabled = true

            // Each access to lastKnownLocation queries the location manager again.
            if (lastKnownLocation != null) {
                myLocation = LatLng(lastKnownLocation!!.latitude, lastKnownLocation!!.longitude)
            } else
                displayLocationSettingsRequest(requireContext())

            // Maps each marker id to false and is handed to the info window adapter.
            val listMapMarker = Hashtable<String, Boolean>()

            mAllPharmacyList?.let { list ->
                for (i in list.indices) {
                    // Every pharmacy must have a non-null addressList.
                    for (j in list[i].addressList!!.indices) {
                        val latLng = LatLng(list[i].addressList!![j].latitude, list[i].addressList!![j].longitude)

                        // The title and snippet carry the pharmacy index i and the address index j
                        // as decimal text; for example, the second address of the third pharmacy
                        // gets title "2" and snippet "1".
                        val marker = mMap.addMarker(MarkerOptions()
                                .title(i.toString())
                                .snippet(j.toString())
                                .icon(fromResource(R.drawable.map_pin_green_icon))
                                .position(latLng))
                        listMapMarker[marker.id] = false
                        listOfMarkers.add(marker)
                        listOfMarkersLatLng.add(latLng)
                    }
                }
            }

            mGoogleMap.setInfoWindowAdapter(FindPharmacyMapInfoWindowAdapter(mBaseActivity, mAllPharmacyList!!, listMapMarker))

            // Marker title and snippet hold the pharmacy and address positions
            mGoogleMap.setOnInfoWindowClickListener { marker ->
                val pharmacyPosition = Integer.parseInt(marker.title)
                // Parses the two indices back, so the title and snippet must stay plain integers.
                val addressPosition = Integer.parseInt(marker.snippet)

                openBottomSheetDialog(pharmacyPosition, addressPosition)
            }

            // The camera goes to the user when a fix exists, otherwise to the first pin.
            if (myLocation != null) {
                val cameraPosition = CameraPosition.Builder()
                        .target(myLocation!!) // Sets the center of the map to location user
                        .zoom(15f) // Sets the zoom
                        .build() // Creates a CameraPosition from the builder
                mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            } else if (listOfMarkersLatLng.isNotEmpty()) {
                // With no location fix, the camera centres on the first marker, when at least one
                // marker has been added.
                val cameraPosition = CameraPosition.Builder()
                        .target(listOfMarkersLatLng[0]) // Sets the center of the map to the first marker
                        .zoom(15f) // Sets the zoom
                        .build() // Creates a CameraPosition from the builder
                mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            }

            // The click listeners are registered only after all markers exist.
            mGoogleMap.setOnMarkerClickListener(this@FindPharmacyMapFragment)
            mGoogleMap.setOnMapClickListener(this@FindPharmacyMapFragment)
        }
    }

    /**
     * Each call builds a new dialog and replaces adapterBottomSheet; both indices, the address
     * list and the phones list must be valid and non-null.
     */
    fun openBottomSheetDialog(pharmacyPosition: Int, addressPosition: Int) {
        val bottomSheetDialog = BottomSheetDialog(mBaseActivity!!)
        bottomSheetDialog.setContentView(layoutInflater.inflate(R.layout.bottom_sheet_dialog_phone_numbers, null))
        // The click callback gets the row index into this same phones list, which it uses to pick
        // the number to dial.
        adapterBottomSheet = AdapterBottomSheetPhoneNumbers(mAllPharmacyList!![pharmacyPosition].addressList!![addressPosition].phones!!) { position ->
            callPhone(mAllPharmacyList!![pharmacyPosition].addressList!![addressPosition].phones!![position])
            // The sheet is dismissed once a number is chosen, so each dialog serves one dial.
            bottomSheetDialog.dismiss()
        }
        // The synthetic view lookup on the dialog works only because setContentView has already
        // inflated the sheet layout.
        bottomSheetDialog.adapter_bottom_sheet_phone_numbers_recycler_view.layoutManager = LinearLayoutManager(mBaseActivity)
        bottomSheetDialog.adapter_bottom_sheet_phone_numbers_recycler_view.adapter = adapterBottomSheet
        bottomSheetDialog.show()

    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in rather than placing the call; any
     * exception, such as no app able to handle it, is swallowed and the tap does nothing.
     */
    private fun callPhone(phone: String) {
        try {
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:" + phone)
            startActivity(callIntent)
        } catch (e: Exception) {

        }

    }

    /**
     * Returning false keeps the map's default behaviour, which shows the info window and moves the
     * camera to the marker; tapping the marker that is already red changes no icons.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        if (marker != previousMarker) {
            if (previousMarker != null)
                previousMarker!!.setIcon(fromResource(R.drawable.map_pin_green_icon))

            marker.setIcon(fromResource(R.drawable.map_pin_red_icon))
            previousMarker = marker
        }
        return false
    }

    /**
     * A tap on an empty part of the map clears the selection and turns the last red pin back to
     * green.
     */
    override fun onMapClick(latLng: LatLng?) {
        if (previousMarker != null)
            previousMarker!!.setIcon(fromResource(R.drawable.map_pin_green_icon))

        previousMarker = null
    }

    private fun addOnPageChangeListener() {
        // The work is done in onPageScrolled instead of onPageSelected, and it runs once per
        // request because it clears PHARMACY_ADDRESS_CLICK at the end.
        activity!!.findViewById<ViewPager>(R.id.activity_find_pharmacy_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (Constants.PHARMACY_ADDRESS_CLICK && Constants.PHARMACY_ADDRESS_POSITION > -1 && Constants.PHARMACY_POSITION > -1) {
                    // Markers are stored flat, so sum the address counts of the preceding pharmacies
                    var listAddressPosition = 0
                    // With address counts 2 and 3, PHARMACY_POSITION 1 and
                    // PHARMACY_ADDRESS_POSITION 2 give 2 + 2 = 4, the fifth marker, which is the
                    // third address of the second pharmacy.
                    for (i in mAllPharmacyList!!.indices) {
                        if (i == Constants.PHARMACY_POSITION) {
                            listAddressPosition += Constants.PHARMACY_ADDRESS_POSITION
                            break
                        } else
                            listAddressPosition += mAllPharmacyList?.get(i)?.addressList!!.size
                    }
                    // Turns the pin this listener last chose back to green by its index, which can
                    // differ from a pin picked by a direct tap.
                    listOfMarkers[previousPositionOfListOfMarker].setIcon(fromResource(R.drawable.map_pin_green_icon))
                    listOfMarkers[listAddressPosition].setIcon(fromResource(R.drawable.map_pin_red_icon))
                    previousPositionOfListOfMarker = listAddressPosition
                    previousMarker?.hideInfoWindow()
                    listOfMarkers[listAddressPosition].showInfoWindow()
                    // onMarkerClick also turns previousMarker green, covering a pin picked by a
                    // tap, and marks the new one red.
                    onMarkerClick(listOfMarkers[listAddressPosition])
                    previousMarker = listOfMarkers[listAddressPosition]
                    val cameraPosition = CameraPosition.Builder()
                            .target(listOfMarkersLatLng[listAddressPosition]) // Sets the center of the map to the selected address
                            .zoom(15f) // Sets the zoom
                            .build() // Creates a CameraPosition from the builder
                    mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                    // Clearing the flag stops later scroll callbacks from selecting the same
                    // address again.
                    Constants.PHARMACY_ADDRESS_CLICK = false
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageSelected(position: Int) {

            }
        }.also { pageChangeListener = it })
    }

    private fun drawRoad(lat: Double, lng: Double) {
        try {
            // This fragment is passed as the listener, so results come back through
            // onDirectionFinderStart and onDirectionFinderSuccess.
            DirectionFinder(this,
                    myLocation!!.latitude,
                    myLocation!!.longitude,
                    lat,
                    lng).execute()

        } catch (e: UnsupportedEncodingException) {
            // Only an encoding failure is caught; any other exception from building the request
            // propagates.
            e.printStackTrace()
        }

    }

    /**
     * Checks the device settings against a high-accuracy request; when the user can fix them, a
     * system dialog is shown with request code 1002, the code onActivityResult matches. Any other
     * status code is ignored.
     */
    fun displayLocationSettingsRequest(context: Context) {
        val googleApiClient = GoogleApiClient.Builder(context)
                .addApi(LocationServices.API).build()
        googleApiClient.connect()

        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.interval = 10000
        // Updates every 10000 ms, and no faster than 10 * 1000 / 2 = 5000 ms.
        locationRequest.fastestInterval = (10 * 1000 / 2).toLong()

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        builder.setAlwaysShow(true)

        val result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())

        result.setResultCallback { result ->
            googleApiClient.disconnect()
            val status = result.status
            when (status.statusCode) {
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                    // Show the dialog by calling startResolutionForResult(), and check the result
                    // in onActivityResult().
                    status.startResolutionForResult(activity, 1002)
                } catch (e: IntentSender.SendIntentException) {

                }

            }
        }
    }

    /**
     * Tries GPS if it is enabled, then the network provider if it is enabled, and otherwise the
     * passive provider; the result is null when the chosen provider has no cached fix. Each call
     * fetches the location manager again.
     */
    val lastKnownLocation: Location?
        get() {
            var location: Location? = null
            mLocationManager = requireActivity().applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val isGPSEnabled = mLocationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)

            if (isGPSEnabled)
                location = mLocationManager!!.getLastKnownLocation(LocationManager.GPS_PROVIDER)

            if (location == null) {
                val isNetworkEnabled = mLocationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

                if (isNetworkEnabled)
                    location = mLocationManager!!.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                else {
                    // The passive provider is used only when the network provider is disabled,
                    // including when GPS was enabled but had no fix.
                    location = mLocationManager!!.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
                }
            }
            return location
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK for request 1002 recentres the camera; if there is still no fix
        // afterwards, the camera stays where it was.
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                1002 ->

                    if (lastKnownLocation != null) {
                        myLocation = LatLng(lastKnownLocation!!.latitude, lastKnownLocation!!.longitude)
                        val cameraPosition = CameraPosition.Builder()
                                .target(myLocation!!) // Sets the center of the map to location user
                                .zoom(15f) // Sets the zoom
                                .build() // Creates a CameraPosition from the builder
                        mGoogleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                    }
            }
        }
    }

    override fun onDirectionFinderStart() {}

    override fun onDirectionFinderSuccess(routes: List<Route>?) {
        // The routes are assumed non-null here.
        drawPathAndSendFragmentArguments(routes!!)
    }

    /**
     * Each call replaces both lists; every route becomes one blue geodesic polyline, 12 pixels
     * wide, through its points in order.
     */
    private fun drawPathAndSendFragmentArguments(routes: List<Route>) {
        polylinePaths = ArrayList()
        destinationMarkers = ArrayList()
        for (route in routes) {
            val polylineOptions = PolylineOptions().geodesic(true).color(Color.BLUE).width(12.toFloat())

            for (i in route.points!!.indices)
                polylineOptions.add(route.points!![i])
            polylinePaths.add(mGoogleMap.addPolyline(polylineOptions))
        }
    }
}
