/*
 * Hosts the app's main screen: a bottom navigation bar whose five items each pass a new fragment
 * into the tab handling inherited from BottomNavigationHelperActivity. Back presses unwind the
 * fragment stack before they switch tabs. During onCreate the person component injects the
 * presenter, preferences are opened and the views are wired. Then any notification type carried by
 * the launching intent opens its page, and the cart badge starts tracking ShoppingCartHelper's
 * count events. A notification arriving while the activity is running comes through onNewIntent
 * and either refreshes a page that is already open or loads it; on destroy the presenter's
 * subscriptions stop and the person component is released.
 */
package am.armboldmind.fastmed.view.activity.homeActivity

import am.armboldmind.fastmed.FastMed
import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.databinding.ActivityHomeBinding
import am.armboldmind.fastmed.presenter.homeactivity.HomePresenter
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.enums.NotificationsEnum
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper
import am.armboldmind.fastmed.shared.helpers.ShoppingCartHelper
import am.armboldmind.fastmed.shared.helpers.bottomNaigationHelper.BottomNavigationEnum
import am.armboldmind.fastmed.shared.helpers.bottomNaigationHelper.BottomNavigationHelperActivity
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.askQuestionFragment.AskQuestionFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.homeFragment.HomeFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.moreFragment.MoreFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.orderHistory.OrderHistoryFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.searchFragment.SearchFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.shoppingCartFragment.ShoppingCartFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage.notificationsFragment.NotificationsFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.prescriptionFragment.PrescriptionFragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hadilq.liveevent.LiveEvent

import javax.inject.Inject

