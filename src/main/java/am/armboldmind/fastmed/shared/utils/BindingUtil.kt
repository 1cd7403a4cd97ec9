/*
 * Data-binding adapters callable from layout XML: one sets an ImageView's image from a resource
 * id, the other shows a view or removes it from layout (GONE) by a boolean.
 */
package am.armboldmind.fastmed.shared.utils

import android.view.View
import android.widget.ImageView

import androidx.databinding.BindingAdapter

object BindingUtil {
    @BindingAdapter("setVectorImageById")
    @JvmStatic fun setVectorImageById(view: ImageView, id: Int) {
        view.setImageResource(id)
    }
    @BindingAdapter("visibleIf")
    @JvmStatic fun visibleIf(anyView: View, show: Boolean) {
        anyView.visibility = if (show) View.VISIBLE else View.GONE
    }
}
