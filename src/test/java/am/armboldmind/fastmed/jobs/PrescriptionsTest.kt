/*
 * Drives the prescription flow of HomeActivity under Robolectric and checks it against the
 * ReplacementServer that AppTest runs. open() starts home and opens the Prescription tile, so it
 * has to run before any helper that reads home. addPhoto(), submit() and send() work the screen
 * the way a user would. prescriptions(), idOf() and accept() read or change the server's records
 * directly. The tests then wait for the list, icons, details and dialogs to reflect that state.
 */
package am.armboldmind.fastmed.jobs

import am.armboldmind.fastmed.AppTest
import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.view.activity.homeActivity.HomeActivity
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.iid.FirebaseInstanceId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.OutputStream
import java.time.Duration

/**
 * Native graphics gives real pixel data, which the details test needs when it reads pixel (0, 0)
 * of the returned photo.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrescriptionsTest : AppTest() {
    /**
     * Assigned by open(); every helper that finds views or dialogs reads it.
     */
    private lateinit var home: HomeActivity
    /**
     * Device token used as the deviceToken query in prescriptions(), so the server list holds only
     * this device's prescriptions.
     */
    private val device = FirebaseInstanceId.getInstance().token

    /**
     * Writes a 40×60 PNG filled with blue, used both as the camera's output file and as the
     * gallery pick.
     */
    private fun png(out: OutputStream) = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888)
            .apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, out)

    /**
     * The lambda yields null until the view exists and is shown, so waitFor keeps trying while the
     * screen is still inflating or hidden.
     */
    private fun view(id: Int): View = waitFor("view $id") { home.findViewById<View>(id)?.takeIf { it.isShown } }

    /**
     * The prescription list; texts() over it is how the tests tell which names are listed.
     */
    private fun list() = view(R.id.activity_prescription_recyclerView) as RecyclerView

    /** Home as a new user, camera and storage granted, then the Prescription tile. */
    private fun open() {
        // Starts as a new user because AppTest's signedIn() is never called in this file.
        home = startHome()
        // Camera and storage are granted up front, so taking a photo does not stop at a permission
        // prompt.
        shadowOf(home).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        view(R.id.fragment_home_prescription).performClick()
    }

    /** The add button's camera or gallery choice, with the photo handed back as Android would. */
    private fun addPhoto(camera: Boolean) {
        // The add button opens an alert dialog offering camera or gallery, and the next line picks
        // that dialog up.
        view(R.id.activity_prescription_add_button).performClick()
        val choice = ShadowAlertDialog.getLatestAlertDialog()
        choice.findViewById<View>(if (camera) R.id.alert_dialog_add_image_camera else R.id.alert_dialog_add_image_gallery).performClick()
        // The choice starts an activity for result, and its intent is needed both for the camera's
        // output uri and for receiveResult below.
        val request = shadowOf(home).nextStartedActivityForResult.intent
        val result = if (camera) {
            // The camera app writes the file behind the FileProvider uri (its "pictures" root).
            val uri = request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            // Maps the provider uri onto the external files dir. For example, the path
            // "/pictures/x.jpg" loses its "/pictures" prefix and becomes the file Pictures/x.jpg.
            File(home.getExternalFilesDir(null), "Pictures" + uri.path!!.removePrefix("/pictures")).outputStream().use { png(it) }
            // The camera reply has no data, because the photo is already in the file the app asked
            // for.
            null
        } else Intent().setData(Uri.fromFile(File(home.cacheDir, "scan.png").apply { outputStream().use { png(it) } }))
        // RESULT_OK hands the reply to the activity just as a finished camera or gallery app
        // would.
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, result)
    }

    /** Names the prescription on the form, sends it and closes the confirmation. */
    private fun submit(name: String) {
        home.findViewById<EditText>(R.id.activity_prescription_prescription_name).setText(name)
        // Fixed number, which addSendsPhotoAndListsItPending checks was stored on the server.
        home.findViewById<EditText>(R.id.activity_prescription_prescription_phone_number).setText("+37491000001")
        view(R.id.activity_prescription_send_to_transcription_button).performClick()
        // The done button sits in the confirmation dialog that appears after sending, so the code
        // waits for that dialog first.
        waitFor("confirmation") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.alert_dialog_done_button) }.performClick()
        // Returns only after the list shows the new name, so later calls to prescriptions() see
        // the new record.
        waitFor("$name listed") { name in texts(list()) }
    }

    /**
     * Always uses the gallery path, which needs no FileProvider file.
     */
    private fun send(name: String) = addPhoto(camera = false).also { submit(name) }

    /**
     * Yields the fragment's view once a fragment with that tag is in home's manager.
     */
    private fun screen(tag: String) = waitFor(tag) { home.supportFragmentManager.findFragmentByTag(tag)?.view }

    /**
     * The server's data array for this device, in its own order.
     */
    private fun prescriptions() = answer("api/prescription/list?deviceToken=$device").getAsJsonArray("data").map { it.asJsonObject }

    /**
     * Picks the first record with that exact name; with no match, first() throws.
     */
    private fun idOf(name: String) = prescriptions().first { it["prescriptionName"].asString == name }["prescriptionId"].asInt

    /**
     * The !! fails when the row has no laid-out view holder, so callers wait for the list first.
     */
    private fun icon(row: Int) = list().findViewHolderForAdapterPosition(row)!!.itemView
            .findViewById<ImageView>(R.id.adapter_prescription_item_is_transcription)

    /**
     * Comparing constantState tells whether the icon shows that drawable resource, not just
     * whether some image is set.
     */
    private fun shows(row: Int, drawable: Int) = icon(row).isShown &&
            icon(row).drawable.constantState == home.getDrawable(drawable)!!.constantState

    /** A pharmacist accepts [name] with Paracetamol, as the server's staff call does. */
    private fun accept(name: String) = answer("staff/prescription", """{"prescriptionId":${idOf(name)},"prescriptionStatus":3,
        "medicineList":[{"medicineId":1,"duration":"5 days","instruction":"One tablet after meals"}]}""")

    /** Back to home and the Prescription tile again. */
    private fun reopen() {
        // Back to home and then a fresh tap on the tile, so the list reloads and shows statuses
        // changed on the server since it was opened.
        home.onBackPressed()
        view(R.id.fragment_home_prescription).performClick()
    }

    /** A finger swiping row [row] of the list to the left. */
    private fun swipeLeft(row: Int) {
        // Events go to the RecyclerView itself, at the vertical middle of the row, so its swipe
        // handling gets them.
        val rv = list()
        val item = rv.findViewHolderForAdapterPosition(row)!!.itemView
        // The down time is shared by all events of the gesture, and each event's time is t plus
        // its offset.
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, dt: Long) =
                rv.dispatchTouchEvent(MotionEvent.obtain(t, t + dt, action, x, item.top + item.height / 2f, 0))
        // Starts 10 px inside the right edge. With a width of 1000, the moves go to 890, 790, …
        // −10, one every 10 ms, and the up event comes at x 0 after 110 ms.
        touch(MotionEvent.ACTION_DOWN, rv.width - 10f, 0)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, rv.width - 10f - it * rv.width / 10f, it * 10L) }
        touch(MotionEvent.ACTION_UP, 0f, 110)
        // One second of main-looper time lets the swipe animation and the removal it starts finish
        // before the test checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Camera path end to end: preview, server record, date text and a hidden status icon while
     * pending.
     */
    @Test
    fun addSendsPhotoAndListsItPending() {
        open()
        addPhoto(camera = true)
        // The photo read back from the FileProvider file is previewed before sending.
        assertNotNull((view(R.id.activity_prescription_image) as ImageView).drawable)
        submit("Dr. Petrosyan")
        // single() also checks that exactly one prescription was created.
        val sent = prescriptions().single()
        assertEquals("+37491000001", sent["phoneNumber"].asString)
        assertTrue(sent["prescriptionImagePath"].asString.endsWith(".jpg"))
        // One row has text shaped like "day month year": digits, a word, then four digits.
        assertTrue(texts(list()).any { it.matches(Regex("\\d+ \\S+ \\d{4}")) })
        // A prescription that has just been sent shows no status icon.
        assertFalse(icon(0).isShown)
    }

    /**
     * Rows keep send order, so row 0 is the accepted one and row 1 the rejected one.
     */
    @Test
    fun statusShowsAcceptedAndRejectedAndOnlyAcceptedOpens() {
        open()
        send("Accepted one")
        send("Rejected one")
        accept("Accepted one")
        // Status 2 with no medicines, which the list then shows with the red close icon.
        answer("staff/prescription", """{"prescriptionId":${idOf("Rejected one")},"prescriptionStatus":2}""")
        reopen()
        // The icons appear only after reopen() has reloaded the list.
        waitFor("statuses") { shows(0, R.drawable.ic_done_green) && shows(1, R.drawable.ic_close_red) }
        list().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Tapping the rejected row must not open the details fragment.
        assertNull(home.supportFragmentManager.findFragmentByTag("PrescriptionDetailsFragment"))
        list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping the accepted row opens details; view() waits for their medicine list to appear.
        view(R.id.activity_prescription_details_recyclerView)
    }

    /**
     * Accepted prescription details: name, returned photo, photo dialog, expandable medicine row
     * and a link to medicine details.
     */
    @Test
    fun detailsShowNameImageAndMedicines() {
        open()
        send("Dr. Petrosyan")
        accept("Dr. Petrosyan")
        reopen()
        waitFor("accepted") { shows(0, R.drawable.ic_done_green) }
        // Only an accepted row opens details, which is why the test waits for the green icon
        // first.
        list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val medicines = view(R.id.activity_prescription_details_recyclerView) as RecyclerView
        assertTrue("Dr. Petrosyan" in texts(screen("PrescriptionDetailsFragment")))
        // The sent photo (all blue), as the replacement server gives it back at its prescriptionImagePath.
        waitFor("the sent photo") { ((view(R.id.activity_prescription_details_image) as ImageView).drawable as BitmapDrawable).bitmap.getPixel(0, 0) == Color.BLUE }
        // Tapping the image area opens a dialog with the full image, which is dismissed before the
        // medicine rows are used.
        view(R.id.activity_prescription_details_image_layout).performClick()
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.alert_dialog_image_view_image).isShown)
        ShadowDialog.getLatestDialog().dismiss()
        val row = waitFor("medicine row") { medicines.findViewHolderForAdapterPosition(0) }.itemView
        // The click expands the row, and after that the name, duration and instruction sent by
        // accept() are in its texts.
        row.performClick()
        assertTrue(listOf("Paracetamol 500 mg", "5 days", "One tablet after meals").all { it in texts(row) })
        // The child item inside the expanded row opens MedicineDetailsFragment for the same
        // medicine.
        row.findViewById<View>(R.id.adapter_prescription_details_medicine_child_item).performClick()
        waitFor("medicine details") { "Paracetamol 500 mg" in texts(screen("MedicineDetailsFragment")) }
    }

    /**
     * Swipe removes a prescription from both the list and the server.
     */
    @Test
    fun swipeRemovesPrescription() {
        open()
        send("Old one")
        send("Kept one")
        // Row 0 is "Old one", the first one sent.
        swipeLeft(0)
        waitFor("removed") { "Old one" !in texts(list()) }
        // The server keeps only the other prescription, so the swipe deletes on the server and not
        // just in the list.
        assertEquals(listOf("Kept one"), prescriptions().map { it["prescriptionName"].asString })
    }

    /**
     * With a photo present, the send button follows the name field: off when it is empty, on when
     * it has text, off again when cleared.
     */
    @Test
    fun sendStaysOffWithoutName() {
        open()
        addPhoto(camera = false)
        val sendButton = view(R.id.activity_prescription_send_to_transcription_button)
        assertNotNull((view(R.id.activity_prescription_image) as ImageView).drawable)
        assertFalse(sendButton.isEnabled)
        home.findViewById<EditText>(R.id.activity_prescription_prescription_name).setText("Dr. Petrosyan")
        assertTrue(sendButton.isEnabled)
        home.findViewById<EditText>(R.id.activity_prescription_prescription_name).setText("")
        assertFalse(sendButton.isEnabled)
    }
}
