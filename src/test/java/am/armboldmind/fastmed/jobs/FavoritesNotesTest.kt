/*
 * Drives the home screen under Robolectric to check favourites and notes against two stores: the
 * favourites list the test server returns, read over HTTP, and the notes NotesHelper keeps on the
 * device. The tests reach a medicine list through helpers that chain UI steps: category opens
 * Search medicine and taps a category row, search types into the Search tab and sends Enter, and
 * row picks a list item by its text. Heart and note states are read as the drawable resource the
 * icon was built from. Every helper reads home, so each test sets it first, through signedInHome
 * or startHome.
 */
package am.armboldmind.fastmed.jobs

import am.armboldmind.fastmed.AppTest
import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.shared.helpers.NotesHelper
import am.armboldmind.fastmed.view.activity.homeActivity.HomeActivity
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.searchFragment.SearchFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineDetailsFragment.viewPagerFragments.MedicineDetailsMainFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineListByCategoryFragment.MedicineListByCategoryFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage.favoritesFragment.FavoritesFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage.notesFragment.NotesFragment
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/** Favourites (hearts, the Favorites page; signed in) and notes (note icons, the Notes page). */
class FavoritesNotesTest : AppTest() {
    /**
     * Set at the start of each test; view, tab and category all read it, and reading it before it
     * is set throws.
     */
    private lateinit var home: HomeActivity
    private val byCategory = R.id.medicine_list_by_category_page_recyclerView
    /**
     * The heart and note button ids are the same in category rows and search rows, so both lists
     * are probed with them.
     */
    private val heart = R.id.adapter_medicine_list_by_category_item_favorites_button
    private val note = R.id.adapter_medicine_list_by_category_item_notes_button

    /**
     * Takes the newest fragment of the given type from those fragments collects out of the
     * activity's manager and returns its view; last() throws while none exists and view is null
     * until it is created, and the block is handed to waitFor.
     */
    private fun <F : Fragment> view(type: Class<F>) = waitFor(type.simpleName) { fragments(home.supportFragmentManager).filterIsInstance(type).last().view }

    /** The rows of a list, once it shows. */
    private fun rows(root: View, id: Int): List<View> = waitFor("rows") {
        // The adapter must be set and each position must have a laid-out holder, or a !! throws;
        // the block gives null while the list is hidden or has no rows.
        val list = root.findViewById<RecyclerView>(id)
        (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }.takeIf { list.isShown && it.isNotEmpty() }
    }

    /**
     * Matches a whole text element, not a part of one, so "Amoxicillin" alone does not pick the
     * row "Amoxicillin 500 mg"; first throws when no row matches.
     */
    private fun row(root: View, id: Int, name: String) = rows(root, id).first { name in texts(it) }

    /**
     * Gives the resource id the ImageView's current drawable was created from, such as
     * R.drawable.ic_favorites_red for a filled heart, so states compare as plain ints.
     */
    private fun icon(view: View, id: Int) = shadowOf(view.findViewById<ImageView>(id).drawable).createdFromResId

    /**
     * Fetches the list for personId 1 afresh on each call and pulls every medicineId number out of
     * the raw JSON text; a body with "medicineId":3 and "medicineId":6 gives {3, 6}, repeats
     * collapse in the set, and no match gives an empty set.
     */
    private fun favourites() = Regex("\"medicineId\":(\\d+)").findAll(URL("${server.baseUrl}api/favorites/list?personId=1").readText())
        .map { it.groupValues[1].toInt() }.toSet()

    /**
     * Maps each stored note's id to its text; associate keeps the later entry if two share an id,
     * and a blank note stays in the map with an empty text.
     */
    private fun notes() = NotesHelper(RuntimeEnvironment.getApplication()).getCommentList().associate { it.id to it.comment }

    /**
     * signedIn runs before startHome, so the home screen is created with the user already signed
     * in.
     */
    private fun signedInHome() = signedIn().also { home = startHome() }

    private fun tab(id: Int) { home.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = id }

