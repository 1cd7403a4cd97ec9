/*
 * Loads the home screen's account data through PersonService and caches it in shared preferences,
 * telling the view only about failures. The device language call, the subscription list call and
 * the person details call each subscribe a Flowable, and all three subscriptions go into one
 * CompositeDisposable that stopSubscriptions disposes. The subscription list and the person
 * details responses both end in setNotificationsSubscription, so whichever arrives last sets the
 * four notification flags. onViewCreated must run before any handler that calls the view, or the
 * lateinit view throws.
 */
package am.armboldmind.fastmed.presenter.homeactivity

import am.armboldmind.fastmed.model.person.PersonDetailsModel
import am.armboldmind.fastmed.model.request.ResponseModel
import am.armboldmind.fastmed.shared.Constants.Companion.ADD_DEVICE_LANGUAGE
import am.armboldmind.fastmed.shared.Constants.Companion.CONVERSATION_ID
import am.armboldmind.fastmed.shared.Constants.Companion.PERSON_ADDRESS
import am.armboldmind.fastmed.shared.Constants.Companion.PERSON_CITY
import am.armboldmind.fastmed.shared.Constants.Companion.PERSON_COUNTRY
import am.armboldmind.fastmed.shared.Constants.Companion.PERSON_DATE_OF_BIRTH
import am.armboldmind.fastmed.shared.Constants.Companion.PERSON_EMAIL
import am.armboldmind.fastmed.shared.Constants.Companion.PERSON_FIRST_NAME
import am.armboldmind.fastmed.shared.Constants.Companion.PERSON_ID
import am.armboldmind.fastmed.shared.Constants.Companion.PERSON_LAST_NAME
import am.armboldmind.fastmed.shared.Constants.Companion.PERSON_NOTIFICATION_COUNT
import am.armboldmind.fastmed.shared.Constants.Companion.PERSON_PHONE
import am.armboldmind.fastmed.shared.Constants.Companion.SETTINGS_NOTIFICATIONS_ALL_NOTIFICATIONS_BOOL
import am.armboldmind.fastmed.shared.Constants.Companion.SETTINGS_NOTIFICATIONS_ASK_QUESTION_BOOL
import am.armboldmind.fastmed.shared.Constants.Companion.SETTINGS_NOTIFICATIONS_PRESCRIPTION_BOOL
import am.armboldmind.fastmed.shared.Constants.Companion.SETTINGS_NOTIFICATIONS_YOUR_ORDERS_BOOL
import am.armboldmind.fastmed.shared.data.services.PersonService
import am.armboldmind.fastmed.shared.enums.NotificationsEnum
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper
import am.armboldmind.fastmed.shared.networking.NetworkError
import am.armboldmind.fastmed.view.activity.homeActivity.HomeActivityView

import android.content.Context

import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import retrofit2.HttpException

class HomePresenter @Inject constructor(private val mPersonService: PersonService, private val mContext: Context, private val mShared: SharedPreferencesHelper) : IHomePresenter {
  /**
   * Set only by onViewCreated; the language handlers never touch it, but the subscription and
   * person details handlers do and would throw if it were still unset.
   */
  private lateinit var mHomeView: HomeActivityView
  /**
   * Never reassigned, so after stopSubscriptions any disposable added here is disposed at once by
   * RxJava, and later requests are cancelled as soon as they subscribe.
   */
  private var mDisposable: CompositeDisposable = CompositeDisposable()

  override fun onViewCreated(view: HomeActivityView) {
    mHomeView = view
  }

  override fun stopSubscriptions() {
    mDisposable.dispose()
  }

  override fun addDeviceLanguage(shortCode: String) {
    val flowable: Flowable<ResponseModel<String>> = mPersonService.changeLanguage(shortCode)
    // The result reaches the view in neither case: success only sets a flag and failure only runs
    // the authorization check.
    val disposable = flowable.subscribe({ response(it) }, { error(it) })
    mDisposable.add(disposable)
  }

