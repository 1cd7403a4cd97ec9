/*
 * Sends an edited first and last name to the person service and, on a successful reply, copies the
 * returned person details into shared preferences before telling the view to save. onViewCreated
 * must attach the view before save is called, because both result handlers read the lateinit view
 * field. Every request's subscription is added to one CompositeDisposable. stopSubscriptions
 * disposes it, which cancels pending requests, and RxJava disposes anything added to it after that
 * straight away.
 */
package am.armboldmind.fastmed.presenter.profileactivity.fragments

import am.armboldmind.fastmed.model.person.EditPersonNameModel
import am.armboldmind.fastmed.model.person.PersonDetailsModel
import am.armboldmind.fastmed.model.request.ResponseModel
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.data.services.PersonService
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper
import am.armboldmind.fastmed.shared.networking.NetworkError
import am.armboldmind.fastmed.view.activity.profileActivity.fragments.ProfileUserNameFragmentView

import android.content.Context

import io.reactivex.disposables.CompositeDisposable

import retrofit2.HttpException

import javax.inject.Inject

class ProfileUserNameFragmentPresenter @Inject constructor(private val mPersonService: PersonService, private val mContext: Context) : IProfileUserNameFragmentPresenter {

    private lateinit var mProfileUserNameFragmentView: ProfileUserNameFragmentView

    /**
     * Holds every request started by save so that stopSubscriptions can cancel them all in one
     * call.
     */
    private var mDisposable = CompositeDisposable()

    override fun onViewCreated(view: ProfileUserNameFragmentView) {
        mProfileUserNameFragmentView = view
    }

    override fun stopSubscriptions() {
        mDisposable.dispose()
    }

    /**
     * Builds the edit model from the two arguments exactly as given, with no trimming or emptiness
     * check here. This class does not choose which thread the success and error handlers run on;
     * that comes from the stream returned by changeUserName.
     */
    override fun save(firstName: String, lastName: String) {
        val editName = EditPersonNameModel()
        editName.firstName = firstName
        editName.lastName = lastName

        mDisposable.add(
            mPersonService.changeUserName(editName).subscribe(
                { this.response(it) },
                { this.error(it) })
        )
    }

    private fun response(responseModel: ResponseModel<PersonDetailsModel>) {
        // A false success flag is reported as a server error. The flag and data are both unwrapped
        // with !!, so a reply must carry both for this handler to finish.
        if (!responseModel.success!!) {
            mProfileUserNameFragmentView.serverError()
        } else {
            // Each stored profile field is overwritten on every successful save, and a null from
            // the server is written as "". For example, a reply whose email is null stores ""
            // under PERSON_EMAIL, so the value from an earlier reply is not kept.
            val sharedPreferencesHelper = SharedPreferencesHelper(mContext)
            if (responseModel.data!!.firstName != null) {
                sharedPreferencesHelper.setStringSharedPreferences(Constants.PERSON_FIRST_NAME, responseModel.data!!.firstName!!)
            } else {
                sharedPreferencesHelper.setStringSharedPreferences(Constants.PERSON_FIRST_NAME, "")
            }

            if (responseModel.data!!.lastName != null) {
                sharedPreferencesHelper.setStringSharedPreferences(Constants.PERSON_LAST_NAME, responseModel.data!!.lastName!!)
            } else {
                sharedPreferencesHelper.setStringSharedPreferences(Constants.PERSON_LAST_NAME, "")
            }

            if (responseModel.data!!.phoneNumber != null) {
                sharedPreferencesHelper.setStringSharedPreferences(Constants.PERSON_PHONE, responseModel.data!!.phoneNumber!!)
            } else {
                sharedPreferencesHelper.setStringSharedPreferences(Constants.PERSON_PHONE, "")
            }

            if (responseModel.data!!.email != null) {
                sharedPreferencesHelper.setStringSharedPreferences(Constants.PERSON_EMAIL, responseModel.data!!.email!!)
            } else {
                sharedPreferencesHelper.setStringSharedPreferences(Constants.PERSON_EMAIL, "")
            }

            if (responseModel.data!!.country != null) {
                sharedPreferencesHelper.setStringSharedPreferences(Constants.PERSON_COUNTRY, responseModel.data!!.country!!)
            } else {
                sharedPreferencesHelper.setStringSharedPreferences(Constants.PERSON_COUNTRY, "")
            }

            if (responseModel.data!!.city != null) {
                sharedPreferencesHelper.setStringSharedPreferences(Constants.PERSON_CITY, responseModel.data!!.city!!)
            } else {
                sharedPreferencesHelper.setStringSharedPreferences(Constants.PERSON_CITY, "")
            }

            if (responseModel.data!!.address != null) {
                sharedPreferencesHelper.setStringSharedPreferences(Constants.PERSON_ADDRESS, responseModel.data!!.address!!)
            } else {
                sharedPreferencesHelper.setStringSharedPreferences(Constants.PERSON_ADDRESS, "")
            }

            if (responseModel.data!!.dateOfBirth != null) {
                sharedPreferencesHelper.setStringSharedPreferences(Constants.PERSON_DATE_OF_BIRTH, responseModel.data!!.dateOfBirth!!)
            } else {
                sharedPreferencesHelper.setStringSharedPreferences(Constants.PERSON_DATE_OF_BIRTH, "")
            }

            // The unseen notification count is written as an int straight from the reply, with no
            // null fallback like the string fields.
            sharedPreferencesHelper.setIntSharedPreferences(Constants.PERSON_NOTIFICATION_COUNT, responseModel.data!!.unSeenNotificationCount)

            // The view is notified only after all preference values above have been written.
            mProfileUserNameFragmentView.save()
        }
    }

    /**
     * Wraps the throwable in NetworkError and picks one outcome. Authorization failures produce no
     * view call, network errors call networkError, and every other case, whether or not the cause
     * is an HttpException, calls serverError.
     */
    private fun error(throwable: Throwable) {
        val error = NetworkError(mContext, throwable)
        if (error.isAuthorizationFailure) {
            // Authorization failures are not reported to the view here
        } else {
            if (error.isServerError) {
                mProfileUserNameFragmentView.serverError()
            } else if (error.isNetworkError) {
                mProfileUserNameFragmentView.networkError()
            } else {
                if (error.error is HttpException) {
                    mProfileUserNameFragmentView.serverError()
                } else {
                    mProfileUserNameFragmentView.serverError()
                }
            }
        }
    }
}
