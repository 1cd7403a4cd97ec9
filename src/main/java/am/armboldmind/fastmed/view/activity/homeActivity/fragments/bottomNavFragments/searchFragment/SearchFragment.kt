/*
 * Runs the medicine search screen, where typed text, a voice query or a scanned barcode each start
 * a search through the injected presenter, and results come back through the SearchFragmentView
 * overrides. Name results are paged: pageNumber holds the page last requested, page 1 replaces the
 * list and adapter, and later pages are appended when the user scrolls to the last row. A
 * placeholder row with medicineId -1 is added while more pages remain. The presenter is injected
 * and bound in onViewCreated before any listener can fire, and it is torn down in onDestroyView.
 * The barcode scanner view lives in the activity's layout, and HomeActivity's
 * isVisibleBarCodeScanner flag is kept in step with it.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.searchFragment

import am.armboldmind.fastmed.FastMed
import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.databinding.FragmentSearchBinding
import am.armboldmind.fastmed.model.pharmacy.MedicineListModel
import am.armboldmind.fastmed.model.pharmacy.MedicineSearchByNameListModel
import am.armboldmind.fastmed.model.pharmacy.MedicineSearchByNameModel
import am.armboldmind.fastmed.presenter.searchactivity.SearchFragmentPresenter
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.helpers.bottomNaigationHelper.BottomNavigationHelperFragment
import am.armboldmind.fastmed.view.activity.homeActivity.HomeActivity
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineDetailsFragment.MedicineDetailsFragment
import am.armboldmind.fastmed.view.adapter.MedicineListByCategoryAdapter
import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.Result
import me.dm7.barcodescanner.zxing.ZXingScannerView
import javax.inject.Inject

class SearchFragment : BottomNavigationHelperFragment(),
    SearchFragmentView,
    ZXingScannerView.ResultHandler {
    /**
     * Assigned only when a first page arrives; the click and favorite handlers index it with
     * adapter positions, so these line up with the rows shown, placeholder included.
     */
    private lateinit var mMedicineList: ArrayList<MedicineListModel>
    /**
     * Reset to 1 by every new search (typed, voice, barcode, retry after a failed item click) and
     * raised only by the scroll listener; showMedicineList reads it to tell a first page from an
     * appended one.
     */
    private var pageNumber = 1
    /**
     * Page size sent with every name search, first page or later.
     */
    private var itemQuantity = 10

    /**
     * Filled from pharmacyComponent in onViewCreated; it is lateinit, so nothing may touch it
     * before that.
     */
    @Inject
    lateinit var mSearchFragmentPresenter: SearchFragmentPresenter
    private lateinit var mMedicineListAdapter: MedicineListByCategoryAdapter
    /**
     * Created on the first scan and kept, so the scanner view is added to the activity's barcode
     * layout only once.
     */
    private var mScannerView: ZXingScannerView? = null

    private lateinit var mBinding: FragmentSearchBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentSearchBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection must come before the next line, because that line is the first use of the
        // lateinit presenter.
        FastMed.instance.pharmacyComponent?.inject(this)
        mSearchFragmentPresenter.onViewCreated(this)

        initViews()
        setOnEditorActionListener()
    }

    private fun initViews() {
        // Opens the system speech recognizer; the reply arrives in onActivityResult under
        // RECOGNIZER_REQ_CODE. Exceptions, such as ActivityNotFoundException when no recognizer is
        // installed, are swallowed, so the tap then does nothing.
        mBinding.imageSearchVoice.setOnClickListener {
            try {
                hideKeyboard()
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                startActivityForResult(
                    intent,
                    Constants.RECOGNIZER_REQ_CODE
                )
            } catch (ignore: Exception) {
            }
        }

        mBinding.imageSearchBarCode.setOnClickListener {
            // The scanner opens only when both camera and storage permission are granted.
            // Otherwise both are requested with code 205 and the scanner is not started here, so
            // the user has to tap again after granting.
            if (ContextCompat.checkSelfPermission(
                    mBaseActivity,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    mBaseActivity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                hideKeyboard()
                startQrScanner()
            } else {
                ActivityCompat.requestPermissions(
                    mBaseActivity, arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ), 205
                )
            }
        }
    }

    private fun setOnEditorActionListener() {
        // Only ACTION_DOWN is handled, so one Enter press starts one search rather than one on key
        // down and another on key up.
        requireView().findViewById<EditText>(R.id.activity_search_toolbar_search)
            .setOnKeyListener { _, keyCode, event ->
                if (event.action != KeyEvent.ACTION_DOWN) {
                    return@setOnKeyListener false
                }
                when (keyCode) {
                    KeyEvent.KEYCODE_ENTER -> {
                        // Whitespace-only input just hides the keyboard. Note that the trim is
                        // used only for this check, and the name sent on the next lines is the
                        // untrimmed text.
                        if (requireView().findViewById<EditText>(R.id.activity_search_toolbar_search).text.toString()
                                .trim().length > 0
                        ) {
                            hideKeyboard()
                            // The list and the hint layout stay hidden and the spinner is shown
                            // until one of the presenter callbacks swaps them back.
                            requireView().findViewById<RecyclerView>(R.id.activity_search_recyclerView).visibility =
                                View.GONE
                            requireView().findViewById<LinearLayout>(R.id.activity_search_search_layout).visibility =
                                View.GONE
                            requireView().findViewById<ProgressBar>(R.id.activity_search_loading).visibility =
                                View.VISIBLE

                            val model = MedicineSearchByNameModel()
                            model.name =
                                requireView().findViewById<EditText>(R.id.activity_search_toolbar_search).text.toString()
                            // Setting this to 1 makes the reply take the first-page branch in
                            // showMedicineList, which rebuilds the adapter instead of appending to
                            // it.
                            pageNumber = 1
                            model.pageNumber = 1
                            model.itemQuantity = itemQuantity

                            mSearchFragmentPresenter.searchMedicineByName(model)
                        } else {
                            hideKeyboard()
                        }

                        // Enter is consumed; other keys return false so normal typing still
                        // reaches the EditText.
                        return@setOnKeyListener true
                    }
                }
                return@setOnKeyListener false
            }
    }

    /**
     * Requires medicines to be non-null, because of the !! below.
     */
    override fun showMedicineList(medicineListModel: MedicineSearchByNameListModel) {
        val layoutManager = LinearLayoutManager(mBaseActivity)
        // On the first page this is also mMedicineList and the adapter's list, so the placeholder
        // and the later pages land in mMedicineList too.
        val tempList = medicineListModel.medicines!!
        // For a first page, for example with pageCount 3, the 10 rows get a placeholder appended,
        // making 11; with pageCount 1 no placeholder is added.
        if (pageNumber == 1) {
            mMedicineList = tempList
            if (medicineListModel.pageCount > 1) {
                val model = MedicineListModel()
                model.medicineId = -1
                tempList.add(model)
            }
            // Second argument: 0 for an item click, 1 for a favorites button click
            mMedicineListAdapter = MedicineListByCategoryAdapter(
                mBaseActivity, tempList
            ) { position: Int, viewType: Int ->
                when (viewType) {
                    0 -> {
                        inItemClick(position)
                    }
                    1 -> {
                        inFavoritesButtonClick(position)
                    }
                }
            }
            // The scroll listener captures this reply's model, so its pageCount bounds the later
            // page requests.
            addScrollListener(layoutManager, medicineListModel)
            requireView().findViewById<RecyclerView>(R.id.activity_search_recyclerView).layoutManager =
                layoutManager
            requireView().findViewById<RecyclerView>(R.id.activity_search_recyclerView).adapter =
                mMedicineListAdapter
            requireView().findViewById<TextView>(R.id.activity_search_first_text).text =
                resources.getString(R.string.search)
            requireView().findViewById<TextView>(R.id.activity_search_second_text).text =
                resources.getString(R.string.search_page_text)
            requireView().findViewById<RecyclerView>(R.id.activity_search_recyclerView).adapter =
                mMedicineListAdapter
            requireView().findViewById<LinearLayout>(R.id.activity_search_search_layout).visibility =
                View.GONE
            requireView().findViewById<RecyclerView>(R.id.activity_search_recyclerView).visibility =
                View.VISIBLE
            requireView().findViewById<ProgressBar>(R.id.activity_search_loading).visibility =
                View.GONE

            hideKeyboard()
        } else {
            // For later pages the placeholder is added only while more pages remain. For example,
            // with pageCount 3, page 2 gets one and page 3 does not. addList then appends to the
            // existing adapter.
            if (pageNumber < medicineListModel.pageCount) {
                val model = MedicineListModel()
                model.medicineId = -1
                tempList.add(model)
            }
            mMedicineListAdapter.addList(tempList)
        }
    }

    private fun addScrollListener(
        layoutManager: LinearLayoutManager,
        medicineListModel: MedicineSearchByNameListModel
    ) {
        // Clearing first keeps each new first-page result from stacking another listener that
        // would also request pages.
        requireView().findViewById<RecyclerView>(R.id.activity_search_recyclerView).clearOnScrollListeners()
        requireView().findViewById<RecyclerView>(R.id.activity_search_recyclerView)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only downward scrolls can trigger a load.
                    if (dy > 0) {
                        // For example, with 11 rows (10 plus the placeholder), seeing row 10
                        // completely while pageNumber is 1 and pageCount is 3 requests page 2.
                        if (layoutManager.findLastCompletelyVisibleItemPosition() == mMedicineListAdapter.itemCount - 1 &&
                            pageNumber < medicineListModel.pageCount
                        ) {
                            // Raised before the request, so the reply arrives with pageNumber
                            // above 1 and is appended. The query is read again from the search
                            // box, so editing the box changes the later pages.
                            pageNumber++

                            val model = MedicineSearchByNameModel()
                            model.name =
                                requireView().findViewById<EditText>(R.id.activity_search_toolbar_search).text.toString()
                            model.pageNumber = pageNumber
                            model.itemQuantity = itemQuantity

                            mSearchFragmentPresenter.searchMedicineByName(model)
                        }
                    }
                }
            })
    }

    /**
     * Replaces the hint texts with the no-result wording and shows the hint layout in place of the
     * list.
     */
    override fun noMedicineList() {
        requireView().findViewById<TextView>(R.id.activity_search_first_text).text =
            resources.getString(R.string.search_page_no_result_first_text)
        requireView().findViewById<TextView>(R.id.activity_search_second_text).text =
            resources.getString(R.string.search_page_no_result_second_text)
        requireView().findViewById<RecyclerView>(R.id.activity_search_recyclerView).visibility =
            View.GONE
        requireView().findViewById<LinearLayout>(R.id.activity_search_search_layout).visibility =
            View.VISIBLE
        requireView().findViewById<ProgressBar>(R.id.activity_search_loading).visibility =
            View.GONE
    }

    private fun inFavoritesButtonClick(position: Int) {
        // isFavorite must be non-null here. The position is passed to the presenter so it can be
        // handed back to addToFavorite or removeFromFavorite.
        if (mMedicineList[position].isFavorite!!) {
            mSearchFragmentPresenter.removeFromFavorite(mMedicineList[position].medicineId, position)
        } else {
            mSearchFragmentPresenter.addToFavorite(mMedicineList[position].medicineId, position)
        }
        // Posted as soon as the request is made, not after the add or remove is confirmed.
        HomeActivity.mUpdateFavoritesPageLiveData.postValue(true)
    }

    override fun addToFavorite(position: Int) {
        // Flips the flag in place and hands the whole list back to the adapter to redraw.
        mMedicineList[position].isFavorite = true
        mMedicineListAdapter.updateList(mMedicineList)
    }

    override fun removeFromFavorite(position: Int) {
        mMedicineList[position].isFavorite = false
        mMedicineListAdapter.updateList(mMedicineList)
    }

    /**
     * Opens the details screen for the clicked row, passing its language and medicine id, inside
     * fragment_search_frame_layout under the tag given.
     */
    private fun inItemClick(position: Int) {
        try {
            val medicineDetailsFragment = MedicineDetailsFragment()
            val bundle = Bundle()
            bundle.putInt(Constants.LANGUAGE_ID, mMedicineList[position].languageId)
            bundle.putInt(Constants.MEDICINE_ID, mMedicineList[position].medicineId)
            medicineDetailsFragment.arguments = bundle
            loadFragment(
                medicineDetailsFragment,
                "MedicineDetailsFragment",
                R.id.fragment_search_frame_layout
            )
        } catch (e: Exception) {
            // If opening the details fails, the current box text is searched again from page 1,
            // which rebuilds the list.
            val model = MedicineSearchByNameModel()
            model.name =
                requireView().findViewById<EditText>(R.id.activity_search_toolbar_search).text.toString()
            pageNumber = 1
            model.pageNumber = 1
            model.itemQuantity = itemQuantity
            mSearchFragmentPresenter.searchMedicineByName(model)
        }
    }

    /**
     * Relies on mBaseActivity being a HomeActivity for the flag cast below.
     */
    private fun startQrScanner() {
        var barcodeLayout: FrameLayout

        if (mScannerView == null) {
            mScannerView = ZXingScannerView(mBaseActivity)
            // The scanner fills the barcode layout; on later calls the existing view is reused and
            // only shown and restarted.
            val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )

            barcodeLayout = mBaseActivity.findViewById(R.id.layout_bar_code)
            barcodeLayout.addView(mScannerView, layoutParams)
        }
        (mBaseActivity as HomeActivity).isVisibleBarCodeScanner = true
        barcodeLayout = mBaseActivity.findViewById(R.id.layout_bar_code)
        barcodeLayout.visibility = View.VISIBLE
        // Registering the handler before startCamera lets a decoded code reach handleResult.
        mScannerView?.setResultHandler(this)
        mScannerView?.startCamera()
    }

    /**
     * Public teardown that mirrors the one in handleResult; the safe calls make it do nothing to
     * the camera if no scan was ever opened.
     */
    fun closeScanner() {
        mScannerView?.clearAnimation()
        mScannerView?.stopCameraPreview()
        mScannerView?.stopCamera()
        val barcodeLayout = mBaseActivity.findViewById<FrameLayout>(R.id.layout_bar_code)
        barcodeLayout.visibility = View.GONE

        (mBaseActivity as HomeActivity).isVisibleBarCodeScanner = false
    }

    private fun hideKeyboard() {
        // With no focused view there is no window token to close the keyboard from, so nothing
        // happens.
        val view = mBaseActivity.currentFocus ?: return
        val inputMethodManager =
            mBaseActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            view.windowToken, 0
        )
    }

    /**
     * Runs only after startQrScanner, so mScannerView is non-null here. The camera is stopped
     * before the layout is hidden.
     */
    override fun handleResult(result: Result) {

        mScannerView!!.clearAnimation()
        mScannerView!!.stopCameraPreview()
        mScannerView!!.stopCamera()

        val barcodeLayout = mBaseActivity.findViewById<FrameLayout>(R.id.layout_bar_code)
        barcodeLayout.visibility = View.GONE

        requireView().findViewById<RecyclerView>(R.id.activity_search_recyclerView).visibility =
            View.GONE
        requireView().findViewById<LinearLayout>(R.id.activity_search_search_layout).visibility =
            View.GONE
        requireView().findViewById<ProgressBar>(R.id.activity_search_loading).visibility =
            View.VISIBLE
        (mBaseActivity as HomeActivity).isVisibleBarCodeScanner = false
        // Reset so that a result list shown after this barcode search is treated as a first page.
        pageNumber = 1
        // The decoded text is sent as the barcode; this search carries no page size or page
        // number.
        mSearchFragmentPresenter.searchMedicineByBarCode(result.text.toString())
    }

    override fun serverError() {
        // Only the spinner is hidden and a toast is shown; the list and hint layout keep whatever
        // visibility the search start gave them.
        requireView().findViewById<ProgressBar>(R.id.activity_search_loading).visibility =
            View.GONE
        Toast.makeText(
            mBaseActivity,
            resources.getString(R.string.server_error_text),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun networkError() {
        requireView().findViewById<ProgressBar>(R.id.activity_search_loading).visibility =
            View.GONE
        Toast.makeText(
            mBaseActivity,
            resources.getString(R.string.network_error_text),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Anything else, such as a cancelled recognizer, is ignored. On success, data and its
        // result list are assumed non-null.
        if (RESULT_OK == resultCode && Constants.RECOGNIZER_REQ_CODE == requestCode) {
            hideKeyboard()
            val arrayList = data!!.getStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS
            )
            requireView().findViewById<RecyclerView>(R.id.activity_search_recyclerView).visibility =
                View.GONE
            requireView().findViewById<LinearLayout>(R.id.activity_search_search_layout).visibility =
                View.GONE
            requireView().findViewById<ProgressBar>(R.id.activity_search_loading).visibility =
                View.VISIBLE

            val model = MedicineSearchByNameModel()
            // The first recognition candidate is used as the query, and put in the box for the
            // next pages.
            model.name = arrayList!![0]
            requireView().findViewById<EditText>(R.id.activity_search_toolbar_search).setText(model.name)
            pageNumber = 1
            model.pageNumber = 1
            model.itemQuantity = itemQuantity
            mSearchFragmentPresenter.searchMedicineByName(model)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Subscriptions are stopped before the component is released; onViewCreated injects again
        // from pharmacyComponent when the view is recreated.
        mSearchFragmentPresenter.stopSubscriptions()
        FastMed.instance.releasePharmacyComponent()
    }
}
