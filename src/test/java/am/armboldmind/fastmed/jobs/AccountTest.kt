/*
 * Drives the account screens against the ReplacementServer: each test reaches the sign-in screen
 * from the home screen's More tab, types and clicks by view id, then checks the outcome on both
 * sides, in the stored preferences and by calling the server with the stored token. The helpers
 * wait for views instead of assuming them present, because sign-up steps and More rows appear only
 * after the main looper runs posted work. The screen helpers chain in order: signInScreen, then
 * signUpScreen, then passwordStep.
 */
package am.armboldmind.fastmed.jobs

import am.armboldmind.fastmed.AppTest
import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.view.activity.forgotPasswordActivity.ForgotPasswordActivity
import am.armboldmind.fastmed.view.activity.homeActivity.HomeActivity
import am.armboldmind.fastmed.view.activity.signInActivity.SignInActivity
import am.armboldmind.fastmed.view.activity.signUpActivity.SignUpActivity
import android.accounts.AccountManager
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class AccountTest : AppTest() {
    /**
     * Both helpers retry through waitFor until findViewById gives a view, since a sign-up step's
     * fields exist only once its fragment is added; a view that never appears fails after ten
     * seconds rather than at once.
     */
    private fun type(a: Activity, id: Int, s: String) = waitFor("field $id") { a.findViewById<EditText>(id) }.setText(s)
    private fun click(a: Activity, id: Int) = waitFor("view $id") { a.findViewById<View>(id) }.performClick()

    /**
     * The More rows are read as the texts of the notes row's parent, and texts skips views that
     * are not VISIBLE, so only the rows shown for the current sign-in state are listed.
     */
    private fun rows(home: HomeActivity) = texts(home.findViewById<View>(R.id.layout_notes).parent as View)

    private fun moreTexts(home: HomeActivity): List<String> {
        click(home, R.id.bottom_nav_more)
        // ifEmpty turns an empty list into null, which waitFor treats as not ready, so this
        // returns only once the More rows are drawn.
        return waitFor("More") { rows(home).ifEmpty { null } }
    }

    /** Home as a guest, More tab, then the Sign in row. */
    private fun signInScreen(): SignInActivity {
        val home = startHome()
        // More has to be opened and its rows shown before the Sign in row can be clicked.
        moreTexts(home)
        click(home, R.id.layout_sign_in)
        return follow(home, SignInActivity::class.java)
    }

    private fun signUpScreen(signIn: SignInActivity): SignUpActivity {
        click(signIn, R.id.activity_sign_in_signUp)
        return follow(signIn, SignUpActivity::class.java)
    }

    /** The sign-up steps from the e-mail step up to the password step. */
    private fun passwordStep(up: SignUpActivity): SignUpActivity {
        type(up, R.id.fragment_sign_up_email_email, "karen@mail.am")
        type(up, R.id.fragment_sign_up_email_phone, "+37491000002")
        click(up, R.id.fragment_sign_up_email_next)
        type(up, R.id.fragment_sign_up_name_first_name, "Karen")
        type(up, R.id.fragment_sign_up_name_last_name, "Sargsyan")
        click(up, R.id.fragment_sign_up_name_next)
        type(up, R.id.fragment_sign_up_address_country, "Armenia")
        type(up, R.id.fragment_sign_up_address_city, "Gyumri")
        type(up, R.id.fragment_sign_up_address_address, "Rizhkov 3")
        // The date of birth picker opens as a dialog, and its positive button accepts the date it
        // already shows, since none is set here.
        click(up, R.id.fragment_sign_up_address_date_of_birth)
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        click(up, R.id.fragment_sign_up_address_next_button)
        // The password field appears only after the address step has passed.
        waitFor("the password step") { up.findViewById<View>(R.id.fragment_sign_up_password_password) }
        return up
    }

    @Test
    fun signUpCreatesTheAccount() {
        val up = passwordStep(signUpScreen(signInScreen()))
        type(up, R.id.fragment_sign_up_password_password, "Karen12!")
        type(up, R.id.fragment_sign_up_password_confirm_password, "Karen12!")
        click(up, R.id.fragment_sign_up_password_sign_up)
        waitFor("sign-up to finish") { up.isFinishing }
        // The new account is checked by asking the server for a token with its e-mail and password
        // as a form-encoded password grant; 200 means the server now holds that account.
        assertEquals(200, call("token", "grant_type=password&username=karen@mail.am&password=Karen12!", type = "application/x-www-form-urlencoded").responseCode)
    }

    @Test
    fun signInStoresTokenAndMoreShowsSignedIn() {
        val signIn = signInScreen()
        type(signIn, R.id.activity_sign_in_email, "anna@mail.am")
        type(signIn, R.id.activity_sign_in_password, "Anna12!")
        click(signIn, R.id.activity_sign_in_signIn)
        // follow fails unless the home screen is the activity that sign-in started.
        val home = follow(signIn, HomeActivity::class.java)
        // Password sign-in stores provider code 3, while the social tests below expect 1 and 2.
        assertEquals(3, prefs.getIntSharedPreferences(Constants.SOCIAL_PROVIDER))
        // The stored token has to be accepted by the server, not just be present.
        assertEquals(200, call("api/person/details", token = prefs.getStringSharedPreferences(Constants.TOKEN)!!).responseCode)
        val more = moreTexts(home)
        assertTrue(more.containsAll(listOf("Profile", "Favorites", "Sign out")))
        assertFalse(more.contains("Sign in"))
    }

    @Test
    fun wrongPasswordShowsServerMessage() {
        val signIn = signInScreen()
        type(signIn, R.id.activity_sign_in_email, "anna@mail.am")
        type(signIn, R.id.activity_sign_in_password, "Wrong12!")
        click(signIn, R.id.activity_sign_in_signIn)
        waitFor("the message") { ShadowToast.getTextOfLatestToast() == "The e-mail or password is incorrect" }
        // A refused sign-in starts no activity and stores no token.
        assertNull(shadowOf(signIn).nextStartedActivity)
        assertNull(prefs.getStringSharedPreferences(Constants.TOKEN))
    }

    /** Signs in through a social stand-in: the host hands back its activity result. */
    private fun socialSignIn(icon: Int, result: (Intent) -> Intent): HomeActivity {
        val signIn = signInScreen()
        click(signIn, icon)
        val started = shadowOf(signIn).nextStartedActivity
        // The social icon starts an activity for a result; the test answers that intent with
        // RESULT_OK and an intent carrying the account name. The google case copies the started
        // intent through Intent(it), while the facebook case sends a new one.
        shadowOf(signIn).receiveResult(started, Activity.RESULT_OK, result(started))
        return follow(signIn, HomeActivity::class.java)
    }

    @Test
    fun facebookSignIn() {
        socialSignIn(R.id.activity_sing_facebook_icon) { Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "karen@fb.com") }
        assertEquals(1, prefs.getIntSharedPreferences(Constants.SOCIAL_PROVIDER))
        assertEquals(200, call("api/person/details", token = prefs.getStringSharedPreferences(Constants.TOKEN)!!).responseCode)
    }

    @Test
    fun googleSignIn() {
        socialSignIn(R.id.activity_sing_gmail_icon) { Intent(it).putExtra(AccountManager.KEY_ACCOUNT_NAME, "karen@gmail.com") }
        assertEquals(2, prefs.getIntSharedPreferences(Constants.SOCIAL_PROVIDER))
        assertEquals(200, call("api/person/details", token = prefs.getStringSharedPreferences(Constants.TOKEN)!!).responseCode)
    }

    @Test
    fun forgotPassword() {
        val signIn = signInScreen()
        click(signIn, R.id.activity_sign_in_forgot_password)
        val forgot = follow(signIn, ForgotPasswordActivity::class.java)
        type(forgot, R.id.activity_forgot_password_email, "anna@mail")
        click(forgot, R.id.activity_forgot_password_reset_password)
        // The malformed e-mail is refused on the device, so its toast is there at once without
        // waitFor; the unknown e-mail's message comes only after the server replies.
        assertEquals("The e-mail is not valid", ShadowToast.getTextOfLatestToast())
        type(forgot, R.id.activity_forgot_password_email, "nobody@mail.am")
        click(forgot, R.id.activity_forgot_password_reset_password)
        waitFor("the message") { ShadowToast.getTextOfLatestToast() == "There is no account with this e-mail" }
        type(forgot, R.id.activity_forgot_password_email, "anna@mail.am")
        click(forgot, R.id.activity_forgot_password_reset_password)
        waitFor("the reset to be sent") { forgot.isFinishing }
        // A sent reset finishes the screen and makes its confirmation text visible.
        assertEquals(View.VISIBLE, forgot.findViewById<View>(R.id.activity_forgot_password_text).visibility)
    }

    @Test
    fun signOutKeepsNotesCartAndPin() {
        signedIn()
        // The notes, cart and PIN are written straight to preferences before home starts, so the
        // test can check they outlive sign-out.
        prefs.setStringSharedPreferences(Constants.COMMENT_KEY, "[{\"Id\":1,\"comment\":\"after meals\"}]")
        prefs.setStringSharedPreferences(Constants.SHOPPING_LIST, "[{\"medicineId\":1,\"pharmacyId\":1,\"addressId\":1,\"count\":2}]")
        prefs.setBooleanSharedPreferences(Constants.SETTINGS_PIN_CODE_BOOL, true)
        prefs.setStringSharedPreferences(Constants.SETTINGS_PIN_CODE_TEXT, "1234")
        val home = startHome()
        moreTexts(home)
        click(home, R.id.layout_sign_out)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("sign-out") { prefs.getStringSharedPreferences(Constants.TOKEN) == null }
        // After sign-out the server answers 401 for the token the device held.
        assertEquals(401, call("api/person/details", token = "seed-token-anna").responseCode)
        assertTrue(prefs.getStringSharedPreferences(Constants.COMMENT_KEY)!!.contains("after meals"))
        assertTrue(prefs.getStringSharedPreferences(Constants.SHOPPING_LIST)!!.contains("\"count\":2"))
        assertEquals("1234", prefs.getStringSharedPreferences(Constants.SETTINGS_PIN_CODE_TEXT))
        // More switches back to the guest rows only after further posted work, hence waitFor.
        waitFor("Sign in on More") { rows(home).contains("Sign in") && !rows(home).contains("Sign out") }
    }

    @Test
    fun emptyFieldsTakenEmailAndMismatchedPasswordsAreRefused() {
        val signIn = signInScreen()
        type(signIn, R.id.activity_sign_in_email, "anna@mail.am")
        // With the password still empty the Sign in button stays disabled.
        assertFalse(signIn.findViewById<View>(R.id.activity_sign_in_signIn).isEnabled)
        val up = signUpScreen(signIn)
        type(up, R.id.fragment_sign_up_email_email, "anna@mail.am")
        type(up, R.id.fragment_sign_up_email_phone, "+37491000002")
        click(up, R.id.fragment_sign_up_email_next)
        // The taken e-mail is reported as an error on the field itself once the server has
        // answered.
        waitFor("the e-mail taken") { up.findViewById<EditText>(R.id.fragment_sign_up_email_email).error == up.getString(R.string.this_email_is_already_exist) }
        // passwordStep overwrites the e-mail with a free one and walks on to the password step on
        // this same screen.
        passwordStep(up)
        type(up, R.id.fragment_sign_up_password_password, "Karen12!")
        // Sign up stays disabled until the confirmation is filled as well.
        assertFalse(up.findViewById<View>(R.id.fragment_sign_up_password_sign_up).isEnabled)
        type(up, R.id.fragment_sign_up_password_confirm_password, "Karen13!")
        click(up, R.id.fragment_sign_up_password_sign_up)
        // The mismatch is caught on the device: the error is set on the password field and no
        // toast is shown.
        assertEquals("The passwords do not match", up.findViewById<EditText>(R.id.fragment_sign_up_password_password).error)
        assertNull(ShadowToast.getLatestToast())
    }
}
