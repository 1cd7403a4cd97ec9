/*
 * Holds a validation outcome: a nullable validity flag and an optional message.
 */
package am.armboldmind.fastmed.model.validators

class EmailAddressValidatorModel {
    var isValid: Boolean? = null
    var message: String? = null
}
