/*
 * Tests the question-and-answer screen, the notifications list and push messages against the test
 * server under Robolectric. Helpers call the server with the seeded person's token and cut a JSON
 * field out of its replies by string position. They also post staff-side notifications and
 * answers, and wait for a fragment of a given type to show. Tests set up server data first, then
 * start the home activity and check the screens. The swipe test sends raw touch events and draws
 * the list itself, and the push test feeds messages straight into the messaging service and opens
 * the notification it posted.
 */
package am.armboldmind.fastmed.jobs

import am.armboldmind.fastmed.AppTest
import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.notificationservices.NotificationMessagingService
import am.armboldmind.fastmed.view.activity.homeActivity.HomeActivity
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.askQuestionFragment.AskQuestionFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage.notificationsFragment.NotificationsFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.prescriptionFragment.PrescriptionFragment
import am.armboldmind.fastmed.view.activity.notificationDetailsActivity.NotificationDetailsActivity
import am.armboldmind.fastmed.view.activity.signInActivity.SignInActivity
import am.armboldmind.fastmed.view.activity.splashScreenActivity.SplashScreenActivity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Ask a question, notifications, push messages. */
class MessagesTest : AppTest() {
    /** Calls the replacement server with the seeded person's token (a POST when a body is given). */
    private fun call(path: String, body: String? = null) =
        call(path, body, "seed-token-anna").inputStream.use { it.readBytes().decodeToString() }

    /**
     * Keeps the raw text between "data": and ,"messages", so it relies on data coming before
     * messages. For example, {"data":1,"messages":[]} gives "1", and an empty data list gives
     * "[]".
     */
    private fun data(path: String) = call(path).substringAfter("\"data\":").substringBefore(",\"messages\"")

    /**
     * Posts a staff notification for person 1 whose description is "About " followed by the title.
     */
    private fun notify(type: Int, title: String) =
        call("staff/notify", """{"personId":1,"notificationType":$type,"notificationTitle":"$title","notificationDescription":"About $title"}""")

    /**
     * The reified F lets "is F" check the fragment's type at run time. The last fragment of that
     * type with a view is taken.
     */
    private inline fun <reified F : Fragment> shown(home: HomeActivity): F =
        waitFor(F::class.java.simpleName) { home.supportFragmentManager.fragments.lastOrNull { it is F && it.view != null } } as F

    /**
     * Returns the list itself once it is shown with at least one attached row.
     */
    private fun rows(f: Fragment, id: Int) = waitFor("rows") { f.requireView().findViewById<RecyclerView>(id).takeIf { it.isShown && it.childCount > 0 } }

    private fun openAskQuestion(home: HomeActivity): AskQuestionFragment {
        // For a guest this click leads to sign-in instead, so this helper is only used after
        // signedIn.
        home.findViewById<View>(R.id.fragment_home_ask_a_question).performClick()
        return shown(home)
    }

    private fun openNotifications(home: HomeActivity): NotificationsFragment {
        home.findViewById<View>(R.id.bottom_nav_more).performClick()
        // The notifications entry on the more page appears only after loading, so it is waited for
        // before the click.
        waitFor("the unseen count") { home.findViewById<View>(R.id.layout_notifications) }.performClick()
        return shown(home)
    }

    @Test
    fun askQuestion() {
        signedIn()
        val home = startHome()
        var f = openAskQuestion(home)
        // A person with no messages first sees the empty state.
        waitFor("the empty state") { f.requireView().findViewById<View>(R.id.fragment_ask_question_no_ask_question_layout).isShown }
        f.requireView().findViewById<EditText>(R.id.fragment_ask_question_add_question_message).setText("Is aspirin safe?")
        f.requireView().findViewById<View>(R.id.fragment_ask_question_add_question_send_button).performClick()
        var list = rows(f, R.id.fragment_ask_question_recyclerView)
        // The conversation id the app saved in preferences is used to check on the server that the
        // question arrived.
        val id = prefs.getIntSharedPreferences(Constants.CONVERSATION_ID)
        assertTrue(data("api/question/list?conversationId=$id").contains("Is aspirin safe?"))
        waitFor("the day and the own message") { list.childCount == 2 }
        // Row 0 is a day header of a number, a word and a four-digit year. Row 1 is the person's
        // own message.
        assertTrue(texts(list.getChildAt(0)).single().matches(Regex("\\d+ \\S+ \\d{4}")))
        assertEquals(listOf("Is aspirin safe?"), texts(list.getChildAt(1).findViewById(R.id.adapter_ask_question_message_your_message)))

        // The staff answer exists only on the server. Leaving and reopening the screen reloads it
        // as a third row.
        call("staff/answer", """{"conversationId":$id,"messageBody":"Yes, with food."}""")
        home.onBackPressed()
        f = openAskQuestion(home)
        list = waitFor("the answer") { rows(f, R.id.fragment_ask_question_recyclerView).takeIf { it.childCount == 3 } }
        assertEquals(listOf("Yes, with food."), texts(list.getChildAt(2).findViewById(R.id.adapter_ask_question_message_their_message)))
    }

    @Test
    fun askQuestionRules() {
        val guestHome = startHome()
        guestHome.findViewById<View>(R.id.fragment_home_ask_a_question).performClick()
        // A guest who taps ask-a-question is sent to sign-in.
        follow(guestHome, SignInActivity::class.java)

        signedIn()
        val f = openAskQuestion(startHome())
        val message = f.requireView().findViewById<EditText>(R.id.fragment_ask_question_add_question_message)
        val send = f.requireView().findViewById<View>(R.id.fragment_ask_question_add_question_send_button)
        // Send stays disabled both for empty text and for whitespace only.
        assertFalse(send.isEnabled)
        message.setText("   ")
        assertFalse(send.isEnabled)
    }

