/*
 * Pharmacy-finding screen that shows list and map tabs over a pager and loads all pharmacies
 * through an injected presenter. On view creation it registers with bottom navigation, injects the
 * presenter, binds itself as the presenter's view, builds the tabs, then asks for data after a 300
 * ms delay. The presenter answers through the FindPharmacyFragmentView callbacks. A list hides the
 * spinner and shows the content. A network or server failure inflates the matching error layout,
 * whose retry button rebuilds this fragment's view. View teardown stops the presenter's
 * subscriptions and releases the pharmacy component.
 */
package am.armboldmind.fastmed.view.activity.findPharmacyActivity

import am.armboldmind.fastmed.FastMed
import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.databinding.FragmentFindPharmacyBinding
import am.armboldmind.fastmed.model.pharmacy.PharmacyListModel
import am.armboldmind.fastmed.presenter.findpharmacyactivity.FindPharmacyFragmentPresenter
import am.armboldmind.fastmed.shared.helpers.bottomNaigationHelper.BottomNavigationHelperFragment
import am.armboldmind.fastmed.shared.networking.NetworkErrorView
import am.armboldmind.fastmed.shared.networking.ServerErrorView
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject

class FindPharmacyFragment : BottomNavigationHelperFragment(), FindPharmacyFragmentView, View.OnClickListener {

    /**
     * Set by the first successful load; reading allPharmacies before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAllPharmacyList: List<PharmacyListModel>

    private lateinit var mBinding: FragmentFindPharmacyBinding

    @Inject
    lateinit var mFindPharmacyFragmentPresenter: FindPharmacyFragmentPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentFindPharmacyBinding.inflate(inflater, container, false)
        mBinding.fragment = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addFragmentToBottomNavigationSectionFragments(mBaseActivity, this)
        // Requires the app's pharmacy component to exist. The safe call skips injection when the
        // component is null, and the presenter property then stays uninitialized.
        FastMed.getInstance().pharmacyComponent?.inject(this)
        mFindPharmacyFragmentPresenter.onViewCreated(this)
        initTabLayout()
        // The fetch is posted to the main thread's queue after 300 ms, so tab and pager setup have
        // finished before loading starts.
        Handler().postDelayed( {
            mFindPharmacyFragmentPresenter.getAllPharmacies()
        }
            , 300)
    }

    override fun onClick(view: View) {
        when(view.id) {
            R.id.no_network_connection_retry -> {
                // Detaching and reattaching destroys and rebuilds this fragment's view, so
                // onViewCreated runs again, re-injecting and repeating the fetch with a fresh
                // error stub.
                val ft: FragmentTransaction = mBaseActivity.getSupportFragmentManager().beginTransaction()
                ft.detach(this).attach(this).commit()
            }
            R.id.no_server_connection_retry -> {
                val ft: FragmentTransaction = mBaseActivity.getSupportFragmentManager().beginTransaction()
                ft.detach(this).attach(this).commit()
            }
        }
    }

    private fun initTabLayout() {
        // Tab 0 is the list and tab 1 the map; this order must match the positions
        // FindPharmacyPagerAdapter.getItem maps to fragments.
        requireView().findViewById<TabLayout>(R.id.activity_find_pharmacy_tab_layout)
            .addTab(requireView().findViewById<TabLayout>(R.id.activity_find_pharmacy_tab_layout).newTab().setText(this.resources.getString(R.string.list)))
        requireView().findViewById<TabLayout>(R.id.activity_find_pharmacy_tab_layout)
            .addTab(requireView().findViewById<TabLayout>(R.id.activity_find_pharmacy_tab_layout).newTab().setText(this.resources.getString(R.string.map)))
        requireView().findViewById<TabLayout>(R.id.activity_find_pharmacy_tab_layout).tabGravity = TabLayout.GRAVITY_FILL
        val viewPager = requireView().findViewById<ViewPager>(R.id.activity_find_pharmacy_pager)
        // tabCount is 2 here, which limits the pages the adapter will request; the child fragment
        // manager scopes those pages to this fragment.
        val pagerAdapter = FindPharmacyPagerAdapter(childFragmentManager, requireView().findViewById<TabLayout>(R.id.activity_find_pharmacy_tab_layout).tabCount)
        viewPager.adapter = pagerAdapter
        // Keeps the tab indicator in step when the user swipes; the tab listener below handles the
        // other direction, so tapping a tab moves the pager.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(requireView().findViewById(R.id.activity_find_pharmacy_tab_layout)))
        requireView().findViewById<TabLayout>(R.id.activity_find_pharmacy_tab_layout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Called by the presenter with the loaded list; the content is shown only after the list is
     * stored.
     */
    override fun getAllPharmacies(allPharmacyList: List<PharmacyListModel>) {
        mAllPharmacyList = allPharmacyList
        setAllPharmacies(allPharmacyList)
        requireView().findViewById<ProgressBar>(R.id.activity_find_pharmacy_loading).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.activity_find_pharmacy_layout).visibility = View.VISIBLE
    }

    private fun setAllPharmacies(allPharmacyList: List<PharmacyListModel>) {
        mAllPharmacyList = allPharmacyList
    }

    val allPharmacies: List<PharmacyListModel> get() {
        return mAllPharmacyList
    }

    override fun showNetworkErrorLayout() {
        requireView().findViewById<ProgressBar>(R.id.activity_find_pharmacy_loading).visibility =
            View.GONE
        requireView().findViewById<RelativeLayout>(R.id.activity_find_pharmacy_layout).visibility =
            View.GONE
        // The error view is built over the shared error ViewStub. A stub inflates only once per
        // view hierarchy, so an error layout can appear only once until a retry rebuilds the view.
        NetworkErrorView(
            mBaseActivity,
            requireView().findViewById<ViewStub>(R.id.activity_find_pharmacy_error_layout)
        ).apply {
            this.inflate()
            this.show(requireView().findViewById<ImageView>(R.id.network_error_image))
        }
        // The retry button exists only after the stub has been inflated, so the listener is
        // attached last.
        requireView().findViewById<Button>(R.id.no_network_connection_retry).setOnClickListener(this)
    }

    override fun showServerErrorLayout() {
        requireView().findViewById<ProgressBar>(R.id.activity_find_pharmacy_loading).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.activity_find_pharmacy_layout).visibility = View.GONE
        ServerErrorView(
            mBaseActivity,
            requireView().findViewById<ViewStub>(R.id.activity_find_pharmacy_error_layout)
        ).apply {
            this.inflate()
            this.show(requireView().findViewById<ImageView>(R.id.server_error_image))
        }
        requireView().findViewById<Button>(R.id.no_server_connection_retry).setOnClickListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs on every view teardown, including the detach done by a retry, so the component
        // is released before onViewCreated injects again.
        mFindPharmacyFragmentPresenter.stopSubscriptions()
        FastMed.getInstance().releasePharmacyComponent()
    }
}
