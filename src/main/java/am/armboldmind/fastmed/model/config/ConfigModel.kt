/*
 * Holds terms-and-conditions and privacy-policy texts, both null until assigned.
 */
package am.armboldmind.fastmed.model.config

class ConfigModel {

    var termsAndConditions: String? = null

    var privacyPolicy: String? = null

}
