/*
 * Loads the pharmacy list and shows either the list or a server or network error layout in the
 * attached view. onViewCreated must come before getAllPharmacies, since the view field is
 * lateinit. The request's subscription is held in a CompositeDisposable that stopSubscriptions
 * disposes.
 */
package am.armboldmind.fastmed.presenter.findpharmacyactivity

import am.armboldmind.fastmed.model.pharmacy.PharmacyListModel
import am.armboldmind.fastmed.model.request.ResponseModel
import am.armboldmind.fastmed.shared.data.services.PharmacyService
import am.armboldmind.fastmed.shared.di.scopes.PharmacyScope
import am.armboldmind.fastmed.shared.networking.NetworkError
import am.armboldmind.fastmed.view.activity.findPharmacyActivity.FindPharmacyFragmentView
import android.content.Context
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import retrofit2.HttpException

@PharmacyScope
class FindPharmacyFragmentPresenter @Inject constructor(
    private val mPharmacyService: PharmacyService,
    private val mContext: Context
) : IFindPharmacyActivityPresenter {


    private lateinit var mFindPharmacyFragmentView: FindPharmacyFragmentView
    private var mDisposable = CompositeDisposable()



    override fun onViewCreated(view: FindPharmacyFragmentView) {
        mFindPharmacyFragmentView = view
    }

    override fun stopSubscriptions() {
        mDisposable.dispose()
    }

    override fun getAllPharmacies() {
        mDisposable.add(
            mPharmacyService.allPharmacies
                .subscribe(this::response, this::error)
        )
    }

    private fun response(responseModel: ResponseModel<List<PharmacyListModel>>) {

        // When success is true, data must be non-null and is handed to the view. A null success or
        // null data throws.
        if (!responseModel.success!!)
            mFindPharmacyFragmentView.showServerErrorLayout()
        else mFindPharmacyFragmentView.getAllPharmacies(responseModel.data!!)
    }

    private fun error(throwable: Throwable) {
        val error = NetworkError(mContext, throwable)
        // Only a network error shows the network layout. The server, HttpException and fallback
        // branches all show the server error layout.
        when {
            error.isServerError() -> mFindPharmacyFragmentView.showServerErrorLayout()
            error.isNetworkError() -> mFindPharmacyFragmentView.showNetworkErrorLayout()
            error.error is HttpException -> {
                mFindPharmacyFragmentView.showServerErrorLayout()
            }
            else -> mFindPharmacyFragmentView.showServerErrorLayout()
        }
    }
}
