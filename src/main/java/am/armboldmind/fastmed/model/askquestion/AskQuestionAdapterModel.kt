/*
 * Holds one message's sender id, body and send date for display.
 */
package am.armboldmind.fastmed.model.askquestion

class AskQuestionAdapterModel {
    var senderId = 0
    var messageBody: String? = null
    var sendDate: String? = null


}
