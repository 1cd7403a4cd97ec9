package am.armboldmind.fastmed.model.askquestion

/**
 * A flat row that holds one message together with its sender and date.
 */
class AskQuestionAdapterModel {
    var SenderId = 0
    var MessageBody: String? = null
    var SendDate: String? = null


}
