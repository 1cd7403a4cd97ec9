/*
 * Drives the cart and ordering screens against the ReplacementServer: tests either write cart
 * lines straight into the stored shopping list or add them through the medicine details screen,
 * then open the cart tab, place pick-up or delivery orders and read them back on screen and from
 * the server's order endpoints. Helpers wait for list rows to be laid out, while click and type
 * act at once and so need their views present. Time-dependent texts are compared with formats of
 * the device clock, and one test moves the default time zone to put that clock late in the
 * evening.
 */
package am.armboldmind.fastmed.jobs

import am.armboldmind.fastmed.AppTest
import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.model.helper.ShoppingCartHelperModel
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.helpers.ShoppingCartHelper
import am.armboldmind.fastmed.view.activity.homeActivity.HomeActivity
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineDetailsFragment.MedicineDetailsFragment
import am.armboldmind.fastmed.view.activity.orderDetailsActivity.OrderDetailsActivity
import am.armboldmind.fastmed.view.activity.orderDetailsActivity.OrderMapActivity
import am.armboldmind.fastmed.view.activity.orderHistoryDetailsActivity.OrderHistoryDetailsActivity
import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.ZoneOffset
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

class CartOrderTest : AppTest() {

    /** The host's geocoding service: the point it is asked about lies on Tumanyan St 5, Yerevan. */
    @Implements(Geocoder::class)
    class YerevanGeocoder {
        @Implementation
        fun getFromLocation(lat: Double, lng: Double, max: Int): List<Address> = listOf(Address(Locale.US).apply {
            locality = "Yerevan"; adminArea = "Kentron"; subThoroughfare = "5"; thoroughfare = "Tumanyan St"; latitude = lat; longitude = lng
        })
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Waits until the list exists, is shown and has at least count laid-out children, then returns
     * it; count 2, for example, keeps waiting while only the first cart line is drawn.
     */
    private fun rows(a: Activity, id: Int, count: Int = 1): RecyclerView =
        waitFor("rows of ${a.resources.getResourceEntryName(id)}") { a.findViewById<RecyclerView>(id)?.takeIf { it.isShown && it.childCount >= count } }

    /**
     * Unlike rows, click and type do not wait, so they throw if the view is not yet in the layout.
     */
    private fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick()

    private fun type(a: Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)

    private fun badge(home: HomeActivity) = home.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).getBadge(R.id.bottom_nav_cart)

    private fun storedCart() = ShoppingCartHelper(app).getShoppingListId()

    /** A cart line as Add to cart stores it. */
    private fun inCart(medicineId: Int, pharmacyId: Int, addressId: Int, count: Int, piece: Boolean) =
        ShoppingCartHelper(app).addToShoppingList(ShoppingCartHelperModel().also {
            it.medicineId = medicineId; it.pharmacyId = pharmacyId; it.addressId = addressId; it.count = count; it.byThePeace = piece
        })

    /**
     * Line texts come first and the order total is appended last, which is why each expected list
     * ends with the total.
     */
    private fun cartTexts(home: HomeActivity, lines: Int) = texts(rows(home, R.id.activity_shopping_cart_recyclerView, lines)) +
        text(home, R.id.activity_shopping_cart_orderTotalPrice)

    /** The cart tab's Order button, then the order details screen it opens. */
    private fun orderDetails(home: HomeActivity): OrderDetailsActivity {
        click(home, R.id.bottom_nav_cart)
        // Order is pressed only once the first cart line is drawn.
        rows(home, R.id.activity_shopping_cart_recyclerView)
        click(home, R.id.activity_shopping_cart_orderButton)
        val order = follow(home, OrderDetailsActivity::class.java)
        // An empty total means the prices have not arrived yet.
        waitFor("the prices") { text(order, R.id.text_total).isNotEmpty() }
        return order
    }

    private fun confirm(a: OrderDetailsActivity) = a.findViewById<View>(R.id.fragment_order_details_page_confirm_order)

