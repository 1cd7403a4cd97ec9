/*
 * Drives the home activity through its medicine screens under Robolectric: category browsing, name
 * search with paging, voice and barcode search, medicine details with pharmacy offers, counts and
 * instruction, two details screens at once, the state after restore, and the blank, no-camera and
 * no-server cases. Small helpers find the newest shown fragment's view, read the texts of a list's
 * attached rows, tap rows and submit a search. Each test starts from startHome and polls with
 * waitFor, whose blocks return null or false until the screen is ready. Most reads are preceded by
 * settle, so posted UI work has run before anything is asserted.
 */
package am.armboldmind.fastmed.jobs

import am.armboldmind.fastmed.AppTest
import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.shared.helpers.ShoppingCartHelper
import am.armboldmind.fastmed.view.activity.homeActivity.HomeActivity
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.searchFragment.SearchFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineDetailsFragment.MedicineDetailsFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineDetailsFragment.viewPagerFragments.MedicineDetailsInstructionFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineDetailsFragment.viewPagerFragments.MedicineDetailsMainFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineListByCategoryFragment.MedicineListByCategoryFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.searchMedicineFragment.SearchMedicineFragment
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowViewRootImpl
import java.time.Duration

/** Categories, medicine lists, search by name, voice and barcode, medicine details. */
class MedicinesTest : AppTest() {
    /**
     * Advances the main looper's clock by 50 ms and runs the work that falls due in that time.
     * Posted layout and fragment work only runs this way, so helpers call it before they read
     * views.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** The view of the newest shown fragment of [type], pages of a screen's pager included. */
    private fun <F : Fragment> shown(home: HomeActivity, type: Class<F>): View =
        fragments(home.supportFragmentManager).last { type.isInstance(it) && it.view != null }.requireView()

    /** The texts of the shown rows of a list, once it shows rows. */
    private fun rows(view: View, list: Int): List<List<String>>? {
        // Runs pending layout first, so childCount reflects the adapter's latest data and not the
        // rows from before.
        settle()
        val r = view.findViewById<RecyclerView>(list)
        // Only attached children are read, so this is the visible window and not the whole
        // adapter. A hidden list, or one with no attached rows, gives null rather than an empty
        // list, so callers can keep waiting on it.
        return (0 until r.childCount).map { texts(r.getChildAt(it)) }.takeIf { r.isShown && it.isNotEmpty() }
    }

    /**
     * Works only for a position whose holder is attached. For a row scrolled off screen the !!
     * throws, so callers first wait for rows or scroll back.
     */
    private fun tapRow(view: View, list: Int, position: Int) =
        view.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    private fun searchTab(home: HomeActivity): View {
        // The search fragment's view may only appear after the looper runs, so the wait is needed.
        home.findViewById<View>(R.id.bottom_nav_search).performClick()
        return waitFor("the search tab") { shown(home, SearchFragment::class.java) }
    }

