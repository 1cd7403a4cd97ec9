package am.armboldmind.fastmed.model.request

/**
 * One Key/Value entry of ResponseModel.Messages.
 */
open class Message(){

    var Key: Int = 0
    var Value: String? = null
}
