package am.armboldmind.fastmed.model.pharmacy

/**
 * Plain holder; filePath stays null and id zero until assigned.
 */
class Attachments {
    var filePath: String? = null
    var id = 0
}
