/*
 * Click handler that closes the AlertDialog it was built with, whichever view was clicked.
 */
package am.armboldmind.fastmed.view.adapter

import android.view.View

import androidx.appcompat.app.AlertDialog

internal class MedicineListByCategoryCommentDismissListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }

}
