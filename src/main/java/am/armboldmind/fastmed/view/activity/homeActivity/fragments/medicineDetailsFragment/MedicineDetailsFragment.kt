/*
 * Shows one medicine's details in a two-tab pager, with a loading state and network or server
 * error states. When its view is created, it registers with the bottom navigation section list,
 * injects its presenter from the pharmacy component and hands itself over as the view. It then
 * reads the medicine id and an optional language id from its arguments and asks the presenter for
 * details after a short delay. getProductDetails swaps the loading indicator for the content and
 * builds the tabs. The error callbacks inflate an error view whose retry button recreates the
 * fragment's view. onDestroyView stops subscriptions and releases the component, so every new view
 * injects again.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineDetailsFragment

import am.armboldmind.fastmed.FastMed
import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.databinding.FragmentMedicineDetailsBinding
import am.armboldmind.fastmed.model.pharmacy.MedicineDetailsModel
import am.armboldmind.fastmed.presenter.medicinedetailsactivity.fragments.ProductDetailsPresenter
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.helpers.bottomNaigationHelper.BottomNavigationHelperFragment
import am.armboldmind.fastmed.shared.networking.NetworkErrorView
import am.armboldmind.fastmed.shared.networking.ServerErrorView

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import androidx.fragment.app.FragmentManager

import com.google.android.material.tabs.TabLayout

import kotlinx.android.synthetic.main.fragment_medicine_details.*

import javax.inject.Inject

class MedicineDetailsFragment: BottomNavigationHelperFragment(), MedicineDetailsFragmentView , View.OnClickListener {

    /**
     * Set in onCreateView and used for the toolbar; the other views are reached through the
     * synthetic properties for the same layout.
     */
    private lateinit var mBinding: FragmentMedicineDetailsBinding

    @Inject lateinit var mProductDetailsPresenter: ProductDetailsPresenter

    /**
     * Filled from the arguments and later written onto the loaded details model, so the model
     * carries the id that was requested.
     */
    internal var mMedicineId    : Int = 0
    internal var mPharmacyId    : Int = 0
    internal var mAddressId     : Int = 0
    internal var mOrderCount    : Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentMedicineDetailsBinding.inflate(inflater, container, false)
        mBinding.layoutToolbar.setFragment(this)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registration comes before injection, so the fragment is in the section list even though
        // the presenter is not ready yet.
        addFragmentToBottomNavigationSectionFragments(mBaseActivity, this)

        // Injection must finish before the presenter is used on the next line. The component is
        // released in onDestroyView, so this runs again on each view creation.
        FastMed.getInstance().pharmacyComponent?.inject(this)
        mProductDetailsPresenter.onViewCreated(this)

        getBundleArguments()
    }

    private fun getBundleArguments() {
        val bundle = arguments
        if (bundle != null) {
            // A missing key gives 0, which is then sent to the presenter as the id.
            mMedicineId = bundle.getInt(Constants.MEDICINE_ID, 0)

            // A language id of 0 (absent) selects the plain lookup by id; any other value selects
            // the language-specific lookup.
            val languageId: Int = bundle.getInt(Constants.LANGUAGE_ID, 0)

            // The request is posted 300 ms later on the looper of the calling thread. Without
            // arguments, no request is made at all.
            Handler().postDelayed({
                if (languageId == 0) mProductDetailsPresenter.getProductDetailsById(mMedicineId)
                else mProductDetailsPresenter.getProductDetailsByLanguageId(mMedicineId, languageId)
            }, 300)
        }
    }

    /**
     * Detaching and reattaching destroys and recreates the view. onDestroyView stops subscriptions
     * and releases the component, then onViewCreated injects again and repeats the request.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.no_network_connection_retry, R.id.no_server_connection_retry -> {
                // Reload the fragment by detaching and re-attaching it
                val ft = mBaseActivity.supportFragmentManager.beginTransaction()
                ft.detach(this).attach(this).commit()
            }
        }
    }

    /**
     * Tabs are added in the order main, then instruction, matching adapter positions 0 and 1. The
     * two listeners keep the pager and tabs in step in both directions.
     */
    private fun initTabLayout(medicine: MedicineDetailsModel) {
        activity_product_details_tab_layout.addTab(activity_product_details_tab_layout.newTab().setText(resources.getString(R.string.main)))
        activity_product_details_tab_layout.addTab(activity_product_details_tab_layout.newTab().setText(resources.getString(R.string.instruction)))
        activity_product_details_tab_layout.tabGravity = TabLayout.GRAVITY_FILL

        // The child manager is used because the pages are nested inside this fragment, not inside
        // the activity.
        val supportFragmentManager: FragmentManager   = childFragmentManager
        // This is 2 here, the count the adapter relies on to stay within positions 0 and 1.
        val numberOfTabs            : Int           = activity_product_details_tab_layout.tabCount
        val adapter                 : MedicineDetailsPagerAdapter  = MedicineDetailsPagerAdapter(supportFragmentManager, medicine, numberOfTabs)

        activity_product_details_pager.adapter = adapter
        activity_product_details_pager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(activity_product_details_tab_layout))
        activity_product_details_tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                activity_product_details_pager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Hides the loading indicator, shows the content, sets the toolbar title from the model and
     * builds the pager for it.
     */
    override fun getProductDetails(medicineDetails: MedicineDetailsModel) {
        medicineDetails.id = mMedicineId
        mBinding.layoutToolbar.setTitle(medicineDetails.name)
        activity_product_details_loading.visibility = View.GONE
        activity_product_details_layout.visibility = View.VISIBLE

        initTabLayout(medicineDetails)
    }

    /**
     * The error view is inflated into the error container, and the lookups that follow search the
     * fragment's root view. The retry button must therefore exist once inflate() returns; it is
     * wired to onClick.
     */
    override fun showNetworkErrorLayout() {
        activity_product_details_loading.visibility = View.GONE

        val networkErrorView = NetworkErrorView(mBaseActivity, activity_product_details_error_layout)
        networkErrorView.inflate()
        networkErrorView.show(view!!.findViewById<ImageView>(R.id.network_error_image))
        view!!.findViewById<Button>(R.id.no_network_connection_retry).setOnClickListener(this)
    }

    /**
     * Same flow as the network error, using the server error view, image and retry button.
     */
    override fun showServerErrorLayout() {
        activity_product_details_loading.visibility = View.GONE

        val serverErrorView = ServerErrorView(mBaseActivity, activity_product_details_error_layout)
        serverErrorView.inflate()
        serverErrorView.show(view!!.findViewById<ImageView>(R.id.server_error_image))
        view!!.findViewById<Button>(R.id.no_server_connection_retry).setOnClickListener(this)
    }

    /**
     * Subscriptions are stopped before the component is released, so the presenter stops
     * delivering results to a view that is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mProductDetailsPresenter.stopSubscriptions()
        FastMed.getInstance().releasePharmacyComponent()
    }
}
