/*
 * Hosts an OrderDetailsFragment and keeps the delivery address chosen for the order, together with
 * its list position, so fragments can write and read them through the public accessors. onCreate
 * sets up a toolbar with a blank title and loads the order fragment. Back and up navigation share
 * one path. If a fragment tagged DeliveryAddressFragment is visible, that path restores the
 * order-details title and has the order fragment refresh its address before popping back.
 * Otherwise it leaves the activity with a slide animation.
 */
package am.armboldmind.fastmed.view.activity.orderDetailsActivity

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.model.person.AddressModel
import am.armboldmind.fastmed.view.activity.BaseActivity
import am.armboldmind.fastmed.view.activity.orderDetailsActivity.fragments.OrderDetailsFragment

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentTransaction

class OrderDetailsActivity : BaseActivity() {
    /**
     * Assigned in loadFragment during onCreate; onBackPressed relies on it being set by then.
     */
    private lateinit var mOrderDetailsFragment: OrderDetailsFragment
    private var mAddress: AddressModel? = null
    /**
     * -1 means no address position has been set yet.
     */
    private var mPosition = -1

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_details)

        val toolBar: Toolbar = findViewById(R.id.activity_order_details_toolbar)
        toolBar.title = ""
        setSupportActionBar(findViewById(R.id.activity_order_details_toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        loadFragment()
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Looks the fragment up by its tag, so this branch applies only while a fragment with that
        // exact tag is in the fragment manager.
        if (supportFragmentManager.findFragmentByTag("DeliveryAddressFragment") != null) {
            val deliveryAddressFragment = supportFragmentManager.findFragmentByTag("DeliveryAddressFragment")!!
            // A delivery-address fragment that is present but hidden falls through to the normal
            // exit with animation.
            if (deliveryAddressFragment.isVisible) {
                val toolBar: Toolbar = findViewById(R.id.activity_order_details_toolbar)
                toolBar.title = resources.getString(R.string.order_details)
                // The order fragment is told to reload the address before the back stack pops, so
                // it shows the address chosen on the delivery screen.
                mOrderDetailsFragment.setAddress()
                super.onBackPressed()
            } else {
                super.onBackPressed()
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            }
        } else {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun loadFragment() {
        mOrderDetailsFragment = OrderDetailsFragment()
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // The four animations are enter, exit, pop-enter and pop-exit; the last two play when this
        // transaction is reversed by back navigation.
        fragmentTransaction.setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right)
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        fragmentTransaction.replace(R.id.activity_order_details_fragment, mOrderDetailsFragment)
        fragmentTransaction.commit()
        // Runs the commit at once instead of later, so the fragment is attached when onCreate
        // returns.
        supportFragmentManager.executePendingTransactions()
    }

    fun setAddress(address: AddressModel) {
        this.mAddress = address
    }

    fun getAddress(): AddressModel? {
        return mAddress
    }

    fun setAddressPosition(position: Int) {
        this.mPosition = position
    }

    /**
     * Never actually returns null; callers get -1 until setAddressPosition has been called.
     */
    fun getAddressPosition(): Int? {
        return mPosition
    }
}
