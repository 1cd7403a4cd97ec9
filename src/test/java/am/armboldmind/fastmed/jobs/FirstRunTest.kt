/*
 * Walks the app's start under Robolectric: the splash leads to the language screen on a first
 * start and to home later, a chosen language is sent to the test server, applied through Lingver
 * and stored, the intro pager ends in home and stores its flag, home tiles, tabs and back presses
 * move between screens, and home reports the device language once. The tests check three kinds of
 * result: serverState for what the server holds about this device, PreferencesManager and prefs
 * for stored values, and the activities and fragments that get started.
 */
package am.armboldmind.fastmed.jobs

import am.armboldmind.fastmed.AppTest
import am.armboldmind.fastmed.FastMed
import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.PreferencesManager
import am.armboldmind.fastmed.view.activity.findPharmacyActivity.FindPharmacyFragment
import am.armboldmind.fastmed.view.activity.homeActivity.HomeActivity
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.homeFragment.HomeFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.moreFragment.MoreFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.orderHistory.OrderHistoryFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.searchFragment.SearchFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.shoppingCartFragment.ShoppingCartFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.prescriptionFragment.PrescriptionFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.searchMedicineFragment.SearchMedicineFragment
import am.armboldmind.fastmed.view.activity.introActivity.IntroActivity
import am.armboldmind.fastmed.view.activity.languageActivity.LanguageActivity
import am.armboldmind.fastmed.view.activity.signInActivity.SignInActivity
import am.armboldmind.fastmed.view.activity.splashScreenActivity.SplashScreenActivity
import android.Manifest
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import com.yariksoffice.lingver.Lingver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The start and the first run: splash, language, intro, home. */
class FirstRunTest : AppTest() {
    /**
     * Overrides the base class's language with null; the tests here expect a first start to go
     * through LanguageActivity.
     */
    override val language: String? = null

    /**
     * Launches a fresh splash on each call; follow then takes the activity the splash starts.
     */
    private fun splash() = launch(SplashScreenActivity::class.java)

    /** The replacement server's record of this device (a guest). */
    private fun serverLanguage() = serverState.getAsJsonObject("devices").getAsJsonObject(FirebaseInstanceId.getInstance().token)
            ?.get("language")?.asString

    private fun LanguageActivity.button(id: Int) = findViewById<RadioButton>(id)

    /**
     * After next and skip reach home, a second splash goes straight to HomeActivity, which shows
     * the first run was stored.
     */
    @Test
    fun firstStartGoesThroughLanguageAndIntroThenLaterStartsGoHome() {
        val language = follow(splash(), LanguageActivity::class.java)
        language.findViewById<View>(R.id.activity_language_next_button).performClick()
        val intro = follow(language, IntroActivity::class.java)
        intro.findViewById<View>(R.id.activity_intro_skip_button).performClick()
        val home = follow(intro, HomeActivity::class.java)
        // Home is recognised by its text: the window's texts include the Search medicine string.
        assertTrue(texts(home.window.decorView).contains(home.getString(R.string.search_medicine)))
        follow(splash(), HomeActivity::class.java)
    }

    /**
     * Armenian starts checked; choosing Russian restarts the language screen, and "ru" then shows
     * on the server, in Lingver's locale and in the languageCode preference, and stays checked
     * after the restart.
     */
    @Test
    fun choosingLanguageSendsItAppliesItAndKeepsIt() {
        val language = follow(splash(), LanguageActivity::class.java)
        // The app's messaging topic is already subscribed by the time the language screen shows.
        assertTrue(Constants.FAST_MED_TOPIC_NAME in FirebaseMessaging.getInstance().topics)
        assertTrue(language.button(R.id.activity_language_armenian_button).isChecked)
        language.button(R.id.activity_language_russian_button).performClick()
        val restarted = follow(language, LanguageActivity::class.java)
        assertEquals("ru", serverLanguage())
        assertEquals("ru", Lingver.getInstance().locale.language)
        assertEquals("ru", PreferencesManager.getString("languageCode", ""))
        assertTrue(restarted.button(R.id.activity_language_russian_button).isChecked)
        restarted.findViewById<View>(R.id.activity_language_next_button).performClick()
        follow(restarted, IntroActivity::class.java)
        Constants.SETTINGS_CHANGE_LANGUAGES = false // the flag lives on in the process; home is not reached here
    }

    /**
     * Starting in English shows the English prompt; after choosing Armenian the restarted screen
     * shows the Armenian prompt, so the new locale reaches the layout.
     */
    @Test
    fun choosingArmenianTurnsTheScreenArmenian() {
        FastMed.instance.changeLang("en")
        val language = follow(splash(), LanguageActivity::class.java)
        assertEquals("Choose a language", text(language, R.id.activity_language_text_change_language))
        language.button(R.id.activity_language_armenian_button).performClick()
        val restarted = follow(language, LanguageActivity::class.java)
        assertEquals("Ընտրեք լեզուն", text(restarted, R.id.activity_language_text_change_language))
        Constants.SETTINGS_CHANGE_LANGUAGES = false
    }

