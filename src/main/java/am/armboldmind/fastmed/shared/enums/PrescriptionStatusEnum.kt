/*
 * Lists prescription review states with numeric codes read through int; init copies each code
 * after option's zero default has run.
 */
package am.armboldmind.fastmed.shared.enums

enum class PrescriptionStatusEnum constructor(option: Int) {
    PENDING(1), REJECTED(2), ACCEPTED(3);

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
