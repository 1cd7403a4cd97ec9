/*
 * Gives each bottom navigation section a fixed position from 0 to 4, plus the tag of its root
 * fragment, which the activity uses to find that section's page.
 */
package am.armboldmind.fastmed.shared.helpers.bottomNaigationHelper

enum class BottomNavigationEnum(private val value: Int) {
    HOME(0),
    SEARCH(1),
    ORDERS(2),
    CART(3),
    MORE(4);

    fun getInt(): Int {
        return value
    }

    val int: Int
        /**
         * The JvmName keeps this getter's JVM name from clashing with getInt().
         */
        @JvmName("intValue") get() = value

    /**
     * Matches on the position argument, not on the constant it is called on; unknown positions
     * fall back to MoreFragment.
     */
    fun getFragmentTag(position: Int): String {
        return when (position) {
            HOME.getInt() -> "HomeFragment"
            SEARCH.getInt() -> "SearchFragment"
            ORDERS.getInt() -> "OrderHistoryFragment"
            CART.getInt() -> "ShoppingCartFragment"
            MORE.getInt() -> "MoreFragment"
            else -> "MoreFragment"
        }
    }
}