    /** Home → Search medicine → a category with no subcategories → its medicine list. */
    private fun category(name: String): View {
        // The category row is looked up in the whole window, since Search medicine opens inside
        // the home activity.
        home.findViewById<View>(R.id.fragment_home_search_medicine).performClick()
        row(home.window.decorView, R.id.activity_search_medicine_recyclerView, name).performClick()
        // The list page's root is returned and kept by the tests, which keep reading rows from it
        // after switching tabs.
        return view(MedicineListByCategoryFragment::class.java)
    }

    /**
     * Submits with a single Enter key-down event and returns the Search page's root for looking up
     * result rows.
     */
    private fun search(text: String): View {
        val search = view(SearchFragment::class.java)
        search.findViewById<EditText>(R.id.activity_search_toolbar_search).apply { setText(text) }
            .dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        return search
    }

    private fun saveNote(text: String) {
        // The block gives null until the newest dialog is showing, so a dialog that has already
        // closed is not taken.
        val dialog = waitFor("the comment dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        dialog.findViewById<EditText>(R.id.alert_dialog_comment_edit_text).setText(text)
        dialog.findViewById<View>(R.id.alert_dialog_comment_save).performClick()
        // Waiting for the dialog to close keeps the next step from starting while the save is
        // still in progress.
        waitFor { !dialog.isShowing }
    }

    /**
     * Medicine 3 is toggled in three places in turn: added from the category list, removed from
     * search results, added again on the details page, each time checking both the server set and
     * the heart drawable.
     */
    @Test
    fun heartsAddAndRemoveFavouritesInTheCategoryListSearchAndDetails() {
        signedInHome()
        val list = category("Antibiotics")
        row(list, byCategory, "Amoxicillin 500 mg").findViewById<View>(heart).performClick()
        // Both must hold in the same check: the server lists id 3 and the row, looked up anew,
        // shows the red heart.
        waitFor("Amoxicillin a favourite") { 3 in favourites() && icon(row(list, byCategory, "Amoxicillin 500 mg"), heart) == R.drawable.ic_favorites_red }

        tab(R.id.bottom_nav_search)
        val search = search("amox")
        val found = row(search, R.id.activity_search_recyclerView, "Amoxicillin 500 mg")
        assertEquals(R.drawable.ic_favorites_red, icon(found, heart))
        found.findViewById<View>(heart).performClick()
        waitFor("Amoxicillin no favourite") { 3 !in favourites() && icon(row(search, R.id.activity_search_recyclerView, "Amoxicillin 500 mg"), heart) == R.drawable.ic_favorites_gray }

        tab(R.id.bottom_nav_home)
        // The category list kept earlier is reached again through the home tab, and tapping its
        // row opens the details page.
        row(list, byCategory, "Amoxicillin 500 mg").performClick()
        val details = view(MedicineDetailsMainFragment::class.java)
        val detailsHeart = R.id.fragment_product_details_main_favoritesButton
        waitFor { icon(details, detailsHeart) == R.drawable.ic_favorites_gray }
        details.findViewById<View>(detailsHeart).performClick()
        waitFor("Amoxicillin a favourite again") { 3 in favourites() && icon(details, detailsHeart) == R.drawable.ic_favorites_red }
    }

    /**
     * The Favorites page is expected to list Amoxicillin with Vitamin C (id 6), which the server
     * already holds for this user; removing Amoxicillin there must take it off the page, the
     * server and the category list's heart.
     */
    @Test
    fun favoritesPageListsThemAndRemovingOneTakesItOffEverywhere() {
        signedInHome()
        val list = category("Antibiotics")
        row(list, byCategory, "Amoxicillin 500 mg").findViewById<View>(heart).performClick()
        waitFor { 3 in favourites() }

        tab(R.id.bottom_nav_more)
        home.findViewById<View>(R.id.layout_favorites).performClick()
        val page = view(FavoritesFragment::class.java)
        // A lambda so each call reads the rows again; a row's first text is its name.
        val names = { rows(page, R.id.fragment_favorites_recyclerView).map { texts(it)[0] } }
        assertEquals(listOf("Amoxicillin 500 mg", "Vitamin C 1000 mg"), names())
        row(page, R.id.fragment_favorites_recyclerView, "Amoxicillin 500 mg").findViewById<View>(R.id.adapter_favorites_item_favoritesButton).performClick()
        // setOf(6) proves only Amoxicillin (3) left the server list while Vitamin C stayed.
        waitFor("Amoxicillin off the list") { names() == listOf("Vitamin C 1000 mg") && favourites() == setOf(6) }

        tab(R.id.bottom_nav_home)
        waitFor("the gray heart in the category list") { icon(row(list, byCategory, "Amoxicillin 500 mg"), heart) == R.drawable.ic_favorites_gray }
    }

    /**
     * Runs as a guest: Vitamin C (6) gets a note from search and Amoxicillin (3) from the category
     * list, then the Notes page edits the first row, the second row is swiped away, and a further
     * tap on Amoxicillin's note icon clears the last note.
     */
    @Test
    fun notesAreSavedListedEditedAndRemoved() {
        home = startHome()
        tab(R.id.bottom_nav_search)
        val search = search("vitamin")
        row(search, R.id.activity_search_recyclerView, "Vitamin C 1000 mg").findViewById<View>(note).performClick()
        saveNote("Every morning")
        tab(R.id.bottom_nav_home)
        val list = category("Antibiotics")
        // A lambda so every use finds the row anew after tab switches.
        val amoxicillin = { row(list, byCategory, "Amoxicillin 500 mg") }
        amoxicillin().findViewById<View>(note).performClick()
        saveNote("After food")
        assertEquals(mapOf(6 to "Every morning", 3 to "After food"), notes())
        assertEquals(R.drawable.ic_note_green, icon(amoxicillin(), note))

        tab(R.id.bottom_nav_more)
        home.findViewById<View>(R.id.layout_notes).performClick()
        val page = view(NotesFragment::class.java)
        val shown = { rows(page, R.id.fragment_notes_recyclerView).map { texts(it) } }
        // Amoxicillin comes first although Vitamin C was noted first; its row holds name, the Only
        // with prescription text, then the note, while Vitamin C's holds just name and note.
        assertEquals(listOf(listOf("Amoxicillin 500 mg", "Only with prescription", "After food"), listOf("Vitamin C 1000 mg", "Every morning")), shown())
        rows(page, R.id.fragment_notes_recyclerView)[0].findViewById<View>(R.id.adapter_notes_item_edit_comment).performClick()
        saveNote("Before food")
        waitFor("the edited note") { shown()[0].last() == "Before food" && notes()[3] == "Before food" }

        val recycler = page.findViewById<RecyclerView>(R.id.fragment_notes_recyclerView)
        // ItemTouchHelper is an item decoration and keeps its callback in the private field
        // mCallback, read here by reflection from the recycler's first decoration; the cast throws
        // if that decoration is something else.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }
            .get(recycler.getItemDecorationAt(0)) as ItemTouchHelper.Callback
        // Calling onSwiped with LEFT on position 1, Vitamin C after the edit, does what a finished
        // left swipe would.
        callback.onSwiped(recycler.findViewHolderForAdapterPosition(1)!!, ItemTouchHelper.LEFT)
        waitFor("Vitamin C off the list") { shown().map { it[0] } == listOf("Amoxicillin 500 mg") && notes().keys == setOf(3) }

        tab(R.id.bottom_nav_home)
        amoxicillin().findViewById<View>(note).performClick()
        // The block needs both an empty note store and the gray note icon on the freshly found
        // row.
        waitFor("the note removed") { notes().isEmpty() && icon(amoxicillin(), note) == R.drawable.ic_note_gray }
    }

    /**
     * As a guest the category heart is GONE, saving an empty note still stores an entry for id 3
     * with empty text, and the More tab hides the Favorites item.
     */
    @Test
    fun aGuestGetsNoHeartsNorFavoritesAndABlankNoteIsStoredEmpty() {
        home = startHome()
        val amoxicillin = row(category("Antibiotics"), byCategory, "Amoxicillin 500 mg")
        assertEquals(View.GONE, amoxicillin.findViewById<View>(heart).visibility)
        amoxicillin.findViewById<View>(note).performClick()
        saveNote("")
        assertEquals(mapOf(3 to ""), notes())
        tab(R.id.bottom_nav_more)
        waitFor("Favorites hidden") { home.findViewById<View>(R.id.layout_favorites).visibility == View.GONE }
    }
}
