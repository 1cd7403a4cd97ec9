/*
 * Shows the main page of one medicine's details and turns it into a cart entry. The page displays
 * images, favourite and note toggles, name, maker, a prescription label and the pharmacies that
 * stock the medicine. The user then picks a pharmacy, chooses box or piece ordering and a count,
 * and adds that line to the shopping cart. The medicine model comes from the fragment arguments.
 * The chosen ids and the order count are written onto the parent MedicineDetailsFragment, and the
 * add-to-cart branch reads them back from there. Unit prices for the chosen pharmacy are cached in
 * fields by pharmacyIsChecked and by the radio-group listener; the plus and minus buttons multiply
 * those cached values by the count. Favourite changes go through the injected presenter, which
 * reports back through addToFavorite, removeFromFavorite, networkError or serverError.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineDetailsFragment.viewPagerFragments

import am.armboldmind.fastmed.FastMed
import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.databinding.FragmentMedicineDetailsMainBinding
import am.armboldmind.fastmed.model.helper.ShoppingCartHelperModel
import am.armboldmind.fastmed.model.pharmacy.MedicineDetailsModel
import am.armboldmind.fastmed.presenter.medicinedetailsactivity.fragments.ProductDetailsMainPresenter
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.customviews.CircleIndicator
import am.armboldmind.fastmed.shared.helpers.NotesHelper
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper
import am.armboldmind.fastmed.shared.helpers.ShoppingCartHelper
import am.armboldmind.fastmed.shared.helpers.bottomNaigationHelper.BottomNavigationHelperFragment
import am.armboldmind.fastmed.view.activity.homeActivity.HomeActivity
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineDetailsFragment.MedicineDetailsFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineListByCategoryFragment.MedicineListByCategoryFragment
import am.armboldmind.fastmed.view.adapter.AdapterBottomSheetPhoneNumbers
import am.armboldmind.fastmed.view.adapter.AvailableInPharmaciesListAdapter
import am.armboldmind.fastmed.view.adapter.ImagePagerAdapter

import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.alexvasilkov.gestures.views.GestureImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetDialog

import javax.inject.Inject

/**
 * Implements the view contract that the presenter calls back, and acts as the single click
 * listener for every button registered in setOnClickListener, with onClick dispatching on the view
 * id.
 */
