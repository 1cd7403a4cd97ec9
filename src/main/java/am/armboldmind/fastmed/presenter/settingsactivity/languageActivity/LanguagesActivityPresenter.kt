/*
 * Posts a language short code through PersonService and reports back to the attached view. A
 * successful answer passes the same code to the view's changeLanguage; a failed answer or an error
 * gives the view an error message instead. The view must be attached through onViewCreated before
 * an answer arrives, as both callbacks read the lateinit field.
 */
package am.armboldmind.fastmed.presenter.settingsactivity.languageActivity

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.model.request.ResponseModel
import am.armboldmind.fastmed.shared.data.services.PersonService
import am.armboldmind.fastmed.shared.networking.NetworkError
import am.armboldmind.fastmed.view.activity.languageActivity.ILanguageActivtyIView

import android.content.Context

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * Sends the chosen language to the server; the view switches the app's language only on success.
 */
open class LanguagesActivityPresenter @Inject constructor(private val mPersonService: PersonService,
                                                     private val mContext: Context) {

    private lateinit var mView: ILanguageActivtyIView
    private var mDisposable = CompositeDisposable()

    fun onViewCreated(view: ILanguageActivtyIView) {
        mView = view
    }

    fun changeLanguage(shortCode: String) {
        mDisposable.add(mPersonService.changeLanguage(shortCode)
            .subscribe({ response(it, shortCode) }, { error(it) }))
    }

    private fun response(responseModel: ResponseModel<String>, shortCode: String) {
        // success is forced non-null, so an answer missing the flag throws instead of showing the
        // server error text.
        if (!responseModel.success!!) {
            mView.onError(mContext.resources.getString(R.string.server_error_text))
        } else {
            mView.changeLanguage(shortCode)
        }
    }

    private fun error(throwable: Throwable) {
        // The message comes from NetworkError for any failure and is forced non-null.
        mView.onError(NetworkError(mContext, throwable).appErrorMessage!!)
    }
}
