/*
 * Draws page dots for a ViewPager bound with setViewPager, which also registers a page listener
 * that redraws on each page change. onDraw reads the adapter's count and current item on every
 * draw, so nothing about the pages is cached here.
 */
package am.armboldmind.fastmed.shared.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A row of dots, one per page of the bound ViewPager; the dot of the current page is filled.
 */
class CircleIndicator(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var mViewPager: ViewPager? = null
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The radius is 4 dp, turned into pixels with the screen density.
     */
    private val mRadius = 4 * resources.displayMetrics.density

    fun setViewPager(viewPager: ViewPager) {
        mViewPager = viewPager
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                invalidate()
            }
        })
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn until a pager is set.
        val pager = mViewPager ?: return
        val count = pager.adapter?.count ?: 0
        val step = mRadius * 4
        // Centres the row: with 3 pages and a 4 px radius, the step is 16, first and last centres
        // are 32 apart, so on a width of 100 the first dot sits at 34; with no pages the loop
        // draws nothing.
        var x = (width - step * (count - 1)) / 2
        for (i in 0 until count) {
            mPaint.style = if (i == pager.currentItem) Paint.Style.FILL else Paint.Style.STROKE
            mPaint.color = Color.GRAY
            canvas.drawCircle(x, height / 2f, mRadius, mPaint)
            x += step
        }
    }
}
