package am.armboldmind.fastmed.shared.networking

import am.armboldmind.fastmed.R
import android.content.Context
import android.view.View
import android.view.ViewStub
import android.view.animation.AnimationUtils
import android.widget.ImageView

/**
 * Puts the no_network layout in place of the screen's ViewStub (once: a stub already replaced is gone,
 * and its layout is shown again). The screen sets the listener of
 * no_network_connection_retry after inflate().
 */
open class NetworkErrorView(private val mContext: Context, private val mViewStub: ViewStub?,
                            private val mLayout: Int = R.layout.no_network) {

    fun inflate() {
        mViewStub ?: return
        mViewStub.layoutResource = mLayout
        mViewStub.inflate()
    }

    fun show(image: ImageView) {
        image.visibility = View.VISIBLE
        image.startAnimation(AnimationUtils.loadAnimation(mContext, android.R.anim.fade_in))
    }
}
