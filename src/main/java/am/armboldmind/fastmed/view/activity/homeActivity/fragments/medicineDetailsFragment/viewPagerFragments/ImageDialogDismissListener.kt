/*
 * Click listener that dismisses the platform android.app AlertDialog it holds on any click; the
 * clicked view is ignored.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineDetailsFragment.viewPagerFragments

import android.app.AlertDialog
import android.view.View

internal class ImageDialogDismissListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
