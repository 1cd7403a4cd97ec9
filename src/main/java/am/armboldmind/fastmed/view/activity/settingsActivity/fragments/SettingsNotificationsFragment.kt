/*
 * Shows four notification switches, one master switch and three topic switches, turns user toggles
 * into subscribe or unsubscribe requests through the injected presenter, and saves each confirmed
 * result in shared preferences. A toggle's listener sends a request only when no request is
 * pending, then raises notRequestBool. The presenter answers through one of the view callbacks
 * below. Each callback saves the outcome, syncs the other switches from code, and clears
 * notRequestBool as its last step. Because the flag is still raised while those switches move,
 * their listeners send no second request. The switches start from the saved preferences before any
 * listener is attached.
 */
package am.armboldmind.fastmed.view.activity.settingsActivity.fragments

import am.armboldmind.fastmed.FastMed
import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.presenter.settingsactivity.fragments.SettingsNotificationsFragmentPresenter
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.enums.NotificationsEnum
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import javax.inject.Inject

/**
 * Serves as both the Android fragment and the presenter's view. The presenter calls the Set,
 * Remove and error callbacks in response to requests that the switch listeners send.
 */
class SettingsNotificationsFragment : Fragment(), SettingsNotificationsFragmentView {
    /**
     * Filled in by the notifications component in onViewCreated, so it must not be read before
     * that call.
     */
    @Inject
    lateinit var mSettingsNotificationsFragmentPresenter: SettingsNotificationsFragmentPresenter
    /**
     * Keeps the confirmed state of each switch between visits. It is created in onViewCreated and
     * read by setNotificationsSwitches and every success callback.
     */
    private lateinit var mShared: SharedPreferencesHelper
    /**
     * Holds the notification type codes of the latest request. Each listener replaces it with a
     * new list rather than clearing it, so the list handed to the presenter is never changed
     * afterwards.
     */
    private lateinit var type: ArrayList<Int>
    // While true, switch changes send no request (a request is pending or switches are set from code)
    private var notRequestBool = false
    /**
     * Read only by allNotificationsRemove, which leaves the three topic switches untouched while
     * it is true. The topic Remove callbacks raise it only around their own change to the master
     * switch.
     */
    private var isCheckedAll = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_settings_notifications, container, false)
    }

    /**
     * Order matters here. Injection must happen before the presenter is used. The switches are
     * restored from preferences before the listeners are attached, so setting isChecked at startup
     * does not send a request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activity!!.findViewById<Toolbar>(R.id.activity_settings_toolbar)
            .setTitle(resources.getString(R.string.notifications))
        // The component is kept in the application object and released again in onDestroyView, so
        // each view creation injects from a fresh or kept component.
        FastMed.instance.notificationsComponent!!.inject(this)
        mSettingsNotificationsFragmentPresenter.onViewCreated(this)
        mShared = SharedPreferencesHelper(context!!)
        setNotificationsSwitches()
        setOnCheckedChangeListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        FastMed.instance.releaseNotificationsComponent()
        mSettingsNotificationsFragmentPresenter.stopSubscriptions()
    }

    /**
     * Each switch takes its saved boolean. No listener exists yet, so these assignments only
     * restore the view.
     */
    private fun setNotificationsSwitches() {
        requireView().findViewById<Switch>(R.id.fragment_settings_all_notifications_switch).apply {
            isChecked = mShared.getBooleanSharedPreferences(Constants.SETTINGS_NOTIFICATIONS_ALL_NOTIFICATIONS_BOOL)
        }
        requireView().findViewById<Switch>(R.id.fragments_settings_notifications_prescription_switch).apply {
            isChecked = mShared.getBooleanSharedPreferences(Constants.SETTINGS_NOTIFICATIONS_PRESCRIPTION_BOOL)
        }
        requireView().findViewById<Switch>(R.id.fragments_settings_notifications_your_orders_switch).apply {
            isChecked = mShared.getBooleanSharedPreferences(Constants.SETTINGS_NOTIFICATIONS_YOUR_ORDERS_BOOL)
        }
        requireView().findViewById<Switch>(R.id.fragments_settings_notifications_ask_a_question_switch).apply {
            isChecked = mShared.getBooleanSharedPreferences(Constants.SETTINGS_NOTIFICATIONS_ASK_QUESTION_BOOL)
        }
    }

    /**
     * Each of the four listeners follows the same pattern. If no request is pending, it builds the
     * type list for its switch, raises notRequestBool, and asks the presenter to add or remove
     * those types. A true state subscribes and a false state unsubscribes.
     */
    private fun setOnCheckedChangeListener() {
        requireView().findViewById<Switch>(R.id.fragment_settings_all_notifications_switch)
            .apply {
                // The master switch covers all three types. For example, turning it on sends the
                // list of MESSAGE, PRESCRIPTION and ORDER codes in one setPersonSubscription call.
                setOnCheckedChangeListener { _, p1 ->
                    if (!notRequestBool) {
                        if (p1) {
                            type = arrayListOf()
                            type.add(NotificationsEnum.MESSAGE.getInt())
                            type.add(NotificationsEnum.PRESCRIPTION.getInt())
                            type.add(NotificationsEnum.ORDER.getInt())
                            // The flag is raised before the presenter call, so any switch that a
                            // callback changes from code is ignored by its listener until the
                            // callback clears the flag.
                            notRequestBool = true
                            mSettingsNotificationsFragmentPresenter.setPersonSubscription(type)
                        } else {
                            type = arrayListOf()
                            type.add(NotificationsEnum.MESSAGE.getInt())
                            type.add(NotificationsEnum.PRESCRIPTION.getInt())
                            type.add(NotificationsEnum.ORDER.getInt())
                            notRequestBool = true
                            mSettingsNotificationsFragmentPresenter.removePersonSubscription(type)
                        }
                    }
                }
            }
        // The prescription switch maps only to the PRESCRIPTION code.
        requireView().findViewById<Switch>(R.id.fragments_settings_notifications_prescription_switch)
            .apply {
                setOnCheckedChangeListener { _, p1 ->
                    if (!notRequestBool) {
                        if (p1) {
                            type = arrayListOf()
                            type.add(NotificationsEnum.PRESCRIPTION.getInt())
                            notRequestBool = true
                            mSettingsNotificationsFragmentPresenter.setPersonSubscription(type)
                        } else {
                            type = arrayListOf()
                            type.add(NotificationsEnum.PRESCRIPTION.getInt())
                            notRequestBool = true
                            mSettingsNotificationsFragmentPresenter.removePersonSubscription(type)
                        }
                    }
                }
            }
        // The your-orders switch maps only to the ORDER code.
        requireView().findViewById<Switch>(R.id.fragments_settings_notifications_your_orders_switch)
            .apply {
                setOnCheckedChangeListener { _, p1 ->
                    if (!notRequestBool) {
                        if (p1) {
                            type = arrayListOf()
                            type.add(NotificationsEnum.ORDER.getInt())
                            notRequestBool = true
                            mSettingsNotificationsFragmentPresenter.setPersonSubscription(type)
                        } else {
                            type = arrayListOf()
                            type.add(NotificationsEnum.ORDER.getInt())
                            notRequestBool = true
                            mSettingsNotificationsFragmentPresenter.removePersonSubscription(type)
                        }
                    }
                }
            }
        // The ask-a-question switch maps to the MESSAGE code, and its preference key is the
        // ASK_QUESTION one.
        requireView().findViewById<Switch>(R.id.fragments_settings_notifications_ask_a_question_switch)
            .apply {
                setOnCheckedChangeListener { _, p1 ->
                    if (!notRequestBool) {
                        if (p1) {
                            type = arrayListOf()
                            type.add(NotificationsEnum.MESSAGE.getInt())
                            notRequestBool = true
                            mSettingsNotificationsFragmentPresenter.setPersonSubscription(type)
                        } else {
                            type = arrayListOf()
                            type.add(NotificationsEnum.MESSAGE.getInt())
                            notRequestBool = true
                            mSettingsNotificationsFragmentPresenter.removePersonSubscription(type)
                        }
                    }
                }
            }
    }

    /**
     * Runs after the presenter confirms the master subscription. It saves true for all four keys
     * and then checks the three topic switches to match.
     */
    override fun allNotificationsSet() {
        mShared.setBooleanSharedPreferences(
            Constants.SETTINGS_NOTIFICATIONS_ALL_NOTIFICATIONS_BOOL,
            true
        )
        mShared.setBooleanSharedPreferences(
            Constants.SETTINGS_NOTIFICATIONS_PRESCRIPTION_BOOL,
            true
        )
        mShared.setBooleanSharedPreferences(
            Constants.SETTINGS_NOTIFICATIONS_YOUR_ORDERS_BOOL,
            true
        )
        mShared.setBooleanSharedPreferences(
            Constants.SETTINGS_NOTIFICATIONS_ASK_QUESTION_BOOL,
            true
        )
        // notRequestBool is still true here, so checking these switches runs their listeners
        // without sending per-topic requests.
        requireView().findViewById<Switch>(R.id.fragments_settings_notifications_prescription_switch)
            .also { it.isChecked = true }
        requireView().findViewById<Switch>(R.id.fragments_settings_notifications_your_orders_switch)
            .also { it.isChecked = true }
        requireView().findViewById<Switch>(R.id.fragments_settings_notifications_ask_a_question_switch)
            .also { it.isChecked = true }
        // Both flags are reset only after the switches are set. Clearing notRequestBool first
        // would make each of these three changes send its own request.
        isCheckedAll = false
        notRequestBool = false
    }

    /**
     * Runs after the presenter confirms removal of all types. It saves false for all four keys and
     * unchecks the topic switches unless isCheckedAll is raised.
     */
    override fun allNotificationsRemove() {
        mShared.setBooleanSharedPreferences(
            Constants.SETTINGS_NOTIFICATIONS_ALL_NOTIFICATIONS_BOOL,
            false
        )
        mShared.setBooleanSharedPreferences(
            Constants.SETTINGS_NOTIFICATIONS_PRESCRIPTION_BOOL,
            false
        )
        mShared.setBooleanSharedPreferences(
            Constants.SETTINGS_NOTIFICATIONS_YOUR_ORDERS_BOOL,
            false
        )
        mShared.setBooleanSharedPreferences(
            Constants.SETTINGS_NOTIFICATIONS_ASK_QUESTION_BOOL,
            false
        )
        if (!(isCheckedAll)) {
            requireView().findViewById<Switch>(R.id.fragments_settings_notifications_prescription_switch)
                .also {
                    it.isChecked = false
                }
            requireView().findViewById<Switch>(R.id.fragments_settings_notifications_your_orders_switch)
                .also {
                    it.isChecked = false
                }
            requireView().findViewById<Switch>(R.id.fragments_settings_notifications_ask_a_question_switch)
                .also { it.isChecked = false }
        }
        // Leaves both flags lowered, so the next user toggle is sent again.
        isCheckedAll = false
        notRequestBool = false
    }

    /**
     * Saves the prescription subscription. If all three topic switches are now checked, it also
     * checks the master switch and saves its key. For example, with orders and ask-a-question
     * already on, confirming prescription turns the master on with no extra request.
     */
    override fun prescriptionNotificationsSet() {
        mShared.setBooleanSharedPreferences(
            Constants.SETTINGS_NOTIFICATIONS_PRESCRIPTION_BOOL,
            true
        )
        // The test reads the switches, not the saved preferences, so it uses the on-screen state
        // that the listeners produced.
        if (requireView().findViewById<Switch>(R.id.fragments_settings_notifications_prescription_switch)!!
                .isChecked && requireView().findViewById<Switch>(R.id.fragments_settings_notifications_your_orders_switch)!!.isChecked && requireView().findViewById<Switch>(
                R.id.fragments_settings_notifications_ask_a_question_switch
            )!!.isChecked
        ) {
            requireView().findViewById<Switch>(R.id.fragment_settings_all_notifications_switch)
                .also {
                    it.isChecked = true
                }
            mShared.setBooleanSharedPreferences(
                Constants.SETTINGS_NOTIFICATIONS_ALL_NOTIFICATIONS_BOOL,
                true
            )
        }
        // Cleared last so that checking the master switch above does not send the three-type
        // request.
        notRequestBool = false
    }

    /**
     * Removing any one topic means not everything is on, so the master key is saved as false and
     * the master switch is unchecked. The pending flag keeps that change from sending an
     * unsubscribe-all request.
     */
    override fun prescriptionNotificationsRemove() {
        mShared.setBooleanSharedPreferences(
            Constants.SETTINGS_NOTIFICATIONS_PRESCRIPTION_BOOL,
            false
        )
        mShared.setBooleanSharedPreferences(
            Constants.SETTINGS_NOTIFICATIONS_ALL_NOTIFICATIONS_BOOL,
            false
        )
        // This is set only while the master switch changes from code, and cleared right after.
        isCheckedAll = true
        requireView().findViewById<Switch>(R.id.fragment_settings_all_notifications_switch)
            .also {
                it.isChecked = false
            }
        isCheckedAll = false
        notRequestBool = false
    }

    /**
     * Works like prescriptionNotificationsSet, but for the orders key. The master switch turns on
     * only when all three topic switches are checked.
     */
    override fun orderNotificationsSet() {
        mShared.setBooleanSharedPreferences(Constants.SETTINGS_NOTIFICATIONS_YOUR_ORDERS_BOOL, true)
        if (requireView().findViewById<Switch>(R.id.fragments_settings_notifications_prescription_switch)!!
                .isChecked && requireView().findViewById<Switch>(R.id.fragments_settings_notifications_your_orders_switch)!!.isChecked && requireView().findViewById<Switch>(
                R.id.fragments_settings_notifications_ask_a_question_switch
            )!!.isChecked
        ) {
            requireView().findViewById<Switch>(R.id.fragment_settings_all_notifications_switch)
                .also { it.isChecked = true }
            mShared.setBooleanSharedPreferences(
                Constants.SETTINGS_NOTIFICATIONS_ALL_NOTIFICATIONS_BOOL,
                true
            )
        }
        notRequestBool = false
    }

    /**
     * Works like prescriptionNotificationsRemove, but for the orders key. The master key and
     * master switch go to false without a request.
     */
    override fun orderNotificationsRemove() {
        mShared.setBooleanSharedPreferences(
            Constants.SETTINGS_NOTIFICATIONS_YOUR_ORDERS_BOOL,
            false
        )
        mShared.setBooleanSharedPreferences(
            Constants.SETTINGS_NOTIFICATIONS_ALL_NOTIFICATIONS_BOOL,
            false
        )
        isCheckedAll = true
        requireView().findViewById<Switch>(R.id.fragment_settings_all_notifications_switch)
            .also { it.isChecked = false }
        isCheckedAll = false
        notRequestBool = false
    }

    /**
     * Works like prescriptionNotificationsSet, but for the ask-a-question key, which is the
     * MESSAGE type.
     */
    override fun messageNotificationsSet() {
        mShared.setBooleanSharedPreferences(
            Constants.SETTINGS_NOTIFICATIONS_ASK_QUESTION_BOOL,
            true
        )
        if (requireView().findViewById<Switch>(R.id.fragments_settings_notifications_prescription_switch)!!
                .isChecked && requireView().findViewById<Switch>(R.id.fragments_settings_notifications_your_orders_switch)!!.isChecked && requireView().findViewById<Switch>(
                R.id.fragments_settings_notifications_ask_a_question_switch
            )!!.isChecked
        ) {
            requireView().findViewById<Switch>(R.id.fragment_settings_all_notifications_switch)
                .also { it.isChecked = true }
            mShared.setBooleanSharedPreferences(
                Constants.SETTINGS_NOTIFICATIONS_ALL_NOTIFICATIONS_BOOL,
                true
            )
        }
        notRequestBool = false
    }

    /**
     * Works like prescriptionNotificationsRemove, but for the ask-a-question key. Only the master
     * switch is changed from code.
     */
    override fun messageNotificationsRemove() {
        mShared.setBooleanSharedPreferences(
            Constants.SETTINGS_NOTIFICATIONS_ASK_QUESTION_BOOL,
            false
        )
        mShared.setBooleanSharedPreferences(
            Constants.SETTINGS_NOTIFICATIONS_ALL_NOTIFICATIONS_BOOL,
            false
        )
        isCheckedAll = true
        requireView().findViewById<Switch>(R.id.fragment_settings_all_notifications_switch)
            .also { it.isChecked = false }
        isCheckedAll = false
        notRequestBool = false
    }

    /**
     * Puts the master switch to the state the presenter passes in and shows the network error
     * text. Preferences stay unchanged, so they keep the last confirmed state.
     */
    override fun allNotificationsNetworkError(isChecked: Boolean) {
        // This runs while notRequestBool is still true, so moving the switch back sends nothing.
        // The flag is cleared only after the switch is set.
        requireView().findViewById<Switch>(R.id.fragment_settings_all_notifications_switch)
            .also { it.isChecked = isChecked }
        Toast.makeText(context, resources.getString(R.string.network_error_text), Toast.LENGTH_SHORT).show()
        notRequestBool = false
    }

    /**
     * Same as the network case, but it shows the server error text.
     */
    override fun allNotificationsServerError(isChecked: Boolean) {
        requireView().findViewById<Switch>(R.id.fragment_settings_all_notifications_switch)
            .also { it.isChecked = isChecked }
        Toast.makeText(context, resources.getString(R.string.server_error_text), Toast.LENGTH_SHORT).show()
        notRequestBool = false
    }

    /**
     * Restores only the prescription switch to the given state and reports a network failure.
     * Other switches and the preferences stay as they were.
     */
    override fun prescriptionNetworkError(isChecked: Boolean) {
        requireView().findViewById<Switch>(R.id.fragments_settings_notifications_prescription_switch)
            .also { it.isChecked = isChecked }
        Toast.makeText(context, resources.getString(R.string.network_error_text), Toast.LENGTH_SHORT).show()
        notRequestBool = false
    }

    /**
     * Restores the prescription switch and shows the server error text. The order of steps keeps
     * the listener quiet.
     */
    override fun prescriptionServerError(isChecked: Boolean) {
        requireView().findViewById<Switch>(R.id.fragments_settings_notifications_prescription_switch)
            .also { it.isChecked = isChecked }
        Toast.makeText(context, resources.getString(R.string.server_error_text), Toast.LENGTH_SHORT).show()
        notRequestBool = false
    }

    /**
     * Restores the your-orders switch to the given state after a network failure, before lowering
     * the pending flag.
     */
    override fun orderNetworkError(isChecked: Boolean) {
        requireView().findViewById<Switch>(R.id.fragments_settings_notifications_your_orders_switch)
            .also { it.isChecked = isChecked }
        Toast.makeText(context, resources.getString(R.string.network_error_text), Toast.LENGTH_SHORT).show()
        notRequestBool = false
    }

    /**
     * Restores the your-orders switch after a server failure, in the same order as the other error
     * callbacks.
     */
    override fun orderServerError(isChecked: Boolean) {
        requireView().findViewById<Switch>(R.id.fragments_settings_notifications_your_orders_switch)
            .also { it.isChecked = isChecked }
        Toast.makeText(context, resources.getString(R.string.server_error_text), Toast.LENGTH_SHORT).show()
        notRequestBool = false
    }

    /**
     * Restores the ask-a-question switch, which is the MESSAGE type, after a network failure.
     */
    override fun messageNetworkError(isChecked: Boolean) {
        requireView().findViewById<Switch>(R.id.fragments_settings_notifications_ask_a_question_switch)
            .also { it.isChecked = isChecked }
        Toast.makeText(context, resources.getString(R.string.network_error_text), Toast.LENGTH_SHORT).show()
        notRequestBool = false
    }

    /**
     * Restores the ask-a-question switch after a server failure. Clearing notRequestBool last lets
     * later user toggles send requests again.
     */
    override fun messageServerError(isChecked: Boolean) {
        requireView().findViewById<Switch>(R.id.fragments_settings_notifications_ask_a_question_switch)
            .also { it.isChecked = isChecked }
        Toast.makeText(context, resources.getString(R.string.server_error_text), Toast.LENGTH_SHORT).show()
        notRequestBool = false
    }
}
