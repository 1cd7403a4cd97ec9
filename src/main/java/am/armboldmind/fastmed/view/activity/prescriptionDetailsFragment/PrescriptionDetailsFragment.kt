/*
 * Shows one prescription: a title taken from the fragment arguments, plus a medicine list and
 * image that the injected presenter supplies through the view callbacks. onViewCreated registers
 * the fragment with the bottom-navigation helper, injects dependencies, hands this view to the
 * presenter and then asks it for the list. The presenter answers with showMedicineList,
 * showNetworkErrorLayout or showServerErrorLayout. showMedicineList stores the model that the
 * image dialog later reads, and each medicine row opens a MedicineDetailsFragment. onDestroy stops
 * the presenter's subscriptions and releases the pharmacy component that was injected in
 * onViewCreated.
 */
package am.armboldmind.fastmed.view.activity.prescriptionDetailsFragment

import am.armboldmind.fastmed.FastMed
import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.databinding.FragmentPrescriptionDetailsBinding
import am.armboldmind.fastmed.model.pharmacy.PrescriptionDetailsModel
import am.armboldmind.fastmed.presenter.prescriptiondetailsactivity.PrescriptionDetailsActivityPresenter
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.helpers.bottomNaigationHelper.BottomNavigationEnum
import am.armboldmind.fastmed.shared.helpers.bottomNaigationHelper.BottomNavigationHelperActivity
import am.armboldmind.fastmed.shared.helpers.bottomNaigationHelper.BottomNavigationHelperFragment
import am.armboldmind.fastmed.shared.networking.NetworkErrorView
import am.armboldmind.fastmed.shared.networking.ServerErrorView
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineDetailsFragment.MedicineDetailsFragment
import am.armboldmind.fastmed.view.adapter.PrescriptionDetailsMedicineListAdapter

import android.app.AlertDialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alexvasilkov.gestures.views.GestureImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import javax.inject.Inject

class PrescriptionDetailsFragment : BottomNavigationHelperFragment(), PrescriptionDetailsFragmentView, View.OnClickListener {
    /**
     * Inflated in onCreateView with this fragment bound to the layout's fragment variable;
     * getBundleArguments later sets its title.
     */
    private lateinit var mBinding : FragmentPrescriptionDetailsBinding
    @Inject
    lateinit var mPrescriptionDetailsActivityPresenter: PrescriptionDetailsActivityPresenter

    /**
     * Set only by showMedicineList; openImageAlertDialog reads it, so that dialog depends on the
     * list having arrived first.
     */
    private lateinit var mPrescriptionDetailsModel: PrescriptionDetailsModel
    // The system property fastmed.imageBaseUrl, when set, points the image loads at another server.
    private val mImageBaseUrl = System.getProperty("fastmed.imageBaseUrl", "https://api.example/")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentPrescriptionDetailsBinding.inflate(inflater, container, false).apply {
            fragment = this@PrescriptionDetailsFragment
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration happens on every view creation, including the re-creation done by the retry
        // buttons.
        addFragmentToBottomNavigationSectionFragments(mBaseActivity, this)
        // Injection must run before the next line, since mPrescriptionDetailsActivityPresenter is
        // lateinit and only the component sets it.
        FastMed.instance.pharmacyComponent?.inject(this)
        mPrescriptionDetailsActivityPresenter.onViewCreated(this)
        // Runs after presenter.onViewCreated so the presenter already holds this view when
        // getMedicineList starts the request and later reports back.
        getBundleArguments()
        initView()
    }

    private fun getBundleArguments(){
        arguments?.let {
            val prescriptionTitle = it.getString(Constants.PRESCRIPTION_NAME)
            // A missing PRESCRIPTION_ID falls back to 0, and that 0 is still sent to the
            // presenter; with no arguments at all, no request is made and the title stays unset.
            val prescriptionId = it.getInt(Constants.PRESCRIPTION_ID, 0)
            mPrescriptionDetailsActivityPresenter.getMedicineList(prescriptionId)
            mBinding.title = prescriptionTitle
        }
    }

