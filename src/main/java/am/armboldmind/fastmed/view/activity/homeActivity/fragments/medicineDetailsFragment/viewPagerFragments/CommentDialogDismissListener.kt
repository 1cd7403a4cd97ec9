/*
 * Click listener that closes the androidx AlertDialog it holds on any click; the clicked view is
 * ignored.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineDetailsFragment.viewPagerFragments

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class CommentDialogDismissListener(private val dialog: AlertDialog): View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
