/*
 * Fragment for the "more" bottom-navigation tab. It links each menu row to a child screen opened
 * in fragment_more_frame_layout, and shows guest state and the unseen-notification count.
 * onCreateView inflates the binding. onViewCreated then injects the presenter, wires the clicks,
 * subscribes to app-wide LiveData and asks for the count, in that order. Sign-out starts in a
 * confirmation dialog that hands off to the presenter. The signOut callback wipes preferences,
 * restores the notes, cart and pin code, and closes the other tabs' stacks.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.moreFragment

import am.armboldmind.fastmed.FastMed
import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.databinding.FragmentMoreBinding
import am.armboldmind.fastmed.model.helper.NotesListCommentHelperModel
import am.armboldmind.fastmed.model.helper.ShoppingCartHelperModel
import am.armboldmind.fastmed.presenter.homeactivity.fragments.moreFragment.MoreFragmentPresenter
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper
import am.armboldmind.fastmed.shared.helpers.bottomNaigationHelper.BottomNavigationEnum
import am.armboldmind.fastmed.shared.helpers.bottomNaigationHelper.BottomNavigationHelperFragment
import am.armboldmind.fastmed.shared.utils.ViewEnabledUtils
import am.armboldmind.fastmed.view.activity.homeActivity.HomeActivity
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage.ContactUsFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage.SettingsFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage.configFragment.ConfigFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage.favoritesFragment.FavoritesFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage.notesFragment.NotesFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage.notificationsFragment.NotificationsFragment
import am.armboldmind.fastmed.view.activity.profileActivity.fragments.ProfileFragment
import am.armboldmind.fastmed.view.activity.signInActivity.SignInActivity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import javax.inject.Inject

class MoreFragment : BottomNavigationHelperFragment(), IMoreFragmentView{
    /**
     * Assigned in onCreateView, so every member that touches it must run after the view is
     * inflated.
     */
    private lateinit var mBinding: FragmentMoreBinding

    /**
     * Filled in onViewCreated rather than at construction, so the presenter cannot be used before
     * then.
     */
    @Inject
    lateinit var mPresenter: MoreFragmentPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        mBinding = FragmentMoreBinding.inflate(inflater, container, false)
        // Exposes the fragment to the layout's data-binding expressions.
        mBinding.fragment = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // personComponent is nullable. If it is null here, nothing is injected and the next line
        // throws on the uninitialized lateinit presenter.
        FastMed.instance.personComponent?.inject(this)
        // The view is attached to the presenter before any presenter call, including the count
        // request below.
        mPresenter.onViewCreated(this)
        initViews()
        observeToUpdatesLiveData()
        // The count comes back asynchronously through showUnSeenNotificationCount.
        mPresenter.getUnSeenNotificationCount()
    }

    private fun observeToUpdatesLiveData() {
        // The emitted Boolean is ignored. Guest state is recomputed from storage: the user is a
        // guest exactly when no TOKEN string is stored.
        FastMed.mCheckIsGuestLiveData.observe(viewLifecycleOwner, Observer<Boolean?> {
            mBinding.isGuest = SharedPreferencesHelper(mBaseActivity).getStringSharedPreferences(Constants.TOKEN)==null
        })

        // Every emission triggers a fresh fetch of the unseen count, whatever value was posted.
        HomeActivity.mUpdateNotificationsCountLiveData.observe(viewLifecycleOwner, Observer<Boolean?> {
            mPresenter.getUnSeenNotificationCount()
        })
    }

    private fun initViews() {
        // Sets the initial guest flag before any LiveData emission, so the layout can pick sign-in
        // or sign-out rows at once.
        mBinding.isGuest = SharedPreferencesHelper(mBaseActivity).getStringSharedPreferences(Constants.TOKEN)==null

        mBinding.layoutProfile.root.setOnClickListener{
            // The row is disabled briefly before navigating, so rapid repeated taps cannot stack
            // several copies of the screen.
            ViewEnabledUtils.disableViewForWhile(mBinding.layoutProfile.root)
            loadFragment(ProfileFragment(), "ProfileFragment",  R.id.fragment_more_frame_layout)
        }

        mBinding.layoutNotes.root.setOnClickListener{
            ViewEnabledUtils.disableViewForWhile(mBinding.layoutNotes.root)
            loadFragment(NotesFragment(), "NotesFragment",  R.id.fragment_more_frame_layout)
        }

        mBinding.layoutFavorites.root.setOnClickListener{
            ViewEnabledUtils.disableViewForWhile(mBinding.layoutFavorites.root)
            loadFragment(FavoritesFragment(), "FavoritesFragment",  R.id.fragment_more_frame_layout)
        }

        mBinding.layoutSettings.root.setOnClickListener{
            ViewEnabledUtils.disableViewForWhile(mBinding.layoutSettings.root)
            loadFragment(SettingsFragment(), "SettingsFragment",  R.id.fragment_more_frame_layout)
        }

        // This row is referenced directly, not through .root, unlike the other rows.
        mBinding.layoutNotifications.setOnClickListener{
            ViewEnabledUtils.disableViewForWhile(mBinding.layoutNotifications)
            loadFragment(NotificationsFragment(), "NotificationsFragment",  R.id.fragment_more_frame_layout)
        }

        mBinding.layoutContactUs.root.setOnClickListener{
            ViewEnabledUtils.disableViewForWhile(mBinding.layoutContactUs.root)
            loadFragment(ContactUsFragment(), "ContactUsFragment",  R.id.fragment_more_frame_layout)
        }

        mBinding.layoutTermsAndConditions.root.setOnClickListener {
            ViewEnabledUtils.disableViewForWhile(mBinding.layoutTermsAndConditions.root)
            val configFragment = ConfigFragment()
            val bundle = Bundle()
            // Terms and privacy policy share ConfigFragment and the "ConfigFragment" tag. Only
            // this flag tells them apart; the privacy-policy row passes no arguments at all.
            bundle.putBoolean(Constants.CONFIG_TYPE_IS_TERMS_KEY, true)
            configFragment.arguments = bundle
            loadFragment(configFragment, "ConfigFragment",  R.id.fragment_more_frame_layout)
        }

        mBinding.layoutPrivacyPolicy.root.setOnClickListener{
            ViewEnabledUtils.disableViewForWhile(mBinding.layoutPrivacyPolicy.root)
            loadFragment(ConfigFragment(), "ConfigFragment",  R.id.fragment_more_frame_layout)
        }

        mBinding.layoutSignOut.root.setOnClickListener{
            ViewEnabledUtils.disableViewForWhile(mBinding.layoutSignOut.root)
            openSignOutDialog()
        }

        mBinding.layoutSignIn.root.setOnClickListener{
            ViewEnabledUtils.disableViewForWhile(mBinding.layoutSignIn.root)
            // Sign-in is a separate activity rather than a child fragment, so it leaves this tab's
            // frame layout untouched.
            val intent = Intent(mBaseActivity, SignInActivity::class.java)
            startActivity(intent)
            mBaseActivity.overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left)
        }
    }

    private fun openSignOutDialog() {
        val alertDialogBuilder = AlertDialog.Builder(mBaseActivity)
        alertDialogBuilder.setMessage(resources.getString(R.string.alert_dialog_sign_out_text))
        // Confirming only asks the presenter to delete the device token. This listener does not
        // clear local state; that happens in signOut.
        alertDialogBuilder.setPositiveButton(resources.getString(R.string.yes)) { _, _ ->
            mPresenter.deletePersonDeviceToken()
        }
        // The empty handler still gives the negative button a label; tapping it just dismisses the
        // dialog.
        alertDialogBuilder.setNegativeButton(resources.getString(R.string.no))  { _, _ ->

        }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
        // AlertDialog.getButton returns the buttons only after show() has built the dialog, so the
        // recolouring must follow show().
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(mBaseActivity, R.color.gray3))
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(mBaseActivity, R.color.colorPrimary))
    }

    /**
     * Marks the view as guest at once, then resets local storage and navigation.
     */
    override fun signOut() {
        mBinding.isGuest = true

        // Notes, cart and pin code survive the preferences wipe on sign out
        val sharedPreferencesHelper = SharedPreferencesHelper(mBaseActivity)
        // The raw JSON is read before the wipe. If the key is absent, Gson.fromJson receives a
        // null string and yields null, so either list may be null.
        val commentsList = Gson().fromJson<ArrayList<NotesListCommentHelperModel>>(
            sharedPreferencesHelper.getShared().getString(Constants.COMMENT_KEY, null),
            object : TypeToken<ArrayList<NotesListCommentHelperModel>>() {}.type)
        val shoppingList = Gson().fromJson<ArrayList<ShoppingCartHelperModel>>(
            sharedPreferencesHelper.getShared().getString(Constants.SHOPPING_LIST, null),
            object : TypeToken<ArrayList<ShoppingCartHelperModel>>() {}.type)
        // The pin code text is only read, and later restored, when its boolean flag is set.
        // Otherwise pinCode stays null and is never dereferenced.
        val isSettingsPinCodeSet = sharedPreferencesHelper.getBooleanSharedPreferences(Constants.SETTINGS_PIN_CODE_BOOL)
        var pinCode: String? = null
        if (isSettingsPinCodeSet){
            pinCode = sharedPreferencesHelper.getStringSharedPreferences(Constants.SETTINGS_PIN_CODE_TEXT, "")!!
        }
        // Clears all preferences. Everything captured above would be lost if it were read after
        // this line.
        sharedPreferencesHelper.deleteSharedPreferences()
        // After the wipe, these two flags are written as true again, so they do not revert to
        // their post-wipe state for the next user.
        sharedPreferencesHelper.setBooleanSharedPreferences(Constants.INTRO, true)
        sharedPreferencesHelper.setBooleanSharedPreferences(Constants.ADD_DEVICE_LANGUAGE, true)

        // Restores the saved notes and cart under their original keys, in the same JSON form they
        // were read from.
        sharedPreferencesHelper.setObjectSharedPreferences(Constants.COMMENT_KEY, commentsList)
        sharedPreferencesHelper.setObjectSharedPreferences(Constants.SHOPPING_LIST, shoppingList)
        if (isSettingsPinCodeSet){
            sharedPreferencesHelper.setBooleanSharedPreferences(Constants.SETTINGS_PIN_CODE_BOOL, true)
            // Safe from the !! because pinCode was assigned in the matching branch above whenever
            // isSettingsPinCodeSet is true.
            sharedPreferencesHelper.setStringSharedPreferences(Constants.SETTINGS_PIN_CODE_TEXT, pinCode!!)
        }

        // Closes the fragment stacks of the home, cart, orders and search tabs. This fragment's
        // own tab is not in the list.
        mBottomNavActivity.closeCurrentBottomNavPositionFragments(BottomNavigationEnum.HOME.int)
        mBottomNavActivity.closeCurrentBottomNavPositionFragments(BottomNavigationEnum.CART.int)
        mBottomNavActivity.closeCurrentBottomNavPositionFragments(BottomNavigationEnum.ORDERS.int)
        mBottomNavActivity.closeCurrentBottomNavPositionFragments(BottomNavigationEnum.SEARCH.int)
    }

    override fun showUnSeenNotificationCount(count: Int) {
        // Pushes the count into the layout binding, which decides how it is displayed.
        mBinding.notificationsCount = count
    }

    override fun serverError() {
        // Short toast for server-side failures reported by the presenter.
        Toast.makeText(mBaseActivity, resources.getString(R.string.server_error_text), Toast.LENGTH_SHORT).show()
    }

    override fun networkError() {
        // Short toast for network failures, kept separate from the server-error message.
        Toast.makeText(mBaseActivity, resources.getString(R.string.network_error_text), Toast.LENGTH_SHORT).show()
    }
}