class HomeActivity : BottomNavigationHelperActivity(), HomeActivityView,
    BottomNavigationView.OnNavigationItemSelectedListener {


    private lateinit var mBinding: ActivityHomeBinding
    private lateinit var mShared: SharedPreferencesHelper
    /**
     * Public flag read here only by onBackPressed; while it is true, back closes the barcode
     * scanner instead of navigating.
     */
    var isVisibleBarCodeScanner = false


    /**
     * These events live on the class, not an instance, so they outlive any one activity and are
     * shared by every screen that references them; each is created lazily on first access.
     */
    companion object {
        val mRemoveFavoriteLiveData: LiveEvent<Int> by lazy {
            LiveEvent<Int>()
        }
        val mUpdateFavoritesPageLiveData: LiveEvent<Boolean> by lazy {
            LiveEvent<Boolean>()
        }
        val mUpdateNotificationsCountLiveData: LiveEvent<Boolean> by lazy {
            LiveEvent<Boolean>()
        }
    }


    /**
     * Filled by personComponent.inject in onCreate, so it must not be used before that call.
     */
    @Inject
    lateinit var mHomePresenter: HomePresenter


    /**
     * Back is handled in a fixed order: scanner first, then the fragment back stack, then the tab
     * history. If onPopBackFragment reports nothing popped, onBackViewPager returns a tab
     * position, and a negative value means no tab change, so the bar is left alone. This method
     * never calls super.onBackPressed.
     */
    override fun onBackPressed() {
        if (isVisibleBarCodeScanner) {
            val searchFragment =
                getBottomNavFragmentWithPosition(BottomNavigationEnum.SEARCH.int)
            // If the fragment at the search position is missing or of another type, the press is
            // consumed with no effect.
            if (searchFragment != null && searchFragment is SearchFragment) {
                searchFragment.closeScanner()
            }
        } else {
            val popped = onPopBackFragment()
            if (!popped) {
                val tabPosition = onBackViewPager()
                if (tabPosition >= 0) {
                    setCurrentBottomNavigationIcon(tabPosition)
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // Injection must come before onViewCreated below, since it is what sets mHomePresenter.
        FastMed.instance.personComponent?.inject(this)
        mHomePresenter.onViewCreated(this)
        // mShared is created before checkHasNotification and the token read, both of which depend
        // on it.
        mShared = SharedPreferencesHelper(this)
        initViews()
        checkHasNotification()
        observeToCartHelperLiveData()

        val token = mShared.getStringSharedPreferences(Constants.TOKEN)
        val isHasDeviceLanguage =
            mShared.getBooleanSharedPreferences(Constants.ADD_DEVICE_LANGUAGE)

        // The language is sent only while the stored flag is false; nothing in this class sets
        // that flag.
        if (!isHasDeviceLanguage) {
            mHomePresenter.addDeviceLanguage(FastMed.instance.lang)
        }

        // With a stored token person details (which carry the subscriptions) are requested; without
        // one, the device's subscription list is.
        if (token == null) {
            mHomePresenter.getSubscriptionList()
        } else {
            mHomePresenter.getPersonDetails()
        }
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // -1 is the sentinel for no notification; writing -1 back into this intent marks its extra
        // as handled.
        val notificationType = intent.getIntExtra(Constants.NOTIFICATION_TYPE, -1)
        if (notificationType != -1) {
            mUpdateNotificationsCountLiveData.postValue(true)
            intent.putExtra(Constants.NOTIFICATION_TYPE, -1)

            // Switching to the home tab fires onNavigationItemSelected, so the notification page
            // opens from the home tab.
            if (mOldBottomViewCategory != BottomNavigationEnum.HOME.int) {
                mBinding.bottomNavigationView.selectedItemId = R.id.bottom_nav_home
            }

            val token = mShared.getStringSharedPreferences(Constants.TOKEN)

            // Without a token no page opens; only the count refresh above and the guest check
            // below run.
            if (token != null) {
                if (notificationType == NotificationsEnum.PRESCRIPTION.int) {
                    // An existing PrescriptionFragment in the current section is refreshed with
                    // updateList instead of a second copy being stacked; otherwise a new one is
                    // loaded into the home frame. The message and type 0 branches follow the same
                    // pattern.
                    val prescriptionFragment = getSectionFragmentByTag(
                        mOldBottomViewCategory,
                        "PrescriptionFragment"
                    )
                    if (prescriptionFragment != null && prescriptionFragment is PrescriptionFragment) {
                        prescriptionFragment.updateList()
                    } else {
                        loadFragment(
                            PrescriptionFragment(), "PrescriptionFragment",
                            R.id.fragment_home_frame_layout
                        )
                    }
                } else if (notificationType == NotificationsEnum.MESSAGE.int) {
                    val askQuestionFragment = getSectionFragmentByTag(
                        mOldBottomViewCategory,
                        "AskQuestionFragment"
                    )
                    if (askQuestionFragment != null && askQuestionFragment is AskQuestionFragment) {
                        askQuestionFragment.updateList()
                    } else {
                        loadFragment(
                            AskQuestionFragment(), "AskQuestionFragment",
                            R.id.fragment_home_frame_layout
                        )
                    }
                } else if (notificationType == 0) {
                    val notificationsFragment = getSectionFragmentByTag(
                        mOldBottomViewCategory,
                        "NotificationsFragment"
                    )
                    if (notificationsFragment != null && notificationsFragment is NotificationsFragment) {
                        notificationsFragment.updateList()
                    } else {
                        loadFragment(
                            NotificationsFragment(), "NotificationsFragment",
                            R.id.fragment_home_frame_layout
                        )
                    }
                }
            }
        }
        // Posted on every new intent, whether or not it carried a notification.
        FastMed.mCheckIsGuestLiveData.postValue(true)
    }


    /**
     * Registers this activity as the bar's listener and seeds the view pager with HomeFragment as
     * its first page.
     */
    private fun initViews() {
        mBinding.bottomNavigationView.setOnNavigationItemSelectedListener(this)
        val viewPager = mBinding.activityHomeViewPager
        initViewPager(viewPager, HomeFragment(), "HomeFragment")
    }


    private fun observeToCartHelperLiveData() {
        // Each count event rereads the stored cart size instead of using the posted value. For
        // example, a size of 3 shows a red badge reading 3, while null or 0 hides the badge and
        // clears its number.
        ShoppingCartHelper.mCountChangeLiveData.observe(this, Observer {
            val cartHelper = ShoppingCartHelper(this)
            val productsCount = cartHelper.getShoppingListSize()
            if (productsCount != null && productsCount > 0) {
                val badgeDrawable =
                    mBinding.bottomNavigationView.getOrCreateBadge(R.id.bottom_nav_cart)
                badgeDrawable.isVisible = true
                badgeDrawable.backgroundColor = ContextCompat.getColor(this, R.color.red)
                badgeDrawable.number = productsCount
            } else {
                val badgeDrawable =
                    mBinding.bottomNavigationView.getOrCreateBadge(R.id.bottom_nav_cart)
                badgeDrawable.isVisible = false
                badgeDrawable.clearNumber()
            }
        })
        // Posting once right after observing forces an initial badge render; postValue delivers it
        // on the main thread afterwards.
        ShoppingCartHelper.mCountChangeLiveData.postValue(true)
    }


    /**
     * Cold-start counterpart of onNewIntent: it handles a notification type carried by the
     * launching intent, but always loads a new fragment rather than looking for an open one.
     */
    private fun checkHasNotification() {
        val notificationType = intent.getIntExtra(Constants.NOTIFICATION_TYPE, -1)
        if (notificationType != -1) {
            intent.putExtra(Constants.NOTIFICATION_TYPE, -1)
            val token = mShared.getStringSharedPreferences(Constants.TOKEN)

            if (token != null) {
                // Loading is posted to the root view's queue so that it runs after onCreate
                // returns and the root view is attached, with the views from initViews already in
                // place.
                mBinding.root.post {
                    when (notificationType) {
                        NotificationsEnum.PRESCRIPTION.int -> {
                            loadFragment(
                                PrescriptionFragment(),
                                "PrescriptionFragment",
                                R.id.fragment_home_frame_layout
                            )
                        }
                        NotificationsEnum.MESSAGE.int -> {
                            loadFragment(
                                AskQuestionFragment(),
                                "AskQuestionFragment",
                                R.id.fragment_home_frame_layout
                            )
                        }
                        // Type 0 is matched as a raw number and opens NotificationsFragment; any
                        // other value opens nothing.
                        0 -> {
                            loadFragment(
                                NotificationsFragment(),
                                "NotificationsFragment",
                                R.id.fragment_home_frame_layout
                            )
                        }
                    }
                }
            }
        }
    }


    /**
     * Each selection builds a new fragment instance and passes it, with a tag and its
     * BottomNavigationEnum position, to onBottomNavigationItemsClick. Returning true, even for an
     * unknown id, tells the bar to show the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.bottom_nav_cart -> {
                onBottomNavigationItemsClick(
                    ShoppingCartFragment(),
                    "ShoppingCartFragment",
                    BottomNavigationEnum.CART.int
                )
            }
            R.id.bottom_nav_home -> {
                onBottomNavigationItemsClick(
                    HomeFragment(),
                    "HomeFragment",
                    BottomNavigationEnum.HOME.int
                )
            }
            R.id.bottom_nav_more -> {
                onBottomNavigationItemsClick(
                    MoreFragment(),
                    "MoreFragment",
                    BottomNavigationEnum.MORE.int
                )
            }
            R.id.bottom_nav_orders -> {
                onBottomNavigationItemsClick(
                    OrderHistoryFragment(),
                    "OrderHistoryFragment",
                    BottomNavigationEnum.ORDERS.int
                )
            }
            R.id.bottom_nav_search -> {
                onBottomNavigationItemsClick(
                    SearchFragment(),
                    "SearchFragment",
                    BottomNavigationEnum.SEARCH.int
                )
            }
        }
        return true
    }


    /**
     * Only checks the matching menu item. Unlike setting selectedItemId, this does not fire
     * onNavigationItemSelected, so no fragment is rebuilt when back moves between tabs. Positions
     * outside the five enum values change nothing.
     */
    private fun setCurrentBottomNavigationIcon(tabPosition: Int) {
        when (tabPosition) {
            BottomNavigationEnum.HOME.int -> {
                val menuItem = mBinding.bottomNavigationView.menu.findItem(R.id.bottom_nav_home)
                menuItem.isChecked = true
            }
            BottomNavigationEnum.SEARCH.int -> {
                val menuItem = mBinding.bottomNavigationView.menu.findItem(R.id.bottom_nav_search)
                menuItem.isChecked = true
            }
            BottomNavigationEnum.ORDERS.int -> {
                val menuItem = mBinding.bottomNavigationView.menu.findItem(R.id.bottom_nav_orders)
                menuItem.isChecked = true
            }
            BottomNavigationEnum.CART.int -> {
                val menuItem = mBinding.bottomNavigationView.menu.findItem(R.id.bottom_nav_cart)
                menuItem.isChecked = true
            }
            BottomNavigationEnum.MORE.int -> {
                val menuItem = mBinding.bottomNavigationView.menu.findItem(R.id.bottom_nav_more)
                menuItem.isChecked = true
            }
        }
    }


    /**
     * Setting selectedItemId triggers the listener, so this runs through the cart branch of
     * onNavigationItemSelected just like a tap.
     */
    fun openCartPage() {
        mBinding.bottomNavigationView.selectedItemId = R.id.bottom_nav_cart
    }


    /**
     * Presenter callback that shows a short toast.
     */
    override fun networkError() {
        Toast.makeText(
            this,
            resources.getString(R.string.network_error_text),
            Toast.LENGTH_SHORT
        ).show()
    }


    override fun serverError() {}


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the find-pharmacy request code is handled, and only when fine location is still not
        // granted; a grant needs no action here.
        when (requestCode) {
            Constants.FIND_PHARMACY_ACTIVITY_REQUEST_CODE -> {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Permission permanently denied: send the user to the app settings
                    if (!shouldShowRequestPermissionRationale(
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    ) {
                        // The package: URI opens this app's own details page in system settings.
                        val intent =
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:$packageName")
                            )
                        startActivity(intent)
                    }
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Restart the activity so a changed language takes effect
        if (Constants.SETTINGS_CHANGE_LANGUAGES) {
            // The flag is cleared before the restart so the new instance does not restart again.
            // finish then startActivity relaunches with the same intent, and
            // overridePendingTransition(0, 0) suppresses the transition animation.
            Constants.SETTINGS_CHANGE_LANGUAGES = false
            finish()
            startActivity(intent)
            overridePendingTransition(0, 0)
        }
        // Runs on every resume and forces the options menu to be rebuilt.
        invalidateOptionsMenu()
    }


    override fun onDestroy() {
        super.onDestroy()
        // This mirrors the inject in onCreate: the presenter's work stops first, then the person
        // component the activity was injected from is dropped.
        mHomePresenter.stopSubscriptions()
        FastMed.instance.releasePersonComponent()
    }


}
