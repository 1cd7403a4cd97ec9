package am.armboldmind.fastmed

import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper
import am.armboldmind.fastmed.view.activity.homeActivity.HomeActivity
import am.armboldmind.fastmed.view.activity.splashScreenActivity.SplashScreenActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import replacementserver.ReplacementServer
import java.net.HttpURLConnection
import java.net.URL

/** Runs each test against a fresh replacement server, with the app started as Android starts it. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: ReplacementServer
    private val launched = mutableListOf<ActivityController<*>>()

    /** The language this test's user has chosen (the tests read English texts); null keeps the app's default. */
    open val language: String? = "en"

    @Before
    fun startServer() {
        server = ReplacementServer.start()
        language?.let { FastMed.instance.changeLang(it) }
    }

    /**
     * Delivers what is still posted (a live data value left posted would swallow every later post) and
     * ends the screens this test started, so that their observers of the app's shared live data go too.
     */
    @After
    fun stopServer() {
        runCatching { shadowOf(Looper.getMainLooper()).idle() }
        launched.reversed().forEach { runCatching { it.destroy() } }
        server.stop()
    }

    fun <A : Activity> launch(type: Class<A>, intent: Intent? = null): A =
            Robolectric.buildActivity(type, intent).also { launched.add(it) }.setup().get()

    /** Starts [activity] again from the state it saved, passed through a parcel as when Android restores a stopped app. */
    fun <A : Activity> restore(activity: A): A {
        val state = Bundle()
        launched.single { it.get() === activity }.pause().saveInstanceState(state).stop()
        val parcel = Parcel.obtain().apply { state.writeToParcel(this, 0); setDataPosition(0) }
        val restored = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = activity.classLoader }
        return Robolectric.buildActivity(activity.javaClass, activity.intent).also { launched.add(it) }.setup(restored).get()
    }

    /** Idles the main looper until [check] gives a value other than null or false. */
    fun <T> waitFor(what: String = "condition", check: () -> T?): T {
        val end = System.currentTimeMillis() + 10000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val result = try { check() } catch (e: RuntimeException) { null } catch (e: AssertionError) { null }
            if (result != null && result != false) return result
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Starts the activity that [from] started last, as Android would. */
    fun <A : Activity> follow(from: Activity, type: Class<A>): A {
        val intent = waitFor("an activity started from ${from.javaClass.simpleName}") { shadowOf(from).nextStartedActivity }
        check(intent.component!!.className == type.name) { "started ${intent.component}" }
        return launch(type, intent)
    }

    /** Calls the replacement server for this device (and the person of [token]): a POST when a body is given. */
    fun call(path: String, body: String? = null, token: String = "", type: String = "application/json") =
            (URL(server.baseUrl + path).openConnection() as HttpURLConnection).apply {
                setRequestProperty("Authorization", "bearer $token")
                setRequestProperty("DeviceToken", FirebaseInstanceId.getInstance().token)
                if (body != null) {
                    doOutput = true
                    setRequestProperty("Content-Type", type)
                    outputStream.use { it.write(body.toByteArray()) }
                }
            }

    fun answer(path: String, body: String? = null, token: String = ""): JsonObject =
            JsonParser.parseString(call(path, body, token).inputStream.reader().readText()).asJsonObject

    /** The replacement server's state, read as the other side sees it. */
    val serverState get() = ReplacementServer::class.java.getDeclaredField("db").apply { isAccessible = true }.get(server) as JsonObject

    val prefs get() = SharedPreferencesHelper(RuntimeEnvironment.getApplication())

    /** Stores what a finished password sign-in of the seeded person stores, for jobs run signed in. */
    fun signedIn() {
        prefs.setStringSharedPreferences(Constants.TOKEN, "seed-token-anna")
        prefs.setIntSharedPreferences(Constants.SOCIAL_PROVIDER, 3)
    }

    /** A start after the first run: splash, then home. */
    fun startHome(): HomeActivity {
        prefs.setBooleanSharedPreferences(Constants.INTRO, true)
        return follow(launch(SplashScreenActivity::class.java), HomeActivity::class.java)
    }

    /** The fragments of [fm] and, after each, those of its child fragment manager (a screen's pager pages). */
    fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()
}
