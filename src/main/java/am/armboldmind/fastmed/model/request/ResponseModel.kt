package am.armboldmind.fastmed.model.request

open class ResponseModel<T> {

    var Success: Boolean? = null
    var Data: T? = null
    /**
     * lateinit: reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var Messages: List<Message>
}