    private fun search(tab: View, text: String) = tab.findViewById<EditText>(R.id.activity_search_toolbar_search).run {
        // Focus, then text, then the editor action, in the order a user types and submits.
        requestFocus()
        setText(text)
        // Without this window-focus call, the focused window needed for key input is never
        // reached.
        Shadow.extract<ShadowViewRootImpl>(rootView.parent).callWindowFocusChanged(true) // keys reach a focused window only
        // Fires the search action as the keyboard's search key would, through the field's
        // editor-action listener. Callers then wait for the results.
        onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /**
     * Takes the first text of each visible row as the medicine's name.
     */
    private fun names(tab: View) = waitFor("search results") { rows(tab, R.id.activity_search_recyclerView) }.map { it[0] }

    /** Scrolls the search results of "paracetamol" (eleven matches) down to their second page. */
    private fun nextPage(tab: View) {
        val list = tab.findViewById<RecyclerView>(R.id.activity_search_recyclerView)
        // Each try scrolls far past the end to reach the bottom row. The wait ends once the last
        // visible row's name is the eleventh match.
        waitFor("the second page") { list.scrollBy(0, 100000); rows(tab, R.id.activity_search_recyclerView)!!.last()[0] == "Paracetamol for children" }
        // Eleven matches and no next-page row are left. That is the same count as the first page's
        // ten matches plus its next-page row, so only the contents show the change.
        assertEquals(11, list.adapter!!.itemCount)
    }

    /** The newest medicine details screen other than [other], once its pharmacies show. */
    private fun details(home: HomeActivity, other: View? = null) = waitFor("the details") {
        // The offers list must show rows before the screen counts as ready. The identity check
        // against other keeps an earlier details screen, still held by the fragment manager, from
        // being taken.
        settle(); shown(home, MedicineDetailsFragment::class.java).takeIf { it !== other && rows(it, offers) != null }
    }

    /**
     * This property is initialised when the test instance is built, before any helper that reads
     * it runs.
     */
    private val offers = R.id.fragment_product_details_main_available_in_pharmacy_recyclerView

    private fun addToCart(details: View) {
        // Picks the first pharmacy offer before the add-to-cart button is pressed. settle lets the
        // selection take effect first.
        tapRow(details, offers, 0)
        settle()
        details.findViewById<View>(R.id.activity_product_details_add_to_cart).performClick()
    }

    @Test
    fun browseCategoriesToASortedMedicineList() {
        val home = startHome()
        home.findViewById<View>(R.id.fragment_home_search_medicine).performClick()
        // Opening medicine search lists the four top categories.
        val top = waitFor("top categories") { rows(shown(home, SearchMedicineFragment::class.java), R.id.activity_search_medicine_recyclerView) }
        assertEquals(listOf("Pain and fever", "Cold and flu", "Antibiotics", "Vitamins"), top.map { it[0] })

        // Tapping the first category, Pain and fever, replaces the list with its subcategories.
        tapRow(shown(home, SearchMedicineFragment::class.java), R.id.activity_search_medicine_recyclerView, 0)
        val children = waitFor("subcategories") {
            // Waits for exactly two rows, so the four top-category rows still on screen are not
            // read by mistake.
            rows(shown(home, SearchMedicineFragment::class.java), R.id.activity_search_medicine_recyclerView)?.takeIf { it.size == 2 }
        }
        // The toolbar now shows the chosen category's name, ahead of its two subcategories.
        assertEquals(listOf(listOf("Pain and fever"), listOf("Painkillers"), listOf("Fever reducers")),
                listOf(texts(shown(home, SearchMedicineFragment::class.java).findViewById(R.id.layout_toolbar))) + children)

        // The second subcategory opens its medicine list.
        tapRow(shown(home, SearchMedicineFragment::class.java), R.id.activity_search_medicine_recyclerView, 1)
        val list = waitFor("the medicines") { shown(home, MedicineListByCategoryFragment::class.java) }
        // This is a lambda, so each call waits again and reads the top row as it is at that
        // moment.
        val first = { waitFor("medicine rows") { rows(list, R.id.medicine_list_by_category_page_recyclerView) }[0][0] }
        assertEquals("Paracetamol 1000 mg", first())
        // The first tap on the name filter puts Paracetamol for children first. A second tap
        // restores the earlier order, so the filter toggles.
        list.findViewById<View>(R.id.image_filter_by_name).performClick()
        assertEquals("Paracetamol for children", first())
        list.findViewById<View>(R.id.image_filter_by_name).performClick()
        assertEquals("Paracetamol 1000 mg", first())
    }

    @Test
    fun searchByNamePagesAndShowsNoResult() {
        val tab = searchTab(startHome())
        // This name has eleven matches, but only ten show at first.
        search(tab, "paracetamol")
        assertEquals(listOf("Paracetamol 1000 mg", "Paracetamol 120 mg syrup"), names(tab).take(2))
        val list = tab.findViewById<RecyclerView>(R.id.activity_search_recyclerView)
        assertEquals(11, list.adapter!!.itemCount) // ten and the next-page row
        nextPage(tab)

        search(tab, "ibuprofen") // a new search starts again from its first page
        // Comparing against exactly one name also shows that no paracetamol rows remain from the
        // paged list.
        waitFor("only the new matches") { rows(tab, R.id.activity_search_recyclerView)!!.map { it[0] } == listOf("Ibuprofen 400 mg") }

        // A name with no match swaps in the two no-result texts and hides the list.
        search(tab, "aspirin")
        waitFor("the no-result texts") {
            texts(tab.findViewById(R.id.activity_search_search_layout)) == listOf("Nothing found", "Try another name or barcode")
        }
        // list still refers to the same RecyclerView, which is now hidden.
        assertFalse(list.isShown)
    }

    @Test
    fun afterTheSecondPageARowOpensItsOwnMedicine() {
        val home = startHome()
        val tab = searchTab(home)
        search(tab, "paracetamol")
        nextPage(tab)
        // Scrolls back so that row 0 is attached again, which tapRow needs. Row 0 must still open
        // the medicine it shows after more rows were loaded.
        tab.findViewById<RecyclerView>(R.id.activity_search_recyclerView).scrollToPosition(0)
        settle()
        tapRow(tab, R.id.activity_search_recyclerView, 0)
        // The details screen is added through fragment transactions, so each try settles before
        // reading its name.
        waitFor("the first row's details") { settle(); text(home, R.id.fragment_product_details_main_product_name) == "Paracetamol 1000 mg" }
    }

    @Test
    fun voiceSearchSearchesTheFirstPhraseAndPagesThroughIt() {
        val home = startHome()
        val tab = searchTab(home)
        tab.findViewById<View>(R.id.image_search_voice).performClick()
        // The voice icon asks the activity to start a speech recognizer for a result. The shadow
        // records that request instead of starting anything.
        val asked = shadowOf(home).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        // Two phrases are handed back. Only the first one is expected to be searched, and it gives
        // paracetamol results that page like a typed search.
        shadowOf(home).receiveResult(asked.intent, Activity.RESULT_OK,
                Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("paracetamol", "para set a mole")))
        assertEquals("Paracetamol 1000 mg", names(tab)[0])
        nextPage(tab)
    }