    private fun initView(){
        // Only the image frame is wired here; the retry buttons get this listener once an error
        // layout has been shown.
        requireView().findViewById<FrameLayout>(R.id.activity_prescription_details_image_layout).setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id){
            R.id.activity_prescription_details_image_layout -> openImageAlertDialog()
            // Retry reloads the fragment by detaching and re-attaching it
            R.id.no_network_connection_retry -> {
                val fragmentTransaction = mBaseActivity.supportFragmentManager.beginTransaction()
                fragmentTransaction.detach(this).attach(this).commit()
            }
            // Same reload as the network retry; the re-created view runs onViewCreated again, so
            // arguments are re-read and the list is requested anew.
            R.id.no_server_connection_retry -> {
                val fragmentTransaction = mBaseActivity.supportFragmentManager.beginTransaction()
                fragmentTransaction.detach(this).attach(this).commit()
            }
        }
    }

    override fun showMedicineList(prescriptionDetailsModel: PrescriptionDetailsModel) {
        // Kept for openImageAlertDialog, which loads the same image path again.
        mPrescriptionDetailsModel = prescriptionDetailsModel
        requireView().findViewById<RecyclerView>(R.id.activity_prescription_details_recyclerView).layoutManager = LinearLayoutManager(mBaseActivity)
        // Nested scrolling is switched off because the list sits inside a NestedScrollView, which
        // does the scrolling.
        requireView().findViewById<RecyclerView>(R.id.activity_prescription_details_recyclerView).isNestedScrollingEnabled  = false
        // The callback receives the tapped row's position; it looks up that medicine's medicineId
        // and passes it to MedicineDetailsFragment under MEDICINE_ID. The container depends on
        // mOldBottomViewCategory: when it equals HOME the fragment goes into
        // fragment_home_frame_layout, and for any other section it goes into
        // fragment_more_frame_layout.
        val recyclerViewAdapter = PrescriptionDetailsMedicineListAdapter(mPrescriptionDetailsModel.medicineList!!) {
            loadFragment(MedicineDetailsFragment().apply { arguments = Bundle().apply { putInt(Constants.MEDICINE_ID, prescriptionDetailsModel.medicineList!![it].medicineId) } }, "MedicineDetailsFragment", if ((mBaseActivity as BottomNavigationHelperActivity).mOldBottomViewCategory == BottomNavigationEnum.HOME.int) R.id.fragment_home_frame_layout else R.id.fragment_more_frame_layout)
        }
        requireView().findViewById<RecyclerView>(R.id.activity_prescription_details_recyclerView).adapter = recyclerViewAdapter

        // An empty path skips the network load entirely and shows ic_no_photo at once.
        if (prescriptionDetailsModel.prescriptionImagePath != "") {
            requireView().findViewById<ProgressBar>(R.id.activity_prescription_details_image_loading).visibility = View.VISIBLE
            Glide.with(this)
                .load(mImageBaseUrl + prescriptionDetailsModel.prescriptionImagePath)
                .listener(object : RequestListener<Drawable> {
                    // Returning false in both callbacks lets Glide set the loaded image, or the
                    // ic_no_photo error drawable, on the target itself; the callbacks only hide
                    // the spinner.
                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        requireView().findViewById<ProgressBar>(R.id.activity_prescription_details_image_loading).visibility = View.GONE
                        return false
                    }

                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        requireView().findViewById<ProgressBar>(R.id.activity_prescription_details_image_loading).visibility = View.GONE
                        return false
                    }
                })
                .apply(RequestOptions().centerCrop().skipMemoryCache(true)
                    .error(ContextCompat.getDrawable(mBaseActivity, R.drawable.ic_no_photo)))
                .into(requireView().findViewById<ImageView>(R.id.activity_prescription_details_image))
        } else {
            requireView().findViewById<ImageView>(R.id.activity_prescription_details_image).setImageDrawable(ContextCompat.getDrawable(mBaseActivity, R.drawable.ic_no_photo))
        }
        // The page-wide spinner is replaced by the content once the list and the image request are
        // set up, whether or not the image has finished loading.
        requireView().findViewById<ProgressBar>(R.id.activity_prescription_details_loading).visibility = View.GONE
        requireView().findViewById<NestedScrollView>(R.id.activity_prescription_nestedScrollView).visibility = View.VISIBLE
    }

    private fun openImageAlertDialog(){
        // Opens a square dialog with the full prescription image; tapping it closes it via the
        // close button.
        val imageDialog = AlertDialog.Builder(mBaseActivity).create()
        imageDialog.setView(layoutInflater.inflate(R.layout.alert_dialog_image, null))
        // The title feature must be requested before show(), which is when the window content is
        // created.
        imageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog is shown before its window attributes are changed and before findViewById is
        // called, because the views from setView become reachable through the dialog only once it
        // has been shown.
        imageDialog.show()
        val displayMetrics = DisplayMetrics()
        mBaseActivity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val layoutParams =  WindowManager.LayoutParams()
        layoutParams.copyFrom(imageDialog.window!!.attributes)
        layoutParams.width = width
        // Height is set to the screen width, so the dialog is square: a 1080-pixel-wide screen
        // gives a 1080×1080 window.
        layoutParams.height = width
        imageDialog.window!!.attributes = layoutParams

        // Uses the same empty-path check and the same load options as showMedicineList, but the
        // target is the dialog's GestureImageView.
        if (mPrescriptionDetailsModel.prescriptionImagePath != "") {
            imageDialog.findViewById<ProgressBar>(R.id.alert_dialog_image_view_image_loading).visibility = View.VISIBLE
            Glide.with(this)
                .load(mImageBaseUrl + mPrescriptionDetailsModel.prescriptionImagePath)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        imageDialog.findViewById<ProgressBar>(R.id.alert_dialog_image_view_image_loading).visibility = View.GONE
                        return false
                    }

                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        imageDialog.findViewById<ProgressBar>(R.id.alert_dialog_image_view_image_loading).visibility = View.GONE
                        return false
                    }
                })
                .apply(RequestOptions().centerCrop().skipMemoryCache(true)
                    .error(ContextCompat.getDrawable(mBaseActivity, R.drawable.ic_no_photo)))
                .into(imageDialog.findViewById<GestureImageView>(R.id.alert_dialog_image_view_image))
        } else {
            imageDialog.findViewById<GestureImageView>(R.id.alert_dialog_image_view_image).setImageDrawable(ContextCompat.getDrawable(mBaseActivity, R.drawable.ic_no_photo))
        }

        imageDialog.findViewById<ImageView>(R.id.alert_dialog_image_view_close_button).setOnClickListener {
            imageDialog.dismiss()
        }
    }

    override fun showNetworkErrorLayout() {
        // The loading spinner is hidden so the error view replaces it rather than showing on top
        // of it.
        requireView().findViewById<ProgressBar>(R.id.activity_prescription_details_loading).visibility = View.GONE
        NetworkErrorView(mBaseActivity, requireView().findViewById(R.id.activity_prescription_details_error_layout)).apply {
            inflate()
            show(requireView().findViewById(R.id.network_error_image))
        }
        // The retry button is looked up only after the error view has been inflated into
        // activity_prescription_details_error_layout.
        requireView().findViewById<Button>(R.id.no_network_connection_retry).setOnClickListener(this)
    }

    override fun showServerErrorLayout() {
        requireView().findViewById<ProgressBar>(R.id.activity_prescription_details_loading).visibility = View.GONE
        ServerErrorView(mBaseActivity, requireView().findViewById(R.id.activity_prescription_details_error_layout)).apply {
            inflate()
            show(requireView().findViewById(R.id.server_error_image))
        }
        // Routes to the no_server_connection_retry branch of onClick, which reloads the fragment.
        requireView().findViewById<Button>(R.id.no_server_connection_retry).setOnClickListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping subscriptions here keeps pending requests from calling back into a destroyed
        // fragment.
        mPrescriptionDetailsActivityPresenter.stopSubscriptions()
        // Releasing the component means the next instance gets its dependencies from whatever
        // pharmacyComponent is set up at that time.
        FastMed.instance.releasePharmacyComponent()
    }
}
