package am.armboldmind.fastmed.model.pharmacy

/**
 * Plain holder; FilePath stays null and Id zero until assigned.
 */
class Attachments {
    var FilePath: String? = null
    var Id = 0
}
