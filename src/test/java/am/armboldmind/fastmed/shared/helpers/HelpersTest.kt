/*
 * Exercises the shared helpers directly against the Robolectric application context: password and
 * e-mail validation, the shopping cart kept by ShoppingCartHelper, and comments kept by
 * NotesHelper. The cart and notes tests depend on the order of their calls.
 */
package am.armboldmind.fastmed.shared.helpers

import am.armboldmind.fastmed.model.helper.ShoppingCartHelperModel
import am.armboldmind.fastmed.model.pharmacy.ShoppingListModel
import org.robolectric.RuntimeEnvironment
import android.content.Context
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric runner, because the helpers need an Android context.
 */
@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /** The helpers post to the app's shared live data: deliver it, or a later post is swallowed. */
    @After
    fun deliverPosts() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun passwordRules() {
        val validator = PasswordValidator(context)
        assertTrue(validator.validate("Abc12!").isValid!!)
        // Each rejected value differs from "Abc12!" in one respect: four characters, no capital,
        // no lower case, no digit, no symbol, or 21 characters.
        for (bad in listOf("Ab1!", "abc123!", "ABC123!", "Abcdef!", "Abc1234", "Abc12!xxxxxxxxxxxxxxx"))
            assertFalse(bad, validator.validate(bad).isValid!!)
    }

    @Test
    fun emailCheck() {
        val validator = EmailAddressValidator(context)
        assertTrue(validator.validate("ann@mail.am").isValid!!)
        assertFalse(validator.validate("ann@").isValid!!)
        assertFalse(validator.validate("ann mail.am").isValid!!)
    }

    private fun line(count: Int, byThePeace: Boolean) = ShoppingCartHelperModel().apply {
        medicineId = 7; pharmacyId = 2; addressId = 3; this.count = count; this.byThePeace = byThePeace
    }

    /**
     * Equal lines merge and their counts add up, while a line that differs only in byThePeace
     * stays separate.
     */
    @Test
    fun cartMergesRepeatedMedicineAndCounts() {
        val cart = ShoppingCartHelper(context)
        // An empty cart reports null, not 0.
        assertEquals(null, cart.getShoppingListSize())
        cart.addToShoppingList(line(2, true))
        cart.addToShoppingList(line(3, true))
        cart.addToShoppingList(line(1, false))
        // 2 + 3 merge into one line with count 5, and the by-weight line of 1 is the second line.
        assertEquals(2, cart.getShoppingListSize())
        assertEquals(5, cart.getShoppingListId()[0].count)
        // The removal matches medicine, pharmacy, address and byThePeace, so only the by-the-piece
        // line goes.
        cart.removeFromShoppingList(ShoppingListModel().apply {
            medicineId = 7; pharmacyId = 2; addressId = 3; byThePeace = true
        })
        assertEquals(listOf(false), cart.getShoppingListId().map { it.byThePeace })
    }

    @Test
    fun notesAddEditRemove() {
        val notes = NotesHelper(context)
        // Notes are keyed by medicine id, and editing replaces the text while the note keeps its
        // place in the list.
        notes.addCommentList(4, "after meals")
        notes.addCommentList(9, "twice a day")
        notes.editCommentList(4, "before meals")
        assertEquals(listOf("before meals", "twice a day"), notes.getCommentList().map { it.comment })
        // After removing id 4, only id 9 remains, and isNotes(4) becomes false.
        notes.removeFromCommentList(4)
        assertEquals(listOf(9), notes.getNotesListId())
        assertFalse(notes.isNotes(4))
    }
}
