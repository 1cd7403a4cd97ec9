/*
 * Fetches the category tree from CategoryService and hands the result to the attached view, which
 * shows either the categories, a server error layout or a network error layout. onViewCreated must
 * run before getAllCategories gets its answer, because both callbacks use the lateinit view. The
 * subscription is held in a CompositeDisposable that stopSubscriptions disposes.
 */
package am.armboldmind.fastmed.presenter.searchmedicineactivity

import am.armboldmind.fastmed.model.pharmacy.CategoryListModel
import am.armboldmind.fastmed.model.request.ResponseModel
import am.armboldmind.fastmed.shared.data.services.CategoryService
import am.armboldmind.fastmed.shared.di.scopes.CategoryScope
import am.armboldmind.fastmed.shared.networking.NetworkError
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.searchMedicineFragment.SearchMedicineFragmentView

import android.content.Context

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * Loads the category tree for the root category screen.
 */
@CategoryScope
class SearchMedicineFragmentPresenter @Inject constructor(private val mCategoryService: CategoryService,
                                                          private val mContext: Context) {

    private lateinit var mSearchMedicineFragmentView: SearchMedicineFragmentView
    /**
     * Once disposed, a CompositeDisposable disposes anything later added to it at once, so a
     * getAllCategories call after stopSubscriptions never delivers.
     */
    private var mDisposable = CompositeDisposable()

    fun onViewCreated(view: SearchMedicineFragmentView) {
        mSearchMedicineFragmentView = view
    }

    fun stopSubscriptions() {
        mDisposable.dispose()
    }

    fun getAllCategories() {
        mDisposable.add(mCategoryService.getAllCategories().subscribe(this::response, this::error))
    }

    private fun response(responseModel: ResponseModel<CategoryListModel>) {
        // success is forced non-null, so an answer without the flag throws; false shows the server
        // error layout, and true needs non-null data.
        if (!responseModel.success!!) {
            mSearchMedicineFragmentView.showServerErrorLayout()
        } else {
            mSearchMedicineFragmentView.getAllCategories(responseModel.data!!)
        }
    }

    /**
     * Only a network failure gets the network layout; every other failure shows the server one.
     */
    private fun error(throwable: Throwable) {
        if (NetworkError(mContext, throwable).isNetworkError()) {
            mSearchMedicineFragmentView.showNetworkErrorLayout()
        } else {
            mSearchMedicineFragmentView.showServerErrorLayout()
        }
    }
}
