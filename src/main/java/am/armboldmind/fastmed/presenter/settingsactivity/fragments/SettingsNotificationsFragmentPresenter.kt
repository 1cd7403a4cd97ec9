/*
 * Sends notification subscribe and unsubscribe requests for a list of notification type ids and
 * turns each outcome into a call on the settings fragment. setPersonSubscription and
 * removePersonSubscription both start a request and keep its disposable in one composite. On
 * success they route by the id list. On a failed response or an error they route through the
 * server-error or network-error helper. onViewCreated must attach the fragment before any result
 * arrives. All routing works the same way: a list of more than one id targets the
 * all-notifications switch, and a single id targets the message, prescription or order switch.
 */
package am.armboldmind.fastmed.presenter.settingsactivity.fragments

import am.armboldmind.fastmed.model.request.ResponseModel
import am.armboldmind.fastmed.shared.data.services.NotificationsService
import am.armboldmind.fastmed.shared.di.scopes.NotificationsScope
import am.armboldmind.fastmed.shared.enums.NotificationsEnum
import am.armboldmind.fastmed.shared.networking.NetworkError
import am.armboldmind.fastmed.view.activity.settingsActivity.fragments.SettingsNotificationsFragment

import android.content.Context

import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable

import retrofit2.HttpException

import javax.inject.Inject

/**
 * Lives in NotificationsScope and gets the service and an Android Context by constructor
 * injection; the Context is used only to build NetworkError.
 */
