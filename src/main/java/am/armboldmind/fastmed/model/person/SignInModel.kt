package am.armboldmind.fastmed.model.person

/**
 * The bare answer of a sign-in (not wrapped in ResponseModel): the bearer token and the provider id.
 */
class SignInModel {
    var access_token: String? = null
    var provider: String? = null
}
