/*
 * Lists login providers, each with a numeric code returned by value() and a display name returned
 * by toString.
 */
package am.armboldmind.fastmed.shared.enums

enum class SocialLoginProvider(private val i: Int) {
    FACEBOOK(1),
    GOOGLE(2),
    LOCALE(3);

    fun value(): Int {
        return this.i
    }

    /**
     * Maps each code to its name, so FACEBOOK prints "Facebook"; the else branch matches none of
     * the three declared codes.
     */
    override fun toString(): String {
        return when (this.i) {
            1 -> "Facebook"
            2 -> "Google"
            3 -> "Locale"
            else -> "Unknown"
        }
    }
}
