package am.armboldmind.fastmed.model.askquestion

import java.util.ArrayList

/**
 * Groups messages under one SendDate. MessagesList may be null rather than empty.
 */
class AskQuestionModel {

    var SendDate: String? = null

    var MessagesList: ArrayList<AskQuestionMessagesModel>? = null

}
