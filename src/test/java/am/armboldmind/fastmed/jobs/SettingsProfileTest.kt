/*
 * Works the More tab of a signed-in or new user against the ReplacementServer: notification
 * switches, language, PIN, profile editing, legal texts and contact links. more() and settings()
 * walk the navigation, and follow() returns the SettingsActivity that home starts. Each check
 * compares three things: what the screen shows, what the app's preferences hold (switches/stored,
 * pin) and the seeded person's record on the server (anna, subscriptions). Most steps are
 * asynchronous, so assertions that depend on server round trips sit inside waitFor.
 */
package am.armboldmind.fastmed.jobs

import am.armboldmind.fastmed.AppTest
import am.armboldmind.fastmed.FastMed
import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.view.activity.homeActivity.HomeActivity
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage.configFragment.ConfigFragment
import am.armboldmind.fastmed.view.activity.profileActivity.fragments.ProfileAddressFragment
import am.armboldmind.fastmed.view.activity.profileActivity.fragments.ProfileDateOfBirthFragment
import am.armboldmind.fastmed.view.activity.profileActivity.fragments.ProfileFragment
import am.armboldmind.fastmed.view.activity.profileActivity.fragments.ProfilePasswordFragment
import am.armboldmind.fastmed.view.activity.profileActivity.fragments.ProfilePhoneFragment
import am.armboldmind.fastmed.view.activity.profileActivity.fragments.ProfileUserNameFragment
import am.armboldmind.fastmed.view.activity.settingsActivity.SettingsActivity
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.platform.app.InstrumentationRegistry
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Settings (notifications, language, PIN), profile, terms, privacy and contact us, from the More tab. */
class SettingsProfileTest : AppTest() {
    /**
     * Set by startHome() in each test. The language test swaps it for the recreated activity.
     */
    private lateinit var home: HomeActivity

    /**
     * Waits only for the view to exist, not for it to be shown, then clicks it.
     */
    private fun click(a: Activity, id: Int) = waitFor("view $id") { a.findViewById<View>(id) }.performClick()

    /**
     * Takes the newest fragment of that class, so a page opened on top of an older one of the same
     * type is the one returned.
     */
    private fun <F : Fragment> view(type: Class<F>): View =
        waitFor(type.simpleName) { home.supportFragmentManager.fragments.filterIsInstance(type).last().view }

    /** The seeded person as the replacement server holds her. */
    private fun anna() = serverState.getAsJsonArray("people")[0].asJsonObject

    /**
     * The bottom More tab first, then one of its rows.
     */
    private fun more(row: Int) {
        click(home, R.id.bottom_nav_more)
        click(home, row)
    }

    /**
     * Three taps: More, Settings, then a settings row. The result is the SettingsActivity that row
     * starts.
     */
    private fun settings(row: Int): SettingsActivity {
        more(R.id.layout_settings)
        click(home, row)
        return follow(home, SettingsActivity::class.java)
    }

    /**
     * Signs in before home starts, so home loads the seeded person's data and subscriptions.
     */
    private fun signedInHome() {
        signedIn()
        home = startHome()
    }

    // ---- notification settings

    private val all = R.id.fragment_settings_all_notifications_switch
    /**
     * These ids, with all, fix the order used by both switches() and stored(): all, prescriptions,
     * orders, questions.
     */
    private val prescriptions = R.id.fragments_settings_notifications_prescription_switch
    private val orders = R.id.fragments_settings_notifications_your_orders_switch
    private val questions = R.id.fragments_settings_notifications_ask_a_question_switch
    /**
     * The checked state of each switch, in the same order as stored(), so the two lists can be
     * compared directly.
     */
    private fun switches(s: Activity) = listOf(all, prescriptions, orders, questions).map { s.findViewById<Switch>(it).isChecked }
    /**
     * The preference flags the settings screen writes, in switch order.
     */
    private fun stored() = listOf(Constants.SETTINGS_NOTIFICATIONS_ALL_NOTIFICATIONS_BOOL, Constants.SETTINGS_NOTIFICATIONS_PRESCRIPTION_BOOL,
        Constants.SETTINGS_NOTIFICATIONS_YOUR_ORDERS_BOOL, Constants.SETTINGS_NOTIFICATIONS_ASK_QUESTION_BOOL).map { prefs.getBooleanSharedPreferences(it) }
    /**
     * Sorted, so the server's order of subscription numbers doesn't affect the comparison.
     */
    private fun subscriptions() = anna().getAsJsonArray("subscription").map { it.asInt }.sorted()

