/*
 * Glide request listener that hides the loading spinner inside an image dialog when the request
 * ends, whether it succeeds or fails. Both callbacks return false, so Glide still does its own
 * handling: it sets the drawable on the target, or applies any error placeholder.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineDetailsFragment.viewPagerFragments

import am.armboldmind.fastmed.R
import android.app.AlertDialog
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ProgressBar
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageDialogLoadListener(private val dialog: AlertDialog): RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        // The progress bar must be in the dialog's layout; a null lookup would throw here when
        // visibility is set.
        dialog.findViewById<ProgressBar>(R.id.alert_dialog_image_view_image_loading).visibility = View.GONE
        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        dialog.findViewById<ProgressBar>(R.id.alert_dialog_image_view_image_loading).visibility = View.GONE
        return false
    }
}