    @Test
    fun notifications() {
        signedIn()
        notify(1, "Prescription accepted")
        notify(2, "Your question was answered")
        // One notification is marked seen on the server before the app starts.
        call("api/notifications/seen?notificationId=1000", "")
        val home = startHome()
        val f = openNotifications(home)
        val count = home.findViewById<TextView>(R.id.text_notifications_count)
        // Three notifications are listed and two of them are unseen.
        assertEquals("2", count.text.toString())
        val list = rows(f, R.id.fragment_notifications_recyclerView)
        val titles = (0..2).map { list.getChildAt(it).findViewById<TextView>(R.id.adapter_notifications_item_title) }
        assertEquals(listOf("Your question was answered", "Prescription accepted", "Welcome to FastMed"), titles.map { it.text.toString() })
        // Opening the welcome row later lowers the count from 2 to 1, so it was unseen. One of
        // these first two is therefore the seen one, and their title colours differ.
        assertNotEquals(titles[0].currentTextColor, titles[1].currentTextColor)

        list.getChildAt(2).performClick()
        val details = follow(home, NotificationDetailsActivity::class.java)
        // The date varies, so the regex swaps it for * before the texts are compared.
        assertEquals("Welcome to FastMed * Order medicines from pharmacies near you.",
            listOf(R.id.activity_notification_title, R.id.activity_notification_date, R.id.activity_notification_description)
                .joinToString(" ") { text(details, it) }.replace(Regex(" \\d+ \\S+ 2025 "), " * "))
        // Opening an unseen notification lowers the shown count and the server's count by one.
        waitFor("the lower count") { count.text.toString() == "1" }
        assertEquals("1", data("api/notifications/unSeenCount"))
        // The type 2 row opens the question screen, and the type 1 row opens the prescription
        // screen.
        list.getChildAt(0).performClick()
        shown<AskQuestionFragment>(home)
        home.onBackPressed()
        list.getChildAt(1).performClick()
        shown<PrescriptionFragment>(home)
    }

    private fun swipe(list: RecyclerView, row: Int) {
        val t = SystemClock.uptimeMillis()
        // Touches the vertical middle of the row.
        val y = list.getChildAt(row).run { top + height / 2f }
        // Sends four events 50 ms apart, a right-to-left swipe. With a width of 1000 the x values
        // are 995, 500, 5 and 5.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).forEachIndexed { i, a ->
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50L * i, a, list.width - 5f - (list.width - 10f) * minOf(i, 2) / 2, y, 0))
        }
        // Two seconds lets the swipe animation and the removal call run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        draw(list)
    }

    /** Draws the list as a frame would, which moves a swiped row off the screen. */
    private fun draw(list: RecyclerView) = list.draw(Canvas(Bitmap.createBitmap(list.width, list.height, Bitmap.Config.ARGB_8888)))

    private fun title(row: View) = row.findViewById<TextView>(R.id.adapter_notifications_item_title).text.toString()

    @Test
    fun swipeRemovesNotificationAndAFailedRemovalComesBack() {
        signedIn()
        notify(1, "Prescription accepted")
        val home = startHome()
        val f = openNotifications(home)
        val list = rows(f, R.id.fragment_notifications_recyclerView)
        // While the server is down the removal fails and a server-error toast shows. The row is
        // expected back in place once the list is drawn again.
        server.down = true
        swipe(list, 0)
        waitFor("the server error") { ShadowToast.getTextOfLatestToast() == home.getString(R.string.server_error_text) }
        server.down = false
        waitFor("the row drawn again") { draw(list); list.getChildAt(0).translationX == 0f }
        // The rows are Prescription accepted, then the welcome notification. Swiping row 1 removes
        // the welcome one on screen and on the server.
        swipe(list, 1)
        waitFor("one row left") { list.childCount == 1 }
        assertEquals("Prescription accepted", title(list.getChildAt(0)))
        assertTrue(data("api/notifications/list").run { contains("Prescription accepted") && !contains("Welcome") })
        // Removing the last row shows the empty layout and empties the server's list.
        swipe(list, 0)
        waitFor("the empty state") { f.requireView().findViewById<View>(R.id.fragment_notifications_no_notifications_layout).isShown }
        assertEquals("[]", data("api/notifications/list"))
    }

    @Test
    fun push() {
        signedIn()
        // Sets the intro flag before the splash is launched below, where follow expects it to
        // reach HomeActivity.
        prefs.setBooleanSharedPreferences(Constants.INTRO, true)
        val service = Robolectric.setupService(NotificationMessagingService::class.java)
        // A new device token is stored in preferences.
        service.onNewToken("device-token-2")
        assertEquals("device-token-2", prefs.getStringSharedPreferences(Constants.DEVICE_TOKEN))

        for ((title, type) in listOf("Accepted" to "1", "Answer" to "2", "News" to null)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5)) // each message comes at its own time
            // The third message has no type key at all, which covers messages without a type.
            service.onMessageReceived(RemoteMessage(mapOf("NotificationTitle" to title, "NotificationDescription" to "About $title")
                    + listOfNotNull(type?.let { "NotificationType" to it })))
        }
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val all = shadowOf(manager).allNotifications
        // One notification is posted per message, three in all.
        assertEquals(3, all.size)
        val n = all.single { it.extras.getString(Notification.EXTRA_TITLE) == "Answer" }
        assertEquals("About Answer", n.extras.getString(Notification.EXTRA_TEXT))

        // Launches the splash with the intent saved in the Answer notification, as a tap would. It
        // leads through home to the question screen.
        val splash = launch(SplashScreenActivity::class.java, shadowOf(n.contentIntent).savedIntent)
        shown<AskQuestionFragment>(follow(splash, HomeActivity::class.java))
    }
}
