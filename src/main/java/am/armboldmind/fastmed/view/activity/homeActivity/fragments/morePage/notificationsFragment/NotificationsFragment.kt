/*
 * Shows the user's notifications as a list with loading, empty and error states, where a row can
 * be tapped to open it or swiped left to delete it. The fragment is the view side of
 * NotificationsPresenter. It injects the presenter in onViewCreated and asks it for the list, and
 * the presenter answers through showNotificationsList, noNotifications, removeNotifications and
 * the error callbacks. The list received in showNotificationsList is kept in mNotificationsList
 * and the same reference is handed to the adapter, so swipe and tap handlers look up items by
 * adapter position. onDestroyView stops the presenter's subscriptions and releases the injection
 * component.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage.notificationsFragment

import am.armboldmind.fastmed.FastMed
import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.databinding.FragmentNotificationsBinding
import am.armboldmind.fastmed.model.notification.NotificationsListModel
import am.armboldmind.fastmed.presenter.homeactivity.fragments.NotificationsPresenter
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.enums.NotificationsEnum
import am.armboldmind.fastmed.shared.helpers.bottomNaigationHelper.BottomNavigationHelperFragment
import am.armboldmind.fastmed.shared.networking.NetworkErrorView
import am.armboldmind.fastmed.shared.networking.ServerErrorView
import am.armboldmind.fastmed.view.activity.homeActivity.HomeActivity
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.askQuestionFragment.AskQuestionFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.prescriptionFragment.PrescriptionFragment
import am.armboldmind.fastmed.view.activity.notificationDetailsActivity.NotificationDetailsActivity
import am.armboldmind.fastmed.view.adapter.NotificationsListAdapter

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

class NotificationsFragment : BottomNavigationHelperFragment(), NotificationsFragmentView, View.OnClickListener {

    private lateinit var mBinding: FragmentNotificationsBinding
    private lateinit var mNotificationsAdapter: NotificationsListAdapter

    /**
     * Stays null until the presenter delivers a first list; onResume relies on that to skip
     * reloading, while the swipe, tap and error handlers force-unwrap it.
     */
    private var mNotificationsList : ArrayList<NotificationsListModel>? = null

    /**
     * Set only by the inject call in onViewCreated, so no callback that touches it may run before
     * then.
     */
    @Inject
    lateinit var mNotificationsPresenter: NotificationsPresenter

    override fun onResume() {
        super.onResume()

        // On the first resume the list is still null and loading comes from the delayed call in
        // onViewCreated; on later resumes both content views are hidden and the spinner shown
        // while the count and list are fetched again.
        if (mNotificationsList != null) {
            requireView().findViewById<LinearLayout>(R.id.fragment_notifications_no_notifications_layout).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.fragment_notifications_recyclerView).visibility = View.GONE
            requireView().findViewById<ProgressBar>(R.id.fragment_notifications_loading).visibility = View.VISIBLE
            mNotificationsPresenter.getUnSeenNotificationCount()
            mNotificationsPresenter.getNotificationsList()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentNotificationsBinding.inflate(layoutInflater, container, false)

        // Exposes the fragment to the layout's data binding expressions.
        mBinding.fragment = this


        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        addFragmentToBottomNavigationSectionFragments(mBaseActivity,this)

        val notificationsComponent = FastMed.instance.notificationsComponent
        // Injection has to finish before the presenter is used on the next line.
        notificationsComponent?.inject(this)
        mNotificationsPresenter.onViewCreated(this)
        // Handler() binds to the main looper here, so the first list request runs on the main
        // thread 300 ms after the view is created.
        Handler().postDelayed({mNotificationsPresenter.getNotificationsList()}, 300)
        // Swipe setup needs requireView(), which is available here because onCreateView has
        // already returned the root.
        initSwipe()

    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Stopping subscriptions first keeps late results from reaching a view that is being torn
        // down; then the application's notifications component is dropped.
        mNotificationsPresenter.stopSubscriptions()
        FastMed.instance.releaseNotificationsComponent()
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Detaching and reattaching destroys and recreates the fragment's view, so
            // onDestroyView and onViewCreated run again and the whole load starts over, with a
            // fresh error ViewStub.
            R.id.no_network_connection_retry -> {
                val ft = fragmentManager!!.beginTransaction()
                ft.detach(this).attach(this).commit()
            }
            R.id.no_server_connection_retry -> {
                val ft = fragmentManager!!.beginTransaction()
                ft.detach(this).attach(this).commit()
            }
        }
    }

    /**
     * One Paint is shared by every swipe frame, and its colour is set again before each draw.
     */
    private val mPaint = Paint()
    private fun initSwipe() {
        // Drag flags are 0 and only LEFT is a swipe direction, so rows cannot be reordered or
        // swiped right.
        val simpleItemTouchCallback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The adapter position doubles as the index into mNotificationsList; the presenter
                // gets the id and the position, and later reports back through
                // removeNotifications(position).
                val position = viewHolder.adapterPosition

                if (direction == ItemTouchHelper.LEFT) {
                    mNotificationsPresenter.removeNotifications(mNotificationsList!![position].notificationId, position)
                }
            }

            override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                                     dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {

                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {

                    val itemView = viewHolder.itemView
                    val height = (itemView.bottom - itemView.top).toFloat()
                    // The icon is a square one third of the row height. For a 150 px row, width is
                    // 50, so the icon spans right-100 to right-50 and top+50 to bottom-50, a 50×50
                    // square centred vertically.
                    val width = height / 3

                    // Draw the delete background and icon behind the row while swiping left
                    if (dX < 0) {
                        mPaint.color = ContextCompat.getColor(mBaseActivity, R.color.colorPrimary)
                        // The red-free strip grows from the right edge by |dX|; with dX = -200 it
                        // covers the last 200 px of the row.
                        val background = RectF(itemView.right + dX, itemView.top.toFloat(), itemView.right.toFloat(), itemView.bottom.toFloat())
                        c.drawRect(background, mPaint)
                        val icon_dest = RectF(itemView.right - 2 * width, itemView.top + width, itemView.right - width, itemView.bottom - width)
                        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_delete_white)
                        c.drawBitmap(bitmap, null, icon_dest, mPaint)
                    }
                }

                // The base call translates the row by dX, so the row slides over the background
                // drawn above.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }

        }
        val itemTouchHelper = ItemTouchHelper(simpleItemTouchCallback)
        itemTouchHelper.attachToRecyclerView(requireView().findViewById(R.id.fragment_notifications_recyclerView))
    }

    /**
     * Shows the spinner over the existing list without hiding it, then requests a fresh list.
     */
    fun updateList() {
        requireView().findViewById<ProgressBar>(R.id.fragment_notifications_loading).visibility = View.VISIBLE
        mNotificationsPresenter.getNotificationsList()
    }

    override fun showNotificationsList(notificationsList: ArrayList<NotificationsListModel>) {

        mNotificationsList = notificationsList

        // A new layout manager and adapter are built on every delivery, replacing any earlier
        // ones.
        requireView().findViewById<RecyclerView>(R.id.fragment_notifications_recyclerView).layoutManager = LinearLayoutManager(activity)

        // PRESCRIPTION and MESSAGE types open an in-app fragment in fragment_more_frame_layout,
        // and any other type opens NotificationDetailsActivity; each branch first asks the
        // presenter to mark the notification seen.
        mNotificationsAdapter = NotificationsListAdapter(mNotificationsList!!) { position, notificationType ->

            if (notificationType == NotificationsEnum.PRESCRIPTION.int) {

                mNotificationsPresenter.seeNotification(mNotificationsList!![position].notificationId)

                val prescriptionFragment = PrescriptionFragment()
                loadFragment(prescriptionFragment, "PrescriptionFragment", R.id.fragment_more_frame_layout)
            } else if (notificationType == NotificationsEnum.MESSAGE.int) {

                mNotificationsPresenter.seeNotification(mNotificationsList!![position].notificationId)

                val askQuestionFragment = AskQuestionFragment()
                loadFragment(askQuestionFragment, "AskQuestionFragment", R.id.fragment_more_frame_layout)
            } else {

                mNotificationsPresenter.seeNotification(mNotificationsList!![position].notificationId)


                val notificationDetailsIntent = Intent(context, NotificationDetailsActivity::class.java)
                // The cast selects the Parcelable overload of putExtra so the whole model travels
                // to the details screen.
                notificationDetailsIntent.putExtra(Constants.NOTIFICATION_DETAILS, mNotificationsList!![position] as Parcelable)
                startActivity(notificationDetailsIntent)
                activity!!.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }

            // Whatever the branch, the local item is marked seen, only that row is redrawn, and
            // HomeActivity's LiveData is signalled with postValue, which may be called from any
            // thread.
            mNotificationsList!![position].isSeen = true
            mNotificationsAdapter.notifyItemChanged(position)
            HomeActivity.mUpdateNotificationsCountLiveData.postValue(true)
        }

        requireView().findViewById<RecyclerView>(R.id.fragment_notifications_recyclerView).adapter = mNotificationsAdapter
        requireView().findViewById<ProgressBar>(R.id.fragment_notifications_loading).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.fragment_notifications_no_notifications_layout).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.fragment_notifications_recyclerView).visibility = View.VISIBLE
        // Asks for the unseen count after every list load; showUnSeenNotificationCount ignores the
        // result in this fragment.
        mNotificationsPresenter.getUnSeenNotificationCount()
    }

    override fun noNotifications() {
        requireView().findViewById<ProgressBar>(R.id.fragment_notifications_loading).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.fragment_notifications_recyclerView).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.fragment_notifications_no_notifications_layout).visibility = View.VISIBLE
    }

    /**
     * Called by the presenter once a swiped notification has been deleted; the row is removed from
     * the adapter at the same position the swipe reported.
     */
    override fun removeNotifications(position : Int) {
        mNotificationsPresenter.getUnSeenNotificationCount()
        mNotificationsAdapter.removeItem(position)

        // Emptiness is read from the fragment's own list, so removing the last row switches to the
        // empty layout.
        if (mNotificationsList!!.size == 0) {
            noNotifications()
        }
    }

    override fun networkError() {
        // On a failed request the adapter is handed the unchanged list again, so its rows,
        // including one left swiped off by a failed delete, can be redrawn.
        mNotificationsAdapter.updateList(mNotificationsList!!)
        Toast.makeText(context, resources.getString(R.string.network_error_text), Toast.LENGTH_SHORT).show()
    }

    override fun serverError() {
        mNotificationsAdapter.updateList(mNotificationsList!!)
        Toast.makeText(context, resources.getString(R.string.server_error_text), Toast.LENGTH_SHORT).show()
    }

    override fun showUnSeenNotificationCount(count: Int) {
        // do nothing
    }

    /**
     * The shared error ViewStub is inflated with the network error layout, and its retry button is
     * routed to onClick.
     */
    override fun showNetworkErrorLayout() {
        requireView().findViewById<ProgressBar>(R.id.fragment_notifications_loading).visibility = View.GONE

        // A ViewStub can be inflated only once, which is why retry recreates the whole view
        // instead of reusing this layout.
        val networkErrorView = NetworkErrorView(context!!, requireView().findViewById<ViewStub>(R.id.fragment_notifications_error_layout))
        networkErrorView.inflate()
        networkErrorView.show(requireView().findViewById(R.id.network_error_image))
        requireView().findViewById<Button>(R.id.no_network_connection_retry).setOnClickListener(this)
    }

    /**
     * Same steps as the network error layout, but with the server error view and its own retry
     * button.
     */
    override fun showServerErrorLayout() {
        requireView().findViewById<ProgressBar>(R.id.fragment_notifications_loading).visibility = View.GONE
        val serverErrorView = ServerErrorView(context!!, requireView().findViewById<ViewStub>(R.id.fragment_notifications_error_layout))
        serverErrorView.inflate()
        serverErrorView.show(requireView().findViewById(R.id.server_error_image))
        requireView().findViewById<Button>(R.id.no_server_connection_retry).setOnClickListener(this)
    }
}
