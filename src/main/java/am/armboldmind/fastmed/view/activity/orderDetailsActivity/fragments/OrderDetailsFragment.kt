/*
 * Collects the buyer's name and phone, plus either a delivery address with a date and time window
 * or a pick-up hour, and submits the order through OrderActivityPresenter. On view creation the
 * fragment injects the presenter and turns the shopping-cart entries from the activity intent into
 * order items. It then asks the presenter for the delivery price and, when a token is stored,
 * prefills the contact fields from shared preferences. The delivery and pick-up radio buttons set
 * mOrderEnum, and each edit of a required input re-runs the check that enables the confirm button.
 * The presenter answers through responseDeliveryPrice, openOrderFinishedAlertDialog, serverError
 * and networkError, while the date and time dialogs share mDate, mDateFrom, mDateTo and the hour
 * and minute fields that setDeliveryModel finally formats.
 */
package am.armboldmind.fastmed.view.activity.orderDetailsActivity.fragments

import am.armboldmind.fastmed.FastMed
import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.databinding.FragmentOrderDetailsPageBinding
import am.armboldmind.fastmed.model.order.DeliveryModel
import am.armboldmind.fastmed.model.order.OrderItemModel
import am.armboldmind.fastmed.model.order.PickUpModel
import am.armboldmind.fastmed.model.order.delyveryModels.DeliveryPriceModel
import am.armboldmind.fastmed.model.order.delyveryModels.GetDeliveryPriceModel
import am.armboldmind.fastmed.model.person.AddressModel
import am.armboldmind.fastmed.model.person.PersonDetailsModel
import am.armboldmind.fastmed.model.pharmacy.ShoppingListModel
import am.armboldmind.fastmed.presenter.orderactivity.OrderActivityPresenter
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.customviews.RangeTimePickerDialog
import am.armboldmind.fastmed.shared.enums.DeliveryTimeTypeEnum
import am.armboldmind.fastmed.shared.enums.OrderEnum
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper
import am.armboldmind.fastmed.shared.helpers.ShoppingCartHelper
import am.armboldmind.fastmed.shared.utils.KeyboardUtil
import am.armboldmind.fastmed.view.activity.BaseFragment
import am.armboldmind.fastmed.view.activity.homeActivity.HomeActivity
import am.armboldmind.fastmed.view.activity.orderDetailsActivity.OrderDetailsActivity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.graphics.PorterDuff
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
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Acts as the presenter's view and as its own click and focus listener. onClick and onFocusChange
 * both dispatch on view id, so a new clickable view needs both a registration in
 * setOnClickListener and a branch in onClick.
 */
