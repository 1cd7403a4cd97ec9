/*
 * Lists delivery timing choices, and each one holds a numeric code that is read through int.
 */
package am.armboldmind.fastmed.shared.enums

enum class DeliveryTimeTypeEnum constructor(option: Int) {
    ASSOONASPOSSIBLE(1), INADVANCE(2);

    private var op: String? = null
    private var option = 0

    val int: Int
        get() = option

    private fun setOption(option: Int) {
        this.option = option
    }

    /**
     * This block is declared after option's zero initializer, and Kotlin runs initializers in
     * order, so the code is not reset to 0.
     */
    init {
        setOption(option)
    }

}