    /**
     * Checks that switches start from the server's subscriptions, that a change reaches
     * preferences and server, and that it is still there after reopening.
     */
    @Test
    fun notificationSwitchesFollowTheServerAndAreKept() {
        signedInHome()
        // Home writes the preferences from the server's subscriptions. Until they are all true,
        // the switches would not show server state.
        waitFor("home to read the subscriptions") { stored() == listOf(true, true, true, true) }
        var s = settings(R.id.fragment_settings_notifications)
        assertEquals(listOf(true, true, true, true), switches(s))
        s.findViewById<Switch>(orders).performClick()
        // Turning orders off also clears "all": [false, true, false, true].
        waitFor("orders off") { stored() == listOf(false, true, false, true) }
        // The server keeps the two remaining types, 1 and 2.
        assertEquals(listOf(1, 2), subscriptions())
        s.onBackPressed()
        // Reopening the screen shows the switches reloaded from stored state.
        click(home, R.id.fragment_settings_notifications)
        s = follow(home, SettingsActivity::class.java)
        assertEquals(listOf(false, true, false, true), switches(s))
        // "all" turns every type back on, which makes [true, true, true, true] on screen and in
        // preferences, and [1, 2, 3] on the server.
        s.findViewById<Switch>(all).performClick()
        waitFor("all on") { stored() == listOf(true, true, true, true) }
        assertEquals(listOf(true, true, true, true), switches(s))
        assertEquals(listOf(1, 2, 3), subscriptions())
    }

    /**
     * Checks that "all" follows the types: one type off clears it, every type on sets it again,
     * and then "all" off clears every type.
     */
    @Test
    fun allOffAfterATypeWasTurnedOffAndOnAgainTurnsEveryTypeOff() {
        signedInHome()
        waitFor("home to read the subscriptions") { stored().all { it } }
        val s = settings(R.id.fragment_settings_notifications)
        s.findViewById<Switch>(prescriptions).performClick()
        // Prescriptions off also clears "all": [false, false, true, true].
        waitFor("prescriptions off") { stored() == listOf(false, false, true, true) }
        s.findViewById<Switch>(prescriptions).performClick()
        // With every type on again, "all" turns back on both in preferences and on screen.
        waitFor("prescriptions on") { stored().all { it } && switches(s).all { it } }
        s.findViewById<Switch>(all).performClick()
        waitFor("all off") { stored().none { it } }
        assertEquals(listOf(false, false, false, false), switches(s))
        // All off leaves the person with no subscriptions on the server.
        assertEquals(emptyList<Int>(), subscriptions())
    }

    /**
     * While the server is down, a switch tap ends in the server error toast and both the screen
     * and preferences stay as they were.
     */
    @Test
    fun failingServerTurnsTheSwitchBackAndTellsTheUser() {
        signedInHome()
        waitFor("home to read the subscriptions") { stored().all { it } }
        val s = settings(R.id.fragment_settings_notifications)
        // Set before the click, so the subscription request fails.
        server.down = true
        s.findViewById<Switch>(prescriptions).performClick()
        waitFor("the message") { ShadowToast.getTextOfLatestToast() == s.getString(R.string.server_error_text) }
        // The switch is put back on after the failure.
        assertEquals(listOf(true, true, true, true), switches(s))
        assertEquals(listOf(true, true, true, true), stored())
    }

    // ---- language

