/*
 * Fetches the signed-in person's details through PersonService, caches every field in shared
 * preferences and then hands the data to the profile view. The view must be attached with
 * onViewCreated before getPersonDetails is called, because both result callbacks use it. Each
 * request subscription is collected in one CompositeDisposable, and stopSubscriptions disposes it.
 * After that, RxJava disposes anything added to the container straight away, so this presenter
 * instance cannot be reused once stopped.
 */
package am.armboldmind.fastmed.presenter.profileactivity.fragments

import am.armboldmind.fastmed.model.person.PersonDetailsModel
import am.armboldmind.fastmed.model.request.ResponseModel
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.data.services.PersonService
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper
import am.armboldmind.fastmed.shared.networking.NetworkError
import am.armboldmind.fastmed.view.activity.profileActivity.fragments.IProfileFragmentView
import android.content.Context
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import retrofit2.HttpException

class ProfileFragmentPresenter @Inject constructor(private val mPersonService: PersonService,
                                                   private val mContext: Context,
                                                   private val mShared: SharedPreferencesHelper) : IProfileFragmentPresenter {
    /**
     * Holds every request subscription so that all of them can be cancelled in one call.
     */
    private var mDisposable: CompositeDisposable
    /**
     * Set only by onViewCreated; a callback that runs before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mView: IProfileFragmentView

    init {
        mDisposable = CompositeDisposable()
    }

    override fun onViewCreated(view: IProfileFragmentView) {
        mView = view
    }

    override fun stopSubscriptions() {
        // Cancels pending requests so their callbacks never reach a view that is gone.
        mDisposable.dispose()
    }

    override fun getPersonDetails() {
        val personDetails: Flowable<ResponseModel<PersonDetailsModel>> = mPersonService.getPersonDetails()
        // No scheduler is applied here, so both callbacks run on whatever thread the Flowable from
        // PersonService emits on.
        val disposable: Disposable = personDetails.subscribe({ responseGetPersonDetails(it) }, { errorGetPersonDetails(it) })

        mDisposable.add(disposable)
    }

    private fun responseGetPersonDetails(responseModel: ResponseModel<PersonDetailsModel>) {
        // When the success flag is false, only serverError is called and the cached profile values
        // stay as they were.
        if (!responseModel.success!!) {
            mView.serverError()
        } else {
            // A null text field is stored as an empty string rather than skipped. This overwrites
            // any value cached earlier, so a read returns "" instead of stale data.
            if (responseModel.data!!.firstName != null)
                mShared.setStringSharedPreferences(Constants.PERSON_FIRST_NAME,
                        responseModel.data!!.firstName!!)
            else
                mShared.setStringSharedPreferences(Constants.PERSON_FIRST_NAME, "")
            if (responseModel.data!!.lastName != null)
                mShared.setStringSharedPreferences(Constants.PERSON_LAST_NAME,
                        responseModel.data!!.lastName!!)
            else
                mShared.setStringSharedPreferences(Constants.PERSON_LAST_NAME, "")

            if (responseModel.data!!.phoneNumber != null)
                mShared.setStringSharedPreferences(Constants.PERSON_PHONE,
                        responseModel.data!!.phoneNumber!!)
            else
                mShared.setStringSharedPreferences(Constants.PERSON_PHONE, "")

            if (responseModel.data!!.email != null)
                mShared.setStringSharedPreferences(Constants.PERSON_EMAIL,
                        responseModel.data!!.email!!)
            else
                mShared.setStringSharedPreferences(Constants.PERSON_EMAIL, "")

            if (responseModel.data!!.country != null)
                mShared.setStringSharedPreferences(Constants.PERSON_COUNTRY,
                        responseModel.data!!.country!!)
            else
                mShared.setStringSharedPreferences(Constants.PERSON_COUNTRY, "")

            if (responseModel.data!!.city != null)
                mShared.setStringSharedPreferences(Constants.PERSON_CITY,
                        responseModel.data!!.city!!)
            else
                mShared.setStringSharedPreferences(Constants.PERSON_CITY, "")

            if (responseModel.data!!.address != null)
                mShared.setStringSharedPreferences(Constants.PERSON_ADDRESS,
                        responseModel.data!!.address!!)
            else
                mShared.setStringSharedPreferences(Constants.PERSON_ADDRESS, "")

            if (responseModel.data!!.dateOfBirth != null)
                mShared.setStringSharedPreferences(Constants.PERSON_DATE_OF_BIRTH,
                        responseModel.data!!.dateOfBirth!!)
            else
                mShared.setStringSharedPreferences(Constants.PERSON_DATE_OF_BIRTH, "")

            // The integer fields are written exactly as received, with no null fallback.
            mShared.setIntSharedPreferences(Constants.PERSON_NOTIFICATION_COUNT,
                    responseModel.data!!.unSeenNotificationCount)

            mShared.setIntSharedPreferences(Constants.PERSON_ID,
                    responseModel.data!!.personId)

            mShared.setIntSharedPreferences(Constants.CONVERSATION_ID,
                    responseModel.data!!.conversationId)

            // The view is called only after all preferences are written, so it can read the fresh
            // cache.
            mView.responseUserDetails(responseModel.data)

        }

    }

    private fun errorGetPersonDetails(throwable: Throwable) {
        // NetworkError wraps the throwable, and its checks below decide which view callback runs.
        val e = NetworkError(mContext, throwable)

        // An authorization failure gets no view callback from this method. Of the other errors,
        // only a network error calls networkError. Every remaining case, including an
        // HttpException not classed as a server error, calls serverError.
        if (!e.isAuthorizationFailure()) {
            when {
                e.isServerError() -> mView.serverError()
                e.isNetworkError() -> mView.networkError()
                e.error is HttpException -> mView.serverError()
                else -> mView.serverError()
            }
        }
    }
}
