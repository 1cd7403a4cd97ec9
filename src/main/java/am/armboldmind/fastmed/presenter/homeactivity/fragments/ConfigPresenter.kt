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

    private val mDisposable = CompositeDisposable()
    private lateinit var mNotesFragmentView: IConfigFragmentView

    override fun onViewCreated(view: IConfigFragmentView) {
        mNotesFragmentView = view
    }

    /**
     * After dispose, the composite also disposes anything added later, so getConfigTitle calls
     * made after this never reach the view.
     */
    override fun stopSubscriptions() {
        mDisposable.dispose()
    }

    override fun getConfigTitle() {
        val bol = mPharmacyService.configTitle!!

        mDisposable.add(bol.subscribe(
            { response(it!!) },
            { error(it) }
        ))
    }

    private fun response(responseModel: ResponseModel<ConfigModel?>) {
        // A null success flag throws here; only an explicit true passes data on to the view.
        if (!responseModel.success!!) {
            mNotesFragmentView.showServerErrorLayout()
        } else {
            mNotesFragmentView.responseTitle(responseModel.data)
        }
    }

    private fun error(throwable: Throwable) {
        val networkError = NetworkError(mContext, throwable)
        // Only a network failure gets the network layout; every other failure, HTTP or not, shows
        // the server error layout.
        when {
            networkError.isServerError() -> mNotesFragmentView.showServerErrorLayout()
            networkError.isNetworkError() -> mNotesFragmentView.showNetworkErrorLayout()
            networkError.error is HttpException -> mNotesFragmentView.showServerErrorLayout()
            else -> mNotesFragmentView.showServerErrorLayout()
        }
    }
}
