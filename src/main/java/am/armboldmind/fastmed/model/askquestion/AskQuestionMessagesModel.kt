/*
 * Holds one message's sender id and body; senderId starts at 0.
 */
package am.armboldmind.fastmed.model.askquestion

class AskQuestionMessagesModel {

    var senderId = 0

    var messageBody: String? = null

}
