/*
 * Holds the text of a question message, null until set.
 */
package am.armboldmind.fastmed.model.askquestion

class AddQuestionModel {

    var messageBody: String? = null

}
