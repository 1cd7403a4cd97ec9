/*
 * Fetches the number of unseen notifications for the home screen and passes it to the bound view.
 * onViewCreated must store the view before the reply to getUnSeenNotificationCount arrives. Each
 * request's subscription goes into one shared CompositeDisposable, which stopSubscriptions clears.
 */
package am.armboldmind.fastmed.presenter.homeactivity.fragments

import am.armboldmind.fastmed.model.request.ResponseModel
import am.armboldmind.fastmed.shared.data.services.PersonService
import am.armboldmind.fastmed.shared.networking.NetworkError
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.homeFragment.HomeFragmentView
import android.content.Context
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class HomeFragmentPresenter @Inject constructor(private val mPersonService: PersonService, private val mContext: Context)
    : IHomeFragmentPresenter {

    private lateinit var mHomeView: HomeFragmentView
    private var mDisposable = CompositeDisposable()

    override fun onViewCreated(view: HomeFragmentView) {
        mHomeView = view
    }

    override fun stopSubscriptions() {
        // A disposed CompositeDisposable also disposes anything added to it later, so requests
        // made after this call are cancelled at once.
        mDisposable.dispose()
    }


    override fun getUnSeenNotificationCount() {

        mPersonService.unSeenNotificationCount
                .subscribe(
                    { response -> responseGetUnSeenNotificationCount(response) },
                    { error -> errorGetUnSeenNotificationCount(error) }
                )
                .let { mDisposable.add(it) }
    }


    private fun responseGetUnSeenNotificationCount(data: ResponseModel<Int?>) {
        // The view gets a count only when the success flag is true; a false flag leaves it
        // unchanged.
        if (data.success!!) {
            mHomeView.showUnSeenNotificationCount(data.data!!)
        }
    }

    /**
     * A failure never updates the view.
     */
    private fun errorGetUnSeenNotificationCount(throwable: Throwable) {
        NetworkError(mContext, throwable).isAuthorizationFailure()
    }

}
