package am.armboldmind.fastmed.model.helper

/**
 * id defaults to 0 and comment to null until they are assigned.
 */
class NotesListCommentHelperModel {
    var id = 0
    var comment: String? = null
}
