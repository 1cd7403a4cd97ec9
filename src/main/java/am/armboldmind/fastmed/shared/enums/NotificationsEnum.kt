/*
 * Lists notification kinds, and each one holds a numeric code that can be read through getInt() or
 * int.
 */
package am.armboldmind.fastmed.shared.enums

enum class NotificationsEnum constructor(option: Int) {
    PRESCRIPTION(1), MESSAGE(2), ORDER(3);

    private var op: String? = null
    private var option = 0

    fun getInt(): Int {
        return option
    }

    val int: Int
        /**
         * The getter is renamed because its default JVM name, getInt(), would clash with the
         * getInt() function above.
         */
        @JvmName("intValue") get() = option

    private fun setOption(option: Int) {
        this.option = option
    }

    init {
        setOption(option)
    }

}