    /**
     * A blank token reads the device's history, giving
     * api/order/historyByDevice?pageNumber=1&itemQuantity=10; any other token reads the person's
     * history. Each order comes back as a JSON object from data.orders.
     */
    private fun orders(token: String = "") = answer("api/order/history" + (if (token == "") "ByDevice" else "") + "?pageNumber=1&itemQuantity=10", token = token)
        .getAsJsonObject("data").getAsJsonArray("orders").map { it.asJsonObject }

    private fun swipeLeft(list: RecyclerView, row: View) {
        // A drag along the row's vertical middle from 5 px inside the right edge to x = 5, in four
        // events 50 ms apart; the two-second idle lets the swipe animation and removal of the line
        // run.
        val y = row.top + row.height / 2f
        listOf(MotionEvent.ACTION_DOWN to list.width - 5f, MotionEvent.ACTION_MOVE to list.width - 60f, MotionEvent.ACTION_MOVE to 5f, MotionEvent.ACTION_UP to 5f)
            .forEachIndexed { i, (action, x) -> list.dispatchTouchEvent(MotionEvent.obtain(0, i * 50L, action, x, y, 0)) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    @Test
    fun addToCart() {
        val home = startHome()
        // Opens the details of medicine 1 straight in the home frame rather than by searching.
        home.loadFragment(MedicineDetailsFragment().apply { arguments = Bundle().apply { putInt(Constants.MEDICINE_ID, 1) } },
            "MedicineDetailsFragment", R.id.fragment_home_frame_layout)
        // The first pharmacy row chooses where the line is bought.
        rows(home, R.id.fragment_product_details_main_available_in_pharmacy_recyclerView).getChildAt(0).performClick()
        click(home, R.id.fragment_product_details_radiobutton_piece)
        // Two plus clicks take the count from 1 to 3, so the line shows 3 × 90 = 270 before the
        // sale and 3 × 80 = 240 after, and the total is 240.
        repeat(2) { click(home, R.id.fragment_product_details_main_plus) }
        click(home, R.id.activity_product_details_add_to_cart)
        assertEquals(listOf("Alfa Pharm", "Mashtots Ave 5, Yerevan", "Paracetamol 500 mg  (piece)", "Sale", "֏270.0", "֏240.0", "−", "3", "+", "֏240.0"),
            cartTexts(home, 1))
        assertEquals(1, badge(home)!!.number)
        click(home, R.id.bottom_nav_home)
        // Back on the details, one minus leaves 2, and adding again merges into the same piece
        // line: 3 + 2 = 5.
        click(home, R.id.fragment_product_details_main_minus)
        click(home, R.id.activity_product_details_add_to_cart)
        waitFor("count 5") { texts(rows(home, R.id.activity_shopping_cart_recyclerView)).contains("5") }
        click(home, R.id.bottom_nav_home)
        // Adding by box makes a separate line, so the badge goes to 2 and the stored cart keeps
        // the piece line first.
        click(home, R.id.fragment_product_details_radiobutton_box)
        click(home, R.id.activity_product_details_add_to_cart)
        waitFor("two lines") { rows(home, R.id.activity_shopping_cart_recyclerView, 2) }
        assertEquals(2, badge(home)!!.number)
        assertEquals(listOf(5 to true, 1 to false), storedCart().map { it.count to it.byThePeace })
    }

    @Test
    fun cart() {
        inCart(1, 1, 11, 2, true)
        inCart(6, 2, 21, 1, false)
        val home = startHome()
        click(home, R.id.bottom_nav_cart)
        // Two pieces at 90 and 80 give 180 and 160, the box line is 2900, and the total sums the
        // sale prices: 160 + 2900 = 3060.
        assertEquals(listOf("Alfa Pharm", "Mashtots Ave 5, Yerevan", "Paracetamol 500 mg  (piece)", "Sale", "֏180.0", "֏160.0", "−", "2", "+",
            "Natali Pharm", "Tigran Mets Ave 10, Yerevan", "Vitamin C 1000 mg  (box)", "֏2900.0", "−", "1", "+", "֏3060.0"), cartTexts(home, 2))
        val list = rows(home, R.id.activity_shopping_cart_recyclerView, 2)
        val first = list.getChildAt(0)
        // Plus raises the piece line to 3: 240 + 2900 = 3140.
        first.findViewById<View>(R.id.adapter_shopping_cart_item_plus_button).performClick()
        assertEquals("֏3140.0", text(home, R.id.activity_shopping_cart_orderTotalPrice))
        // Three minus clicks go 3, 2, 1 and then stay at 1, so the total is 80 + 2900 = 2980 and
        // both stored counts are 1.
        repeat(3) { first.findViewById<View>(R.id.adapter_shopping_cart_item_minus_button).performClick() }
        assertEquals("֏2980.0", text(home, R.id.activity_shopping_cart_orderTotalPrice))
        assertEquals(listOf(1, 1), storedCart().map { it.count })
        // Swiping the first line away also removes it from the stored cart, leaving only medicine
        // 6 at 2900.
        swipeLeft(list, first)
        waitFor("one line left") { list.childCount == 1 }
        assertEquals("֏2900.0", text(home, R.id.activity_shopping_cart_orderTotalPrice))
        assertEquals(listOf(6), storedCart().map { it.medicineId })
        swipeLeft(list, list.getChildAt(0))
        // Removing the last line shows the empty-cart layout and hides the badge.
        waitFor("the empty cart") { home.findViewById<View>(R.id.activity_shopping_cart_noShoppingLayout).isShown }
        assertTrue(storedCart().isEmpty())
        assertFalse(badge(home)!!.isVisible)
    }

    @Test
    fun pinGuard() {
        prefs.setBooleanSharedPreferences(Constants.SETTINGS_PIN_CODE_BOOL, true)
        prefs.setStringSharedPreferences(Constants.SETTINGS_PIN_CODE_TEXT, "2580")
        inCart(1, 1, 11, 1, true)
        val home = startHome()
        click(home, R.id.bottom_nav_cart)
        rows(home, R.id.activity_shopping_cart_recyclerView)
        click(home, R.id.activity_shopping_cart_orderButton)
        // With a PIN set, Order opens the PIN dialog instead of the order screen.
        val dialog = ShadowDialog.getLatestDialog()
        val pin = dialog.findViewById<EditText>(R.id.alert_dialog_pin_code_edit_text)
        pin.setText("1111")
        dialog.findViewById<View>(R.id.alert_dialog_pin_code).performClick()
        // A wrong PIN sets the error and starts no activity; the right one starts the order screen
        // and closes the dialog.
        assertEquals(home.getString(R.string.pin_code_error), pin.error.toString())
        assertNull(shadowOf(home).nextStartedActivity)
        pin.setText("2580")
        dialog.findViewById<View>(R.id.alert_dialog_pin_code).performClick()
        follow(home, OrderDetailsActivity::class.java)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun pickUpOrder() {
        signedIn()
        inCart(1, 1, 11, 2, true)
        val home = startHome()
        // Waits until the person's details have been fetched with the seeded token and stored, so
        // the order form opens filled in.
        waitFor("the person's details") { prefs.getStringSharedPreferences(Constants.PERSON_FIRST_NAME) }
        val order = orderDetails(home)
        assertEquals(listOf("Anna", "Petrosyan", "+37491000001"), listOf(R.id.fragment_order_details_page_first_name,
            R.id.fragment_order_details_page_last_name, R.id.fragment_order_details_page_phone).map { text(order, it) })
        // Two pieces at 80 each make 160.
        assertTrue(text(order, R.id.text_total).contains("160.0"))
        click(order, R.id.fragment_order_details_page_delivery_radioButton)
        // Choosing delivery shows the 600 fee; pick-up is chosen again before ordering.
        assertTrue(text(order, R.id.text_delivery).contains("600.0"))
        click(order, R.id.fragment_order_details_page_pick_up_radioButton)
        click(order, R.id.fragment_order_details_page_pick_up_hour_layout)
        // Picks the within-three-hours choice, which later shows as a pick-up time three hours
        // after the order.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.alert_dialog_choose_time_text_within_three).performClick()
        // at is taken just before confirming, so the shown time is at or a minute after it.
        val at = System.currentTimeMillis()
        confirm(order).performClick()
        val done = waitFor("the done dialog") { ShadowDialog.getLatestDialog().findViewById<View>(R.id.alert_dialog_order_done_button) }
        // The device clock at the order (or a minute on, if the minute turned meanwhile), hours later, as the app shows it.
        fun shown(pattern: String, hours: Int) = listOf(0, 60_000).map { SimpleDateFormat(pattern).format(Date(at + it + hours * 3600_000L)) }
        val placed = orders("seed-token-anna").single()
        // The server records this pick-up with delivery type 2 and the sale total 160.
        assertEquals(listOf(2, 160.0), listOf(placed["deliveryType"].asInt, placed["orderTotalPrice"].asDouble))
        // Placing the order empties the cart; a null size counts as 0.
        assertEquals(0, ShoppingCartHelper(app).getShoppingListSize() ?: 0)
        done.performClick()
        // The done button returns to home and finishes the order screen.
        val back = follow(order, HomeActivity::class.java)
        assertTrue(order.isFinishing)
        click(back, R.id.bottom_nav_orders)
        val list = rows(back, R.id.fragment_order_history_recyclerView)
        // The history row shows the order time as d/MM/yyyy, two spaces, then HH:mm.
        assertTrue(texts(list).toString(), texts(list).any { it in shown("d/MM/yyyy  HH:mm", 0) })
        list.getChildAt(0).performClick()
        val details = follow(back, OrderHistoryDetailsActivity::class.java)
        rows(details, R.id.activity_order_history_details_recycler_view)
        val pickUp = text(details, R.id.activity_order_history_details_pick_up_date)
        // The pick-up date reads d MMM HH:mm, three hours after the order.
        assertTrue(pickUp, pickUp in shown("d MMM HH:mm", 3))
    }

    @Test
    @Config(shadows = [YerevanGeocoder::class])
    fun deliveryOrder() {
        // The permission and a last known GPS fix give the map screen a point, which
        // YerevanGeocoder turns into an address.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 40.1839; longitude = 44.5131 })
        inCart(6, 2, 21, 1, false)
        val order = orderDetails(startHome())
        type(order, R.id.fragment_order_details_page_first_name, "Aram")
        type(order, R.id.fragment_order_details_page_last_name, "Sargsyan")
        type(order, R.id.fragment_order_details_page_phone, "+37493111222")
        click(order, R.id.fragment_order_details_page_delivery_radioButton)
        // The box line's 2900 plus the 600 delivery fee gives 3500.
        assertTrue(text(order, R.id.text_total).contains("3500.0"))
        click(order, R.id.fragment_order_details_delivery_address_text)
        waitFor("the address list") { order.findViewById<View>(R.id.fragment_delivery_address_add_button) }.performClick()
        val map = follow(order, OrderMapActivity::class.java)
        click(map, R.id.activity_map_add_address)
        // The map screen's result is handed back to the order screen by hand, with the code and
        // intent the map screen set.
        shadowOf(order).receiveResult(map.intent, shadowOf(map).resultCode, shadowOf(map).resultIntent)
        // The shown address joins the geocoder's street number and street, then its area, then its
        // city.
        waitFor("the picked address") { text(order, R.id.fragment_order_details_delivery_address_text) == "5 Tumanyan St, Kentron, Yerevan" }
        click(order, R.id.fragment_order_details_delivery_address_text)
        // Reopens the address list and picks the first saved address.
        rows(order, R.id.fragment_delivery_address_recycler_view).getChildAt(0).performClick()
        click(order, R.id.fragment_order_details_page_deliver_in_advance_radioButton)
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
        click(order, R.id.fragment_order_details_delivery_date_layout)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            // Sets tomorrow in the date picker, and below the window 10:00 to 12:00 in the two
            // time pickers, each accepted with its positive button.
            updateDate(tomorrow[Calendar.YEAR], tomorrow[Calendar.MONTH], tomorrow[Calendar.DATE]); getButton(Dialog.BUTTON_POSITIVE).performClick()
        }
        for ((id, hour) in listOf(R.id.fragment_order_details_delivery_time_from_layout to 10, R.id.fragment_order_details_delivery_time_to_layout to 12)) {
            click(order, id)
            (ShadowDialog.getLatestDialog() as TimePickerDialog).run { updateTime(hour, 0); getButton(Dialog.BUTTON_POSITIVE).performClick() }
        }
        type(order, R.id.fragment_order_details_delivery_note, "Ring twice")
        confirm(order).performClick()
        waitFor("the done dialog") { ShadowDialog.getLatestDialog().findViewById<View>(R.id.alert_dialog_order_done_button) }
        // Without a token, orders() lists this device's orders, and the single one's id fetches
        // its details.
        val placed = answer("api/order/details?id=" + orders().single()["orderId"].asInt).getAsJsonObject("data")
        // %tF formats the calendar as yyyy-MM-dd, so the window is expected as that day at
        // T10:00:00 and T12:00:00.
        val day = String.format("%tF", tomorrow)
        assertEquals(listOf("5 Tumanyan St", "Yerevan", "Ring twice", "2", "600", "${day}T10:00:00", "${day}T12:00:00"),
            listOf("address", "city", "note", "deliveryTimeType", "deliveryFee", "dateFrom", "dateTo").map { placed[it].asString })
    }

    @Test
    fun aDeliveryDayNextMonthStaysChosen() {
        inCart(6, 2, 21, 1, false)
        val order = orderDetails(startHome())
        click(order, R.id.fragment_order_details_page_delivery_radioButton)
        click(order, R.id.fragment_order_details_page_deliver_in_advance_radioButton)
        val nextMonth = Calendar.getInstance().apply { add(Calendar.MONTH, 1) }
        click(order, R.id.fragment_order_details_delivery_date_layout)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(nextMonth[Calendar.YEAR], nextMonth[Calendar.MONTH], nextMonth[Calendar.DATE]); getButton(Dialog.BUTTON_POSITIVE).performClick()
        }
        // The label shows the day chosen a month ahead as d MMM yyyy.
        assertEquals(SimpleDateFormat("d MMM yyyy").format(nextMonth.time), text(order, R.id.fragment_order_details_delivery_date))
    }

    @Test
    fun aWindowOpenedLateInTheEveningStaysWithinOneDay() {
        inCart(6, 2, 21, 1, false)
        val zone = TimeZone.getDefault()
        try {
            // Each case pairs a clock time in minutes with the expected day offset and the start
            // of the from and to times: at 23:10 (1390) both ends fall on the next day, from 00:1x
            // to 00:4x; at 22:40 (1360) the window stays on today and ends at 23:59.
            for ((clock, shown) in listOf(23 * 60 + 10 to listOf(1, "00:1", "00:4"), 22 * 60 + 40 to listOf(0, "23:4", "23:59"))) {
                // A zone whose clock now reads [clock] minutes past midnight.
                val offset = Math.floorMod(clock - System.currentTimeMillis() / 60_000 % 1440 + 720, 1440L) - 720
                // Calendar and SimpleDateFormat read the default zone, in the app and in this test
                // alike.
                TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(offset.toInt() * 60)))
                val order = orderDetails(startHome())
                // The expected day is worked out in the same zone.
                val day = Calendar.getInstance().apply { add(Calendar.DATE, shown[0] as Int) }
                assertEquals(SimpleDateFormat("d MMM yyyy").format(day.time), text(order, R.id.fragment_order_details_delivery_date))
                assertTrue(text(order, R.id.fragment_order_details_delivery_time_from).startsWith(shown[1] as String))
                assertTrue(text(order, R.id.fragment_order_details_delivery_time_to).startsWith(shown[2] as String))
            }
        } finally {
            // Restores the zone so later tests read the real clock.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun orderHistory() {
        // One line of 2 boxes of medicine 6, shared by both orders.
        val items = """"orderItemModel": [{"medicineId": 6, "pharmacyId": 2, "addressId": 21, "count": 2, "byThePeace": false}]"""
        // The delivery order is placed without a token, so it belongs to the device; the pick-up
        // order carries the seeded token, so it belongs to the person. They get numbers 1000 and
        // 1001, as the expected rows show.
        answer("api/order/delivery", """{$items, "address": {"city": "Yerevan", "address": "Tumanyan St 5", "apartment": "3"},
            "deliveryTimeType": 2, "dateFrom": "2030-01-02 10:00", "dateTo": "2030-01-02 12:00"}""")
        answer("api/order/pickUp", """{$items, "withinHour": 3}""", "seed-token-anna")
        val date = Regex("\\d+/\\d\\d/\\d{4}  \\d\\d:\\d\\d")
        // GregorianCalendar counts months from 0, so 0 here is January, the month of the delivery
        // window's day.
        val day = SimpleDateFormat("d MMM").format(GregorianCalendar(2030, 0, 2).time)
        val time = Regex("\\d+ \\S+ \\d\\d:\\d\\d")
        // Two boxes at 2900 make 5800.
        val medicine = listOf("Vitamin C 1000 mg", "Natali Pharm", "Tigran Mets Ave 10, Yerevan", "2 box - ֏ 5800.0")
        // As a guest the history lists only the device's order 1000 with its 600 fee and address;
        // signed in, it lists only the person's pick-up order 1001 with a 0.0 fee.
        for ((signIn, row, details) in listOf(
                Triple(false, listOf("Order # 1000", "date", "Total", "5800.0", "Delivery", "600.0", "Address", "Yerevan, Tumanyan St 5, 3"),
                    listOf("Order #1000", "date", "Delivery date", "$day 10:00 -\n$day 12:00") + medicine + listOf("Delivery", "֏ 600.0", "Total price", "֏ 5800.0")),
                Triple(true, listOf("Order # 1001", "date", "Total", "5800.0", "Delivery", "0.0"),
                    listOf("Order #1001", "date", "Pick-up date", "time") + medicine + listOf("Delivery", "֏ 0.0", "Total price", "֏ 5800.0")))) {
            if (signIn) signedIn()
            val home = startHome()
            click(home, R.id.bottom_nav_orders)
            val list = rows(home, R.id.fragment_order_history_recyclerView)
            // Dates depend on when the orders were placed, so any text matching the date pattern
            // is compared as date.
            assertEquals(row, texts(list).map { if (date.matches(it)) "date" else it })
            list.getChildAt(0).performClick()
            val screen = follow(home, OrderHistoryDetailsActivity::class.java)
            rows(screen, R.id.activity_order_history_details_recycler_view)
            // The pick-up time is also worked out from the placing time, so it is compared as
            // time.
            assertEquals(details, texts(screen.findViewById(R.id.activity_order_history_details_nested_view))
                .map { if (date.matches(it)) "date" else if (time.matches(it)) "time" else it })
        }
    }

    @Test
    fun confirmStaysOffUntilNameSurnamePhoneAndAPickUpTimeOrAnAddressAreGiven() {
        inCart(1, 1, 11, 1, true)
        val order = orderDetails(startHome())
        // Confirm starts disabled.
        assertFalse(confirm(order).isEnabled)
        type(order, R.id.fragment_order_details_page_first_name, "Aram")
        type(order, R.id.fragment_order_details_page_last_name, "Sargsyan")
        click(order, R.id.fragment_order_details_page_pick_up_hour_layout)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.alert_dialog_choose_time_text_within_one).performClick()
        // Name, surname and a pick-up time are not enough while the phone is empty.
        assertFalse(confirm(order).isEnabled)
        type(order, R.id.fragment_order_details_page_phone, "+37493111222")
        // With the phone given, a pick-up order can be confirmed.
        assertTrue(confirm(order).isEnabled)
        click(order, R.id.fragment_order_details_page_delivery_radioButton)
        // Switching to delivery with no address disables it again.
        assertFalse(confirm(order).isEnabled)
    }
}
