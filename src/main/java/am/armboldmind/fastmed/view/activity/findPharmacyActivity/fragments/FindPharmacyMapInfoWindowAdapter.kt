/*
 * Fills a Google Maps info window for a pharmacy marker, using one view that is inflated once and
 * reused for every marker. The marker's title and snippet are read as indexes into
 * mAllPharmacyList and into that pharmacy's addressList, and the name, address, phones, hours and
 * closed label come from that entry. mMarkerSet is shared with the caller and records, per marker
 * id, whether the logo has already been loaded once.
 */
package am.armboldmind.fastmed.view.activity.findPharmacyActivity.fragments

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.model.pharmacy.PharmacyListModel
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.squareup.picasso.Picasso
import java.util.Hashtable

class FindPharmacyMapInfoWindowAdapter(private val mActivity: Activity, private val mAllPharmacyList: List<PharmacyListModel>, private val mMarkerSet: Hashtable<String, Boolean>) : GoogleMap.InfoWindowAdapter {

    /**
     * The same view is returned for every marker, so each call must overwrite every field it
     * shows.
     */
    private val myContentsView: View

    init {
        myContentsView = mActivity.layoutInflater.inflate(R.layout.find_pharmacy_map_custom_info_contents, null)
    }

    /**
     * Returning null keeps the map's default window frame and makes the map call getInfoContents
     * for the inner content.
     */
    override fun getInfoWindow(marker: Marker): View? {
        return null
    }

    // Marker title holds the pharmacy index, snippet holds the address index
    override fun getInfoContents(marker: Marker): View {
        // parseInt throws if the text is not an integer; title "2" with snippet "0" selects the
        // first address of the third pharmacy.
        val pharmacyPosition = Integer.parseInt(marker.title)
        val addressPosition = Integer.parseInt(marker.snippet)

        var phoneNumbers: String = ""

        if (mAllPharmacyList[pharmacyPosition].attachment != null && mAllPharmacyList[pharmacyPosition].attachment!!.trim() != "") {

            // The marker id must already be a key in mMarkerSet, or the !! throws; true means a
            // plain load without a callback is used.
            if (mMarkerSet!![marker.id]!!) {

                Picasso
                        .get()
                        .load("https://api.clinic-service.example/" + mAllPharmacyList[pharmacyPosition].attachment!!)
                        .error(mActivity.resources.getDrawable(R.drawable.ic_no_photo))
                        .into(myContentsView.findViewById<ImageView>(R.id.custom_info_contents_logo))

            } else {

                // First load: refresh the info window once the image has arrived
                mMarkerSet!![marker.id] = true

                Picasso
                        .get()
                        .load("https://api.clinic-service.example/" + mAllPharmacyList[pharmacyPosition].attachment!!)
                        .error(mActivity.resources.getDrawable(R.drawable.ic_no_photo))
                        .into(myContentsView.findViewById(R.id.custom_info_contents_logo), MapInfoWindowRefresher(marker))
            }
        } else {
            (myContentsView.findViewById<View>(R.id.custom_info_contents_logo) as ImageView).setImageDrawable(mActivity.resources.getDrawable(R.drawable.ic_no_photo))
        }

        var tvPharmacy = myContentsView.findViewById<TextView>(R.id.custom_info_contents_pharmacy_name)
        tvPharmacy.text = mAllPharmacyList[pharmacyPosition].name

        tvPharmacy = myContentsView.findViewById<TextView>(R.id.custom_info_contents_address)
        tvPharmacy.text = mAllPharmacyList[pharmacyPosition].addressList!![addressPosition].address

        tvPharmacy = myContentsView.findViewById(R.id.custom_info_contents_phone)

        // Joins the phones with newlines and no trailing newline: ["1","2"] gives "1\n2", and an
        // empty list gives empty text.
        for (i in 0 until mAllPharmacyList[pharmacyPosition].addressList!![addressPosition].phones!!.size) {
            phoneNumbers += mAllPharmacyList[pharmacyPosition].addressList!![addressPosition].phones!![i]
            if (i != mAllPharmacyList[pharmacyPosition].addressList!![addressPosition].phones!!.size - 1)
                phoneNumbers += "\n"
        }

        tvPharmacy.text = phoneNumbers

        tvPharmacy = myContentsView.findViewById(R.id.custom_info_contents_work_hours_from_to)

        if (mAllPharmacyList[pharmacyPosition].addressList!![addressPosition].isNoctidial!!) {
            tvPharmacy.text = mActivity.resources.getString(R.string.all_day)
        } else {

            // Keeps the first five characters of each time; a shorter or null value throws.
            val from = mAllPharmacyList[pharmacyPosition].addressList!![addressPosition].workingHourFrom!!.substring(0, 5)
            val to = mAllPharmacyList[pharmacyPosition].addressList!![addressPosition].workingHourTo!!.substring(0, 5)

            tvPharmacy.text = String.format("%s - %s", from, to)
        }

        // Visibility is set in both branches because the reused view may still show the label from
        // the previous marker.
        if (mAllPharmacyList[pharmacyPosition].addressList!![addressPosition].isClosed!!)
            (myContentsView.findViewById<View>(R.id.custom_info_contents_closed) as TextView).visibility = View.VISIBLE
        else
            (myContentsView.findViewById<View>(R.id.custom_info_contents_closed) as TextView).visibility = View.GONE

        return myContentsView
    }
}
