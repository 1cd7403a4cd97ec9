/*
 * Supplies a ViewPager with one page per attachment, each page showing the attachment's image
 * loaded with Glide or a no-photo placeholder. The pager calls instantiateItem to build a page and
 * add it to the container. The returned view is itself the page key, which isViewFromObject
 * matches by identity, and destroyItem removes that view. A spinner on each page is shown while
 * Glide loads and hidden once the load ends, whether it succeeded or failed. Tapping a page
 * reports its position to the listener given at construction.
 */
package am.armboldmind.fastmed.view.adapter

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.model.pharmacy.Attachments

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import java.util.ArrayList

/**
 * Both the page count and the page content index mImagePathsList, so a position from the pager
 * maps to exactly one attachment in that list.
 */
class ImagePagerAdapter(private val mActivity: Activity,
                        private val mImagePathsList: ArrayList<Attachments>,
                        private val mListener: (Int) -> Unit) : PagerAdapter() {
    override fun getCount(): Int {
        return mImagePathsList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val view = LayoutInflater.from(container.context).inflate(R.layout.image_viewpager_layout, null)

        // An empty filePath skips the network request and shows the placeholder at once. Any other
        // value is appended to the fixed base address to form the image request.
        if (mImagePathsList[position].filePath != "") {
            view.findViewById<ProgressBar>(R.id.viewPagerItem_image_loading).visibility = View.VISIBLE
            // skipMemoryCache means a page that is rebuilt is not served from Glide's memory cache
            // and is loaded again.
            Glide.with(mActivity)
                    .load("https://api.pharmacy.example/" + mImagePathsList[position].filePath).listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                            view.findViewById<ProgressBar>(R.id.viewPagerItem_image_loading).visibility = View.GONE
                            // Returning false lets Glide carry on with its own failure handling,
                            // so the error drawable set in the request options is still shown.
                            return false
                        }

                        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            view.findViewById<ProgressBar>(R.id.viewPagerItem_image_loading).visibility = View.GONE
                            return false
                        }
                    }).apply(RequestOptions().skipMemoryCache(true).error(mActivity.resources.getDrawable(R.drawable.ic_no_photo))).into(view.findViewById<View>(R.id.viewPagerItem_image) as ImageView)
        } else {
            (view.findViewById<View>(R.id.viewPagerItem_image) as ImageView).setImageDrawable(mActivity.resources.getDrawable(R.drawable.ic_no_photo))
        }

        container.addView(view)
        // The listener captures the position this page was built for.
        view.setOnClickListener {
            mListener.invoke(position)
        }
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as FrameLayout)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }
}