  private fun error(throwable: Throwable) {
    // The Boolean from isAuthorizationFailure is discarded, so any other kind of failure passes
    // silently.
    NetworkError(mContext, throwable).isAuthorizationFailure()
  }

  private fun response(responseModel: ResponseModel<String>) {
    // success is asserted non-null, so a null throws inside the callback; on false the flag keeps
    // whatever value it had before.
    if (responseModel.success!!) mShared.setBooleanSharedPreferences(ADD_DEVICE_LANGUAGE, true)
  }

  override fun getSubscriptionList() {
    val flowable: Flowable<ResponseModel<ArrayList<Int>>> = mPersonService.subscriptionList
    val disposable = flowable.subscribe({ responseSubscription(it) }, { errorSubscription(it) })
    mDisposable.add(disposable)
  }

  private fun responseSubscription(responseModel: ResponseModel<ArrayList<Int>>) {
    // When success is false the view gets serverError and data is never read.
    if (!responseModel.success!!) {
      mHomeView.serverError()
      return
    }
    // data is asserted non-null once success is true.
    setNotificationsSubscription(responseModel.data!!)
  }

  private fun errorSubscription(throwable: Throwable) {
    val error = NetworkError(mContext, throwable)
    // An authorization failure skips every view callback.
    if (!error.isAuthorizationFailure()) {
      when {
        error.isServerError() -> mHomeView.serverError()
        error.isNetworkError() -> mHomeView.networkError()
        // Both this branch and else give serverError, so only a network error leads to a different
        // view call.
        error.error is HttpException -> mHomeView.serverError()
        else -> mHomeView.serverError()
      }
    }
  }

  private fun setNotificationsSubscription(list: ArrayList<Int>) {
    // Clearing all four flags first means a list without an entry turns that entry off, and an
    // empty list leaves everything off.
    mShared.setBooleanSharedPreferences(SETTINGS_NOTIFICATIONS_PRESCRIPTION_BOOL, false)
    mShared.setBooleanSharedPreferences(SETTINGS_NOTIFICATIONS_ASK_QUESTION_BOOL, false)
    mShared.setBooleanSharedPreferences(SETTINGS_NOTIFICATIONS_YOUR_ORDERS_BOOL, false)
    mShared.setBooleanSharedPreferences(SETTINGS_NOTIFICATIONS_ALL_NOTIFICATIONS_BOOL, false)
    if (list.size > 0) {
      // Values that match none of the three enum ints are ignored, and a repeated value only
      // writes true again.
      for (item: Int? in list) {
        when (item) {
          NotificationsEnum.PRESCRIPTION.int -> {
            mShared.setBooleanSharedPreferences(SETTINGS_NOTIFICATIONS_PRESCRIPTION_BOOL, true)
          }
          NotificationsEnum.MESSAGE.int -> {
            mShared.setBooleanSharedPreferences(SETTINGS_NOTIFICATIONS_ASK_QUESTION_BOOL, true)
          }
          NotificationsEnum.ORDER.int -> {
            mShared.setBooleanSharedPreferences(SETTINGS_NOTIFICATIONS_YOUR_ORDERS_BOOL, true)
          }
          else -> {
          }
        }
      }

      // The all-notifications flag is derived, not read from the list: with a list of PRESCRIPTION
      // and ORDER, prescription and orders become true, ask question stays false, so all stays
      // false.
      if (mShared.getBooleanSharedPreferences(SETTINGS_NOTIFICATIONS_PRESCRIPTION_BOOL) &&
        mShared.getBooleanSharedPreferences(SETTINGS_NOTIFICATIONS_ASK_QUESTION_BOOL) &&
        mShared.getBooleanSharedPreferences(SETTINGS_NOTIFICATIONS_YOUR_ORDERS_BOOL))
        mShared.setBooleanSharedPreferences(SETTINGS_NOTIFICATIONS_ALL_NOTIFICATIONS_BOOL, true)
    }
  }

