/*
 * Sends a new phone number to the person service and, on success, copies the returned profile
 * fields into shared preferences before telling the view the save is done. onViewCreated must
 * attach the view before save is called, because both result handlers use the lateinit view field.
 * Requests are held in one CompositeDisposable. After stopSubscriptions disposes it, any later
 * addition is disposed at once, so save then delivers no results. Failures are sorted by
 * NetworkError into server or network messages.
 */
package am.armboldmind.fastmed.presenter.profileactivity.fragments

import am.armboldmind.fastmed.model.person.EditPersonPhoneModel
import am.armboldmind.fastmed.model.person.PersonDetailsModel
import am.armboldmind.fastmed.model.request.ResponseModel
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.data.services.PersonService
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper
import am.armboldmind.fastmed.shared.networking.NetworkError
import am.armboldmind.fastmed.view.activity.profileActivity.fragments.ProfilePhoneFragmentView

import android.content.Context

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import retrofit2.HttpException

class ProfilePhoneFragmentPresenter @Inject
internal constructor(
    private val mPersonService: PersonService,
    private val mContext: Context
) : IProfilePhoneFragmentPresenter {
    // Set only by onViewCreated. Reading it before that throws
    // UninitializedPropertyAccessException.
    private lateinit var mProfilePhoneFragmentView: ProfilePhoneFragmentView
    // Created once with the presenter and never replaced. After disposal it cannot track new
    // requests.
    private var mDisposable: CompositeDisposable = CompositeDisposable()

    override fun onViewCreated(view: ProfilePhoneFragmentView) {
        mProfilePhoneFragmentView = view
    }

    override fun stopSubscriptions() {
        mDisposable.dispose()
    }

    // Builds a request body with only the phone number set. It adds the subscription so
    // stopSubscriptions can cancel an unfinished request.
    override fun save(phone: String) {

        val model:EditPersonPhoneModel = EditPersonPhoneModel()
        model.phoneNumber = phone

        mDisposable.add(mPersonService.changePhoneNumber(model)
               .subscribe(this::response, this::error))


    }

    private fun response(responseModel: ResponseModel<PersonDetailsModel>) {
        // The success flag is force-unwrapped, so a null flag throws NullPointerException inside
        // this callback instead of reaching the error branch.
        if(!responseModel.success!!){
            mProfilePhoneFragmentView.serverError()
        }else{
            // Every stored field becomes either the returned value or an empty string when that
            // value is null. A field missing from the response therefore overwrites any older
            // stored value rather than leaving it. For example, a null city stores "" under
            // PERSON_CITY.
            val mSharedPreferencesHelper = SharedPreferencesHelper(mContext)

            // data is force-unwrapped on each access, so a successful response without data throws
            // here.
            if(responseModel.data!!.firstName != null)
                mSharedPreferencesHelper.setStringSharedPreferences(Constants.PERSON_FIRST_NAME, responseModel.data!!.firstName!!)
            else
                mSharedPreferencesHelper.setStringSharedPreferences(Constants.PERSON_FIRST_NAME, "")

            if(responseModel.data!!.lastName != null)
                mSharedPreferencesHelper.setStringSharedPreferences(Constants.PERSON_LAST_NAME, responseModel.data!!.lastName!!)
            else
                mSharedPreferencesHelper.setStringSharedPreferences(Constants.PERSON_LAST_NAME, "")

            if(responseModel.data!!.phoneNumber != null)
                mSharedPreferencesHelper.setStringSharedPreferences(Constants.PERSON_PHONE, responseModel.data!!.phoneNumber!!)
            else
                mSharedPreferencesHelper.setStringSharedPreferences(Constants.PERSON_PHONE, "")

            if(responseModel.data!!.email != null)
                mSharedPreferencesHelper.setStringSharedPreferences(Constants.PERSON_EMAIL, responseModel.data!!.email!!)
            else
                mSharedPreferencesHelper.setStringSharedPreferences(Constants.PERSON_EMAIL, "")

            if(responseModel.data!!.country != null)
                mSharedPreferencesHelper.setStringSharedPreferences(Constants.PERSON_COUNTRY, responseModel.data!!.country!!)
            else
                mSharedPreferencesHelper.setStringSharedPreferences(Constants.PERSON_COUNTRY, "")

            if(responseModel.data!!.city != null)
                mSharedPreferencesHelper.setStringSharedPreferences(Constants.PERSON_CITY, responseModel.data!!.city!!)
            else
                mSharedPreferencesHelper.setStringSharedPreferences(Constants.PERSON_CITY, "")

            if(responseModel.data!!.address != null)
                mSharedPreferencesHelper.setStringSharedPreferences(Constants.PERSON_ADDRESS, responseModel.data!!.address!!)
            else
                mSharedPreferencesHelper.setStringSharedPreferences(Constants.PERSON_ADDRESS, "")

            if(responseModel.data!!.dateOfBirth != null)
                mSharedPreferencesHelper.setStringSharedPreferences(Constants.PERSON_DATE_OF_BIRTH, responseModel.data!!.dateOfBirth!!)
            else
                mSharedPreferencesHelper.setStringSharedPreferences(Constants.PERSON_DATE_OF_BIRTH, "")

            //notification count
            mSharedPreferencesHelper.setIntSharedPreferences(Constants.PERSON_NOTIFICATION_COUNT, responseModel.data!!.unSeenNotificationCount)

            // Called only after every profile field and the notification count have been written.
            mProfilePhoneFragmentView.save()
        }
    }


    private fun error(throwable: Throwable) {
        val networkError = NetworkError(mContext, throwable)
        // An authorization failure leads to no view call in this method.
        if (!networkError.isAuthorizationFailure()) {
            if (networkError.isServerError())
                mProfilePhoneFragmentView.serverError()
            else if (networkError.isNetworkError())
                mProfilePhoneFragmentView.networkError()
            else if (networkError.error is HttpException)
                mProfilePhoneFragmentView.serverError()
            else
                mProfilePhoneFragmentView.serverError()
        }
    }

}
