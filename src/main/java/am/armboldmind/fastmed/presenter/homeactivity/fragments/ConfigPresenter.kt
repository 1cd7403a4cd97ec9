/*
 * Loads the config title for the config screen and passes the result to a view. onViewCreated must
 * set the view before any result arrives. The request is held in a CompositeDisposable, so
 * stopSubscriptions cancels it. On success the title goes to the view, and on failure the view is
 * told which error layout to show.
 */
package am.armboldmind.fastmed.presenter.homeactivity.fragments

import am.armboldmind.fastmed.model.config.ConfigModel
import am.armboldmind.fastmed.model.request.ResponseModel
import am.armboldmind.fastmed.shared.data.services.PharmacyService
import am.armboldmind.fastmed.shared.di.scopes.PharmacyScope
import am.armboldmind.fastmed.shared.networking.NetworkError
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage.configFragment.IConfigFragmentView

import android.content.Context

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import retrofit2.HttpException

@PharmacyScope
class ConfigPresenter @Inject constructor(private val mContext: Context, private val mPharmacyService: PharmacyService) :
    IConfigPresenter {

    /**
     * Holds the request subscription. Once it is disposed, any subscription added later is
     * disposed at once, so calling getConfigTitle after stopSubscriptions delivers nothing.
     */
    private val mDisposable = CompositeDisposable()
    /**
     * Because this is lateinit, reading it before onViewCreated throws
     * UninitializedPropertyAccessException, so the callbacks need the view set first.
     */
    private lateinit var mConfigFragmentView: IConfigFragmentView

    override fun onViewCreated(view: IConfigFragmentView) {
        mConfigFragmentView = view
    }

    override fun stopSubscriptions() {
        mDisposable.dispose()
    }

    override fun getConfigTitle() {
        // The service property must be non-null here, or the !! throws before anything is
        // subscribed.
        val configTitle = mPharmacyService.configTitle!!

        mDisposable.add(configTitle.subscribe(
            { response(it!!) },
            { error(it) }
        ))
    }

    private fun response(responseModel: ResponseModel<ConfigModel?>) {
        // success must be non-null; a false value shows the server error layout instead of passing
        // the data on.
        if (!responseModel.success!!) {
            mConfigFragmentView.showServerErrorLayout()
        } else {
            // data may be null and is handed to the view as it is.
            mConfigFragmentView.responseTitle(responseModel.data)
        }
    }

    private fun error(throwable: Throwable) {
        val networkError = NetworkError(mContext, throwable)
        // Only a network error shows the network layout; server errors, HTTP exceptions and any
        // other throwable all end in the server error layout.
        when {
            networkError.isServerError() -> mConfigFragmentView.showServerErrorLayout()
            networkError.isNetworkError() -> mConfigFragmentView.showNetworkErrorLayout()
            networkError.error is HttpException -> mConfigFragmentView.showServerErrorLayout()
            else -> mConfigFragmentView.showServerErrorLayout()
        }
    }
}