    @Test
    fun barcodeScanListsItsMedicineAndBackClosesTheScanner() {
        val home = startHome()
        // With camera and storage granted up front, the scanner opens without a permission
        // request. blankSearchNoCameraAndNoServer covers the case without them.
        shadowOf(home.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val tab = searchTab(home)
        search(tab, "paracetamol")
        nextPage(tab) // a scan starts a new list after paging
        val scanner = home.findViewById<View>(R.id.layout_bar_code)
        tab.findViewById<View>(R.id.image_search_bar_code).performClick()
        assertTrue(scanner.isShown)
        (home.supportFragmentManager.fragments.first { it is SearchFragment } as SearchFragment)
                .handleResult(Result("4850001000028", null, null, BarcodeFormat.EAN_13))
        // A scan result given straight to the fragment closes the scanner. It lists the single
        // medicine for that code in place of the paged list.
        assertFalse(scanner.isShown)
        assertEquals(listOf("Ibuprofen 400 mg"), names(tab))

        tab.findViewById<View>(R.id.image_search_bar_code).performClick()
        assertTrue(scanner.isShown)
        // Back while the scanner shows closes only the scanner and leaves the search tab in view.
        home.onBackPressed()
        assertFalse(scanner.isShown)
        assertTrue(tab.isShown)
    }

    @Test
    fun medicineDetailsWithPharmaciesCountAndInstruction() {
        val home = startHome()
        val tab = searchTab(home)
        search(tab, "Paracetamol 500")
        // The wait is needed because tapRow requires the first result row to be attached.
        names(tab)
        tapRow(tab, R.id.activity_search_recyclerView, 0)
        val main = waitFor("the medicine details") { settle(); shown(home, MedicineDetailsMainFragment::class.java) }
        assertEquals("Paracetamol 500 mg", text(home, R.id.fragment_product_details_main_product_name))
        assertEquals("Arpimed", text(home, R.id.fragment_product_details_main_text_country))
        // The pager inside the main page holds one page for this medicine.
        assertEquals(1, main.findViewById<ViewPager>(R.id.fragment_product_details_main_viewPager).adapter!!.count)
        // Waits for all three offers, because rows can show before every one is bound.
        val pharmacies = waitFor("the pharmacies") { rows(main, offers)?.takeIf { it.size == 3 } }
        // Only the leading texts of each row are compared. The third offer shows a call prompt in
        // place of a price.
        assertEquals(listOf("Alfa Pharm", "Best price", "֏800.0", "box", "֏900.0"), pharmacies[0].take(5))
        assertEquals(listOf("Natali Pharm", "֏850.0"), pharmacies[1].take(2))
        assertTrue(pharmacies[2].contains("Call for the price"))

        // Choosing the second offer shows its 850 price and makes the piece option unclickable.
        tapRow(main, offers, 1)
        settle()
        val piece = main.findViewById<RadioButton>(R.id.fragment_product_details_radiobutton_piece)
        assertEquals("֏850.0", text(home, R.id.fragment_product_details_main_price))
        assertFalse(piece.isClickable)
        // Plus gives count 2 and price 2 × 850 = 1700. Minus then returns to 1 and 850.
        main.findViewById<View>(R.id.fragment_product_details_main_plus).performClick()
        assertEquals("2" to "֏1700.0", text(home, R.id.fragment_product_details_main_count) to text(home, R.id.fragment_product_details_main_price))
        main.findViewById<View>(R.id.fragment_product_details_main_minus).performClick()
        assertEquals("1" to "֏850.0", text(home, R.id.fragment_product_details_main_count) to text(home, R.id.fragment_product_details_main_price))
        // Back on the first offer the piece option is clickable again, and choosing it shows 80.
        tapRow(main, offers, 0)
        settle()
        assertTrue(piece.isClickable)
        piece.performClick()
        assertEquals("֏80.0", text(home, R.id.fragment_product_details_main_price))

        // The call button of the third offer opens a dialog that lists its phone numbers.
        main.findViewById<RecyclerView>(offers)
                .findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.adapter_product_details_offers_item_layout_call).performClick()
        val phones = waitFor("the phone numbers") { ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.adapter_bottom_sheet_phone_numbers_recycler_view) }
        assertEquals(listOf(listOf("+37410500502"), listOf("+37491500502")), rows(phones.rootView, R.id.adapter_bottom_sheet_phone_numbers_recycler_view))
        // Tapping the second number starts an ACTION_CALL intent with a tel: URI. The shadow
        // records the intent rather than dialling.
        phones.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val call = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CALL to "tel:+37491500502", call.action to call.dataString)

        // The second tab of the details screen shows the instruction page.
        home.findViewById<TabLayout>(R.id.activity_product_details_tab_layout).getTabAt(1)!!.select()
        val instruction = waitFor("the instruction") { settle(); shown(home, MedicineDetailsInstructionFragment::class.java) }
        // After each heading is clicked, the page's texts are each heading followed by its body.
        listOf(R.id.fragment_product_details_instruction_product_description, R.id.fragment_product_details_instruction_what_is,
                R.id.fragment_product_details_instruction_how_do_i_use).forEach { instruction.findViewById<View>(it).performClick() }
        assertEquals(listOf("Description", "Tablets, 20 in a box.", "What is Paracetamol 500 mg?", "A pain and fever reducer.",
                "How do I use Paracetamol 500 mg?", "One tablet up to four times a day."), texts(instruction))
    }

    @Test
    fun detailsOpenInTwoTabsEachAddTheirOwnMedicine() {
        val home = startHome()
        home.findViewById<View>(R.id.fragment_home_search_medicine).performClick()
        // Row 3 of the four top categories is Vitamins.
        val categories = waitFor("top categories") { shown(home, SearchMedicineFragment::class.java).takeIf { rows(it, R.id.activity_search_medicine_recyclerView) != null } }
        tapRow(categories, R.id.activity_search_medicine_recyclerView, 3)
        val vitamins = waitFor("the vitamins") { shown(home, MedicineListByCategoryFragment::class.java).takeIf { rows(it, R.id.medicine_list_by_category_page_recyclerView) != null } }
        tapRow(vitamins, R.id.medicine_list_by_category_page_recyclerView, 0)
        // a is the first details screen, kept as other when the second one opens.
        val a = details(home)
        val tab = searchTab(home)
        search(tab, "ibuprofen")
        names(tab)
        tapRow(tab, R.id.activity_search_recyclerView, 0)
        // Passing a makes the wait skip the earlier screen, which is still a shown details
        // fragment.
        val b = details(home, a)
        assertEquals("Ibuprofen 400 mg", b.findViewById<TextView>(R.id.fragment_product_details_main_product_name).text.toString())
        // Each screen adds its own medicine: b first, then a after returning to the home tab.
        addToCart(b)
        home.findViewById<View>(R.id.bottom_nav_home).performClick()
        addToCart(a)
        // The set compares the cart's medicine ids without regard to order, one id per screen.
        assertEquals(setOf(2, 6), ShoppingCartHelper(home).getShoppingListId().map { it.medicineId }.toSet())
    }

    @Test
    fun detailsPagesKeepTheirMedicineWhenTheAppIsRestored() {
        val home = startHome()
        val tab = searchTab(home)
        search(tab, "Paracetamol 500")
        names(tab)
        tapRow(tab, R.id.activity_search_recyclerView, 0)
        details(home)
        // restored is the activity that restore returns. Its details pages must show the same
        // medicine, its three offers and its instruction.
        val restored = restore(home)
        val main = waitFor("the restored details") { settle(); shown(restored, MedicineDetailsMainFragment::class.java) }
        assertEquals("Paracetamol 500 mg", main.findViewById<TextView>(R.id.fragment_product_details_main_product_name).text.toString())
        assertEquals(3, main.findViewById<RecyclerView>(offers).adapter!!.itemCount)
        val instruction = shown(restored, MedicineDetailsInstructionFragment::class.java)
        assertTrue(texts(instruction).contains("What is Paracetamol 500 mg?"))
    }

    @Test
    fun blankSearchNoCameraAndNoServer() {
        val home = startHome()
        val tab = searchTab(home)
        // Whitespace-only text counts as blank: the hint texts stay and no results appear.
        search(tab, "   ")
        settle()
        assertEquals(listOf("Search", "Type a medicine name, say it or scan its barcode"), texts(tab.findViewById(R.id.activity_search_search_layout)))

        // Without the camera permission the scanner stays hidden and a permission request is made
        // instead.
        tab.findViewById<View>(R.id.image_search_bar_code).performClick()
        assertFalse(home.findViewById<View>(R.id.layout_bar_code).isShown)
        assertEquals(205, shadowOf(home).lastRequestedPermission.requestCode)

        // With the server stopped, the search ends in a no-connection toast and the loading view
        // is hidden again.
        server.stop()
        search(tab, "paracetamol")
        waitFor("the network error") { ShadowToast.getTextOfLatestToast() == "No internet connection" }
        assertFalse(tab.findViewById<View>(R.id.activity_search_loading).isShown)
    }
}
