package am.armboldmind.fastmed.model.pharmacy

import java.io.Serializable

/**
 * Plain holder; filePath stays null and id zero until assigned.
 */
class Attachments : Serializable {
    var filePath: String? = null
    var id = 0
}
