/*
 * Relays the notifications screen's requests to NotificationsService and turns each response or
 * error into a call on NotificationsFragmentView. onViewCreated must run before any request
 * method, because every callback reads the lateinit view. Every subscription goes into one
 * CompositeDisposable, and stopSubscriptions disposes them all together. Once that composite is
 * disposed, RxJava disposes anything added later right away, so requests made after
 * stopSubscriptions deliver nothing. Listing and removal report failures to the view; marking as
 * seen and the unseen count do not.
 */
package am.armboldmind.fastmed.presenter.homeactivity.fragments

import am.armboldmind.fastmed.model.notification.NotificationsListModel
import am.armboldmind.fastmed.model.request.ResponseModel
import am.armboldmind.fastmed.shared.data.services.NotificationsService
import am.armboldmind.fastmed.shared.di.scopes.NotificationsScope
import am.armboldmind.fastmed.shared.networking.NetworkError
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage.notificationsFragment.NotificationsFragmentView

import android.content.Context

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import retrofit2.HttpException

@NotificationsScope
class NotificationsPresenter @Inject constructor(private val mNotificationsService: NotificationsService,
                                                 private val mContext: Context) : INotificationsPresenter {
    /**
     * Accessing this before onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var mNotificationsFragmentView: NotificationsFragmentView
    /**
     * Holds the position of the removal whose response is being handled; each response sets it
     * from its own request before it is read.
     */
    private var mRemoveNotificationPosition = 0
    /**
     * Holds every subscription so one dispose call cancels all pending requests.
     */
    private var mDisposable = CompositeDisposable()

    override fun onViewCreated(view: NotificationsFragmentView) {
        mNotificationsFragmentView = view
    }

    override fun stopSubscriptions() {
        mDisposable.dispose()
    }

    override fun getNotificationsList() {
        val notificationsList = mNotificationsService.notificationsList
        mDisposable.add(notificationsList.subscribe({ responseGetNotificationsList(it) },
                { errorGetNotificationsList(it) }))

    }

    private fun responseGetNotificationsList(responseModel: ResponseModel<ArrayList<NotificationsListModel>>) {
        // If success or data is null, the thrown NullPointerException is caught by RxJava's lambda
        // observer and passed to errorGetNotificationsList.
        if (responseModel.success!!) {
            // An empty list, size 0, shows the empty state rather than an empty list.
            if (responseModel.data!!.isNotEmpty()) {
                mNotificationsFragmentView.showNotificationsList(responseModel.data!!)
            } else {
                mNotificationsFragmentView.noNotifications()
            }
        } else {
            mNotificationsFragmentView.showServerErrorLayout()
        }
    }

    private fun errorGetNotificationsList(throwable: Throwable) {
        val error = NetworkError(mContext, throwable)
        // The checks run in order, so an error counts as a server error before it is tested as a
        // network error. Only errors that reach the second check as network errors get the network
        // layout; every other case shows the server layout.
        when {
            error.isServerError() -> mNotificationsFragmentView.showServerErrorLayout()
            error.isNetworkError() -> mNotificationsFragmentView.showNetworkErrorLayout()
            error.error is HttpException -> mNotificationsFragmentView.showServerErrorLayout()
            else -> mNotificationsFragmentView.showServerErrorLayout()
        }
    }


    override fun removeNotifications(notificationId: Int, position: Int) {
        mRemoveNotificationPosition = position
        val removeNotifications = mNotificationsService.removeNotifications(notificationId)
        mDisposable.add(removeNotifications.subscribe({
            // The lambda captured its own position, so the shared field is reset just before it is
            // read. For example, if removals at 3 and then 5 are in flight, the response for 3
            // sets the field back to 3 before responseRemoveNotifications reads it.
            mRemoveNotificationPosition = position
            responseRemoveNotifications(it)
        },
                { errorRemoveNotifications(it) }))

    }

    private fun responseRemoveNotifications(responseModel: ResponseModel<String>) {
        if (responseModel.success!!) {
            // The view removes the row at the position of the request that succeeded.
            mNotificationsFragmentView.removeNotifications(mRemoveNotificationPosition)
        } else {
            mNotificationsFragmentView.serverError()
        }
    }

    private fun errorRemoveNotifications(throwable: Throwable) {
        val error = NetworkError(mContext, throwable)
        when {
            error.isServerError() -> mNotificationsFragmentView.serverError()
            error.isNetworkError() -> mNotificationsFragmentView.networkError()
            error.error is HttpException -> mNotificationsFragmentView.serverError()
            else -> mNotificationsFragmentView.serverError()
        }
    }

    /**
     * The request is fire-and-forget: both callbacks are empty, so the view never learns the
     * outcome.
     */
    override fun seeNotification(notificationId: Int) {
        val seenNotification = mNotificationsService.seenNotification(notificationId)
        mDisposable.add(seenNotification.subscribe({ responseSeeNotification(it) },
                { errorSeeNotification(it) }))
    }

    override fun getUnSeenNotificationCount() {
        val unSeenNotificationCount = mNotificationsService.unSeenNotificationCount
        mDisposable.add(unSeenNotificationCount.subscribe({ responseGetUnSeenNotificationCount(it) },
                { errorGetUnSeenNotificationCount(it) }))
    }

    private fun responseGetUnSeenNotificationCount(responseModel: ResponseModel<Int?>) {
        if (responseModel.success!!) {
            // A count of 0 is still passed to the view. Null data throws here and lands in
            // errorGetUnSeenNotificationCount, which leaves the view unchanged.
            mNotificationsFragmentView.showUnSeenNotificationCount(responseModel.data!!)
        }
    }

    private fun errorGetUnSeenNotificationCount(throwable: Throwable) {
        // The authorization check result is not used; the view is not notified
        NetworkError(mContext, throwable).isAuthorizationFailure()
    }


    // Marking a notification as seen needs no feedback to the view
    private fun errorSeeNotification(throwable: Throwable) {

    }

    /**
     * A successful seen-marking response is ignored.
     */
    private fun responseSeeNotification(responseModel: ResponseModel<String>) {
    }

}