  override fun getPersonDetails() {
    // The response handler writes eleven preference keys and then the notification flags.
    val flowable: Flowable<ResponseModel<PersonDetailsModel>> = mPersonService.getPersonDetails()
    val disposable = flowable.subscribe({ responseGetPersonDetails(it) }, { errorGetPersonDetails(it) })
    mDisposable.add(disposable)
  }

  private fun errorGetPersonDetails(throwable: Throwable) {
    val error = NetworkError(mContext, throwable)
    if (!error.isAuthorizationFailure()) {
      when {
        // Same mapping as the subscription error handler: authorization failure is silent, and
        // everything except a network error shows serverError.
        error.isServerError() -> mHomeView.serverError()
        error.isNetworkError() -> mHomeView.networkError()
        error.error is HttpException -> mHomeView.serverError()
        else -> mHomeView.serverError()
      }
    }
  }

  private fun responseGetPersonDetails(responseModel: ResponseModel<PersonDetailsModel>) {
    // A false success shows serverError before any preference is written, so earlier cached values
    // stay.
    if (!responseModel.success!!) {
      mHomeView.serverError()
      return
    }

    // person firstName
    if (responseModel.data!!.firstName != null)
      // Each of the eight string fields is written on every successful call, with null stored as
      // an empty string, so a field the server omits overwrites the earlier cached value instead
      // of keeping it.
      mShared.setStringSharedPreferences(PERSON_FIRST_NAME, responseModel.data!!.firstName!!)
    else
      mShared.setStringSharedPreferences(PERSON_FIRST_NAME, "")

    // person lastName
    if (responseModel.data!!.lastName != null)
      mShared.setStringSharedPreferences(PERSON_LAST_NAME, responseModel.data!!.lastName!!)
    else
      mShared.setStringSharedPreferences(PERSON_LAST_NAME, "")

    // person phone
    if (responseModel.data!!.phoneNumber != null)
      mShared.setStringSharedPreferences(PERSON_PHONE, responseModel.data!!.phoneNumber!!)
    else
      mShared.setStringSharedPreferences(PERSON_PHONE, "")

    // person email
    if (responseModel.data!!.email != null)
      mShared.setStringSharedPreferences(PERSON_EMAIL, responseModel.data!!.email!!)
    else
      mShared.setStringSharedPreferences(PERSON_EMAIL, "")

    // person country
    if (responseModel.data!!.country != null)
      mShared.setStringSharedPreferences(PERSON_COUNTRY, responseModel.data!!.country!!)
    else
      mShared.setStringSharedPreferences(PERSON_COUNTRY, "")

    // person city
    if (responseModel.data!!.city != null)
      mShared.setStringSharedPreferences(PERSON_CITY, responseModel.data!!.city!!)
    else
      mShared.setStringSharedPreferences(PERSON_CITY, "")

    // person address
    if (responseModel.data!!.address != null)
      mShared.setStringSharedPreferences(PERSON_ADDRESS, responseModel.data!!.address!!)
    else
      mShared.setStringSharedPreferences(PERSON_ADDRESS, "")

    // person dateOfBirth
    if (responseModel.data!!.dateOfBirth != null)
      mShared.setStringSharedPreferences(PERSON_DATE_OF_BIRTH, responseModel.data!!.dateOfBirth!!)
    else
      mShared.setStringSharedPreferences(PERSON_DATE_OF_BIRTH, "")

    // person notificationCounter
    mShared.setIntSharedPreferences(PERSON_NOTIFICATION_COUNT, responseModel.data!!.unSeenNotificationCount)

    // person Id
    mShared.setIntSharedPreferences(PERSON_ID, responseModel.data!!.personId)

    // conversationId
    mShared.setIntSharedPreferences(CONVERSATION_ID, responseModel.data!!.conversationId)

    // subscription is asserted non-null; if it is null, the throw comes after every profile field
    // above has already been written, so the cache is updated but the notification flags are not.
    setNotificationsSubscription(responseModel.data!!.subscription!!)
  }
}
