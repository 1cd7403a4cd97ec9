/*
 * Both touch hooks check mPagingEnabled before anything else. The flag is read on every event, so
 * setPagingEnabled takes effect from the next touch.
 */
package am.armboldmind.fastmed.shared.helpers.bottomNaigationHelper

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose swiping can be switched off; pages then change only through setCurrentItem.
 */
class CustomViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    private var mPagingEnabled = true

    fun setPagingEnabled(enabled: Boolean) {
        mPagingEnabled = enabled
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // With paging off, super is never reached, so the pager neither drags nor consumes the
        // touch.
        return mPagingEnabled && super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning false here leaves touches to the child views while paging is off.
        return mPagingEnabled && super.onInterceptTouchEvent(ev)
    }
}