    /**
     * next moves the pager 0 → 1 → 2; on page 2 its label is the finish text, and one more tap
     * opens home and stores the INTRO flag as true.
     */
    @Test
    fun introPagesToFinishStoresFlagAndOpensHome() {
        val intro = launch(IntroActivity::class.java)
        val pager = intro.findViewById<ViewPager>(R.id.activity_intro_viewpager)
        val next = intro.findViewById<TextView>(R.id.activity_intro_next_button)
        next.performClick()
        waitFor { pager.currentItem == 1 }
        next.performClick()
        waitFor { pager.currentItem == 2 }
        assertEquals(intro.getString(R.string.intro_button_finish_text), next.text.toString())
        val skip = intro.findViewById<View>(R.id.activity_intro_skip_button)
        // Skip hides when the pager has scrolled onto the last page: run its scroll as frames would.
        waitFor("skip to hide") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); pager.computeScroll(); skip.visibility == View.GONE }
        next.performClick()
        follow(intro, HomeActivity::class.java)
        // The !! fails the test if the flag was never stored.
        assertTrue(prefs.getBooleanSharedPreferences(Constants.INTRO)!!)
    }

    /**
     * As a guest, the Search medicine and Prescription tiles open in the home frame and back
     * empties it, Ask a question starts SignInActivity, and Find pharmacy first only requests the
     * location permission, then opens once it is granted with gps allowed.
     */
    @Test
    fun homeTilesOpenTheirScreensTabsSwitchAndBackStepsOut() {
        val home = startHome()
        val frame = { home.supportFragmentManager.findFragmentById(R.id.fragment_home_frame_layout) }
        val pager = home.findViewById<ViewPager>(R.id.activity_home_view_pager)
        // instantiateItem for the current position gives the fragment the pager shows, which is
        // compared by class.
        val page = { (pager.adapter!!.instantiateItem(pager, pager.currentItem) as Fragment).javaClass }
        fun tile(id: Int) = waitFor("tile") { home.findViewById<View>(id) }.performClick()
        tile(R.id.fragment_home_search_medicine)
        waitFor { frame() is SearchMedicineFragment }
        home.onBackPressed()
        waitFor { frame() == null }
        tile(R.id.fragment_home_prescription)
        waitFor { frame() is PrescriptionFragment }
        home.onBackPressed()
        waitFor { frame() == null }
        tile(R.id.fragment_home_ask_a_question)
        assertEquals(SignInActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        tile(R.id.fragment_home_find_pharmacy)
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(home).lastRequestedPermission.requestedPermissions[0])
        shadowOf(home).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // With the permission granted and gps listed among the allowed providers, the next tap
        // opens the page itself.
        Settings.Secure.putString(home.contentResolver, Settings.Secure.LOCATION_PROVIDERS_ALLOWED, "gps")
        tile(R.id.fragment_home_find_pharmacy)
        waitFor { frame() is FindPharmacyFragment }
        home.onBackPressed()
        waitFor { frame() == null }

        val nav = home.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        val tabs = listOf(R.id.bottom_nav_search to SearchFragment::class.java, R.id.bottom_nav_orders to OrderHistoryFragment::class.java,
                R.id.bottom_nav_cart to ShoppingCartFragment::class.java, R.id.bottom_nav_more to MoreFragment::class.java)
        for ((id, type) in tabs) {
            nav.findViewById<View>(id).performClick()
            waitFor(type.simpleName) { page() == type && nav.selectedItemId == id }
        }
        // Back retraces the tabs: reversed gives More, Cart, Orders, Search, drop(1) removes More,
        // where the loop starts, and Home is appended, so four backs land on Cart, Orders, Search,
        // Home.
        for ((id, type) in tabs.reversed().drop(1) + (R.id.bottom_nav_home to HomeFragment::class.java)) {
            home.onBackPressed()
            waitFor("back to ${type.simpleName}") { page() == type && nav.selectedItemId == id }
        }
        // A fifth back, on the Home tab, finishes the activity.
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    /**
     * The first home start sends "hy" and sets ADD_DEVICE_LANGUAGE; after switching to English, a
     * second start must leave the server at "hy".
     */
    @Test
    fun homeSendsTheDeviceLanguageOnceAndRemembersIt() {
        startHome()
        waitFor("the flag") { prefs.getBooleanSharedPreferences(Constants.ADD_DEVICE_LANGUAGE) }
        assertEquals("hy", serverLanguage())
        FastMed.instance.changeLang("en")
        startHome()
        // Twenty rounds with 20 ms sleeps give the second start about 400 ms to send anything
        // before the check.
        repeat(20) { waitFor { true }; Thread.sleep(20) }
        assertEquals("hy", serverLanguage())
    }

    /**
     * With the server stopped, picking English ends in a toast and leaves Armenian checked, stored
     * and applied.
     */
    @Test
    fun failedLanguageCallLeavesChoiceAndTellsUser() {
        val language = follow(splash(), LanguageActivity::class.java)
        server.stop()
        language.button(R.id.activity_language_english_button).performClick()
        waitFor("a toast") { ShadowToast.getTextOfLatestToast() }
        assertTrue(language.button(R.id.activity_language_armenian_button).isChecked)
        assertFalse(language.button(R.id.activity_language_english_button).isChecked)
        assertEquals("hy", PreferencesManager.getString("languageCode", ""))
        assertEquals("hy", Lingver.getInstance().locale.language)
    }
}
