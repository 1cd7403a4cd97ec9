/*
 * Shows the saved shopping cart as a swipeable list and keeps an order total up to date. It opens
 * the order-details screen, first asking for a PIN when that setting is on. The injected presenter
 * loads the list and answers through showShoppingList, noShopping or one of the two error layouts.
 * showShoppingList must run before any swipe or count change, because it initialises mShoppingList
 * and mShoppingAdapter. A shared live-data flag from ShoppingCartHelper starts a reload, and a
 * count change is saved by removing the stored entry and adding a rebuilt one.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.shoppingCartFragment

import am.armboldmind.fastmed.FastMed
import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.databinding.FragmentShoppingCartBinding
import am.armboldmind.fastmed.model.helper.ShoppingCartHelperModel
import am.armboldmind.fastmed.model.pharmacy.ShoppingListModel
import am.armboldmind.fastmed.presenter.shoppingcartactivity.ShoppingCartPresenter
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper
import am.armboldmind.fastmed.shared.helpers.ShoppingCartHelper
import am.armboldmind.fastmed.shared.helpers.bottomNaigationHelper.BottomNavigationHelperFragment
import am.armboldmind.fastmed.shared.networking.NetworkErrorView
import am.armboldmind.fastmed.shared.networking.ServerErrorView
import am.armboldmind.fastmed.view.activity.orderDetailsActivity.OrderDetailsActivity
import am.armboldmind.fastmed.view.adapter.ShoppingCartListAdapter
import android.app.AlertDialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import javax.inject.Inject

class ShoppingCartFragment : BottomNavigationHelperFragment(), ShoppingCartFragmentView, View.OnClickListener {

    @Inject
    lateinit var mShoppingCartPresenter: ShoppingCartPresenter
    /**
     * Holds the last sum of newPrice times count over mShoppingList; setOrderTotalPrice rewrites
     * it on every call.
     */
    private var mOrderTotal: Double = 0.0
    private lateinit var mShoppingCartHelper: ShoppingCartHelper
    private lateinit var mShoppingAdapter: ShoppingCartListAdapter
    private lateinit var mShared: SharedPreferencesHelper
    private lateinit var mBinding: FragmentShoppingCartBinding
    /**
     * Assigned only in showShoppingList, so reading it earlier throws
     * UninitializedPropertyAccessException; onSwiped reads its size right after the adapter
     * removes a row.
     */
    private lateinit var mShoppingList: ArrayList<ShoppingListModel>
    /**
     * One Paint is reused for every swipe frame, and its colour is set again before each
     * background is drawn.
     */
    private val paint = Paint()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = FragmentShoppingCartBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection must come before the presenter calls below, since mShoppingCartPresenter is
        // lateinit; with the safe call, a null pharmacyComponent skips injection and the next
        // presenter access throws.
        FastMed.getInstance().pharmacyComponent?.inject(this@ShoppingCartFragment)
        mShoppingCartHelper = ShoppingCartHelper(mBaseActivity)
        mShared = SharedPreferencesHelper(mBaseActivity)

        // The view is registered before the list is requested, so the presenter's callbacks have a
        // target.
        mShoppingCartPresenter.onViewCreated(this@ShoppingCartFragment)
        mShoppingCartPresenter.getShoppingList()

        initView()
        initSwipe()
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed; as with
        // any LiveData, a value already set is delivered on observe and starts another load.
        ShoppingCartHelper.mUpdateCartPageLiveData
            .observe(viewLifecycleOwner, object : Observer<Boolean> {
                override fun onChanged(b: Boolean?) {
                    requireView().findViewById<ProgressBar>(R.id.activity_shopping_cart_loading).visibility =
                        View.VISIBLE
                    requireView().findViewById<RelativeLayout>(R.id.activity_shopping_cart_layout).visibility =
                        View.GONE
                    // The loader stays visible and the cart layout stays hidden until the
                    // presenter calls showShoppingList or noShopping, which restore them.
                    mShoppingCartPresenter.getShoppingList()
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the presenter's subscriptions with the view, so late results do not reach
        // requireView on a fragment that has no view.
        mShoppingCartPresenter.stopSubscriptions()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.activity_shopping_cart_orderButton -> {
                // The PIN dialog is shown only when the stored boolean setting is true; otherwise
                // the order screen opens directly.
                if (mShared.getBooleanSharedPreferences(Constants.SETTINGS_PIN_CODE_BOOL)) openPinCodeAlertDialog() else loadContactDetailsPage()
            }
            R.id.no_server_connection_retry, R.id.no_network_connection_retry -> {
                // Detaching and re-attaching the same fragment rebuilds its view, which re-runs
                // onCreateView and onViewCreated and so requests the list again.
                val fragmentTransaction: FragmentTransaction = mBaseActivity.supportFragmentManager.beginTransaction()
                fragmentTransaction.detach(this)
                fragmentTransaction.attach(this)
                fragmentTransaction.commit()
            }
        }
    }

    private fun initView() {
        requireView().findViewById<LinearLayout>(R.id.activity_shopping_cart_orderButton)
            .setOnClickListener(this)
    }

    private fun initSwipe() {
        // With drag flags set to ACTION_STATE_IDLE (0), rows cannot be dragged, and LEFT is the
        // only swipe direction handled.
        val simpleCallback: ItemTouchHelper.SimpleCallback = object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.ACTION_STATE_IDLE,
            ItemTouchHelper.LEFT
        ) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val position: Int = viewHolder.adapterPosition
                if (direction == ItemTouchHelper.LEFT) {
                    mShoppingAdapter.removeItem(position)
                    // When the last row is removed, the empty-cart layout is shown; the total is
                    // still recomputed and becomes 0.0.
                    if (mShoppingList.size == 0)
                        noShopping()
                    setOrderTotalPrice()
                }
            }

            // Paints a delete background and icon behind an item swiped to the left
            override fun onChildDraw(
                canvas: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    val itemView: View = viewHolder.itemView
                    // One third of the row height sets the icon size and its inset. For a 90 px
                    // row, iconSize is 30, so the icon is a 30×30 square from right-60 to right-30,
                    // vertically centred between top+30 and bottom-30.
                    val iconSize: Float = (itemView.bottom.toFloat() - itemView.top) / 3

                    // dX is negative while the row moves left, so the background spans from
                    // right+dX to the right edge; with right 1000 and dX -120, it covers 880 to
                    // 1000.
                    if (dX < 0) {
                        paint.color = ContextCompat.getColor(mBaseActivity, R.color.colorPrimary)
                        val background: RectF = RectF(
                            itemView.right + dX,
                            itemView.top.toFloat(),
                            itemView.right.toFloat(),
                            itemView.bottom.toFloat()
                        )
                        canvas.drawRect(background, paint)
                        // The icon bitmap is decoded from resources on every frame in which the
                        // row is being swiped left.
                        val icon = BitmapFactory.decodeResource(resources, R.drawable.ic_delete_white)
                        val iconDestination = RectF(
                            itemView.right.toFloat() - 2 * iconSize,
                            itemView.top + iconSize,
                            itemView.right.toFloat() - iconSize,
                            itemView.bottom.toFloat() - iconSize
                        )
                        canvas.drawBitmap(icon, null, iconDestination, paint)
                    }
                }
                // The superclass call applies the default translation of the row by dX, which
                // uncovers the area painted above.
                super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }
        }
        ItemTouchHelper(simpleCallback).attachToRecyclerView(requireView().findViewById(R.id.activity_shopping_cart_recyclerView))
    }

    private fun openPinCodeAlertDialog() {
        // The dialog's child views are looked up only after show(), because an AlertDialog
        // installs its content view when it is shown.
        val alertDialog: AlertDialog = AlertDialog.Builder(mBaseActivity).create()
        alertDialog.setView(layoutInflater.inflate(R.layout.alert_dialog_pin_code, null))
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.show()
        alertDialog.findViewById<ImageView>(R.id.alert_dialog_pin_code_close_button)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    alertDialog.dismiss()
                }
            })

        alertDialog.findViewById<EditText>(R.id.alert_dialog_pin_code_edit_text)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                // The confirm button follows the field: it is enabled and primary-coloured while
                // there is any text, and disabled and gray when the field is empty.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    val editText: EditText = alertDialog.findViewById<EditText>(R.id.alert_dialog_pin_code_edit_text)
                    if (!TextUtils.isEmpty(editText.text.toString())) {
                        alertDialog.findViewById<Button>(R.id.alert_dialog_pin_code)
                            .setBackgroundColor(
                                ContextCompat.getColor(
                                    mBaseActivity,
                                    R.color.colorPrimary
                                )
                            )
                        alertDialog.findViewById<Button>(R.id.alert_dialog_pin_code).isEnabled = true
                    } else {
                        alertDialog.findViewById<Button>(R.id.alert_dialog_pin_code)
                            .setBackgroundColor(ContextCompat.getColor(mBaseActivity, R.color.gray2))
                        alertDialog.findViewById<Button>(R.id.alert_dialog_pin_code).isEnabled = false
                    }
                }

                override fun afterTextChanged(s: Editable) {
                }
            })

        alertDialog.findViewById<Button>(R.id.alert_dialog_pin_code).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The typed text is compared as a plain string with the stored PIN text; a match
                // closes the dialog and continues, and a mismatch puts an error on the field while
                // the dialog stays open.
                if (alertDialog.findViewById<EditText>(R.id.alert_dialog_pin_code_edit_text).text.toString()
                    == mShared.getStringSharedPreferences(Constants.SETTINGS_PIN_CODE_TEXT)
                ) {
                    alertDialog.dismiss()
                    loadContactDetailsPage()
                } else {
                    alertDialog.findViewById<EditText>(R.id.alert_dialog_pin_code_edit_text).error =
                        resources.getString(R.string.pin_code_error)
                }
            }
        })
    }

    private fun loadContactDetailsPage() {
        val intent: Intent = Intent(mBaseActivity, OrderDetailsActivity::class.java)
        // The current list is sent as a parcelable array extra under SHOPPING_CART_MODEL, so
        // ShoppingListModel must be Parcelable.
        intent.putParcelableArrayListExtra(Constants.SHOPPING_CART_MODEL, mShoppingList)
        startActivity(intent)
        mBaseActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun showShoppingList(shoppingList: ArrayList<ShoppingListModel>) {
        this.mShoppingList = shoppingList
        val recyclerView: RecyclerView = requireView().findViewById(R.id.activity_shopping_cart_recyclerView)
        // A new layout manager and a new adapter are created on every call, so each reload
        // replaces the previous adapter.
        recyclerView.layoutManager = LinearLayoutManager(mBaseActivity)
        // The callback gets a row position and its new count, and removes the stored entry before
        // the count is overwritten. It then saves a rebuilt helper model with the new count and
        // updates the total. For example, changing a row from 1 to 3 first removes the entry
        // holding count 1, then adds one holding count 3.
        mShoppingAdapter = ShoppingCartListAdapter(mBaseActivity, mShoppingList, { position, count ->
            mShoppingCartHelper.removeFromShoppingList(mShoppingList!![position])
            mShoppingList!![position].count = count
            val shoppingCartHelperModel: ShoppingCartHelperModel = ShoppingCartHelperModel()
            shoppingCartHelperModel.apply {
                medicineId = mShoppingList[position].medicineId
                pharmacyId = mShoppingList[position].pharmacyId
                addressId = mShoppingList[position].addressId
                this.count = mShoppingList[position].count
                // The non-null assertion throws NullPointerException if the row has no byThePeace
                // value.
                byThePeace = mShoppingList[position].byThePeace!!
                payment = mShoppingList[position].payment
            }
            mShoppingCartHelper.addToShoppingList(shoppingCartHelperModel)
            setOrderTotalPrice()
        })
        recyclerView.adapter = mShoppingAdapter
        // The total is computed before the loader is hidden and the cart layout is shown.
        setOrderTotalPrice()
        requireView().findViewById<ProgressBar>(R.id.activity_shopping_cart_loading).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.activity_shopping_cart_noShoppingLayout).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.activity_shopping_cart_layout).visibility = View.VISIBLE
    }

    override fun noShopping() {
        requireView().findViewById<ProgressBar>(R.id.activity_shopping_cart_loading).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.activity_shopping_cart_layout).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.activity_shopping_cart_noShoppingLayout).visibility = View.VISIBLE
    }

    private fun setOrderTotalPrice() {

        var orderTotalPrice: Double = 0.0
        // Sums newPrice times count for each row. For example, rows of 150.0 × 2 and 40.0 × 1 give
        // 340.0, which is shown as the currency string followed by "340.0" because Double.toString
        // keeps the decimal part.
        for (i: Int in 0 until mShoppingList!!.size) {
            orderTotalPrice += mShoppingList[i].newPrice * mShoppingList[i].count
        }
        mOrderTotal = orderTotalPrice
        requireView().findViewById<TextView>(R.id.activity_shopping_cart_orderTotalPrice).text =
            java.lang.String.format(
                "%s%s",
                resources.getString(R.string.currency),
                mOrderTotal.toString()
            )
    }

    /**
     * Hides the loader and inflates the network error view into the shared error container; its
     * retry button is routed to onClick, which rebuilds the fragment.
     */
    override fun showNetworkErrorLayout() {
        requireView().findViewById<ProgressBar>(R.id.activity_shopping_cart_loading).visibility = View.GONE
        val networkErrorView: NetworkErrorView = NetworkErrorView(
            mBaseActivity, requireView().findViewById(
                R.id.activity_shopping_cart_errorLayout
            )
        )
        networkErrorView.inflate()
        networkErrorView.show(requireView().findViewById<ImageView>(R.id.network_error_image))
        requireView().findViewById<Button>(R.id.no_network_connection_retry)
            .setOnClickListener(this)
    }

    /**
     * Works like the network error layout, but uses the server error view, its image and its own
     * retry button, which also goes through onClick.
     */
    override fun showServerErrorLayout() {
        requireView().findViewById<ProgressBar>(R.id.activity_shopping_cart_loading).visibility = View.GONE
        val serverErrorView: ServerErrorView = ServerErrorView(
            mBaseActivity, requireView().findViewById(
                R.id.activity_shopping_cart_errorLayout
            )
        )
        serverErrorView.inflate()
        serverErrorView.show(requireView().findViewById<ImageView>(R.id.server_error_image))
        requireView().findViewById<Button>(R.id.no_server_connection_retry).setOnClickListener(this)
    }
}
