/*
 * Turns a LatLng into a street address by calling the Google Geocoding REST endpoint on
 * AsyncTask's background thread. doInBackground builds the request URL, reads the response body
 * through HttpURLConnection, parses it with org.json and returns the formatted_address of the
 * first result. onPostExecute then runs on the main thread and hands any non-null address to the
 * callBack listener. A status other than OK, an empty results array, or an IO or JSON error each
 * produce null, which is logged, and the listener is not called.
 */
package am.armboldmind.fastmed.shared.helpers

import android.os.AsyncTask
import android.util.Log

import com.google.android.gms.maps.model.LatLng

import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

import org.json.JSONException
import org.json.JSONObject

class ReverseGeoCodeTask(private val apiKey: String?, private val mListener: callBack) : AsyncTask<LatLng?, Void?, String?>() {

    companion object {
        private const val GEOCODE_API_ENDPOINT_BASE =
            "https://maps.googleapis.com/maps/api/geocode/json?latlng="
        private const val JSON_PROPERTY_REQUEST_STATUS = "status"
        private const val JSON_PROPERTY_FORMATTED_ADDRESS = "formatted_address"
        private const val JSON_PROPERTY_RESULTS = "results"
        private const val STATUS_OK = "OK"
    }

    override fun doInBackground(vararg params: LatLng?): String? {
        // A null key throws IllegalStateException on the background thread, and the catch blocks
        // below do not catch it.
        checkNotNull(apiKey) {
            "Pass in a geocode api key in the ReverseGeoCoder constructor"
        }
        // Only the first coordinate is used, and a null one throws through the !! below.
        val loc = params[0]
        // For example, the point (40.1, 44.5) becomes a request ending in latlng=40.1,44.5&key=
        // followed by the key.
        val requestUrl = GEOCODE_API_ENDPOINT_BASE + loc!!.latitude +
                "," + loc.longitude + "&key=" + apiKey
        // The key is left out of the logged request
        Log.d("Constraints", "Requesting gecoding endpoint : " + GEOCODE_API_ENDPOINT_BASE + loc.latitude + "," + loc.longitude)
        try {
            val url = URL(requestUrl)
            val urlConnection = url.openConnection() as HttpURLConnection
            val responseStrBuilder = java.lang.StringBuilder()
            try {
                val `in`: InputStream = BufferedInputStream(urlConnection.inputStream)
                // Lines are appended without separators, which still leaves valid JSON to parse,
                // and use closes the reader.
                BufferedReader(InputStreamReader(`in`)).use { reader ->
                    var inputStr: String?
                    while (reader.readLine().also { inputStr = it } != null) responseStrBuilder.append(
                        inputStr
                    )
                }
            } finally {
                // The connection is released even if reading the response throws.
                urlConnection.disconnect()
            }
            // A malformed body, or a missing status or results field, throws a JSONException that
            // is caught below and leads to null.
            val geocodeJSONResponse = JSONObject(responseStrBuilder.toString())
            val status = geocodeJSONResponse.getString(JSON_PROPERTY_REQUEST_STATUS)
            if (status == STATUS_OK) {
                val resultsArray = geocodeJSONResponse.getJSONArray(JSON_PROPERTY_RESULTS)
                // With an OK status but no results, the method falls through and returns null.
                if (resultsArray.length() > 0) {
                    val mFirstAddress = resultsArray.getJSONObject(0)
                    val address = mFirstAddress.getString(JSON_PROPERTY_FORMATTED_ADDRESS)
                    Log.d("Constraints", "First result's address : $address")
                    return address
                } else {
                    Log.d("Constraints", "There were no results.")
                }
            } else {
                Log.w("Constraints", "Geocode request status not OK, it was $status")
                Log.w(
                    "Constraints",
                    "Did you enable the geocode in the google cloud api console? Is it the ic_chat_right api key?"
                )
            }
        } catch (e: IOException) {
            // IO failures are only printed, so the caller sees the same null as for an empty
            // result.
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }

    interface callBack {
        fun addressResult(address : String)
    }

    /**
     * This runs on the main thread, so the listener can update views directly.
     */
    override fun onPostExecute(address: String?) {
        super.onPostExecute(address)
        if (address != null) {
            mListener.addressResult(address)
        } else Log.d("Constraints", "Did not find an address, UI not being updated")
    }

}