class MedicineDetailsMainFragment() :
    BottomNavigationHelperFragment(), MedicineDetailsMainFragmentView, View.OnClickListener {

    /**
     * The model travels in the arguments, so that the fragment manager can rebuild this page
     * through the no-argument constructor after a rotation or a process restore.
     */
    constructor(medicineDetailsModel: MedicineDetailsModel) : this() {
        // The key written here is the same one the lazy model field reads back.
        arguments = Bundle().apply { putParcelable(Constants.PRODUCT_DETAILS_MODEL, medicineDetailsModel) }
    }

    /**
     * Read on first use and cached, so every later access sees the same instance. The favourite
     * clicks and the live-data observer change isFavorite on this instance, and setViewsText reads
     * the flag from it. Both !! operators require that the arguments and the parcelable exist.
     */
    private val mMedicineDetailsModel: MedicineDetailsModel by lazy { arguments!!.getParcelable<MedicineDetailsModel>(Constants.PRODUCT_DETAILS_MODEL)!! }

    /**
     * Set by the pharmacy adapter callback. It decides whether the add-to-cart button builds a
     * cart entry or only scrolls to the pharmacy list.
     */
    private var mIsChosenPharmacy = false
    /**
     * Must be injected in onViewCreated before the presenter's own onViewCreated runs, because
     * lateinit throws on any read before assignment.
     */
    @Inject
    lateinit var mProductDetailsMainPresenter: ProductDetailsMainPresenter
    /**
     * Created only when the model lists at least one pharmacy. Its own row callback refers back to
     * it to redraw every row.
     */
    private lateinit var adapter: AvailableInPharmaciesListAdapter
    /**
     * Replaced each time a pharmacy's phone list is opened, so it always holds the most recently
     * shown list.
     */
    private lateinit var adapterBottomSheet: AdapterBottomSheetPhoneNumbers
    private lateinit var mSharedPreferencesHelper: SharedPreferencesHelper
    private lateinit var mNotesHelper: NotesHelper
    private lateinit var mShoppingCartHelper: ShoppingCartHelper
    private lateinit var mBinding: FragmentMedicineDetailsMainBinding
    /**
     * Looked up by tag inside the section named by mOldBottomViewCategory, then cast. The cast
     * throws if the tag resolves to nothing or to another type. That parent holds the shared order
     * state: the medicine, pharmacy and address ids and mOrderCount, which this page writes and
     * the cart entry reads.
     */
    private val mMedicineDetailsFragment: MedicineDetailsFragment by lazy {
        mBottomNavActivity.getSectionFragmentByTag(
            mBottomNavActivity.mOldBottomViewCategory,
            "MedicineDetailsFragment"
        ) as MedicineDetailsFragment
    }
    /**
     * Running total for the current count and unit, stored as payment in the cart entry. For
     * example, a box price of 1200.0 at a count of 3 gives 3600.0.
     */
    private var mPrice = 0.0
    /**
     * Box price at the chosen pharmacy. It is set by pharmacyIsChecked and by the box branch of
     * the radio listener.
     */
    private var mNewPrice = 0.0
    /**
     * Per-piece price at the chosen pharmacy. When the pharmacy has no sale, a value of 0.0 makes
     * chooseMedicineCount disable piece ordering.
     */
    private var mNewPeacePrice = 0.0
    /**
     * Pre-sale box price, multiplied by the count for the struck-through label when the pharmacy
     * has a sale.
     */
    private var mOldPrice = 0.0
    /**
     * Pre-sale per-piece price. When the pharmacy has a sale, a value of 0.0 makes
     * chooseMedicineCount disable piece ordering.
     */
    private var mOldPeacePrice = 0.0
    /**
     * Index into pharmacyList of the chosen pharmacy. Every price lookup uses it, so
     * pharmacyIsChecked must set it before chooseMedicineCount, the radio listener or the count
     * buttons read it.
     */
    private var mPharmacyPosition = 0
    /**
     * A second NotesHelper, used only by the comment dialog to save the entered note; the note
     * button itself checks and removes notes through mNotesHelper.
     */
    private lateinit var notesHelper: NotesHelper
    // true while ordering by the box, false while ordering by the piece
    private var mRadioButtonBoxClickable = true

    /**
     * Only inflates the binding and returns its root. All view setup waits for onViewCreated,
     * where requireView() is available.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager attaches the returned root itself.
        mBinding = FragmentMedicineDetailsMainBinding.inflate(inflater, container, false)

        return mBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The component is nullable; the safe call below skips injection when it is null.
        val pharmacyComponent = FastMed.instance.pharmacyComponent
        pharmacyComponent?.inject(this)
        // Hands this fragment to the presenter as its view, so favourite requests can report back
        // through the callbacks at the end of the class.
        mProductDetailsMainPresenter.onViewCreated(this)
        // The helpers are built before the three setup calls below, because those calls read them.
        mSharedPreferencesHelper = SharedPreferencesHelper(context!!)
        mNotesHelper = NotesHelper(context!!)
        mShoppingCartHelper = ShoppingCartHelper(context!!)
        notesHelper = NotesHelper(context!!)
        // Order matters here. Listeners are set first, then setViewsText fills the content and
        // builds the pharmacy adapter, and the observer is attached last.
        setOnClickListener()
        setViewsText()
        observeToLiveData()
    }

    /**
     * Keeps the favourite icon in step when a favourite is removed elsewhere. The shared live data
     * carries a medicine id, and only an id equal to this page's model turns the icon gray and
     * clears the flag. The observer is bound to viewLifecycleOwner, so it stops when the view is
     * destroyed and never reaches requireView() without a view.
     */
    private fun observeToLiveData() {
        HomeActivity.mRemoveFavoriteLiveData.observe(viewLifecycleOwner, Observer {
            if (mMedicineDetailsModel.id == it) {
                removeFromFavorite()
                mMedicineDetailsModel.isFavorite = false
            }
        })
    }

    /**
     * Tears down the presenter's subscriptions together with the view, because the presenter's
     * callbacks use requireView().
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mProductDetailsMainPresenter.stopSubscriptions()
    }

    /**
     * Handles every click registered in setOnClickListener, dispatching on the view id. The plus
     * and minus branches recompute mPrice from the cached unit price for the current mode and
     * rewrite the price label; the old-price label is rewritten only when the chosen pharmacy has
     * a sale.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            // The model flag is flipped locally first, then the presenter is asked to add or
            // remove the favourite. The icon changes only when the presenter calls addToFavorite
            // or removeFromFavorite back.
            R.id.fragment_product_details_main_favoritesButton -> {
                if (mMedicineDetailsModel.isFavorite) {
                    mMedicineDetailsModel.isFavorite = false
                    mProductDetailsMainPresenter.removeFromFavorite(mMedicineDetailsModel.id)
                } else {
                    mMedicineDetailsModel.isFavorite = true
                    mProductDetailsMainPresenter.addToFavorite(mMedicineDetailsModel.id)
                }
                // Tells the favourites page to reload. The category list, if it is found by tag,
                // refetches its medicines so that its marks match.
                HomeActivity.mUpdateFavoritesPageLiveData.postValue(true)
                val medicineListByCategoryFragment =
                    mBaseActivity.supportFragmentManager.findFragmentByTag("MedicineListByCategoryFragment")
                if (medicineListByCategoryFragment != null && medicineListByCategoryFragment is MedicineListByCategoryFragment)
                    medicineListByCategoryFragment.getMedicinesList()
            }
            // If a note exists for this medicine, it is removed and the icon goes gray. Otherwise
            // the comment dialog opens and the icon is set to green as the dialog appears.
            R.id.fragment_product_details_main_notesButton -> {
                if (mNotesHelper.isNotes(mMedicineDetailsModel.id)) {
                    mNotesHelper.removeFromCommentList(mMedicineDetailsModel.id)
                    requireView().findViewById<ImageView>(R.id.fragment_product_details_main_notesButton)
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                mBaseActivity,
                                R.drawable.ic_note_gray
                            )
                        )
                } else {
                    openCommentAlertDialog(mMedicineDetailsModel.id)
                    requireView().findViewById<ImageView>(R.id.fragment_product_details_main_notesButton)
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                mBaseActivity,
                                R.drawable.ic_note_green
                            )
                        )
                }
                // Refetches the category list, when present, so that its note marks follow this
                // change.
                val medicineListByCategoryFragment =
                    mBaseActivity.supportFragmentManager.findFragmentByTag("MedicineListByCategoryFragment")
                if (medicineListByCategoryFragment != null && medicineListByCategoryFragment is MedicineListByCategoryFragment)
                    medicineListByCategoryFragment.getMedicinesList()
            }
            // The count has no upper bound here. Example in box mode with a sale: with mNewPrice
            // 800.0 and mOldPrice 1000.0, going from count 2 to 3 shows 2400.0 and a
            // struck-through 3000.0, and mPrice becomes 2400.0.
            R.id.fragment_product_details_main_plus -> {
                mMedicineDetailsFragment.mOrderCount++
                requireView().findViewById<TextView>(R.id.fragment_product_details_main_count).text =
                    mMedicineDetailsFragment.mOrderCount.toString()

                // Box mode multiplies the box prices; piece mode multiplies the per-piece prices.
                if (mRadioButtonBoxClickable) {
                    mPrice = mNewPrice * mMedicineDetailsFragment.mOrderCount
                    // With a sale, both the new total and the old total are rewritten. Without
                    // one, only the current total is rewritten, because the old-price label is
                    // hidden.
                    if (mMedicineDetailsModel.pharmacyList[mPharmacyPosition].isSale!!) {
                        // Each label is the currency string followed by Double.toString of the
                        // product, so 2400.0 prints as "2400.0" with one decimal.
                        requireView().findViewById<TextView>(R.id.fragment_product_details_main_price).text =
                            String.format(
                                "%s%s",
                                resources.getString(R.string.currency),
                                (mNewPrice * mMedicineDetailsFragment.mOrderCount).toString()
                            )
                        requireView().findViewById<TextView>(R.id.fragment_product_details_main_old_price).text =
                            String.format(
                                "%s%s",
                                resources.getString(R.string.currency),
                                (mOldPrice * mMedicineDetailsFragment.mOrderCount).toString()
                            )
                    } else {
                        requireView().findViewById<TextView>(R.id.fragment_product_details_main_price).text =
                            String.format(
                                "%s%s",
                                resources.getString(R.string.currency),
                                (mNewPrice * mMedicineDetailsFragment.mOrderCount).toString()
                            )
                    }
                } else {
                    // Piece mode. For example, mNewPeacePrice 150.0 at count 4 makes mPrice 600.0.
                    mPrice = mNewPeacePrice * mMedicineDetailsFragment.mOrderCount
                    if (mMedicineDetailsModel.pharmacyList[mPharmacyPosition].isSale!!) {
                        requireView().findViewById<TextView>(R.id.fragment_product_details_main_price).text =
                            String.format(
                                "%s%s",
                                resources.getString(R.string.currency),
                                (mNewPeacePrice * mMedicineDetailsFragment.mOrderCount).toString()
                            )
                        requireView().findViewById<TextView>(R.id.fragment_product_details_main_old_price).text =
                            String.format(
                                "%s%s",
                                resources.getString(R.string.currency),
                                (mOldPeacePrice * mMedicineDetailsFragment.mOrderCount).toString()
                            )
                    } else {
                        requireView().findViewById<TextView>(R.id.fragment_product_details_main_price).text =
                            String.format(
                                "%s%s",
                                resources.getString(R.string.currency),
                                (mNewPeacePrice * mMedicineDetailsFragment.mOrderCount).toString()
                            )
                    }
                }
            }
            // The count never drops below 1; a click at 1 does nothing. Example in piece mode with
            // no sale: with mNewPeacePrice 150.0, going from count 3 to 2 shows 300.0.
            R.id.fragment_product_details_main_minus -> {
                if (mMedicineDetailsFragment.mOrderCount != 1) {
                    mMedicineDetailsFragment.mOrderCount--
                    requireView().findViewById<TextView>(R.id.fragment_product_details_main_count).text =
                        mMedicineDetailsFragment.mOrderCount.toString()

                    // Same price arithmetic as the plus branch, applied to the reduced count.
                    if (mRadioButtonBoxClickable) {
                        mPrice = mNewPrice * mMedicineDetailsFragment.mOrderCount
                        if (mMedicineDetailsModel.pharmacyList[mPharmacyPosition].isSale!!) {
                            requireView().findViewById<TextView>(R.id.fragment_product_details_main_price).text =
                                String.format(
                                    "%s%s",
                                    resources.getString(R.string.currency),
                                    (mNewPrice * mMedicineDetailsFragment.mOrderCount).toString()
                                )
                            requireView().findViewById<TextView>(R.id.fragment_product_details_main_old_price).text =
                                String.format(
                                    "%s%s",
                                    resources.getString(R.string.currency),
                                    (mOldPrice * mMedicineDetailsFragment.mOrderCount).toString()
                                )
                        } else {
                            requireView().findViewById<TextView>(R.id.fragment_product_details_main_price).text =
                                String.format(
                                    "%s%s",
                                    resources.getString(R.string.currency),
                                    (mNewPrice * mMedicineDetailsFragment.mOrderCount).toString()
                                )
                        }
                    } else {
                        mPrice = mNewPeacePrice * mMedicineDetailsFragment.mOrderCount
                        if (mMedicineDetailsModel.pharmacyList[mPharmacyPosition].isSale!!) {
                            requireView().findViewById<TextView>(R.id.fragment_product_details_main_price).text =
                                String.format(
                                    "%s%s",
                                    resources.getString(R.string.currency),
                                    (mNewPeacePrice * mMedicineDetailsFragment.mOrderCount).toString()
                                )
                            requireView().findViewById<TextView>(R.id.fragment_product_details_main_old_price).text =
                                String.format(
                                    "%s%s",
                                    resources.getString(R.string.currency),
                                    (mOldPeacePrice * mMedicineDetailsFragment.mOrderCount).toString()
                                )
                        } else {
                            requireView().findViewById<TextView>(R.id.fragment_product_details_main_price).text =
                                String.format(
                                    "%s%s",
                                    resources.getString(R.string.currency),
                                    (mNewPeacePrice * mMedicineDetailsFragment.mOrderCount).toString()
                                )
                        }
                    }
                }
            }
            // With a chosen pharmacy, this builds a cart entry from the ids and count kept on the
            // parent fragment. byThePeace comes from the piece radio button's checked state, and
            // payment is the running total mPrice. It then posts a cart-page refresh and switches
            // to the cart. Without a chosen pharmacy, it scrolls the page to the pharmacy list
            // instead.
            R.id.activity_product_details_add_to_cart -> {
                if (mIsChosenPharmacy) {
                    val shoppingCartHelperModel = ShoppingCartHelperModel()
                    shoppingCartHelperModel.medicineId = mMedicineDetailsFragment.mMedicineId
                    shoppingCartHelperModel.pharmacyId = mMedicineDetailsFragment.mPharmacyId
                    shoppingCartHelperModel.addressId = mMedicineDetailsFragment.mAddressId
                    shoppingCartHelperModel.count = mMedicineDetailsFragment.mOrderCount
                    shoppingCartHelperModel.byThePeace =
                        requireView().findViewById<RadioButton>(R.id.fragment_product_details_radiobutton_piece).isChecked
                    shoppingCartHelperModel.payment = mPrice
                    // The cart entry is stored before the refresh signal is posted, so the cart
                    // page reloads with the new line in place.
                    mShoppingCartHelper.addToShoppingList(shoppingCartHelperModel)
                    ShoppingCartHelper.mUpdateCartPageLiveData.postValue(true)
                    (mBaseActivity as HomeActivity).openCartPage()
                } else {
                    mBinding.scrollView.smoothScrollTo(0, mBinding.layoutPharmacies.y.toInt())
                }
            }
        }
    }

    /**
     * Registers this fragment on each button that onClick handles. The ids here must match the
     * branches there, or a click has no effect.
     */
    private fun setOnClickListener() {
        // The add-to-cart button belongs to the details screen's layout, not this fragment's view,
        // so it is looked up on the parent fragment's view.
        parentFragment!!.requireView().findViewById<TextView>(R.id.activity_product_details_add_to_cart)
            .setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.fragment_product_details_main_favoritesButton)
            .setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.fragment_product_details_main_notesButton)
            .setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.fragment_product_details_main_minus)
            .setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.fragment_product_details_main_plus)
            .setOnClickListener(this)
    }

    /**
     * Lists the phone numbers of the pharmacy at position in a bottom sheet. Tapping item i starts
     * a call to that number and closes the sheet. Intent.ACTION_CALL dials directly, which on
     * Android requires the CALL_PHONE permission.
     */
    private fun openBottomSheetDialog(position: Int) {
        val dialog = BottomSheetDialog(mBaseActivity)
        dialog.setContentView(layoutInflater.inflate(R.layout.bottom_sheet_dialog_phone_numbers, null))
        // The recycler view lives in the sheet's content, so it can be found only after
        // setContentView above.
        dialog.findViewById<RecyclerView>(R.id.adapter_bottom_sheet_phone_numbers_recycler_view)!!.layoutManager =
            LinearLayoutManager(mBaseActivity)
        adapterBottomSheet = AdapterBottomSheetPhoneNumbers(
            mMedicineDetailsModel.pharmacyList[position].phones!!,
            { i: Int ->
                val intent = Intent(Intent.ACTION_CALL)
                // The tel: URI is built from the same pharmacy's phone list that the adapter
                // shows, so the tapped index i always points to the displayed number.
                intent.data = Uri.parse("tel:" + mMedicineDetailsModel.pharmacyList[position].phones!![i])
                startActivity(intent)
                dialog.dismiss()
            })
        dialog.findViewById<RecyclerView>(R.id.adapter_bottom_sheet_phone_numbers_recycler_view)!!.adapter =
            adapterBottomSheet
        dialog.show()
    }

    /**
     * Shows a dialog with a text field for a note on medicineId. Save stores the entered text, or
     * an empty string when the field is blank, so a note entry exists for the id in both cases.
     * Cancel only dismisses the dialog.
     */
    private fun openCommentAlertDialog(medicineId: Int) {
        val dialog: AlertDialog = AlertDialog.Builder(mBaseActivity).create()
        val inflater = mBaseActivity.layoutInflater
        dialog.setView(inflater.inflate(R.layout.alert_dialog_comment, null))
        // requestWindowFeature must be called before the dialog's content is created, which
        // happens in show() below.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.show()

        // The views are looked up only after show(), because AlertDialog creates its content on
        // the first show and findViewById returns null before that.
        dialog.findViewById<TextView>(R.id.alert_dialog_comment_save)!!.setOnClickListener {
            if (dialog.findViewById<EditText>(R.id.alert_dialog_comment_edit_text)!!.text.isNotEmpty())
                notesHelper.addCommentList(
                    medicineId,
                    dialog.findViewById<EditText>(R.id.alert_dialog_comment_edit_text)!!.text.toString()
                )
            else
                notesHelper.addCommentList(
                    medicineId,
                    ""
                )
            dialog.dismiss()
        }

        dialog.findViewById<TextView>(R.id.alert_dialog_comment_cancel)!!.setOnClickListener {
            dialog.dismiss()
        }

    }

    /**
     * Fills the page from the model and the stored preferences: images, favourite and note icons,
     * the name and maker texts, the prescription label, and either the pharmacy list or an
     * out-of-stock label.
     */
    private fun setViewsText() {
        val imagePagerAdapter: ImagePagerAdapter
        // With attachments, the placeholder image is hidden and the pager shows them, and tapping
        // page n opens the zoom dialog for attachment n. The dot indicator is shown and bound to
        // the pager only when there is more than one attachment.
        if (mMedicineDetailsModel.attachments != null) {
            requireView().findViewById<ImageView>(R.id.fragment_product_details_main_image).visibility = View.GONE
            imagePagerAdapter = ImagePagerAdapter(activity!!, mMedicineDetailsModel.attachments!!,
                {
                it: Int -> openImageAlertDialog(it)
            }
            )
            requireView().findViewById<ViewPager>(R.id.fragment_product_details_main_viewPager).adapter =
                imagePagerAdapter
            if (mMedicineDetailsModel.attachments!!.size == 1) {
                requireView().findViewById<CircleIndicator>(R.id.fragment_product_details_main_indicator).visibility =
                    View.GONE
            } else {
                requireView().findViewById<CircleIndicator>(R.id.fragment_product_details_main_indicator).visibility =
                    View.VISIBLE
                requireView().findViewById<CircleIndicator>(R.id.fragment_product_details_main_indicator)
                    .setViewPager(requireView().findViewById<ViewPager>(R.id.fragment_product_details_main_viewPager))
            }
        }else {
            requireView().findViewById<ImageView>(R.id.fragment_product_details_main_image).visibility = View.VISIBLE
        }

        // The favourites button shows only when a value is stored under Constants.TOKEN. Its icon
        // then follows the model's isFavorite flag: red when set, gray otherwise.
        if (mSharedPreferencesHelper.getStringSharedPreferences(Constants.TOKEN) != null) {
            requireView().findViewById<ImageView>(R.id.fragment_product_details_main_favoritesButton).visibility =
                View.VISIBLE
            if (mMedicineDetailsModel.isFavorite) {
                requireView().findViewById<ImageView>(R.id.fragment_product_details_main_favoritesButton)
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            mBaseActivity,
                            R.drawable.ic_favorites_red
                        )
                    )
            } else {
                requireView().findViewById<ImageView>(R.id.fragment_product_details_main_favoritesButton)
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            mBaseActivity,
                            R.drawable.ic_favorites_gray
                        )
                    )
            }
        } else {
            requireView().findViewById<ImageView>(R.id.fragment_product_details_main_favoritesButton).visibility =
                View.GONE
        }
        // The note icon is green when a note exists for this medicine and gray otherwise; onClick
        // switches between the same two drawables.
        if (mNotesHelper.isNotes(mMedicineDetailsModel.id))
            requireView().findViewById<ImageView>(R.id.fragment_product_details_main_notesButton)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        mBaseActivity,
                        R.drawable.ic_note_green
                    )
                )
        else
            requireView().findViewById<ImageView>(R.id.fragment_product_details_main_notesButton)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        mBaseActivity,
                        R.drawable.ic_note_gray
                    )
                )
        requireView().findViewById<TextView>(R.id.fragment_product_details_main_product_name).text =
            mMedicineDetailsModel.name
        requireView().findViewById<TextView>(R.id.fragment_product_details_main_text_country).text =
            mMedicineDetailsModel.manufacturerCompany
        if (mMedicineDetailsModel.isOnlyWithPrescription)
            requireView().findViewById<TextView>(R.id.fragment_product_details_main_only_with_prescription).visibility =
                View.VISIBLE
        else
            requireView().findViewById<TextView>(R.id.fragment_product_details_main_only_with_prescription).visibility =
                View.GONE

        // Nested scrolling is turned off, so the list scrolls together with the outer scroll view
        // instead of on its own.
        requireView().findViewById<RecyclerView>(R.id.fragment_product_details_main_available_in_pharmacy_recyclerView).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.fragment_product_details_main_available_in_pharmacy_recyclerView).isNestedScrollingEnabled =
            false
        // With pharmacies, the availability text takes the primary colour and the adapter is
        // built. With none, the text reads out of stock in red and no adapter is set.
        if (mMedicineDetailsModel.pharmacyList.size > 0) {

            requireView().findViewById<TextView>(R.id.fragment_product_details_main_text_is_available)
                .setTextColor(
                    ContextCompat.getColor(
                        mBaseActivity,
                        R.color.colorPrimary
                    )
                )

            // The first callback reports a row checked or unchecked, and notifyDataSetChanged
            // redraws every row. On check, pharmacyIsChecked runs before chooseMedicineCount,
            // because chooseMedicineCount reads the position and the prices that pharmacyIsChecked
            // sets; the cart button label then becomes add to cart. On uncheck, the choice is
            // cleared and the label asks for a pharmacy again. The second callback opens the phone
            // list for a row.
            adapter = AvailableInPharmaciesListAdapter(
                mMedicineDetailsModel.pharmacyList,
                { position: Int, isChecked: Boolean ->
                    adapter.notifyDataSetChanged()
                    if (isChecked) {
                        pharmacyIsChecked(position)
                        chooseMedicineCount()
                        parentFragment!!.requireView().findViewById<TextView>(R.id.activity_product_details_add_to_cart).text =
                            getString(R.string.add_to_cart)
                        mIsChosenPharmacy = true
                    } else {
                        pharmacyIsNotChecked()
                        parentFragment!!.requireView().findViewById<TextView>(R.id.activity_product_details_add_to_cart).text =
                            getString(R.string.choose_pharmacy)
                        mIsChosenPharmacy = false
                    }
                },
                { position: Int ->
                    openBottomSheetDialog(position)
                })

            requireView().findViewById<RecyclerView>(R.id.fragment_product_details_main_available_in_pharmacy_recyclerView).adapter =
                adapter

        } else {
            requireView().findViewById<TextView>(R.id.fragment_product_details_main_text_is_available).text =
                getString(R.string.out_of_stock)
            requireView().findViewById<TextView>(R.id.fragment_product_details_main_text_is_available)
                .setTextColor(ContextCompat.getColor(mBaseActivity, R.color.red))
        }

    }

    /**
     * Makes position the chosen pharmacy. It copies the medicine, pharmacy and address ids to the
     * parent for the cart, shows the count, price and radio controls, and resets the count to 1
     * with one box's price. With a sale, it also strikes through the old price, shows the sale
     * badge and caches the old box and piece prices. The current box and piece prices are cached
     * last, for use by the count and radio handlers.
     */
    private fun pharmacyIsChecked(position: Int) {
        mPharmacyPosition = position
        mMedicineDetailsFragment.mMedicineId = mMedicineDetailsModel.id
        mMedicineDetailsFragment.mPharmacyId = mMedicineDetailsModel.pharmacyList[mPharmacyPosition].id
        mMedicineDetailsFragment.mAddressId = mMedicineDetailsModel.pharmacyList[mPharmacyPosition].addressId
        requireView().findViewById<LinearLayout>(R.id.fragment_product_details_main_count_layout).visibility =
            View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.fragment_product_details_main_price_layout).visibility =
            View.VISIBLE
        requireView().findViewById<RadioGroup>(R.id.fragment_product_details_main_radio_group).visibility = View.VISIBLE
        // Box mode is made clickable every time a pharmacy is chosen; only piece mode is
        // conditional, in chooseMedicineCount.
        requireView().findViewById<RadioButton>(R.id.fragment_product_details_radiobutton_box).isClickable = true

        // Choosing another pharmacy always restarts the order at one unit.
        mMedicineDetailsFragment.mOrderCount = 1
        requireView().findViewById<TextView>(R.id.fragment_product_details_main_count).text =
            mMedicineDetailsFragment.mOrderCount.toString()

        // mPrice starts at one box's price, matching the count of 1 set above.
        mPrice = mMedicineDetailsModel.pharmacyList[mPharmacyPosition].newPrice
        if (mMedicineDetailsModel.pharmacyList[mPharmacyPosition].isSale!!) {

            requireView().findViewById<TextView>(R.id.fragment_product_details_main_old_price).apply {
                // The flag is OR-ed into the existing paint flags, so other flags are kept and
                // repeating this has no further effect.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            requireView().findViewById<TextView>(R.id.fragment_product_details_main_sale_view).visibility =
                View.VISIBLE

            requireView().findViewById<TextView>(R.id.fragment_product_details_main_old_price).visibility =
                View.VISIBLE

            requireView().findViewById<TextView>(R.id.fragment_product_details_main_old_price).text =
                String.format(
                    "%s%s",
                    resources.getString(R.string.currency),
                    mMedicineDetailsModel.pharmacyList[mPharmacyPosition].oldPrice.toString()
                )
            mOldPrice = mMedicineDetailsModel.pharmacyList[mPharmacyPosition].oldPrice
            mOldPeacePrice = mMedicineDetailsModel.pharmacyList[mPharmacyPosition].oldPeacePrice
            requireView().findViewById<TextView>(R.id.fragment_product_details_main_price).text = String.format(
                "%s%s",
                resources.getString(R.string.currency),
                mMedicineDetailsModel.pharmacyList[mPharmacyPosition].newPrice.toString()
            )
        } else {
            requireView().findViewById<TextView>(R.id.fragment_product_details_main_sale_view).visibility =
                View.GONE
            requireView().findViewById<TextView>(R.id.fragment_product_details_main_old_price).visibility =
                View.GONE
            requireView().findViewById<TextView>(R.id.fragment_product_details_main_price).text = String.format(
                "%s%s",
                resources.getString(R.string.currency),
                mMedicineDetailsModel.pharmacyList[mPharmacyPosition].newPrice.toString()
            )
        }

        // These cached unit prices feed the plus and minus arithmetic in onClick.
        mNewPrice = mMedicineDetailsModel.pharmacyList[mPharmacyPosition].newPrice
        mNewPeacePrice = mMedicineDetailsModel.pharmacyList[mPharmacyPosition].newPeacePrice

    }

    /**
     * Selects box mode, decides whether piece mode can be chosen, and then installs the radio
     * listener. Piece mode is disabled and dimmed to half alpha when the relevant piece price is
     * 0.0: the old piece price when the pharmacy has a sale, the new piece price otherwise.
     * Example: no sale with newPeacePrice 0.0 disables it; a sale with oldPeacePrice 250.0 enables
     * it.
     */
    private fun chooseMedicineCount() {
        // On the first run no listener is attached yet, so this selection triggers no
        // recalculation, and the box prices from pharmacyIsChecked apply. On later runs, a
        // listener installed earlier fires if the selection actually changes.
        requireView().findViewById<RadioGroup>(R.id.fragment_product_details_main_radio_group)
            .check(requireView().findViewById<RadioButton>(R.id.fragment_product_details_radiobutton_box).id)
        if (mMedicineDetailsModel.pharmacyList[mPharmacyPosition].isSale!! && mOldPeacePrice == 0.0) {
            requireView().findViewById<RadioButton>(R.id.fragment_product_details_radiobutton_piece).isClickable =
                false
            requireView().findViewById<RadioButton>(R.id.fragment_product_details_radiobutton_piece).alpha = 0.5.toFloat()
        } else if (!mMedicineDetailsModel.pharmacyList[mPharmacyPosition].isSale!! && mNewPeacePrice == 0.0) {
            requireView().findViewById<RadioButton>(R.id.fragment_product_details_radiobutton_piece).isClickable =
                false
            requireView().findViewById<RadioButton>(R.id.fragment_product_details_radiobutton_piece).alpha = 0.5.toFloat()
        } else {
            requireView().findViewById<RadioButton>(R.id.fragment_product_details_radiobutton_piece).isClickable =
                true
            requireView().findViewById<RadioButton>(R.id.fragment_product_details_radiobutton_piece).alpha = 1.toFloat()
        }
        // Each mode switch resets the count to 1 and mPrice to one unit of that mode, and sets
        // mRadioButtonBoxClickable, which selects the arithmetic in the plus and minus branches.
        requireView().findViewById<RadioGroup>(R.id.fragment_product_details_main_radio_group)
            .setOnCheckedChangeListener { radioGroup: RadioGroup, i: Int ->

                if (i == radioGroup.findViewById<RadioButton>(R.id.fragment_product_details_radiobutton_box).id) {
                    mMedicineDetailsFragment.mOrderCount = 1
                    mRadioButtonBoxClickable = true
                    requireView().findViewById<TextView>(R.id.fragment_product_details_main_count).text =
                        mMedicineDetailsFragment.mOrderCount.toString()
                    mPrice = mMedicineDetailsModel.pharmacyList[mPharmacyPosition].newPrice
                    if (mMedicineDetailsModel.pharmacyList[mPharmacyPosition].isSale!!) {
                        requireView().findViewById<TextView>(R.id.fragment_product_details_main_old_price).text =
                            String.format(
                                "%s%s",
                                resources.getString(R.string.currency),
                                mMedicineDetailsModel.pharmacyList[mPharmacyPosition].oldPrice.toString()
                            )
                        mOldPrice = mMedicineDetailsModel.pharmacyList[mPharmacyPosition].oldPrice
                        mOldPeacePrice = mMedicineDetailsModel.pharmacyList[mPharmacyPosition].oldPeacePrice
                        requireView().findViewById<TextView>(R.id.fragment_product_details_main_price).text =
                            String.format(
                                "%s%s",
                                resources.getString(R.string.currency),
                                mMedicineDetailsModel.pharmacyList[mPharmacyPosition].newPrice.toString()
                            )
                    } else {
                        requireView().findViewById<TextView>(R.id.fragment_product_details_main_sale_view).visibility =
                            (View.GONE)
                        requireView().findViewById<TextView>(R.id.fragment_product_details_main_old_price).visibility =
                            (View.GONE)
                        requireView().findViewById<TextView>(R.id.fragment_product_details_main_price).text =
                            String.format(
                                "%s%s",
                                resources.getString(R.string.currency),
                                mMedicineDetailsModel.pharmacyList[mPharmacyPosition].newPrice.toString()
                            )
                    }
                    mNewPrice = mMedicineDetailsModel.pharmacyList[mPharmacyPosition].newPrice
                    mNewPeacePrice = mMedicineDetailsModel.pharmacyList[mPharmacyPosition].newPeacePrice
                } else if (i == radioGroup.findViewById<RadioButton>(R.id.fragment_product_details_radiobutton_piece).id) {
                    mMedicineDetailsFragment.mOrderCount = 1
                    mRadioButtonBoxClickable = false
                    requireView().findViewById<TextView>(R.id.fragment_product_details_main_count).text =
                        mMedicineDetailsFragment.mOrderCount.toString()
                    mPrice = mMedicineDetailsModel.pharmacyList[mPharmacyPosition].newPeacePrice
                    if (mMedicineDetailsModel.pharmacyList[mPharmacyPosition].isSale!!) {
                        requireView().findViewById<TextView>(R.id.fragment_product_details_main_old_price).text =
                            String.format(
                                "%s%s",
                                resources.getString(R.string.currency),
                                mMedicineDetailsModel.pharmacyList[mPharmacyPosition].oldPeacePrice.toString()
                            )
                        mOldPeacePrice = mMedicineDetailsModel.pharmacyList[mPharmacyPosition].oldPeacePrice
                        requireView().findViewById<TextView>(R.id.fragment_product_details_main_price).text =
                            String.format(
                                "%s%s",
                                resources.getString(R.string.currency),
                                mMedicineDetailsModel.pharmacyList[mPharmacyPosition].newPeacePrice.toString()
                            )
                    } else {
                        requireView().findViewById<TextView>(R.id.fragment_product_details_main_sale_view).visibility =
                            (View.GONE)
                        requireView().findViewById<TextView>(R.id.fragment_product_details_main_old_price).visibility =
                            (View.GONE)
                        requireView().findViewById<TextView>(R.id.fragment_product_details_main_price).text =
                            String.format(
                                "%s%s",
                                resources.getString(R.string.currency),
                                mMedicineDetailsModel.pharmacyList[mPharmacyPosition].newPeacePrice.toString()
                            )
                    }
                    mNewPeacePrice = mMedicineDetailsModel.pharmacyList[mPharmacyPosition].newPeacePrice
                }
            }
    }

    /**
     * Clears the parent's ids to 0 and resets the count to 1, then hides the count, price, sale
     * badge and radio controls. Cached prices and mPharmacyPosition keep their earlier values, and
     * the next pharmacyIsChecked overwrites them.
     */
    private fun pharmacyIsNotChecked() {
        mMedicineDetailsFragment.mMedicineId = 0
        mMedicineDetailsFragment.mPharmacyId = 0
        mMedicineDetailsFragment.mAddressId = 0
        mMedicineDetailsFragment.mOrderCount = 1
        requireView().findViewById<LinearLayout>(R.id.fragment_product_details_main_count_layout).visibility =
            View.GONE
        requireView().findViewById<RelativeLayout>(R.id.fragment_product_details_main_price_layout).visibility =
            View.GONE
        requireView().findViewById<TextView>(R.id.fragment_product_details_main_sale_view).visibility = View.GONE
        requireView().findViewById<RadioGroup>(R.id.fragment_product_details_main_radio_group).visibility = View.GONE

    }

    /**
     * Shows the attachment at position in a square dialog as wide as the screen, with pinch zoom
     * through GestureImageView. A blank file path shows the no-photo drawable. Otherwise the image
     * is loaded with Glide while a spinner shows, and both listener methods hide the spinner.
     */
    private fun openImageAlertDialog(position: Int) {
        val dialog = android.app.AlertDialog.Builder(activity).create()
        val inflater = activity!!.layoutInflater
        dialog.setView(inflater.inflate(R.layout.alert_dialog_image, null))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.show()
        val metrics = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(metrics)
        val screenWidth = metrics.widthPixels
        val mLayoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams()
        // copyFrom keeps the window's other attributes and only width and height change, both set
        // to the screen width. For example, 1080 px wide gives a 1080 by 1080 window.
        mLayoutParams.copyFrom(dialog.window!!.attributes)
        mLayoutParams.width = screenWidth
        mLayoutParams.height = screenWidth

        dialog.window!!.attributes = mLayoutParams

        // Compares against an empty path to choose between loading the file and showing the
        // placeholder drawable.
        if (mMedicineDetailsModel.attachments!![position].filePath != "") {
            dialog.findViewById<ProgressBar>(R.id.alert_dialog_image_view_image_loading).visibility = View.VISIBLE
            // centerCrop fills the square view. skipMemoryCache bypasses Glide's in-memory cache
            // for this request, and a failed load shows the no-photo drawable.
            Glide.with(context!!)
                .load("https://cdn.example/" + mMedicineDetailsModel.attachments!![position].filePath)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        dialog.findViewById<ProgressBar>(R.id.alert_dialog_image_view_image_loading)?.visibility =
                            View.GONE
                        // Returning false lets Glide go on and place the error drawable on the
                        // view.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        dialog.findViewById<ProgressBar>(R.id.alert_dialog_image_view_image_loading)?.visibility =
                            View.GONE
                        // Returning false lets Glide set the loaded drawable on the view itself.
                        return false
                    }
                })
                .apply(
                    RequestOptions()
                        .centerCrop()
                        .skipMemoryCache(true)
                        .error(ContextCompat.getDrawable(mBaseActivity, R.drawable.ic_no_photo))
                )
                .into(dialog.findViewById<GestureImageView>(R.id.alert_dialog_image_view_image))
        } else {
            dialog.findViewById<GestureImageView>(R.id.alert_dialog_image_view_image)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        mBaseActivity,
                        R.drawable.ic_no_photo
                    )
                )
        }
        // The dialog's own close button is the only dismiss action set up here.
        dialog.findViewById<ImageView>(R.id.alert_dialog_image_view_close_button)
            .setOnClickListener { dialog.dismiss() }

    }

    /**
     * Presenter callback after a favourite is added. Only the icon changes, because onClick
     * already set the model flag.
     */
    override fun addToFavorite() {
        requireView().findViewById<ImageView>(R.id.fragment_product_details_main_favoritesButton)
            .setImageDrawable(
                ContextCompat.getDrawable(
                    mBaseActivity,
                    R.drawable.ic_favorites_red
                )
            )
    }

    /**
     * Presenter callback after a favourite is removed, also used by the live-data observer. Only
     * the icon changes; the model flag is handled by its callers.
     */
    override fun removeFromFavorite() {
        requireView().findViewById<ImageView>(R.id.fragment_product_details_main_favoritesButton)
            .setImageDrawable(
                ContextCompat.getDrawable(
                    mBaseActivity,
                    R.drawable.ic_favorites_gray
                )
            )
    }

    /**
     * Presenter callback for a network failure, shown as a short toast. The isFavorite flag set in
     * onClick stays as it is.
     */
    override fun networkError(errorMessage: String) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
    }

    /**
     * Presenter callback for a server-side error, shown as a short toast in the same way as
     * networkError.
     */
    override fun serverError(errorMessage: String) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
    }

}
