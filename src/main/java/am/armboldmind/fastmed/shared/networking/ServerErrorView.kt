package am.armboldmind.fastmed.shared.networking

import am.armboldmind.fastmed.R
import android.content.Context
import android.view.ViewStub

/**
 * Puts the no_server layout in place of the screen's ViewStub, as NetworkErrorView does with
 * no_network. The screen sets the listener of no_server_connection_retry after inflate().
 */
class ServerErrorView(mContext: Context, mViewStub: ViewStub?) : NetworkErrorView(mContext, mViewStub, R.layout.no_server)