class OrderDetailsFragment : BaseFragment(), OrderDetailsFragmentView, View.OnClickListener,
    View.OnFocusChangeListener {
    /**
     * Assigned in onCreateView. Some views are reached through it and others through
     * requireView().findViewById, and both point into the same inflated layout.
     */
    private lateinit var mBinding: FragmentOrderDetailsPageBinding
    /**
     * Created in onViewCreated before setPersonDetails reads from it.
     */
    private lateinit var mShared: SharedPreferencesHelper

    /**
     * Filled in onViewCreated by FastMed.instance.orderComponent. If that component is null, the
     * inject call is skipped and the next use of this lateinit property throws.
     */
    @Inject
    lateinit var mOrderActivityPresenter: OrderActivityPresenter

    /**
     * Null until responseDeliveryPrice delivers a value; while it is null,
     * setDeliveryAndTotalPrice hides the delivery and total texts.
     */
    private var mDeliveryPriceModel: DeliveryPriceModel? = null
    /**
     * Built once from the intent's cart; the same list object is attached to both the pick-up and
     * the delivery model.
     */
    private var mOrderItemList: ArrayList<OrderItemModel> = ArrayList()
    /**
     * Pick-up order under construction. withinHour is set from the bottom sheet and must be above
     * zero before confirm is enabled; the contact fields are copied in on submit.
     */
    private var mPickUpModel: PickUpModel = PickUpModel()
    /**
     * Delivery order under construction. The address comes from setAddress, deliveryTimeType from
     * the timing radio buttons, and the remaining fields from setDeliveryModel at submit time.
     */
    private var mDeliveryModel: DeliveryModel = DeliveryModel()
    /**
     * Saved addresses handed to DeliveryAddressFragment; this list is replaced only from the
     * person details.
     */
    private lateinit var mAddressModelList: ArrayList<AddressModel>
    /**
     * Created on first use and reused, so later opens show the last picked day.
     */
    private var mPickerDialog: DatePickerDialog? = null
    /**
     * Chosen delivery day. Only its calendar date feeds the submitted strings, while its hour and
     * minute, taken when it was last reset from the clock, set the earliest "from" time for that
     * day.
     */
    private lateinit var mDate: Date
    /**
     * Day without a leading zero, abbreviated month name in the default locale, and a four-digit
     * year.
     */
    private val mFormatDateOne = SimpleDateFormat("d MMM yyyy")
    /**
     * 24-hour clock with a two-digit hour and minute.
     */
    private val mFormatTime = SimpleDateFormat("HH:mm")
    /**
     * Only the time of day in these matters; their calendar day is whatever day they were created
     * on.
     */
    private lateinit var mDateFrom: Date
    private lateinit var mDateTo: Date
    /**
     * The window ends as plain numbers, kept equal to the hours and minutes of mDateFrom and
     * mDateTo. The pickers and the from/to adjustment read these values.
     */
    private var mHourFrom: Int = 0
    private var mHourTo: Int = 0
    private var mMinuteFrom: Int = 0
    private var mMinuteTo: Int = 0
    /**
     * Built lazily with the values current at first open, and set to null when today is picked
     * again so they are rebuilt.
     */
    private var mTimePickerDialogFrom: RangeTimePickerDialog? = null
    private var mTimePickerDialogTo: RangeTimePickerDialog? = null
    /**
     * Int code of the chosen mode. The confirm check and the submit branch both compare against
     * it, and an unknown value leaves both the button and submit untouched.
     */
    private var mOrderEnum = OrderEnum.DELIVERY.int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        mBinding = FragmentOrderDetailsPageBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toolbar belongs to the host activity, so it is looked up there rather than in this
        // fragment's view.
        val toolbar = mBaseActivity.findViewById<Toolbar>(R.id.activity_order_details_toolbar)
        toolbar.title = resources.getString(R.string.order_details)
        // Injection and presenter binding must happen before setOrderItemList, which calls the
        // presenter.
        FastMed.instance.orderComponent?.inject(this)
        mOrderActivityPresenter.onViewCreated(this)
        // A missing extra yields null, which leaves the item list empty and sends no price
        // request.
        setOrderItemList(mBaseActivity.intent.getParcelableArrayListExtra(Constants.SHOPPING_CART_MODEL))
        // Starts with an empty list so loadDeliveryAddressFragment always has one to pass, even
        // when no token is stored.
        mAddressModelList = ArrayList()
        mShared = SharedPreferencesHelper(requireContext())
        // Whether a token is stored, not its value, decides if saved contact details are copied
        // in.
        if (mShared.getStringSharedPreferences(Constants.TOKEN) != null) {
            setPersonDetails()
        }
        // Listeners are attached before the pick-up radio button is checked below, so its
        // checked-change listener can switch the page into pick-up mode.
        setOnClickListener()
        setOnCheckedChangeListener()
        addTextChangedListener()
        // Needs the view, since it writes the date and time texts through requireView.
        setTimesInOpenPage()
        val pBar = requireView().findViewById<ProgressBar>(R.id.fragment_order_details_page_confirm_order_progressBar)
        // Tints the spinner white so it shows on the coloured confirm bar.
        pBar.indeterminateDrawable.setColorFilter(
            ContextCompat.getColor(
                mBaseActivity,
                R.color.white
            ), PorterDuff.Mode.SRC_IN
        )
        val button = requireView().findViewById<RadioButton>(R.id.fragment_order_details_page_pick_up_radioButton)
        // Pick-up is the default mode on open. Checking it fires the listener that hides the
        // delivery block and sets mOrderEnum to PICKUP, provided the button was not already
        // checked.
        button.isChecked = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (mBaseActivity.application as FastMed).releaseOrderComponent()
    }

    /**
     * Copies six fields from each cart entry into a new OrderItemModel, so three cart entries give
     * three items, then requests one price for the whole list. An empty list still sends a request
     * with no items.
     */
    private fun setOrderItemList(shoppingList: java.util.ArrayList<ShoppingListModel>?) {
        if (shoppingList != null) {
            val shoppingListSize = shoppingList.size
            for (i in 0 until shoppingListSize) {
                val orderItem = OrderItemModel()
                orderItem.medicineId = shoppingList[i].medicineId
                orderItem.pharmacyId = shoppingList[i].pharmacyId
                orderItem.addressId = shoppingList[i].addressId
                orderItem.count = shoppingList[i].count
                orderItem.byThePeace = shoppingList[i].byThePeace
                orderItem.payment = shoppingList[i].payment
                mOrderItemList.add(orderItem)
            }
            val getDeliveryPriceModel = GetDeliveryPriceModel()
            getDeliveryPriceModel.items = mOrderItemList
            mOrderActivityPresenter.getDeliveryAmount(getDeliveryPriceModel)
            // The delivery model gets the same list only when it is built in setDeliveryModel.
            mPickUpModel.orderItemModel = mOrderItemList
        }
    }

    /**
     * All clicks go to onClick, and the four text inputs share onFocusChange for their background
     * highlight.
     */
    private fun setOnClickListener() {
        requireView().findViewById<Button>(R.id.fragment_order_details_page_confirm_order)
            .setOnClickListener(this)
        requireView().findViewById<EditText>(R.id.fragment_order_details_page_first_name)
            .onFocusChangeListener = this
        requireView().findViewById<EditText>(R.id.fragment_order_details_page_last_name)
            .onFocusChangeListener = this
        requireView().findViewById<EditText>(R.id.fragment_order_details_page_phone)
            .onFocusChangeListener = this
        requireView().findViewById<EditText>(R.id.fragment_order_details_delivery_note)
            .onFocusChangeListener = this
        requireView().findViewById<TextView>(R.id.fragment_order_details_delivery_address_text)
            .setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.fragment_order_details_page_pick_up_hour_layout)
            .setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.fragment_order_details_delivery_date_layout)
            .setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.fragment_order_details_delivery_time_from_layout)
            .setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.fragment_order_details_delivery_time_to_layout)
            .setOnClickListener(this)
    }

    /**
     * Each listener acts only when its button becomes checked, so the callback of the partner
     * being unchecked does nothing.
     */
    private fun setOnCheckedChangeListener() {
        requireView().findViewById<RadioButton>(R.id.fragment_order_details_page_delivery_radioButton)
            .setOnCheckedChangeListener { button, isChecked ->
                if (isChecked) {
                    requireView().findViewById<RelativeLayout>(R.id.fragment_order_details_page_pick_up_hour_layout).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.fragment_order_details_delivery_layout).visibility = View.VISIBLE
                    // Passing the mode as an argument lets the price texts update before
                    // mOrderEnum changes. The confirm check below must run after that change,
                    // since it reads mOrderEnum.
                    setDeliveryAndTotalPrice(false)
                    mOrderEnum = OrderEnum.DELIVERY.int
                    confirmOrderButtonEnabledTrueOrFalse()
                }
            }
        requireView().findViewById<RadioButton>(R.id.fragment_order_details_page_pick_up_radioButton)
            .setOnCheckedChangeListener { button, isChecked ->
                if (isChecked) {
                    // Pick-up hides the delivery block, so an address and time window are not
                    // required; the pick-up hour row takes their place.
                    requireView().findViewById<LinearLayout>(R.id.fragment_order_details_delivery_layout).visibility = View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.fragment_order_details_page_pick_up_hour_layout).visibility = View.VISIBLE
                    setDeliveryAndTotalPrice(true)
                    mOrderEnum = OrderEnum.PICKUP.int
                    confirmOrderButtonEnabledTrueOrFalse()
                }
            }
        requireView().findViewById<RadioButton>(R.id.fragment_order_details_page_deliver_as_soon_as_possible_radioButton)
            .setOnCheckedChangeListener { button, isChecked ->
                if (isChecked) {
                    // As soon as possible hides the date and time block; the stored window values
                    // stay and are still formatted on submit.
                    requireView().findViewById<RelativeLayout>(R.id.fragment_order_details_page_deliver_date_layout).visibility = View.GONE
                    // The timing choice does not affect the confirm button, so no re-check
                    // follows.
                    mDeliveryModel.deliveryTimeType = DeliveryTimeTypeEnum.ASSOONASPOSSIBLE.int
                }
            }
        requireView().findViewById<RadioButton>(R.id.fragment_order_details_page_deliver_in_advance_radioButton)
            .setOnCheckedChangeListener { button, isChecked ->
                if (isChecked) {
                    // In advance shows the date and time block whose values go into dateFrom and
                    // dateTo.
                    requireView().findViewById<RelativeLayout>(R.id.fragment_order_details_page_deliver_date_layout).visibility = View.VISIBLE
                    mDeliveryModel.deliveryTimeType = DeliveryTimeTypeEnum.INADVANCE.int
                }
            }
    }

    /**
     * The total excludes the fee for pick-up and includes it for delivery: with price 1000 and fee
     * 250, pick-up shows 1000 and delivery shows 1250. The fee text is written in both cases but
     * hidden for pick-up. With no price yet, both texts are hidden and textAboutType is left as it
     * was.
     */
    private fun setDeliveryAndTotalPrice(isPickUp: Boolean) {
        if (mDeliveryPriceModel != null) {
            mBinding.textTotal.visibility = View.VISIBLE
            mBinding.textDelivery.text =
                getString(R.string.amount_delivery) + " " + mDeliveryPriceModel!!.deliveryFee.toString() + " " + getString(
                    R.string.currency
                )
            if (isPickUp) {
                mBinding.textAboutType.visibility = View.GONE
                mBinding.textDelivery.visibility = View.GONE
                mBinding.textTotal.text = getString(R.string.total_price) + " - " + mDeliveryPriceModel!!.price.toString() + " " + getString(
                    R.string.currency
                )
            } else {
                mBinding.textAboutType.visibility = View.VISIBLE
                mBinding.textDelivery.visibility = View.VISIBLE
                mBinding.textTotal.text = getString(R.string.total_price) + " - " + (mDeliveryPriceModel!!.deliveryFee + mDeliveryPriceModel!!.price).toString() + " " + getString(
                    R.string.currency
                )
            }
        } else {
            mBinding.textTotal.visibility = View.GONE
            mBinding.textDelivery.visibility = View.GONE
        }
    }

    /**
     * Prefills the three visible contact fields from preferences; the email that is read is stored
     * on the model but shown nowhere.
     */
    private fun setPersonDetails() {
        val personModel = PersonDetailsModel()
        personModel.firstName = mShared.getStringSharedPreferences(Constants.PERSON_FIRST_NAME)
        personModel.lastName = mShared.getStringSharedPreferences(Constants.PERSON_LAST_NAME)
        personModel.phoneNumber = mShared.getStringSharedPreferences(Constants.PERSON_PHONE)
        personModel.email = mShared.getStringSharedPreferences(Constants.PERSON_EMAIL)
        mBinding.fragmentOrderDetailsPageFirstName.setText(personModel.firstName)
        mBinding.fragmentOrderDetailsPageLastName.setText(personModel.lastName)
        mBinding.fragmentOrderDetailsPagePhone.setText(personModel.phoneNumber)
        // The saved address list replaces the empty default only when the model carries one.
        if (personModel.addressesList != null) {
            mAddressModelList = personModel.addressesList!!
        }
    }

    /**
     * Every keystroke in the three required fields re-runs the enable check; the note field is
     * optional and is not watched.
     */
    private fun addTextChangedListener() {
        requireView().findViewById<EditText>(R.id.fragment_order_details_page_first_name)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    confirmOrderButtonEnabledTrueOrFalse()
                }
            })
        requireView().findViewById<EditText>(R.id.fragment_order_details_page_last_name)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    confirmOrderButtonEnabledTrueOrFalse()
                }
            })
        requireView().findViewById<EditText>(R.id.fragment_order_details_page_phone)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    confirmOrderButtonEnabledTrueOrFalse()
                }
            })
    }

    /**
     * Seeds the delivery window from the current clock: "from" is one hour ahead with the same
     * minute, and "to" is 30 minutes after that. At 14:40 this gives 15:40 to 16:10; at 14:20 it
     * gives 15:20 to 15:50. This also resets mDate to now, or to tomorrow in the 23:00 hour, whose
     * window starts after midnight (at 23:40, 00:40 to 01:10 tomorrow). From 22:30 to 22:59 "to"
     * stops at 23:59, the latest the "to" picker allows.
     */
    private fun setTimesInOpenPage() {
        mDate = Date()
        // Date setters are lenient, so adding a day on the last day of a month rolls into the next
        // month.
        if (mDate.hours == 23) mDate.date += 1
        setDateText(mDate)

        val cal = Calendar.getInstance()
        mDateFrom = Date()
        // The % 24 turns hour 23 into 0 rather than 24.
        mHourFrom = (cal[Calendar.HOUR_OF_DAY] + 1) % 24
        mMinuteFrom = cal[Calendar.MINUTE]
        // Only the hour is set; the minutes already equal the current minute from the Date() just
        // created.
        mDateFrom.hours = mHourFrom
        setFromTimeText(mDateFrom)

        mDateTo = Date()
        mHourTo = mHourFrom
        // Minutes under 30 stay in the same hour (at 23:10 the start hour is 0 and the window is
        // 00:10 to 00:40). Minutes of 30 or more move to the next hour, except that hour 23 is
        // clamped.
        if (mMinuteFrom < 30) {
            mMinuteTo = mMinuteFrom + 30
        } else if (mHourFrom == 23) {
            mMinuteTo = 59
        } else {
            mHourTo = mHourFrom + 1
            mMinuteTo = mMinuteFrom + 30 - 60
        }
        // mDateTo keeps today's calendar day; only its time is read later, through mFormatTime and
        // the %tR pattern.
        mDateTo.hours = mHourTo
        mDateTo.minutes = mMinuteTo
        setToTimeText(mDateTo)
    }

    /**
     * Both modes need a non-empty first name, last name and phone; delivery also needs a chosen
     * address, and pick-up a positive withinHour. A field of spaces counts as filled here, while
     * the submit builders trim it.
     */
    private fun confirmOrderButtonEnabledTrueOrFalse() {
        if (mOrderEnum == OrderEnum.DELIVERY.int) {
            if (!TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.fragment_order_details_page_first_name).text.toString()) &&
                !TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.fragment_order_details_page_last_name).text.toString()) &&
                !TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.fragment_order_details_page_phone).text.toString()) &&
                mDeliveryModel.address != null
            ) {
                confirmOrderButtonEnabledTrue()
            } else {
                confirmOrderButtonEnabledFalse()
            }
        } else if (mOrderEnum == OrderEnum.PICKUP.int) {
            if (!TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.fragment_order_details_page_first_name).text.toString()) &&
                !TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.fragment_order_details_page_last_name).text.toString()) &&
                !TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.fragment_order_details_page_phone).text.toString()) &&
                mPickUpModel.withinHour > 0
            ) {
                confirmOrderButtonEnabledTrue()
            } else {
                confirmOrderButtonEnabledFalse()
            }
        }
    }

    /**
     * The bar colour and the button state change together, so the look matches whether clicks go
     * through.
     */
    private fun confirmOrderButtonEnabledTrue() {
        requireView().findViewById<RelativeLayout>(R.id.fragment_order_details_page_confirm_order_layout)
            .setBackgroundColor(ContextCompat.getColor(mBaseActivity, R.color.colorPrimary))
        requireView().findViewById<Button>(R.id.fragment_order_details_page_confirm_order).isEnabled =
            true
    }

    private fun confirmOrderButtonEnabledFalse() {
        requireView().findViewById<RelativeLayout>(R.id.fragment_order_details_page_confirm_order_layout)
            .setBackgroundColor(ContextCompat.getColor(mBaseActivity, R.color.gray2))
        requireView().findViewById<Button>(R.id.fragment_order_details_page_confirm_order).isEnabled =
            false
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.fragment_order_details_page_pick_up_hour_layout -> {
                openBottomSheetDialog()
            }
            R.id.fragment_order_details_delivery_address_text -> {
                loadDeliveryAddressFragment()
            }
            // The model is built from the current field values at click time. The loading state
            // ends in openOrderFinishedAlertDialog, serverError or networkError.
            R.id.fragment_order_details_page_confirm_order -> {
                KeyboardUtil.hideSoftInput(mBaseActivity)
                showLoading()
                if (mOrderEnum == OrderEnum.DELIVERY.int) {
                    mOrderActivityPresenter.deliveryOrder(setDeliveryModel())
                } else if (mOrderEnum == OrderEnum.PICKUP.int) {
                    mOrderActivityPresenter.pickUpOrder(setPickUpModel())
                }
            }
            R.id.fragment_order_details_delivery_date_layout -> {
                openDatePickerDialog()
            }
            R.id.fragment_order_details_delivery_time_from_layout -> {
                openTimePickerDialogFrom()
            }
            R.id.fragment_order_details_delivery_time_to_layout -> {
                openTimePickerDialogTo()
            }
        }
    }

    /**
     * Highlights the input that triggered the callback and greys the other three. hasFocus is not
     * read, so a branch also runs when its field loses focus.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (view?.id) {
            R.id.fragment_order_details_page_first_name -> {
                requireView().findViewById<EditText>(R.id.fragment_order_details_page_first_name)
                    .setBackgroundResource(R.drawable.edit_text_enable_background)
                mBinding.fragmentOrderDetailsPageLastName.background =
                    ContextCompat.getDrawable(
                        mBaseActivity,
                        R.drawable.edit_text_disable_background
                    )
                requireView().findViewById<EditText>(R.id.fragment_order_details_page_phone).background =
                    ContextCompat.getDrawable(
                        mBaseActivity,
                        R.drawable.edit_text_disable_background
                    )
                requireView().findViewById<EditText>(R.id.fragment_order_details_delivery_note).background =
                    ContextCompat.getDrawable(
                        mBaseActivity,
                        R.drawable.edit_text_disable_background
                    )
            }
            R.id.fragment_order_details_page_last_name -> {
                requireView().findViewById<EditText>(R.id.fragment_order_details_page_first_name).background =
                    ContextCompat.getDrawable(
                        mBaseActivity,
                        R.drawable.edit_text_disable_background
                    )
                requireView().findViewById<EditText>(R.id.fragment_order_details_page_last_name).background =
                    ContextCompat.getDrawable(
                        mBaseActivity,
                        R.drawable.edit_text_enable_background
                    )
                requireView().findViewById<EditText>(R.id.fragment_order_details_page_phone).background =
                    ContextCompat.getDrawable(
                        mBaseActivity,
                        R.drawable.edit_text_disable_background
                    )
                requireView().findViewById<EditText>(R.id.fragment_order_details_delivery_note).background =
                    ContextCompat.getDrawable(
                        mBaseActivity,
                        R.drawable.edit_text_disable_background
                    )
            }
            R.id.fragment_order_details_page_phone -> {
                requireView().findViewById<EditText>(R.id.fragment_order_details_page_first_name).background =
                    ContextCompat.getDrawable(
                        mBaseActivity,
                        R.drawable.edit_text_disable_background
                    )
                requireView().findViewById<EditText>(R.id.fragment_order_details_page_last_name).background =
                    ContextCompat.getDrawable(
                        mBaseActivity,
                        R.drawable.edit_text_disable_background
                    )
                requireView().findViewById<EditText>(R.id.fragment_order_details_page_phone).background =
                    ContextCompat.getDrawable(
                        mBaseActivity,
                        R.drawable.edit_text_enable_background
                    )
                requireView().findViewById<EditText>(R.id.fragment_order_details_delivery_note).background =
                    ContextCompat.getDrawable(
                        mBaseActivity,
                        R.drawable.edit_text_disable_background
                    )
            }
            R.id.fragment_order_details_delivery_note -> {
                requireView().findViewById<EditText>(R.id.fragment_order_details_page_first_name).background =
                    ContextCompat.getDrawable(
                        mBaseActivity,
                        R.drawable.edit_text_disable_background
                    )
                requireView().findViewById<EditText>(R.id.fragment_order_details_page_last_name).background =
                    ContextCompat.getDrawable(
                        mBaseActivity,
                        R.drawable.edit_text_disable_background
                    )
                requireView().findViewById<EditText>(R.id.fragment_order_details_page_phone).background =
                    ContextCompat.getDrawable(
                        mBaseActivity,
                        R.drawable.edit_text_disable_background
                    )
                requireView().findViewById<EditText>(R.id.fragment_order_details_delivery_note).background =
                    ContextCompat.getDrawable(
                        mBaseActivity,
                        R.drawable.edit_text_enable_background
                    )
            }
        }
    }

    private fun openDatePickerDialog() {
        val calMin = Calendar.getInstance()
        val calMax = Calendar.getInstance()
        // Built once with today's date and no date-set listener; the positive button is rewired
        // below instead.
        if (mPickerDialog == null) {
            mPickerDialog =
                activity?.let {
                    DatePickerDialog(
                        it, null,
                        calMin[Calendar.YEAR],
                        calMin[Calendar.MONTH],
                        calMin[Calendar.DAY_OF_MONTH]
                    )
                }
        }
        // Allows days from now up to the same day next year.
        calMax.set(
            calMin[Calendar.YEAR] + 1,
            calMin[Calendar.MONTH],
            calMin[Calendar.DAY_OF_MONTH]
        )
        mPickerDialog!!.datePicker.maxDate = calMax.time.time
        // minDate is the current instant, so days before today cannot be picked.
        mPickerDialog!!.datePicker.minDate = calMin.time.time
        mPickerDialog!!.show()
        // getButton returns the button only after show, so the listener is set here. It replaces
        // the dialog's own positive handling, hence the explicit dismiss at the end.
        mPickerDialog!!.getButton(DatePickerDialog.BUTTON_POSITIVE)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Setting day 1 first keeps the year and month changes from overflowing. With
                    // mDate on the 31st and a 30-day month picked, setting the month first would
                    // roll into the following month.
                    mDate.date = 1
                    // Date years count from 1900. Months are 0-based in both Date and DatePicker,
                    // so the month copies straight across.
                    mDate.year = mPickerDialog!!.datePicker.year - 1900
                    mDate.month = mPickerDialog!!.datePicker.month
                    mDate.date = mPickerDialog!!.datePicker.dayOfMonth
                    setDateText(mDate)
                    val today = Date()
                    // Picking today again (same calendar day) drops both time dialogs so they are
                    // rebuilt with fresh bounds, and the window restarts from the current clock.
                    if (mDate.date == today.date && mDate.month == today.month && mDate.year == today.year) {
                        mTimePickerDialogFrom = null
                        mTimePickerDialogTo = null
                        setTimesInOpenPage()
                    }
                    mPickerDialog!!.dismiss()
                }
            })
        // The negative button keeps its default dismiss and is only recoloured.
        mPickerDialog!!.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(
            ContextCompat.getColor(
                mBaseActivity,
                R.color.gray2
            )
        )
        mPickerDialog!!.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(
            ContextCompat.getColor(
                mBaseActivity,
                R.color.colorPrimary
            )
        )
    }

    /**
     * A null date leaves the text unchanged.
     */
    private fun setDateText(date: Date? = null) {
        if (date != null) {
            requireView().findViewById<TextView>(R.id.fragment_order_details_delivery_date).text =
                mFormatDateOne.format(date)
        }
    }

    /**
     * Choosing a "from" time also moves the "to" end forward when the window would shrink below 30
     * minutes, and refreshes both texts.
     */
    private fun openTimePickerDialogFrom() {
        if (mTimePickerDialogFrom == null) {
            mTimePickerDialogFrom = RangeTimePickerDialog(
                mBaseActivity,
                object : TimePickerDialog.OnTimeSetListener {
                    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
                        mHourFrom = hourOfDay
                        mMinuteFrom = minute
                        mDateFrom.hours = mHourFrom
                        mDateFrom.minutes = mMinuteFrom
                        setFromTimeText(mDateFrom)
                        // Move the "to" time forward so it stays about 30 minutes after the "from" time
                        if (mHourFrom == 23 && mMinuteFrom == 30) {
                            mHourTo = 23
                            mMinuteTo = 59
                        } else if (mHourFrom > mHourTo) {
                            if (mMinuteFrom >= 30) {
                                mHourTo = mHourFrom + 1
                                mMinuteTo = mMinuteFrom + 30 - 60
                            } else {
                                mHourTo = mHourFrom
                                mMinuteTo = mMinuteFrom + 30
                            }
                        } else if (mHourFrom == mHourTo) {
                            if ((mMinuteFrom + 30) > mMinuteTo) {
                                if (mMinuteFrom <= 30)
                                    mMinuteTo = mMinuteFrom + 30
                                else {
                                    mHourTo += 1
                                    mMinuteTo = mMinuteFrom + 30 - 60
                                }
                            }
                        } else if ((mHourTo - mHourFrom) == 1) {
                            if ((mMinuteFrom - 30) > mMinuteTo) {
                                if (mMinuteFrom <= 30)
                                    mMinuteTo = mMinuteFrom + 30
                                else {
                                    mMinuteTo = mMinuteFrom + 30 - 60
                                }
                            }
                        }
                        mDateTo.hours = mHourTo
                        mDateTo.minutes = mMinuteTo

                        // Keeps an already built "to" dialog in step with the new value. Before
                        // its first open it is null and will be built from mHourTo and mMinuteTo.
                        mTimePickerDialogTo?.updateTime(mHourTo, mMinuteTo)
                        setToTimeText(mDateTo)
                    }
                },
                mHourFrom,
                mMinuteFrom,
                true
            )
        }
        // When the chosen day's day-of-month matches mDateFrom's, the earliest "from" is one hour
        // after mDate's stored time (mDate reset at 14:40 gives 15:40); any other day passes -1, 0
        // to setMin. At 23:00 or later mDate is tomorrow while mDateFrom keeps today, so the
        // second branch applies.
        if (mDate.date == mDateFrom.date) {
            mTimePickerDialogFrom!!.setMin(mDate.hours + 1, mDate.minutes)
        } else {
            mTimePickerDialogFrom!!.setMin(-1, 0)
        }
        // The latest "from" is 23:30, the point at which the "to" end is clamped to 23:59.
        mTimePickerDialogFrom!!.setMax(23, 30)
        mTimePickerDialogFrom!!.show()
        mTimePickerDialogFrom!!.getButton(TimePickerDialog.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(mBaseActivity, R.color.gray2))
        mTimePickerDialogFrom!!.getButton(TimePickerDialog.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(mBaseActivity, R.color.colorPrimary))
    }

    private fun setFromTimeText(date: Date? = null) {
        if (date != null) {
            requireView().findViewById<TextView>(R.id.fragment_order_details_delivery_time_from).text =
                mFormatTime.format(date)
        }
    }

    /**
     * The earliest "to" is the "from" time plus 30 minutes: "from" 14:20 gives 14:50, and "from"
     * 14:40 gives 15:10. Choosing a "to" time does not move the "from" end.
     */
    private fun openTimePickerDialogTo() {
        if (mTimePickerDialogTo == null) {
            mTimePickerDialogTo = RangeTimePickerDialog(
                mBaseActivity,
                object : TimePickerDialog.OnTimeSetListener {
                    // Stores the chosen end as it is, with no check against the "from" end here.
                    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
                        mHourTo = hourOfDay
                        mMinuteTo = minute
                        mDateTo.hours = mHourTo
                        mDateTo.minutes = mMinuteTo
                        setToTimeText(mDateTo)
                    }
                },
                mHourTo,
                mMinuteTo,
                true
            )
        }
        // mMinuteFrom equals mDateFrom.minutes, because both are set together.
        if (mMinuteFrom <= 30) {
            mTimePickerDialogTo!!.setMin(mDateFrom.hours, mDateFrom.minutes + 30)
        } else {
            mTimePickerDialogTo!!.setMin(mDateFrom.hours + 1, mDateFrom.minutes + 30 - 60)
        }
        mTimePickerDialogTo!!.setMax(23, 59)
        mTimePickerDialogTo!!.show()
        mTimePickerDialogTo!!.getButton(TimePickerDialog.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(mBaseActivity, R.color.gray2))
        mTimePickerDialogTo!!.getButton(TimePickerDialog.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(mBaseActivity, R.color.colorPrimary))
    }

    /**
     * Each caller passes mDateTo.
     */
    private fun setToTimeText(date: Date? = null) {
        requireView().findViewById<TextView>(R.id.fragment_order_details_delivery_time_to).text =
            mFormatTime.format(date)
    }

    /**
     * A new sheet is inflated on each open, so only the stored withinHour is highlighted. After a
     * choice it is dismissed.
     */
    private fun openBottomSheetDialog() {
        // The host activity must be OrderDetailsActivity for this cast to succeed.
        val bottomSheetDialog = BottomSheetDialog(
            activity as OrderDetailsActivity
        )
        bottomSheetDialog.setContentView(layoutInflater.inflate(R.layout.bootom_sheet_dialog_choose_time, null))

        // Only 1, 3, 6 and 12 have rows; any other stored value, including the state before a
        // choice, highlights nothing.
        when (mPickUpModel.withinHour) {
            1 -> {
                bottomSheetDialog.findViewById<TextView>(R.id.alert_dialog_choose_time_text_within_one)!!
                    .setTextColor(ContextCompat.getColor(mBaseActivity, R.color.colorPrimary))
            }
            3 -> {
                bottomSheetDialog.findViewById<TextView>(R.id.alert_dialog_choose_time_text_within_three)!!
                    .setTextColor(ContextCompat.getColor(mBaseActivity, R.color.colorPrimary))
            }
            6 -> {
                bottomSheetDialog.findViewById<TextView>(R.id.alert_dialog_choose_time_text_within_six)!!
                    .setTextColor(ContextCompat.getColor(mBaseActivity, R.color.colorPrimary))
            }
            12 -> {
                bottomSheetDialog.findViewById<TextView>(R.id.alert_dialog_choose_time_text_within_twelve)!!
                    .setTextColor(ContextCompat.getColor(mBaseActivity, R.color.colorPrimary))
            }
        }
        // Each of the four rows does the same steps: it shows its label, reveals the edit button,
        // stores its hour count, re-runs the confirm check and closes the sheet.
        bottomSheetDialog.findViewById<TextView>(R.id.alert_dialog_choose_time_text_within_one)!!
            .setOnClickListener {
                requireView().findViewById<TextView>(R.id.fragment_order_details_page_pick_up_hour_text).text =
                    resources.getString(R.string.within_one)
                requireView().findViewById<TextView>(R.id.fragment_order_details_page_pick_up_hour_text_editButton).visibility =
                    View.VISIBLE
                mPickUpModel.withinHour = 1
                confirmOrderButtonEnabledTrueOrFalse()
                bottomSheetDialog.findViewById<TextView>(R.id.alert_dialog_choose_time_text_within_one)!!
                    .setTextColor(ContextCompat.getColor(mBaseActivity, R.color.colorPrimary))
                bottomSheetDialog.dismiss()
            }
        bottomSheetDialog.findViewById<TextView>(R.id.alert_dialog_choose_time_text_within_three)!!
            .setOnClickListener {
                requireView().findViewById<TextView>(R.id.fragment_order_details_page_pick_up_hour_text).text =
                    resources.getString(R.string.within_three)
                bottomSheetDialog.findViewById<TextView>(R.id.alert_dialog_choose_time_text_within_three)!!
                    .setTextColor(ContextCompat.getColor(mBaseActivity, R.color.colorPrimary))
                requireView().findViewById<TextView>(R.id.fragment_order_details_page_pick_up_hour_text_editButton).visibility =
                    View.VISIBLE
                mPickUpModel.withinHour = 3
                confirmOrderButtonEnabledTrueOrFalse()
                bottomSheetDialog.dismiss()
            }
        bottomSheetDialog.findViewById<TextView>(R.id.alert_dialog_choose_time_text_within_six)!!
            .setOnClickListener {
                requireView().findViewById<TextView>(R.id.fragment_order_details_page_pick_up_hour_text).text =
                    resources.getString(R.string.within_six)
                bottomSheetDialog.findViewById<TextView>(R.id.alert_dialog_choose_time_text_within_six)!!
                    .setTextColor(ContextCompat.getColor(mBaseActivity, R.color.colorPrimary))
                requireView().findViewById<TextView>(R.id.fragment_order_details_page_pick_up_hour_text_editButton).visibility =
                    View.VISIBLE
                mPickUpModel.withinHour = 6
                confirmOrderButtonEnabledTrueOrFalse()
                bottomSheetDialog.dismiss()
            }
        bottomSheetDialog.findViewById<TextView>(R.id.alert_dialog_choose_time_text_within_twelve)!!
            .setOnClickListener {
                requireView().findViewById<TextView>(R.id.fragment_order_details_page_pick_up_hour_text).text =
                    resources.getString(R.string.within_twelve)
                bottomSheetDialog.findViewById<TextView>(R.id.alert_dialog_choose_time_text_within_twelve)!!
                    .setTextColor(ContextCompat.getColor(mBaseActivity, R.color.colorPrimary))
                requireView().findViewById<TextView>(R.id.fragment_order_details_page_pick_up_hour_text_editButton).visibility =
                    View.VISIBLE
                mPickUpModel.withinHour = 12
                confirmOrderButtonEnabledTrueOrFalse()
                bottomSheetDialog.dismiss()
            }
        bottomSheetDialog.show()
    }

    /**
     * Adds rather than replaces, so this fragment and its entered values stay beneath, and the
     * back stack entry lets Back pop the address screen. The chosen address returns through the
     * activity, where setAddress reads it.
     */
    private fun loadDeliveryAddressFragment() {
        val deliveryAddressFragment = DeliveryAddressFragment()
        val addressListBundle = Bundle()
        addressListBundle.putParcelableArrayList(Constants.ADDRESSES_LIST, mAddressModelList)
        deliveryAddressFragment.arguments = addressListBundle
        val fragmentTransaction = mBaseActivity.supportFragmentManager.beginTransaction()
        // The four animations are enter, exit, pop enter and pop exit; the last two are used when
        // going back.
        fragmentTransaction.setCustomAnimations(
            R.anim.slide_in_right,
            R.anim.slide_out_left,
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        fragmentTransaction.add(
            R.id.activity_order_details_fragment,
            deliveryAddressFragment,
            "DeliveryAddressFragment"
        )
        fragmentTransaction.addToBackStack("DeliveryAddressFragment")
        fragmentTransaction.commit()
    }

    /**
     * Success callback. The shopping cart is cleared before the dialog appears, so it is empty
     * even if the user leaves without tapping done.
     */
    override fun openOrderFinishedAlertDialog() {
        hideLoading()
        ShoppingCartHelper(requireContext()).clearShoppingCartHelper()
        val dialog = AlertDialog.Builder(activity).create()
        val inflater = mBaseActivity.layoutInflater
        dialog.setView(inflater.inflate(R.layout.alert_dialog_order, null))
        // The no-title feature must be requested before show, which builds the dialog's content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.show()
        // Looked up after show, since the dialog's layout is in place only then.
        val buttonDone = dialog.findViewById<TextView>(R.id.alert_dialog_order_done_button)
        buttonDone.setOnClickListener {
            dialog.dismiss()
            val intent = Intent(activity, HomeActivity::class.java)
            // CLEAR_TOP with NEW_TASK brings up HomeActivity while clearing activities above an
            // existing instance; this activity is finished as well.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            mBaseActivity.overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
            mBaseActivity.finish()
        }
    }

    /**
     * Only the contact fields are copied here; withinHour and the item list are already on the
     * model.
     */
    private fun setPickUpModel(): PickUpModel {
        mPickUpModel.firstName =
            requireView().findViewById<EditText>(R.id.fragment_order_details_page_first_name).text.toString()
                .trim()
        mPickUpModel.lastName =
            requireView().findViewById<EditText>(R.id.fragment_order_details_page_last_name).text.toString()
                .trim()
        mPickUpModel.phoneNumber =
            requireView().findViewById<EditText>(R.id.fragment_order_details_page_phone).text.toString()
                .trim()
        return mPickUpModel
    }

    /**
     * Fills every remaining field at submit time; deliveryTimeType was set earlier by the timing
     * radio buttons.
     */
    private fun setDeliveryModel(): DeliveryModel {
        mDeliveryModel.firstName =
            requireView().findViewById<EditText>(R.id.fragment_order_details_page_first_name).text.toString()
                .trim()
        mDeliveryModel.lastName =
            requireView().findViewById<EditText>(R.id.fragment_order_details_page_last_name).text.toString()
                .trim()
        mDeliveryModel.phoneNumber =
            requireView().findViewById<EditText>(R.id.fragment_order_details_page_phone).text.toString()
                .trim()
        mDeliveryModel.note =
            requireView().findViewById<EditText>(R.id.fragment_order_details_delivery_note).text.toString()
                .trim()
        // Both ends are local "yyyy-MM-dd HH:mm" times: the chosen day (mDate) with the window's
        // clock time.
        mDeliveryModel.dateFrom = String.format("%tF %tR", mDate, mDateFrom)
        mDeliveryModel.dateTo = String.format("%tF %tR", mDate, mDateTo)
        // The address is read from the activity again at submit time, so it matches what the
        // activity currently holds.
        mDeliveryModel.address =
            (activity as OrderDetailsActivity).getAddress()
        mDeliveryModel.orderItemModel = mOrderItemList
        return mDeliveryModel
    }

    /**
     * Called from outside this fragment once an address is chosen; with a null address nothing
     * changes. For example, address "A", apartment "12", an empty district and city "C" show as
     * "A, Apt. 12, C".
     */
    fun setAddress() {
        val addressModel =
            (activity as OrderDetailsActivity).getAddress()
        if (addressModel != null) {
            mDeliveryModel.address = addressModel
            confirmOrderButtonEnabledTrueOrFalse()
            var apartment = addressModel.apartment
            // An empty apartment or district stays empty, and null becomes "" below, so neither
            // adds a comma.
            if (apartment != null && apartment != "") {
                apartment = ", Apt. $apartment"
            }
            var district = addressModel.district
            if (district != null && district != "") {
                district = ", $district"
            }
            requireView().findViewById<TextView>(R.id.fragment_order_details_delivery_address_text).text =
                addressModel.address + (apartment ?: "") + (district ?: "") + ", " + addressModel.city
        }
    }

    /**
     * The model is stored even when null, but only a non-null one redraws. Both texts are first
     * written for delivery, then setDeliveryAndTotalPrice rewrites them for the current mode.
     */
    override fun responseDeliveryPrice(deliveryPriceModel: DeliveryPriceModel?) {
        mDeliveryPriceModel = deliveryPriceModel
        if (deliveryPriceModel != null) {
            mBinding.textDelivery.text =
                getString(R.string.amount_delivery) + " " + deliveryPriceModel.deliveryFee.toString() + " " + getString(
                    R.string.currency
                )
            mBinding.textTotal.text =
                getString(R.string.total_price) + " - " + (deliveryPriceModel.deliveryFee + deliveryPriceModel.price).toString() + " " + getString(
                    R.string.currency
                )
            setDeliveryAndTotalPrice(mOrderEnum == OrderEnum.PICKUP.int)
        }
    }

    /**
     * An invisible button takes no clicks, so a second order cannot be sent while one is pending.
     */
    private fun showLoading() {
        requireView().findViewById<Button>(R.id.fragment_order_details_page_confirm_order).visibility =
            View.INVISIBLE
        requireView().findViewById<ProgressBar>(R.id.fragment_order_details_page_confirm_order_progressBar).visibility =
            View.VISIBLE
    }

    private fun hideLoading() {
        requireView().findViewById<Button>(R.id.fragment_order_details_page_confirm_order).visibility =
            View.VISIBLE
        requireView().findViewById<ProgressBar>(R.id.fragment_order_details_page_confirm_order_progressBar).visibility =
            View.GONE
    }

    /**
     * Both error callbacks show a toast and bring back the confirm button. The filled models
     * remain, so confirming again rebuilds and resends them.
     */
    override fun serverError() {
        Toast.makeText(
            activity,
            resources.getString(R.string.server_error_text),
            Toast.LENGTH_SHORT
        ).show()
        hideLoading()
    }

    override fun networkError() {
        Toast.makeText(
            activity,
            resources.getString(R.string.network_error_text),
            Toast.LENGTH_SHORT
        ).show()
        hideLoading()
    }
}
