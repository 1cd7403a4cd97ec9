/*
 * Saves an edited address for the profile screen. save sends the model through PersonService and
 * routes the one result to either response or error. A successful response caches the returned
 * person details in shared preferences, then tells the view to finish saving. Failures are mapped
 * to serverError or networkError on the view. The view sits in a lateinit field, so onViewCreated
 * must run before any result arrives, and stopSubscriptions cancels pending requests through the
 * shared CompositeDisposable.
 */
package am.armboldmind.fastmed.presenter.profileactivity.fragments

import am.armboldmind.fastmed.model.person.EditPersonAddressModel
import am.armboldmind.fastmed.model.person.PersonDetailsModel
import am.armboldmind.fastmed.model.request.ResponseModel
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.data.services.PersonService
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper
import am.armboldmind.fastmed.shared.networking.NetworkError
import am.armboldmind.fastmed.view.activity.profileActivity.fragments.ProfileAddressFragmentView

import android.content.Context

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import retrofit2.HttpException

class ProfileAddressFragmentPresenter @Inject constructor(
    private val mPersonService: PersonService,
    private val mContext: Context
) : IProfileAddressFragmentPresenter {
    /**
     * Set only by onViewCreated. Reading it earlier throws UninitializedPropertyAccessException,
     * which would happen if a save result arrived before the view was attached.
     */
    private lateinit var mProfileAddressFragmentView: ProfileAddressFragmentView
    /**
     * Collects every save subscription so stopSubscriptions can cancel them together.
     */
    private var mDisposable: CompositeDisposable = CompositeDisposable()

    override fun onViewCreated(view: ProfileAddressFragmentView) {
        mProfileAddressFragmentView = view
    }

    override fun stopSubscriptions() {
        // Once disposed, RxJava disposes anything added later right away, so a save made after
        // this call never reaches response or error.
        mDisposable.dispose()
    }

    override fun save(editPersonAddressModel: EditPersonAddressModel) {
        // This method applies no scheduler, so the callbacks run on whatever thread the service's
        // stream emits on.
        val changeProfileFlowable = mPersonService.changeAddress(editPersonAddressModel)
        val disposable = changeProfileFlowable
            .subscribe(
                { t: ResponseModel<PersonDetailsModel> ->
                    response(t)
                },
                { e: Throwable ->
                    error(e)
                }
            )
        // Kept here so a request still in flight can be cancelled when the view stops.
        mDisposable.add(disposable)
    }

    private fun response(responseModel: ResponseModel<PersonDetailsModel>) {
        // success must be non-null. A false value is reported as a server error and leaves the
        // cached profile untouched.
        if (!responseModel.success!!) {
            mProfileAddressFragmentView.serverError()
        } else {
            // Cache the updated profile locally; missing fields are stored as empty strings
            val sharedPreferencesHelper = SharedPreferencesHelper(mContext)
            // When success is true, data must be present. Every cached key below is written on
            // each success, so no value from an earlier profile is left behind.
            val data: PersonDetailsModel = responseModel.data!!
            if (data.firstName != null) {
                sharedPreferencesHelper.setStringSharedPreferences(
                    Constants.PERSON_FIRST_NAME, data.firstName!!
                )
            } else {
                sharedPreferencesHelper.setStringSharedPreferences(
                    Constants.PERSON_FIRST_NAME, ""
                )
            }
            if (data.lastName != null) {
                sharedPreferencesHelper.setStringSharedPreferences(
                    Constants.PERSON_LAST_NAME, data.lastName!!
                )
            } else {
                sharedPreferencesHelper.setStringSharedPreferences(
                    Constants.PERSON_LAST_NAME, ""
                )
            }
            if (data.phoneNumber != null) {
                sharedPreferencesHelper.setStringSharedPreferences(
                    Constants.PERSON_PHONE, data.phoneNumber!!
                )
            } else {
                sharedPreferencesHelper.setStringSharedPreferences(
                    Constants.PERSON_PHONE, ""
                )
            }
            if (data.email != null) {
                sharedPreferencesHelper.setStringSharedPreferences(
                    Constants.PERSON_EMAIL, data.email!!
                )
            } else {
                sharedPreferencesHelper.setStringSharedPreferences(
                    Constants.PERSON_EMAIL, ""
                )
            }
            if (data.country != null) {
                sharedPreferencesHelper.setStringSharedPreferences(
                    Constants.PERSON_COUNTRY, data.country!!
                )
            } else {
                sharedPreferencesHelper.setStringSharedPreferences(
                    Constants.PERSON_COUNTRY, ""
                )
            }
            if (data.city != null) {
                sharedPreferencesHelper.setStringSharedPreferences(
                    Constants.PERSON_CITY, data.city!!
                )
            } else {
                sharedPreferencesHelper.setStringSharedPreferences(
                    Constants.PERSON_CITY, ""
                )
            }
            if (data.address != null) {
                sharedPreferencesHelper.setStringSharedPreferences(
                    Constants.PERSON_ADDRESS, data.address!!
                )
            } else {
                sharedPreferencesHelper.setStringSharedPreferences(
                    Constants.PERSON_ADDRESS, ""
                )
            }
            if (data.dateOfBirth != null) {
                sharedPreferencesHelper.setStringSharedPreferences(
                    Constants.PERSON_DATE_OF_BIRTH, data.dateOfBirth!!
                )
            } else {
                sharedPreferencesHelper.setStringSharedPreferences(
                    Constants.PERSON_DATE_OF_BIRTH, ""
                )
            }
            // The unseen notification count is stored alongside the profile strings and needs no
            // empty-string fallback.
            sharedPreferencesHelper.setIntSharedPreferences(
                Constants.PERSON_NOTIFICATION_COUNT,
                data.unSeenNotificationCount
            )
            // Called only after all writes, so the view can read the fresh values from
            // preferences.
            mProfileAddressFragmentView.save()
        }
    }

    private fun error(e: Throwable) {
        val networkError = NetworkError(mContext, e)
        // Authorization failures trigger no view callback at all, so the view stays as it was.
        if (!networkError.isAuthorizationFailure()) {
            if (networkError.isServerError()) {
                mProfileAddressFragmentView.serverError()
            } else if (networkError.isNetworkError()) {
                mProfileAddressFragmentView.networkError()
            } else {
                // Any remaining error, whether an HttpException or not, is shown as a server
                // error.
                if (networkError.getError() is HttpException) {
                    mProfileAddressFragmentView.serverError()
                } else {
                    mProfileAddressFragmentView.serverError()
                }
            }
        }
    }
}