@NotificationsScope
class SettingsNotificationsFragmentPresenter @Inject
constructor(private val mNotificationsService: NotificationsService,
            private val mContext: Context) : ISettingsNotificationsFragmentPresenter {

    // Set by onViewCreated; any callback that runs before that throws because the lateinit field
    // is still unset.
    private lateinit var mSettingsNotificationsFragment: SettingsNotificationsFragment
    // Holds every request started here so stopSubscriptions can cancel them together; once
    // disposed, RxJava disposes anything added later right away.
    private var mDisposable = CompositeDisposable()
    // Each response or error sets this field back to the list its own request was sent with
    // before routing by it.
    private lateinit var mPersonSubscriptionListType: ArrayList<Int>


    override fun onViewCreated(view: SettingsNotificationsFragment) {
        mSettingsNotificationsFragment = view
    }

    // After this call, requests made through the same presenter are cancelled as soon as they are
    // added, so their callbacks never reach the fragment.
    override fun stopSubscriptions() {
        mDisposable.dispose()
    }


    //?******************************** Set person subscription

    override fun setPersonSubscription(type: ArrayList<Int>) {
        mPersonSubscriptionListType = type
        val flowable: Flowable<ResponseModel<String>> = mNotificationsService.setPersonSubscription(type)
        // The field is set again inside each callback because a later call may have replaced it
        // while this request was pending.
        mDisposable.add(flowable.subscribe({ mPersonSubscriptionListType = type; responseSetPersonSubscription(it) }
                , { mPersonSubscriptionListType = type; errorSetPersonSubscription(it) }))
    }


    private fun responseSetPersonSubscription(responseModel: ResponseModel<String>) {
        // success must be non-null; a response with success false is handled like a server error
        // with isChecked false.
        if (!responseModel.success!!) {
            inWhatSwitchIsServerError(mPersonSubscriptionListType, false)
        } else {
            // For example, a list of three ids calls allNotificationsSet, while a list holding
            // only MESSAGE.int calls messageNotificationsSet.
            if (mPersonSubscriptionListType.size > 1) {
                mSettingsNotificationsFragment.allNotificationsSet()
            } else {
                // A single id that matches none of the three enum values leads to no fragment call
                // at all.
                if (mPersonSubscriptionListType[0] == NotificationsEnum.MESSAGE.int) {
                    mSettingsNotificationsFragment.messageNotificationsSet()
                } else if (mPersonSubscriptionListType[0] == NotificationsEnum.PRESCRIPTION.int) {
                    mSettingsNotificationsFragment.prescriptionNotificationsSet()
                } else if (mPersonSubscriptionListType[0] == NotificationsEnum.ORDER.int) {
                    mSettingsNotificationsFragment.orderNotificationsSet()
                }
            }
        }
    }

    private fun errorSetPersonSubscription(throwable: Throwable) {
        val networkError = NetworkError(mContext, throwable)
        // Authorization failures reach no fragment method here, so the switch gets no error
        // callback.
        if (!networkError.isAuthorizationFailure) {
            if (networkError.isServerError) {
                inWhatSwitchIsServerError(mPersonSubscriptionListType, false)
            } else if (networkError.isNetworkError) {
                inWhatSwitchIsNetworkError(mPersonSubscriptionListType, false)
            } else {
                // Both branches report a server error, so any error that is neither server nor
                // network is shown as a server error.
                if (networkError.error is HttpException) {
                    inWhatSwitchIsServerError(mPersonSubscriptionListType, false)
                } else {
                    inWhatSwitchIsServerError(mPersonSubscriptionListType, false)
                }
            }
        }
    }


    //?******************************** Remove person subscription


    override fun removePersonSubscription(type: ArrayList<Int>) {
        mPersonSubscriptionListType = type
        val flowable: Flowable<ResponseModel<String>> = mNotificationsService.removePersonSubscription(type)
        mDisposable.add(flowable.subscribe({ mPersonSubscriptionListType = type; responseRemovePersonSubscription(it) }
                , { mPersonSubscriptionListType = type; errorRemovePersonSubscription(it) }))
    }


    // Mirrors the set path but calls the Remove methods and passes true on failure.
    private fun responseRemovePersonSubscription(responseModel: ResponseModel<String>) {
        if (!responseModel.success!!) {
            inWhatSwitchIsServerError(mPersonSubscriptionListType, true)
        } else {
            if (mPersonSubscriptionListType.size > 1) {
                mSettingsNotificationsFragment.allNotificationsRemove()
            } else {
                if (mPersonSubscriptionListType[0] == NotificationsEnum.MESSAGE.int) {
                    mSettingsNotificationsFragment.messageNotificationsRemove()
                } else if (mPersonSubscriptionListType[0] == NotificationsEnum.PRESCRIPTION.int) {
                    mSettingsNotificationsFragment.prescriptionNotificationsRemove()
                } else if (mPersonSubscriptionListType[0] == NotificationsEnum.ORDER.int) {
                    mSettingsNotificationsFragment.orderNotificationsRemove()
                }
            }
        }
    }

    // The classification matches errorSetPersonSubscription, with isChecked true.
    private fun errorRemovePersonSubscription(throwable: Throwable) {
        val networkError = NetworkError(mContext, throwable)
        if (!networkError.isAuthorizationFailure) {
            if (networkError.isServerError) {
                inWhatSwitchIsServerError(mPersonSubscriptionListType, true)
            } else if (networkError.isNetworkError) {
                inWhatSwitchIsNetworkError(mPersonSubscriptionListType, true)
            } else {
                if (networkError.error is HttpException) {
                    inWhatSwitchIsServerError(mPersonSubscriptionListType, true)
                } else {
                    inWhatSwitchIsServerError(mPersonSubscriptionListType, true)
                }
            }
        }
    }


    // The list must hold at least one id, because a single-id list is read at index 0 and an empty
    // list would throw.
    private fun inWhatSwitchIsServerError(type: ArrayList<Int>, isChecked: Boolean) {
        // Any list longer than one is treated as all notifications, whatever ids it holds.
        if (type.size > 1) {
            mSettingsNotificationsFragment.allNotificationsServerError(isChecked)
        } else {
            if (type[0] == NotificationsEnum.MESSAGE.int) {
                mSettingsNotificationsFragment.messageServerError(isChecked)
            } else if (type[0] == NotificationsEnum.PRESCRIPTION.int) {
                mSettingsNotificationsFragment.prescriptionServerError(isChecked)
            } else if (type[0] == NotificationsEnum.ORDER.int) {
                mSettingsNotificationsFragment.orderServerError(isChecked)
            }
        }
    }

    // Same routing as the server-error case; set passes false and remove passes true here.
    private fun inWhatSwitchIsNetworkError(type: ArrayList<Int>, isChecked: Boolean) {
        if (type.size > 1) {
            mSettingsNotificationsFragment.allNotificationsNetworkError(isChecked)
        } else {
            if (type[0] == NotificationsEnum.MESSAGE.int) {
                mSettingsNotificationsFragment.messageNetworkError(isChecked)
            } else if (type[0] == NotificationsEnum.PRESCRIPTION.int) {
                mSettingsNotificationsFragment.prescriptionNetworkError(isChecked)
            } else if (type[0] == NotificationsEnum.ORDER.int) {
                mSettingsNotificationsFragment.orderNetworkError(isChecked)
            }
        }
    }
}
