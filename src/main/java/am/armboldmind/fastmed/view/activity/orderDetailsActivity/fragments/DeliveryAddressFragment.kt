/*
 * Shows the address list inside OrderDetailsActivity and sets that activity's toolbar title.
 * Tapping a row writes the address and its index into the hosting activity, then pops this screen.
 * The add button opens the map screen for a result. A returned address is appended to the local
 * list and chosen at once. The fragment works only inside OrderDetailsActivity, because it casts
 * mBaseActivity to that type in several places.
 */
package am.armboldmind.fastmed.view.activity.orderDetailsActivity.fragments

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.model.person.AddressModel
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.view.activity.BaseFragment
import am.armboldmind.fastmed.view.activity.orderDetailsActivity.OrderDetailsActivity
import am.armboldmind.fastmed.view.activity.orderDetailsActivity.OrderMapActivity
import am.armboldmind.fastmed.view.adapter.ChoseAddressDialogListAdapter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Lists the addresses passed under ADDRESSES_LIST, or adds a new one picked on OrderMapActivity.
 * The chosen address goes to OrderDetailsActivity, and back returns to the order, which reads it.
 */
class DeliveryAddressFragment : BaseFragment() {

    /**
     * Filled in onViewCreated. A missing argument gives an empty list, so the add button still
     * works when there is nothing to choose.
     */
    private lateinit var mAddressList: ArrayList<AddressModel>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_delivery_address, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toolbar belongs to the hosting activity's layout; if the lookup returns null,
        // setting the title throws.
        mBaseActivity.findViewById<Toolbar>(R.id.activity_order_details_toolbar).title = getString(R.string.delivery_address)
        mAddressList = requireArguments().getParcelableArrayList(Constants.ADDRESSES_LIST) ?: ArrayList()
        val recyclerView = view.findViewById<RecyclerView>(R.id.fragment_delivery_address_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(mBaseActivity)
        // getAddressPosition() must not return null here, or the !! throws. The adapter gets that
        // index plus a callback that forwards a tapped position to chooseAddress.
        recyclerView.adapter = ChoseAddressDialogListAdapter(mAddressList, (mBaseActivity as OrderDetailsActivity).getAddressPosition()!!) {
            chooseAddress(it)
        }
        view.findViewById<Button>(R.id.fragment_delivery_address_add_button).setOnClickListener {
            // Started from the fragment, not the activity, so the result comes back to this
            // fragment's onActivityResult under DELIVERY_ADDRESS_MAP_REQUEST_CODE.
            startActivityForResult(Intent(mBaseActivity, OrderMapActivity::class.java), Constants.DELIVERY_ADDRESS_MAP_REQUEST_CODE)
            mBaseActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    private fun chooseAddress(position: Int) {
        val activity = mBaseActivity as OrderDetailsActivity
        // The address and its index are set before onBackPressed, so both are in place when the
        // order screen is shown again. The position must be a valid index into mAddressList.
        activity.setAddress(mAddressList[position])
        activity.setAddressPosition(position)
        activity.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.DELIVERY_ADDRESS_MAP_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Both !! throw if RESULT_OK arrives without data or without ADDRESS_MODEL. The new
            // address is appended, so it sits at size - 1; with two addresses already listed, it
            // lands at index 2 and chooseAddress(2) selects it and leaves.
            mAddressList.add(data!!.getParcelableExtra(Constants.ADDRESS_MODEL)!!)
            chooseAddress(mAddressList.size - 1)
        }
    }
}