    @Test
    fun languageFromSettingsTellsTheServerAndRecreatesHome() {
        // Checks that Russian picked in settings goes to the server, sets the app language, and
        // recreates home in the new locale.
        signedInHome()
        // Waits until home has reported the device language, so that report cannot overwrite the
        // later choice.
        waitFor("the device language sent") { prefs.getBooleanSharedPreferences(Constants.ADD_DEVICE_LANGUAGE) }
        val s = settings(R.id.fragment_settings_languages)
        assertTrue(s.findViewById<RadioButton>(R.id.fragment_settings_english_button).isChecked)
        s.findViewById<RadioButton>(R.id.fragment_settings_russian_button).performClick()
        // Choosing a language closes settings on its own.
        waitFor("settings to close") { s.isFinishing }
        assertEquals("ru", anna()["language"].asString)
        assertEquals("ru", FastMed.instance.lang)
        // Resuming home by hand makes it notice the new language, finish, and start a new
        // HomeActivity.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home)
        val again = follow(home, HomeActivity::class.java)
        assertTrue(home.isFinishing)
        // The new activity's configuration carries the "ru" locale.
        assertEquals("ru", again.resources.configuration.locales[0].language)
        assertTrue(texts(again.window.decorView).contains("Поиск лекарств"))
        // Later steps run on the recreated activity.
        home = again
        more(R.id.layout_terms_and_conditions)
        // The terms page then shows the server's Russian texts.
        waitFor("the terms in Russian") { texts(view(ConfigFragment::class.java)).containsAll(listOf("Условия использования",
            "Заказы выполняют аптеки. Цены указаны по данным аптеки на день заказа.")) }
    }

    // ---- PIN

    @Test
    fun pinIsStoredChangedAndCleared() {
        // No sign-in, because the PIN lives only in local preferences.
        home = startHome()
        var s = settings(R.id.fragment_settings_pin_code)
        // Reads the (enabled, text) pair from preferences, so each step can be checked with one
        // pair.
        val pin = { prefs.getBooleanSharedPreferences(Constants.SETTINGS_PIN_CODE_BOOL) to prefs.getStringSharedPreferences(Constants.SETTINGS_PIN_CODE_TEXT) }
        // The switch comes first, and the PIN field is filled after it.
        s.findViewById<Switch>(R.id.fragment_settings_pin_code_switch).performClick()
        s.findViewById<EditText>(R.id.fragment_settings_pin_code_editText).setText("1234")
        click(s, R.id.fragment_settings_pin_code_saveButton)
        // Saving stores both the flag and the text.
        assertEquals(true to "1234", pin())
        s.onBackPressed()
        click(home, R.id.fragment_settings_pin_code)
        s = follow(home, SettingsActivity::class.java)
        // The switch reloads as on after reopening.
        assertTrue(s.findViewById<Switch>(R.id.fragment_settings_pin_code_switch).isChecked)
        click(s, R.id.fragment_settings_pin_code_editButton)
        s.findViewById<EditText>(R.id.fragment_settings_pin_code_editText).setText("")
        // An empty PIN disables save.
        assertFalse(s.findViewById<View>(R.id.fragment_settings_pin_code_saveButton).isEnabled)
        s.findViewById<EditText>(R.id.fragment_settings_pin_code_editText).setText("5678")
        click(s, R.id.fragment_settings_pin_code_saveButton)
        assertEquals(true to "5678", pin())
        s.findViewById<Switch>(R.id.fragment_settings_pin_code_switch).performClick()
        // Turning the switch off clears the flag and empties the stored text: (false, "").
        assertEquals(false to "", pin())
    }

    // ---- profile

    private fun profile(): View {
        // Signed in, so the profile has the seeded person to show.
        signedInHome()
        more(R.id.layout_profile)
        val profile = view(ProfileFragment::class.java)
        // The page fills in from the server, so the code waits for the name before callers use it.
        waitFor("the person") { texts(profile).contains("Anna Petrosyan") }
        return profile
    }

