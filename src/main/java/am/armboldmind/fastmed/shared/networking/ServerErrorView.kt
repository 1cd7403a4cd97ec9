package am.armboldmind.fastmed.shared.networking

import am.armboldmind.fastmed.R
import android.content.Context
import android.view.View
import android.view.ViewStub
import android.view.animation.AnimationUtils
import android.widget.ImageView

/**
 * Puts the no_server layout in place of the screen's ViewStub. The screen sets the listener of
 * no_server_connection_retry after inflate().
 */
class ServerErrorView(private val mContext: Context, private val mViewStub: ViewStub?) {

    fun inflate() {
        mViewStub ?: return
        mViewStub.layoutResource = R.layout.no_server
        mViewStub.inflate()
    }

    fun show(image: ImageView) {
        image.visibility = View.VISIBLE
        image.startAnimation(AnimationUtils.loadAnimation(mContext, android.R.anim.fade_in))
    }
}
