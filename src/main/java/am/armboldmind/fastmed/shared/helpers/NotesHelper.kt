/*
 * Keeps a note per medicine as a Gson JSON list stored under Constants.COMMENT_KEY in shared
 * preferences. Each method calls getCommentList to read the whole list again, changes it in memory
 * and writes all of it back, so nothing is cached between calls. Adding a note always posts true
 * to a single LiveEvent shared by the whole process. Removing a note posts true only when
 * isPostUpdate is set, and editing a note never posts, so notes screens that observe the event
 * refresh only after adds and posted removals.
 */
package am.armboldmind.fastmed.shared.helpers

import am.armboldmind.fastmed.model.helper.NotesListCommentHelperModel
import am.armboldmind.fastmed.shared.Constants

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hadilq.liveevent.LiveEvent

class NotesHelper(mContext: Context) {
    private val mShared: SharedPreferencesHelper = SharedPreferencesHelper(mContext)

    /**
     * The event lives in the companion, so observers hear posts made by any NotesHelper instance.
     */
    companion object {
        private val mUpdateNotesPageLiveData: LiveEvent<Boolean> by lazy {
            LiveEvent<Boolean>()
        }

        fun getUpdateNotesPageLiveData(): LiveEvent<Boolean> {
            return mUpdateNotesPageLiveData
        }
    }

    /**
     * Existing ids are not checked, so calling this twice for medicine 5 stores two entries for
     * it.
     */
    fun addCommentList(medicineId: Int, comment: String) {
        val comments = getCommentList()
        val notesHelperCommentModel = NotesListCommentHelperModel()
        notesHelperCommentModel.id = medicineId
        notesHelperCommentModel.comment = comment
        comments.add(notesHelperCommentModel)
        mShared.setObjectSharedPreferences(Constants.COMMENT_KEY, comments)
        // postValue can be called from any thread, and the value reaches observers on the main
        // thread.
        getUpdateNotesPageLiveData().postValue(true)
    }

    /**
     * Every entry whose id matches is updated, and nothing changes in storage if no entry matches.
     */
    fun editCommentList(medicineId: Int, comment: String) {
        val comments = getCommentList()
        for (notesHelperCommentModel in comments) {
            if (notesHelperCommentModel.id == medicineId) {
                notesHelperCommentModel.comment = comment
            }
        }
        mShared.setObjectSharedPreferences(Constants.COMMENT_KEY, comments)
    }

    /**
     * Only the first entry with this id is removed; the list is written back even when no entry
     * matched.
     */
    fun removeFromCommentList(medicineId: Int, isPostUpdate: Boolean = true) {
        val commentList = getCommentList()
        for (i in 0 until commentList.size) {
            if (commentList[i].id == medicineId) {
                commentList.removeAt(i)
                break
            }
        }
        mShared.setObjectSharedPreferences(Constants.COMMENT_KEY, commentList)
        if (isPostUpdate)
            getUpdateNotesPageLiveData().postValue(true)
    }

    fun getNotesListId(): ArrayList<Int> {
        val notesListIdList = arrayListOf<Int>()
        val comments = getCommentList()
        for (comment in comments) {
            notesListIdList.add(comment.id)
        }
        return notesListIdList
    }

    /**
     * When the key is missing, json is null, Gson returns null and the elvis operator gives an
     * empty list.
     */
    fun getCommentList(): ArrayList<NotesListCommentHelperModel> {
        val gson = Gson()
        val json: String? = mShared.getShared().getString(Constants.COMMENT_KEY, null)
        val type = object : TypeToken<ArrayList<NotesListCommentHelperModel>>() {}.type
        return gson.fromJson<ArrayList<NotesListCommentHelperModel>>(json, type)
                ?: arrayListOf<NotesListCommentHelperModel>()
    }

    /**
     * Returns true as soon as any stored entry has this id.
     */
    fun isNotes(medicineId: Int): Boolean {
        val commentList = getCommentList()
        var status = false
        for (i in 0 until commentList.size) {
            if (commentList[i].id == medicineId) {
                status = true
                break
            }
        }
        return status
    }
}
