/*
 * Shows the list page of the find-pharmacy pager. When its view is created, it takes the pharmacy
 * list from the FindPharmacyFragment found through the bottom navigation activity and shows it in
 * a vertical RecyclerView. Tapping an address stores the pharmacy index and address index in
 * shared Constants fields, sets a click flag, and then moves the activity's ViewPager to page 1.
 * If that fragment is not found, or its list is null, nothing is bound and the list stays empty.
 */
package am.armboldmind.fastmed.view.activity.findPharmacyActivity.fragments

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.model.pharmacy.PharmacyListModel
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.helpers.bottomNaigationHelper.BottomNavigationHelperFragment
import am.armboldmind.fastmed.view.activity.findPharmacyActivity.FindPharmacyFragment
import am.armboldmind.fastmed.view.adapter.FindPharmacyListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

class FindPharmacyListFragment : BottomNavigationHelperFragment() {

    private var mAllPharmacyList: List<PharmacyListModel>? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_find_pharmacy_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Looks the parent fragment up by tag within the section held in mOldBottomViewCategory;
        // the cast below assumes the fragment with that tag is a FindPharmacyFragment.
        val fragment = mBottomNavActivity.getSectionFragmentByTag(mBottomNavActivity.mOldBottomViewCategory, "FindPharmacyFragment")
        if (fragment != null) {
            mAllPharmacyList = (fragment as FindPharmacyFragment).allPharmacies
        }

        if (mAllPharmacyList != null) {
            showAllPharmacies(mAllPharmacyList!!)
        }
    }

    private fun showAllPharmacies(allPharmacyList: List<PharmacyListModel>) {
        val pharmacyListRecycler = requireView().findViewById<RecyclerView>(R.id.fragment_find_pharmacy_recyclerView)
        pharmacyListRecycler.layoutManager = LinearLayoutManager(mBaseActivity)

        // Clicking an address switches the pager to the map page showing the selected pharmacy address
        val pharmacyListAdapter = FindPharmacyListAdapter(allPharmacyList) { pharmacyPosition, pharmacyAddressPosition ->
            Constants.PHARMACY_ADDRESS_CLICK = true
            // The Constants fields are written before the page changes, so they already hold the
            // new selection when the pager switches.
            Constants.PHARMACY_POSITION = pharmacyPosition
            Constants.PHARMACY_ADDRESS_POSITION = pharmacyAddressPosition
            // activity!! throws if the fragment is no longer attached to an activity when the
            // click arrives.
            val vp = activity!!.findViewById<ViewPager>(R.id.activity_find_pharmacy_pager)
            vp.currentItem = 1
        }
        // This is the same RecyclerView as pharmacyListRecycler, found a second time by id.
        requireView().findViewById<RecyclerView>(R.id.fragment_find_pharmacy_recyclerView).adapter = pharmacyListAdapter
    }
}
