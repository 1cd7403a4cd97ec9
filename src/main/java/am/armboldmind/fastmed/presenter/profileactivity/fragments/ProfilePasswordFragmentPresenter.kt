/*
 * Runs a password-change screen. save checks the old and new passwords with PasswordValidator,
 * then checks that the new password matches its confirmation, and tells the view about the first
 * check that fails. Only when every check passes does it send the model to
 * PersonService.changePassword. The request's outcome goes to response or error, which turn it
 * into the view's save, serverError or networkError callback. Pending requests are held in one
 * CompositeDisposable that stopSubscriptions disposes.
 */
package am.armboldmind.fastmed.presenter.profileactivity.fragments

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.model.person.EditPersonPasswordModel
import am.armboldmind.fastmed.model.request.ResponseModel
import am.armboldmind.fastmed.model.validators.PasswordValidatorModel
import am.armboldmind.fastmed.shared.data.services.PersonService
import am.armboldmind.fastmed.shared.helpers.PasswordValidator
import am.armboldmind.fastmed.shared.networking.NetworkError
import am.armboldmind.fastmed.view.activity.profileActivity.fragments.ProfilePasswordFragmentView

import android.content.Context

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import retrofit2.HttpException

class ProfilePasswordFragmentPresenter @Inject constructor(
    private val mPersonService: PersonService,
    private val mContext: Context
) : IProfilePasswordFragmentPresenter {

    /**
     * Set by onViewCreated, which must run before save or any request result arrives; reading this
     * lateinit field earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mProfilePasswordFragmentView: ProfilePasswordFragmentView
    private var mDisposable: CompositeDisposable = CompositeDisposable()

    override fun onViewCreated(view: ProfilePasswordFragmentView) {
        mProfilePasswordFragmentView = view
    }

    override fun stopSubscriptions() {
        mDisposable.dispose()
    }

    override fun save(oldPassword: String, newPassword: String, confirmPassword: String) {
        val editPersonPasswordModel = EditPersonPasswordModel()
        editPersonPasswordModel?.oldPassword = oldPassword!!
        editPersonPasswordModel?.newPassword = newPassword!!
        editPersonPasswordModel?.confirmPassword = confirmPassword!!

        // The checks run in a fixed order (old password, new password, confirmation match), so
        // only the earliest failure is reported and later ones are not evaluated.
        if (isPasswordValid(editPersonPasswordModel.oldPassword!!).isValid!!) {
            if (isPasswordValid(editPersonPasswordModel.newPassword!!).isValid!!) {
                if (passwordAndConfirmPasswordEquals(editPersonPasswordModel.newPassword!!, editPersonPasswordModel.confirmPassword!!)) {
                    changeProfileDetail(editPersonPasswordModel)
                } else {
                    mProfilePasswordFragmentView.newPasswordValidatorFalse(mContext.resources.getString(R.string.error_incorrect_re_enter_password))
                }
            } else {
                // Runs the validator a second time on the same password to get the message to
                // show.
                mProfilePasswordFragmentView.newPasswordValidatorFalse(isPasswordValid(editPersonPasswordModel.newPassword!!).message!!)
            }
        } else {
            mProfilePasswordFragmentView.oldPasswordValidatorFalse(isPasswordValid(editPersonPasswordModel.oldPassword!!).message!!)
        }
    }

    private fun isPasswordValid(password: String): PasswordValidatorModel {
        return PasswordValidator(mContext).validate(password)
    }

    private fun passwordAndConfirmPasswordEquals(password: String, confirmPassword: String): Boolean {
        return password == confirmPassword
    }

    private fun changeProfileDetail(editPersonPasswordModel: EditPersonPasswordModel) {
        val observable = mPersonService.changePassword(editPersonPasswordModel)
        val disposable = observable.subscribe(
                { t -> response(t) },
                { t -> error(t) }
        )

        // Kept so that stopSubscriptions can cancel the in-flight request along with any others.
        mDisposable.add(disposable)
    }

    private fun response(responseModel: ResponseModel<String>){
        // The HTTP call itself succeeded here, but a false success flag is still shown as a server
        // error; a null flag throws NullPointerException.
        if(responseModel.success!!){
            mProfilePasswordFragmentView.save()
        }else{
            mProfilePasswordFragmentView.serverError()
        }
    }

    private fun error(throwable: Throwable){
        val error = NetworkError(mContext, throwable)

        // Authorization failures get no view callback here. Network errors map to networkError,
        // and every other failure, HTTP exceptions included, maps to serverError.
        if(!error.isAuthorizationFailure()){
            if (error.isServerError()){
                mProfilePasswordFragmentView.serverError()
            } else if (error.isNetworkError()) {
                mProfilePasswordFragmentView.networkError()
            } else if(error.getError() is HttpException){
                mProfilePasswordFragmentView.serverError()
            } else {
                mProfilePasswordFragmentView.serverError()
            }
        }
    }

}
