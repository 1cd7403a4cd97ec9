package am.armboldmind.fastmed.model.helper

/**
 * Id defaults to 0 and comment to null until they are assigned.
 */
class NotesListCommentHelperModel {
    var Id = 0
    var comment: String? = null
}