    /** Opens the edit page of a profile row, fills its fields and saves. */
    private fun edit(profile: View, row: Int, page: Class<out Fragment>, save: Int, vararg fields: Pair<Int, String>): View {
        // The row click opens the edit page as a fragment, which view(page) waits for.
        profile.findViewById<View>(row).performClick()
        val v = view(page)
        // Each pair is a field id and its new text.
        fields.forEach { (id, text) -> v.findViewById<EditText>(id).setText(text) }
        v.findViewById<View>(save).performClick()
        // Returns the edit page, so callers can check it or change it further.
        return v
    }

    /**
     * Checks the seeded profile values, then saves name, phone and address, each reflected on the
     * page and on the server.
     */
    @Test
    fun profileShowsThePersonAndSavesNamePhoneAndAddress() {
        val profile = profile()
        // The password row shows only a fixed mask.
        assertTrue(texts(profile).containsAll(listOf("anna@mail.am", "+37491000001", "Armenia, Yerevan, Abovyan 12", "******")))
        edit(profile, R.id.fragment_profile_user_name_layout, ProfileUserNameFragment::class.java, R.id.fragment_profile_user_name_save,
            R.id.fragment_profile_user_name_first_name to "Anahit", R.id.fragment_profile_user_name_last_name to "Sargsyan")
        waitFor("the new name") { texts(profile).contains("Anahit Sargsyan") }
        edit(profile, R.id.fragment_profile_phone_layout, ProfilePhoneFragment::class.java, R.id.fragment_profile_phone_save,
            R.id.fragment_profile_phone_phone to "+37499000009")
        waitFor("the new phone") { texts(profile).contains("+37499000009") }
        edit(profile, R.id.fragment_profile_address_layout, ProfileAddressFragment::class.java, R.id.fragment_profile_address_save,
            R.id.fragment_profile_address_city to "Gyumri", R.id.fragment_profile_address_address to "Rizhkov 3")
        // The country is not edited, yet it still heads the address line.
        waitFor("the new address") { texts(profile).contains("Armenia, Gyumri, Rizhkov 3") }
        // One comparison covers all six fields the edits touched in the server record.
        assertEquals(listOf("Anahit", "Sargsyan", "+37499000009", "Armenia", "Gyumri", "Rizhkov 3"),
            listOf("firstName", "lastName", "phoneNumber", "country", "city", "address").map { anna()[it].asString })
    }

    @Test
    fun dateOfBirthIsPickedAndSaved() {
        val profile = profile()
        // GregorianCalendar months start at 0, so day(1990, 4, 14) formats 14 May 1990 in the
        // default locale.
        val day = { y: Int, m: Int, d: Int -> SimpleDateFormat("d MMM yyyy").format(GregorianCalendar(y, m, d).time) }
        assertTrue(texts(profile).contains(day(1990, 4, 14)))
        profile.findViewById<View>(R.id.fragment_profile_date_of_birth_layout).performClick()
        val page = view(ProfileDateOfBirthFragment::class.java)
        page.findViewById<View>(R.id.fragment_profile_date_of_birth_date_of_birth).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months are zero-based too, so the picker opens on the stored birthday as
        // 1990, 4, 14.
        assertEquals(listOf(1990, 4, 14), picker.datePicker.run { listOf(year, month, dayOfMonth) })
        picker.updateDate(1991, 2, 15)
        // The positive button writes the picked date into the page's date field, as the next
        // assertion checks.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(day(1991, 2, 15), page.findViewById<TextView>(R.id.fragment_profile_date_of_birth_date_of_birth).text.toString())
        page.findViewById<View>(R.id.fragment_profile_date_of_birth_save).performClick()
        waitFor("the new date") { texts(profile).contains(day(1991, 2, 15)) }
        // Month index 2 is March, so the server stores a value starting "1991-03-15".
        assertTrue(anna()["dateOfBirth"].asString.startsWith("1991-03-15"))
    }

