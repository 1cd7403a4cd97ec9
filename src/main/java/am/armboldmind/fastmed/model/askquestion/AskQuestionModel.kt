package am.armboldmind.fastmed.model.askquestion

import java.util.ArrayList

/**
 * Groups messages under one sendDate. messagesList may be null rather than empty.
 */
class AskQuestionModel {

    var sendDate: String? = null

    var messagesList: ArrayList<AskQuestionMessagesModel>? = null

}
