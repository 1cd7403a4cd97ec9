/*
 * Sends a date-of-birth change through the person service and routes the outcome to the fragment
 * view. On success it caches the returned profile in shared preferences before telling the view.
 * onViewCreated must run before save, because the result handlers use the stored view.
 * stopSubscriptions cancels any request still pending.
 */
package am.armboldmind.fastmed.presenter.profileactivity.fragments

import am.armboldmind.fastmed.model.person.EditPersonDateOfBirthModel
import am.armboldmind.fastmed.model.person.PersonDetailsModel
import am.armboldmind.fastmed.model.request.ResponseModel
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.data.services.PersonService
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper
import am.armboldmind.fastmed.shared.networking.NetworkError
import am.armboldmind.fastmed.view.activity.profileActivity.fragments.ProfileDateOfBirthFragmentView

import android.content.Context

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import retrofit2.HttpException

class ProfileDateOfBirthFragmentPresenter @Inject constructor(private val mPersonService: PersonService,
                                                              private val mContext: Context) : IProfileDateOfBirthFragmentPresenter {

    /**
     * Set only by onViewCreated. Both result handlers read it, so a result arriving before
     * onViewCreated throws an uninitialized-property exception.
     */
    private lateinit var mProfileDateOfBirthFragmentView: ProfileDateOfBirthFragmentView

    /**
     * Collects each save subscription so stopSubscriptions can cancel them all. Once disposed, any
     * subscription added later is disposed at once.
     */
    private var mDisposable = CompositeDisposable()

    override fun onViewCreated(view: ProfileDateOfBirthFragmentView) {
        mProfileDateOfBirthFragmentView = view
    }

    override fun stopSubscriptions() {
        mDisposable.dispose()
    }

    override fun save(editPersonDateOfBirthModel: EditPersonDateOfBirthModel) {
        // No scheduler is applied here, so response or error runs on whichever thread the
        // service's observable emits on.
        val subscription = mPersonService.changeDateOfBirth(editPersonDateOfBirthModel).subscribe({this.response(it)}, {this.error(it)})
        mDisposable.add(subscription)
    }

    private fun response(responseModel: ResponseModel<PersonDetailsModel>) {
        // A reply whose success flag is false is reported as a server error, even though the call
        // itself completed.
        if (!responseModel.success!!) {
            mProfileDateOfBirthFragmentView.serverError()
        } else {
            val sharedPreferencesHelper = SharedPreferencesHelper(mContext)
            val personDetailsModel = responseModel.data

            // Null text fields are stored as empty strings. Every cached profile key is rewritten
            // on each successful save, not only the date of birth.
            sharedPreferencesHelper.setStringSharedPreferences(Constants.PERSON_FIRST_NAME, personDetailsModel!!.firstName ?: "")
            sharedPreferencesHelper.setStringSharedPreferences(Constants.PERSON_LAST_NAME, personDetailsModel.lastName ?: "")
            sharedPreferencesHelper.setStringSharedPreferences(Constants.PERSON_PHONE, personDetailsModel.phoneNumber ?: "")
            sharedPreferencesHelper.setStringSharedPreferences(Constants.PERSON_EMAIL, personDetailsModel.email ?: "")
            sharedPreferencesHelper.setStringSharedPreferences(Constants.PERSON_COUNTRY, personDetailsModel.country ?: "")
            sharedPreferencesHelper.setStringSharedPreferences(Constants.PERSON_CITY, personDetailsModel.city ?: "")
            sharedPreferencesHelper.setStringSharedPreferences(Constants.PERSON_ADDRESS, personDetailsModel.address ?: "")
            sharedPreferencesHelper.setStringSharedPreferences(Constants.PERSON_DATE_OF_BIRTH, personDetailsModel.dateOfBirth ?: "")
            sharedPreferencesHelper.setIntSharedPreferences(Constants.PERSON_NOTIFICATION_COUNT, personDetailsModel.unSeenNotificationCount)

            // The view is notified only after all cache writes are done.
            mProfileDateOfBirthFragmentView.save()
        }
    }

    private fun error(throwable: Throwable) {
        val networkError = NetworkError(mContext, throwable)

        // An authorization failure produces no view callback at all.
        if (networkError.isAuthorizationFailure()) {
            // authorization failures are not reported to the view
        } else if (networkError.isServerError()) {
            mProfileDateOfBirthFragmentView.serverError()
        } else if (networkError.isNetworkError()) {
            mProfileDateOfBirthFragmentView.networkError()
        } else if (networkError.getError() is HttpException) {
            mProfileDateOfBirthFragmentView.serverError()
        } else {
            mProfileDateOfBirthFragmentView.serverError()
        }
    }
}