    /**
     * Fills old, new and confirm in that order, then taps save.
     */
    private fun password(profile: View, old: String, new: String, confirm: String) = edit(profile, R.id.fragment_profile_password_layout,
        ProfilePasswordFragment::class.java, R.id.fragment_profile_password_save, R.id.fragment_profile_password_old_password to old,
        R.id.fragment_profile_password_new_password to new, R.id.fragment_profile_password_new_confirm_password to confirm)

    /**
     * Checks that a valid change closes the page and updates the server password.
     */
    @Test
    fun passwordChangeIsSavedOnTheServer() {
        val profile = profile()
        val page = password(profile, "Anna12!", "Anna34!", "Anna34!")
        // On success the page leaves the window.
        waitFor("the page to close") { !page.isAttachedToWindow }
        assertEquals("Anna34!", anna()["password"].asString)
    }

    /**
     * Three failures in turn: a new password that breaks the rules, a confirmation that doesn't
     * match, and a wrong old password that the server refuses.
     */
    @Test
    fun passwordEditChecksRulesConfirmationAndTheOldPassword() {
        val profile = profile()
        val page = password(profile, "Anna12!", "anna", "anna")
        // "anna" is rejected on the device, and its toast appears at once, without waitFor.
        assertEquals(home.getString(R.string.the_password_is_invalid), ShadowToast.getTextOfLatestToast())
        page.findViewById<EditText>(R.id.fragment_profile_password_new_password).setText("Anna34!")
        page.findViewById<View>(R.id.fragment_profile_password_save).performClick()
        // New "Anna34!" against a confirmation still "anna" gives the mismatch toast.
        assertEquals(home.getString(R.string.error_incorrect_re_enter_password), ShadowToast.getTextOfLatestToast())
        page.findViewById<EditText>(R.id.fragment_profile_password_old_password).setText("Wrong12!")
        page.findViewById<EditText>(R.id.fragment_profile_password_new_confirm_password).setText("Anna34!")
        page.findViewById<View>(R.id.fragment_profile_password_save).performClick()
        // The server's refusal shows the generic server error text.
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == home.getString(R.string.server_error_text) }
        assertTrue(page.isAttachedToWindow)
        // The page stays open and the server keeps the old password.
        assertEquals("Anna12!", anna()["password"].asString)
    }

    // ---- terms, privacy, contact us

    @Test
    fun termsAndPrivacyShowTheServerTexts() {
        home = startHome()
        more(R.id.layout_terms_and_conditions)
        waitFor("the terms") { texts(view(ConfigFragment::class.java)).contains("Orders are filled by the pharmacies. Prices are those of the pharmacy on the day of the order.") }
        // Back returns to the More list, so the privacy row can be clicked.
        home.onBackPressed()
        click(home, R.id.layout_privacy_policy)
        waitFor("the policy") { texts(view(ConfigFragment::class.java)).contains("Your name, phone number and addresses are used only to fill your orders.") }
    }

    @Test
    fun contactIconsStartTheirIntents() {
        // Each icon must start exactly one activity, because nextStartedActivity takes them in
        // click order.
        home = startHome()
        more(R.id.layout_contact_us)
        val started = listOf(R.id.fragment_contact_us_phone_icon, R.id.fragment_contact_us_facebook_icon, R.id.fragment_contact_us_instagram_icon,
            R.id.fragment_contact_us_skype_icon, R.id.fragment_contact_us_vk_icon, R.id.fragment_contact_us_ok_icon)
            .map { click(home, it); shadowOf(home).nextStartedActivity.let { i -> i.action to i.dataString } }
        // Phone and Skype build their uris from constants, and the other icons use the constant
        // links as they are.
        assertEquals(listOf(Intent.ACTION_DIAL to "tel:${Constants.PHONE}", Intent.ACTION_VIEW to Constants.FACEBOOK_URI,
            Intent.ACTION_VIEW to Constants.INSTAGRAM_LINK, Intent.ACTION_VIEW to "skype:${Constants.SKYPE_PHONE}",
            Intent.ACTION_VIEW to Constants.VK_LINK, Intent.ACTION_VIEW to Constants.OK_LINK), started)
    }
}
