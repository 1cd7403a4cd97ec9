package am.armboldmind.fastmed.model.askquestion

/**
 * A single message; its date is kept on the enclosing AskQuestionModel.
 */
class AskQuestionMessagesModel {

    var SenderId = 0

    var MessageBody: String? = null

}
