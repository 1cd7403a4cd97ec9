/*
 * Checks the Find pharmacy flow opened from the home tile under Robolectric: the permission and
 * location-setting prompts, the expandable list, the map with its markers and info window, the
 * jump from an address to the map, and the retry after a server error. Most tests start with
 * openFindPharmacy, which grants the permission, turns location on and taps the tile, then reach
 * the page through list, mapTab and shownMap. Those helpers wait with waitAWhile, which advances
 * the main looper and draws the window on each try. Location state is kept in two places, the
 * shadow LocationManager and the secure settings, and location sets both together.
 */
package am.armboldmind.fastmed.jobs

import am.armboldmind.fastmed.AppTest
import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.view.activity.homeActivity.HomeActivity
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.material.tabs.TabLayout
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Find pharmacy from the home tile: location checks, the list, the map, list to map, and errors. */
class FindPharmacyTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use wraps the current LocationManager service in a shadow anew.
     */
    private val locations get() = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

    /** Android starts the providers of the app's manifest (Picasso's among them); Robolectric leaves it to the test. */
    @Before
    fun startProviders() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    /** Switches location as Android does: in LocationManager and in the setting the home tile reads. */
    private fun location(on: Boolean) {
        locations.setLocationEnabled(on)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.LOCATION_PROVIDERS_ALLOWED, if (on) "gps,network" else "")
    }

    /** Waits while the screen is looked at: time passes and frames are drawn (the fetch starts 300 ms in; the pager scrolls as drawn). */
    private fun <T> HomeActivity.waitAWhile(what: String, check: () -> T?): T = waitFor(what) {
        // Each try advances the main looper by 50 ms, so a 300 ms delay has passed after six
        // tries.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // Drawing the whole window onto a 1×1 bitmap runs the draw pass the views need without
        // keeping any image.
        window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
        check()
    }

    /**
     * The tile is looked up inside waitFor before it is clicked.
     */
    private fun tapTile(home: HomeActivity) = waitFor { home.findViewById<View>(R.id.fragment_home_find_pharmacy) }.performClick()

    /** Opens Find pharmacy with the permission granted and location on, the device last seen at [lat], [lng] if given. */
    private fun openFindPharmacy(lat: Double? = null, lng: Double = 0.0): HomeActivity {
        val home = startHome()
        shadowOf(home).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        location(true)
        // A last known GPS fix is set only when lat is given; lng is used only together with lat.
        if (lat != null) locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location("gps").apply { latitude = lat; longitude = lng })
        // The permission and location are set before the tap, so the tile opens the page rather
        // than prompting.
        tapTile(home)
        return home
    }

    private fun list(home: HomeActivity) =
        home.waitAWhile("the list") { home.findViewById<RecyclerView>(R.id.fragment_find_pharmacy_recyclerView)?.takeIf { it.childCount > 0 } }

    private fun shownMap(home: HomeActivity): GoogleMap {
        var map: GoogleMap? = null
        // getMapAsync hands the map to a callback; map!! throws unless that callback has already
        // run when getMapAsync returns.
        home.waitAWhile("the map") { home.findViewById<MapView>(R.id.fragment_find_pharmacy_map_mapView) }.getMapAsync { map = it }
        return map!!
    }

    private fun mapTab(home: HomeActivity): GoogleMap {
        list(home)
        // Waits for the list first, then selects the tab at index 1, the map.
        home.findViewById<TabLayout>(R.id.activity_find_pharmacy_tab_layout).getTabAt(1)!!.view.performClick()
        return shownMap(home)
    }

    /**
     * Three taps of the tile: without the permission it starts a permission request, with the
     * permission but location off it opens the location source settings, and with both it shows
     * the three pharmacies.
     */
    @Test
    fun tileAsksForPermissionThenForLocationThenOpensFindPharmacy() {
        val home = startHome()
        tapTile(home)
        val ask = shadowOf(home).nextStartedActivity
        // Robolectric records the permission request as a started activity whose extra names the
        // permissions asked for.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!.toList())
        shadowOf(home).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        location(false)
        tapTile(home)
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(home).nextStartedActivity.action)
        location(true)
        tapTile(home)
        assertEquals(listOf("Alfa Pharm", "Natali Pharm", "Vita Pharm"), texts(list(home)))
    }

    /**
     * A tap expands a row to its addresses, phones and hours and a second tap collapses it to the
     * name; Vita has one address, Alfa two, each with its own phones and hours.
     */
    @Test
    fun listExpandsAPharmacysAddressesAndCollapsesThem() {
        val rows = list(openFindPharmacy())
        // Child indexes follow the shown order: 0 Alfa, 1 Natali, 2 Vita.
        val vita = rows.getChildAt(2)
        vita.performClick()
        assertEquals(listOf("Vita Pharm", "Baghramyan Ave 3, Yerevan", "+37410700701", "10:00 - 20:00", "Closed"),
            waitFor { texts(vita).takeIf { it.size > 1 } })
        val alfa = rows.getChildAt(0)
        alfa.performClick()
        assertEquals(listOf("Alfa Pharm", "Mashtots Ave 5, Yerevan", "+37410500501", "09:00 - 22:00",
            "Komitas Ave 20, Yerevan", "+37410500502\n+37491500502", "24 hours"), waitFor { texts(alfa).takeIf { it.size > 1 } })
        alfa.performClick()
        assertEquals(listOf("Alfa Pharm"), texts(alfa))
    }

    @Test
    fun mapMarksEachAddressAndAMarkerTapDialsItsPhone() {
        // Alfa's two addresses plus one each for Natali and Vita give 4 markers, and the camera
        // centres on the last known fix 40.18, 44.51.
        val home = openFindPharmacy(40.18, 44.51)
        val map = mapTab(home)
        assertEquals(4, map.markers.size)
        assertEquals(40.18 to 44.51, map.cameraPosition.target.let { it.latitude to it.longitude })
        // Marker 1 is Alfa's second address, on Komitas Ave.
        val komitas = map.markers[1]
        map.clickMarker(komitas)
        assertEquals(R.drawable.map_pin_red_icon, komitas.icon.resourceId)
        assertEquals(listOf("Alfa Pharm", "Komitas Ave 20, Yerevan", "+37410500502\n+37491500502", "24 hours"), texts(map.infoWindow))
        // The info window tap opens a dialog listing that address's phones: the two numbers joined
        // by a newline in the window become two rows, and the second row dials +37491500502.
        map.clickInfoWindow()
        val numbers = waitFor {
            ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.adapter_bottom_sheet_phone_numbers_recycler_view).takeIf { it.childCount == 2 }
        }
        assertEquals(listOf("+37410500502", "+37491500502"), texts(numbers))
        numbers.getChildAt(1).performClick()
        val dial = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:+37491500502", dial.action to dial.dataString)
    }

    @Test
    fun withoutALastKnownLocationTheMapCentresOnTheFirstMarker() {
        // With no fix set the target is 40.1811, 44.5136, the first marker's position.
        val target = mapTab(openFindPharmacy()).cameraPosition.target
        assertEquals(40.1811 to 44.5136, target.latitude to target.longitude)
    }

    /**
     * Expanding Natali and tapping its first address switches to the map tab (position 1) with
     * Natali's marker, index 2 after Alfa's two, red and with its info window open.
     */
    @Test
    fun tappingAnAddressShowsItHighlightedOnTheMap() {
        val home = openFindPharmacy()
        val natali = list(home).getChildAt(1)
        natali.performClick()
        waitFor { natali.findViewById<RecyclerView>(R.id.adapter_find_pharmacy_item_recyclerView).getChildAt(0) }.performClick()
        val map = shownMap(home)
        val marker = home.waitAWhile("the address on the map") { map.infoWindowMarker }
        assertEquals(map.markers[2], marker)
        assertEquals(R.drawable.map_pin_red_icon, marker.icon.resourceId)
        assertEquals(listOf("Natali Pharm", "Tigran Mets Ave 10, Yerevan", "+37410600601", "08:00 - 23:00"), texts(map.infoWindow))
        assertEquals(1, home.findViewById<TabLayout>(R.id.activity_find_pharmacy_tab_layout).selectedTabPosition)
    }

    /**
     * server.down makes the fetch fail; once it is cleared, retry loads the three rows and the
     * retry view is gone from the hierarchy.
     */
    @Test
    fun aServerFailureShowsTheServerErrorAndRetryLoadsAgain() {
        server.down = true
        val home = openFindPharmacy()
        val retry = home.waitAWhile("the server error") { home.findViewById<View>(R.id.no_server_connection_retry) }
        server.down = false
        retry.performClick()
        assertEquals(3, list(home).childCount)
        assertEquals(null, home.findViewById<View>(R.id.no_server_connection_retry))
    }
}
