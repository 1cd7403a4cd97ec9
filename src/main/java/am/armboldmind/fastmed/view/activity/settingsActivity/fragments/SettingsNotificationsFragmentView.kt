/*
 * Callbacks for the notifications settings screen, in four groups of four: all notifications,
 * messages, orders and prescriptions. Each group has a callback for set, for removal, for a server
 * error and for a network error. The error callbacks take an isChecked flag.
 */
package am.armboldmind.fastmed.view.activity.settingsActivity.fragments

interface SettingsNotificationsFragmentView {

    fun allNotificationsSet()

    fun allNotificationsRemove()

    fun allNotificationsServerError(isChecked: Boolean)

    fun allNotificationsNetworkError(isChecked: Boolean)


    fun messageNotificationsSet()

    fun messageNotificationsRemove()

    fun messageServerError(isChecked: Boolean)

    fun messageNetworkError(isChecked: Boolean)


    fun orderNotificationsSet()

    fun orderNotificationsRemove()

    fun orderServerError(isChecked: Boolean)

    fun orderNetworkError(isChecked: Boolean)


    fun prescriptionNotificationsSet()

    fun prescriptionNotificationsRemove()

    fun prescriptionServerError(isChecked: Boolean)

    fun prescriptionNetworkError(isChecked: Boolean)


}
