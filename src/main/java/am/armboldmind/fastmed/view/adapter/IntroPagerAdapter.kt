/*
 * Builds a three-page introduction pager in which each page pairs two strings and an image from
 * the app's resources. The constructor loads all three lists eagerly from the activity's
 * resources. instantiateItem reads the same index from each list, so the three lists have to stay
 * equal in length. Each page is inflated, added to the container, and returned as its own key,
 * which isViewFromObject compares by identity.
 */
package am.armboldmind.fastmed.view.adapter

import am.armboldmind.fastmed.R

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter

import java.util.ArrayList

class IntroPagerAdapter(activity: Activity) : PagerAdapter() {
    /**
     * Set once in init, which the !! in instantiateItem relies on.
     */
    private var layoutInflater: LayoutInflater? = null
    private var mIntroFirstTextList = ArrayList<String>()
    private var mIntroSecondTextList = ArrayList<String>()
    private var mIntroImagesList = ArrayList<Drawable>()

    init {
        layoutInflater = activity.getSystemService(AppCompatActivity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mIntroFirstTextList.add(activity.resources.getString(R.string.intro_first_page_text_first))
        mIntroFirstTextList.add(activity.resources.getString(R.string.intro_second_page_text_first))
        mIntroFirstTextList.add(activity.resources.getString(R.string.intro_third_page_text_first))
        mIntroSecondTextList.add(activity.resources.getString(R.string.intro_first_page_text_second))
        mIntroSecondTextList.add(activity.resources.getString(R.string.intro_second_page_text_second))
        mIntroSecondTextList.add(activity.resources.getString(R.string.intro_third_page_text_second))
        mIntroImagesList.add(activity.resources.getDrawable(R.drawable.intro_first_image))
        mIntroImagesList.add(activity.resources.getDrawable(R.drawable.intro_second_image))
        mIntroImagesList.add(activity.resources.getDrawable(R.drawable.intro_third_image))
    }

    override fun getCount(): Int {
        // The count follows only the first text list. Adding an entry there without matching
        // entries in the other two lists makes instantiateItem fail with an index error at that
        // position.
        return mIntroFirstTextList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Passing the container as parent with attachToRoot false gives the root its layout params
        // without attaching it, and addView below attaches it.
        val view = layoutInflater!!.inflate(R.layout.intro_viewpager_layout, container, false)
        (view.findViewById<View>(R.id.intro_viewpager_layout_first_text) as TextView).text = mIntroFirstTextList[position]
        (view.findViewById<View>(R.id.intro_viewpager_layout_second_text) as TextView).text = mIntroSecondTextList[position]
        (view.findViewById<View>(R.id.intro_viewpager_layout_image) as ImageView).setImageDrawable(mIntroImagesList[position])
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as LinearLayout)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }
}
