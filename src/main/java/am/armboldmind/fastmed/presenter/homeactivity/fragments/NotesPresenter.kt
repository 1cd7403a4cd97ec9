/*
 * Loads the medicines saved as notes and shows them, an empty state or an error layout.
 * getNotesList reads the stored ids and requests their details from PharmacyService. The reply
 * goes to response and a failure goes to error. Both of these update the view that onViewCreated
 * sets, so onViewCreated must be called first. All subscriptions share one CompositeDisposable,
 * which stopSubscriptions clears.
 */
package am.armboldmind.fastmed.presenter.homeactivity.fragments

import am.armboldmind.fastmed.model.pharmacy.MedicineListModel
import am.armboldmind.fastmed.model.request.ResponseModel
import am.armboldmind.fastmed.shared.data.services.PharmacyService
import am.armboldmind.fastmed.shared.di.scopes.PharmacyScope
import am.armboldmind.fastmed.shared.helpers.NotesHelper
import am.armboldmind.fastmed.shared.networking.NetworkError
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage.notesFragment.NotesFragmentView
import android.content.Context
import io.reactivex.disposables.CompositeDisposable
import retrofit2.HttpException
import java.util.ArrayList
import javax.inject.Inject

@PharmacyScope
class NotesPresenter @Inject constructor(
    private val mContext: Context,
    private val mPharmacyService: PharmacyService
) : INotesPresenter {

    private lateinit var mNotesFragmentView: NotesFragmentView
    private lateinit var mNotesHelper: NotesHelper
    private var mDisposable = CompositeDisposable()

    override fun onViewCreated(view: NotesFragmentView) {
        mNotesFragmentView = view
    }

    override fun stopSubscriptions() {
        mDisposable.dispose()
    }

    override fun getNotesList() {

        mNotesHelper = NotesHelper(mContext)
        // When no ids are stored, the view goes straight to its empty state and no request is
        // made.
        if (mNotesHelper.getNotesListId() != null) {

            mPharmacyService.getNotesList(ArrayList<Int?>(mNotesHelper.getNotesListId()!!))
                .subscribe(
                    { response(it) },
                    { error(it) }
                )
                .let { mDisposable.add(it) }
        } else {
            mNotesFragmentView.noNotesList()
        }
    }


    private fun response(data: ResponseModel<ArrayList<MedicineListModel>>) {
        if (!data.success!!) {
            mNotesFragmentView.showServerErrorLayout()
        } else {

            // For example, a successful reply with an empty list calls noNotesList, and so does a
            // successful reply with null data.
            if (!data.data.isNullOrEmpty()) {
                mNotesFragmentView.showNotesList(data.data!!)
            } else {
                mNotesFragmentView.noNotesList()
            }
        }
    }

    private fun error(throwable: Throwable) {
        val error = NetworkError(mContext, throwable)

        // The network layout appears only when NetworkError reports a network error and not a
        // server error; every other failure shows the server error layout.
        if (error.isServerError()) {
            mNotesFragmentView.showServerErrorLayout()
        } else if (error.isNetworkError()) {
            mNotesFragmentView.showNetworkErrorLayout()
        } else if (error.getError() is HttpException) {
            mNotesFragmentView.showServerErrorLayout()
        } else {
            mNotesFragmentView.showServerErrorLayout()
        }
    }
}
