package am.armboldmind.fastmed.shared.helpers

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.model.validators.EmailAddressValidatorModel

import android.content.Context
import android.util.Patterns

/**
 * Valid when the whole text is one e-mail address, e.g. "ann@mail.am" passes but "ann@mail" fails.
 */
class EmailAddressValidator(private val mContext: Context) {

    fun validate(email: String): EmailAddressValidatorModel {
        val model = EmailAddressValidatorModel()
        model.isValid = Patterns.EMAIL_ADDRESS.matcher(email).matches()
        model.message = mContext.resources.getString(
                if (model.isValid!!) R.string.the_email_is_valid else R.string.the_email_is_invalid)
        return model
    }
}
