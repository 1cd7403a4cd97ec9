/*
 * Page of the medicine details pager that shows a medicine's description, what-is text and usage
 * text as three collapsible sections. The model arrives in the arguments bundle and is read lazily
 * on first use, in onViewCreated, where the headers are labeled and the child texts are filled.
 * Each header tap reaches onClick, which flips that section's open flag and swaps the visibility
 * of its child layout. The open flags live only in fields, so each new instance starts with all
 * three false and none is saved with instance state.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineDetailsFragment.viewPagerFragments

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.model.pharmacy.MedicineDetailsModel
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.helpers.ShoppingCartHelper
import am.armboldmind.fastmed.view.activity.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

class MedicineDetailsInstructionFragment() : BaseFragment(), View.OnClickListener {

    /**
     * The model travels in the arguments, so that the fragment manager can rebuild this page
     * through the no-argument constructor after a rotation or a process restore.
     */
    constructor(medicineDetailsModel: MedicineDetailsModel) : this() {
        arguments = Bundle().apply { putParcelable(Constants.PRODUCT_DETAILS_MODEL, medicineDetailsModel) }
    }

    /**
     * Read on first access, which must come after the arguments are set; a missing bundle or model
     * throws through the !! operators instead of showing an empty page.
     */
    private val mMedicineDetailsModel: MedicineDetailsModel by lazy { arguments!!.getParcelable<MedicineDetailsModel>(Constants.PRODUCT_DETAILS_MODEL)!! }

    /**
     * Each flag tracks whether its section is expanded and must stay in step with the child
     * layout's visibility; false means the next tap shows the child layout.
     */
    private var isOpenDescription: Boolean = false
    private var isOpenWhatIs: Boolean = false
    private var isOpenHowDoIUse: Boolean = false
    private var mShoppingCartHelper: ShoppingCartHelper? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_medicine_details_instruction, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mShoppingCartHelper = ShoppingCartHelper(context!!)
        // Both helpers find views through requireView, so they only work from onViewCreated
        // onward, once the inflated root belongs to the fragment.
        setViewsText()
        setOnClickListener()
    }

    /**
     * Dispatches on the clicked header's id; any other id falls through the when and changes
     * nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.fragment_product_details_instruction_product_description -> {
                // Collapsing hides the child layout and shows the section's separate divider view,
                // and expanding does the reverse, so after any tap one of the two is shown and the
                // other hidden.
                if (isOpenDescription) {
                    isOpenDescription = false
                    requireView().findViewById<LinearLayout>(R.id.fragment_product_details_instruction_product_description_child_layout).visibility = View.GONE
                    requireView().findViewById<View>(R.id.fragment_product_details_instruction_product_description_view).visibility = View.VISIBLE
                } else {
                    isOpenDescription = true
                    requireView().findViewById<View>(R.id.fragment_product_details_instruction_product_description_view).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.fragment_product_details_instruction_product_description_child_layout).visibility = View.VISIBLE
                }
            }

            // Same toggle as the description section, with its own flag and its own pair of views.
            R.id.fragment_product_details_instruction_what_is -> {
                if (isOpenWhatIs) {
                    isOpenWhatIs = false
                    requireView().findViewById<LinearLayout>(R.id.fragment_product_details_instruction_what_is_child_layout).visibility = View.GONE
                    requireView().findViewById<View>(R.id.fragment_product_details_instruction_what_is_view).visibility = View.VISIBLE
                } else {
                    isOpenWhatIs = true
                    requireView().findViewById<View>(R.id.fragment_product_details_instruction_what_is_view).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.fragment_product_details_instruction_what_is_child_layout).visibility = View.VISIBLE
                }
            }

            // Unlike the two sections above, this one has no second view to swap; only the child
            // layout is shown or hidden.
            R.id.fragment_product_details_instruction_how_do_i_use -> {
                if (isOpenHowDoIUse) {
                    isOpenHowDoIUse = false
                    requireView().findViewById<LinearLayout>(R.id.fragment_product_details_instruction_how_do_i_use_child_layout).visibility = View.GONE
                } else {
                    isOpenHowDoIUse = true
                    requireView().findViewById<LinearLayout>(R.id.fragment_product_details_instruction_how_do_i_use_child_layout).visibility = View.VISIBLE
                }
            }
        }

    }

    private fun setViewsText() {
        // The header is the localized prefix, a space, the medicine name and a question mark; for
        // the prefix "What is" and the name "Aspirin", the text becomes "What is Aspirin?".
        requireView().findViewById<TextView>(R.id.fragment_product_details_instruction_what_is).text =
            String.format("%s %s?", resources.getString(R.string.what_is), mMedicineDetailsModel.name)
        requireView().findViewById<TextView>(R.id.fragment_product_details_instruction_how_do_i_use).text =
            String.format("%s %s?", resources.getString(R.string.how_do_i_use), mMedicineDetailsModel.name)
        // The child texts are set once here; the toggles in onClick never change them, only their
        // visibility.
        requireView().findViewById<TextView>(R.id.fragment_product_details_instruction_product_description_child_text).text = mMedicineDetailsModel.description
        requireView().findViewById<TextView>(R.id.fragment_product_details_instruction_what_is_child_text).text = mMedicineDetailsModel.whatIs
        requireView().findViewById<TextView>(R.id.fragment_product_details_instruction_how_do_i_use_child_text).text = mMedicineDetailsModel.howToUse
    }

    /**
     * The fragment is the single listener for all three headers, so onClick must branch on the
     * view id; these are the same TextViews that setViewsText labels.
     */
    private fun setOnClickListener() {
        requireView().findViewById<TextView>(R.id.fragment_product_details_instruction_product_description).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.fragment_product_details_instruction_what_is).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.fragment_product_details_instruction_how_do_i_use).setOnClickListener(this)
    }

}
