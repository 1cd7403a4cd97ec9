package am.armboldmind.fastmed.model.request

/**
 * One key/value entry of ResponseModel.Messages.
 */
open class Message(){

    var key: Int = 0
    var value: String? = null
}
