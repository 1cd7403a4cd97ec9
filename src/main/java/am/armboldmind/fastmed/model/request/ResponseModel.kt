/*
 * A generic response envelope with a success flag, a typed payload and messages.
 */
package am.armboldmind.fastmed.model.request

open class ResponseModel<T> {

    var success: Boolean? = null
    var data: T? = null
    /**
     * Because this is lateinit, reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var messages: List<Message>
}
