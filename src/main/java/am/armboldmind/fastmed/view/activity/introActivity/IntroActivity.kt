/*
 * Shows a paged intro with skip and next buttons and, on leaving, records that the intro was seen
 * and opens the home screen. Page index 2 is treated as the last page: reaching it relabels the
 * next button as finish and hides skip, and pressing next there ends the intro. Two page listeners
 * share this work, one reacting to page selection and one to scroll frames. Both the skip button
 * and the final next press leave through closeIntro.
 */
package am.armboldmind.fastmed.view.activity.introActivity

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper
import am.armboldmind.fastmed.view.activity.BaseActivity
import am.armboldmind.fastmed.view.activity.homeActivity.HomeActivity
import am.armboldmind.fastmed.view.adapter.IntroPagerAdapter

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import kotlinx.android.synthetic.main.activity_intro.*

class IntroActivity : BaseActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)
        initView()
        setAdapter()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.activity_intro_next_button ->
                if (activity_intro_viewpager.currentItem != 2) {
                    activity_intro_viewpager.currentItem = activity_intro_viewpager.currentItem + 1
                }else{
                    closeIntro()
                }

            R.id.activity_intro_skip_button ->
                closeIntro()
        }
    }

    private fun initView() {
        activity_intro_skip_button.setOnClickListener(this)
        activity_intro_next_button.setOnClickListener(this)
        activity_intro_viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Runs on selection rather than on each scroll frame, so the label flips once per
                // page change.
                if (position == 2) {
                    activity_intro_next_button.text = resources.getString(R.string.intro_button_finish_text)
                } else {
                    activity_intro_next_button.text = resources.getString(R.string.intro_button_next_text)
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }
        })
    }

    private fun setAdapter() {
        activity_intro_viewpager.adapter = IntroPagerAdapter(this)
        activity_intro_viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageSelected(position: Int) {

            }

            // Runs on every scroll frame, and position is the page at the left edge. Dragging from
            // index 2 back toward 1 reports 1, so skip shows again at once, while resting on index
            // 2 hides it.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (position == 2) {
                    activity_intro_skip_button.visibility = View.GONE
                } else {
                    activity_intro_skip_button.visibility = View.VISIBLE
                }
            }
        })
        // Bound after the adapter is assigned, so the indicator attaches to a pager that already
        // has its pages.
        activity_intro_indicator.setViewPager(activity_intro_viewpager)

    }

    private fun closeIntro() {
        val sharedPreferencesHelper = SharedPreferencesHelper(this)
        // Marks the intro as done under Constants.INTRO before leaving.
        sharedPreferencesHelper.setBooleanSharedPreferences(Constants.INTRO, true)
        val intent = Intent(this, HomeActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // finish removes the intro from the back stack, so back from home does not return here.
        finish()
    }
}
