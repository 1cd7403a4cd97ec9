/*
 * Glide request listener that hides the loading spinner inside a given medicine list item once an
 * image load finishes, whether it succeeded or failed.
 */
package am.armboldmind.fastmed.view.adapter

import am.armboldmind.fastmed.R

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ProgressBar

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class MedicineListByCategoryLoadListener(private val view: View) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        view.findViewById<ProgressBar>(R.id.adapter_medicine_list_by_category_item_icon_loading).visibility = View.GONE
        // Returning false in both callbacks leaves Glide to place the image, or its error
        // drawable, on the target as usual.
        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        view.findViewById<ProgressBar>(R.id.adapter_medicine_list_by_category_item_icon_loading).visibility = View.GONE
        return false
    }
}
