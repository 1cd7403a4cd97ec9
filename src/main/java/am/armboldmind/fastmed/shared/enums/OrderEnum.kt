/*
 * Lists delivery and pickup order types, and each one holds a numeric code that is read through
 * int.
 */
package am.armboldmind.fastmed.shared.enums

enum class OrderEnum constructor(option: Int) {
    DELIVERY(1), PICKUP(2);

    private var op: String? = null
    private var option = 0

    val int: Int
        get() = option

    private fun setOption(option: Int) {
        this.option = option
    }

    init {
        setOption(option)
    }

}
