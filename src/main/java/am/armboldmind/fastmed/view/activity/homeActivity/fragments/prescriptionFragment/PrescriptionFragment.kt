/*
 * Shows the user's prescriptions and lets them send a new prescription photo, with a name and
 * phone number, for transcription. After its view is created, the fragment gets its presenter from
 * the application's pharmacy component, registers itself as the presenter's view and asks for the
 * list after 300 ms. The presenter answers through showPrescriptionList, noPrescription,
 * removePrescription, openSendTranscriptionAlertDialog or the error callbacks. A camera or gallery
 * photo goes through uploadFiles, which stores the file and a multipart part in fields that the
 * send button and the success dialog read later, so a photo has to be chosen before sending.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.prescriptionFragment

import am.armboldmind.fastmed.FastMed
import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.databinding.FragmentPrescriptionBinding
import am.armboldmind.fastmed.model.pharmacy.PrescriptionListModel
import am.armboldmind.fastmed.presenter.prescriptionactivity.PrescriptionFragmentPresenter
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper
import am.armboldmind.fastmed.shared.helpers.bottomNaigationHelper.BottomNavigationHelperFragment
import am.armboldmind.fastmed.shared.helpers.imageloadmanager.CameraPhoto
import am.armboldmind.fastmed.shared.helpers.imageloadmanager.ExifInterfaceCorrector
import am.armboldmind.fastmed.shared.helpers.imageloadmanager.FileUploadUtil
import am.armboldmind.fastmed.shared.helpers.imageloadmanager.ImageLoader
import am.armboldmind.fastmed.shared.networking.NetworkErrorView
import am.armboldmind.fastmed.shared.networking.ServerErrorView
import am.armboldmind.fastmed.view.activity.prescriptionDetailsFragment.PrescriptionDetailsFragment
import am.armboldmind.fastmed.view.adapter.PrescriptionListAdapter

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.OpenableColumns
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton

import kotlinx.android.synthetic.main.fragment_prescription.*

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Serves as its own click and focus listener, so onClick and onFocusChange branch on the id of the
 * view that fired.
 */
class PrescriptionFragment : BottomNavigationHelperFragment(), PrescriptionFragmentView,
        View.OnClickListener, View.OnFocusChangeListener {
    /**
     * Set by pharmacyComponent.inject in onViewCreated. Because it is lateinit, reading it before
     * injection throws.
     */
    @Inject
    lateinit var mPrescriptionTranscriptFragmentPresenter: PrescriptionFragmentPresenter

    /**
     * Part built by uploadFiles from the last chosen photo. The send button passes it to
     * addPrescription, so a camera or gallery result must have set it first.
     */
    private lateinit var mImageFile: MultipartBody.Part
    private lateinit var mBinding: FragmentPrescriptionBinding
    private lateinit var mShared: SharedPreferencesHelper
    /**
     * The file last given to uploadFiles. Closing the success dialog deletes it.
     */
    private lateinit var mSavedFile: File
    /**
     * Created in onViewCreated. It supplies the camera intent and the path where the taken photo
     * is saved, which onActivityResult reads back.
     */
    private var cameraPhoto: CameraPhoto? = null
    /**
     * Reused by the swipe drawing on every frame, so no Paint is allocated while a row moves.
     */
    private lateinit var mPaint: Paint
    /**
     * The list last received in showPrescriptionList, which is also handed to the adapter. The
     * swipe handler reads prescription ids from it by adapter position, and removePrescription
     * checks its size.
     */
    private var mPrescriptionList: ArrayList<PrescriptionListModel>? = null
    private var mAdapter: PrescriptionListAdapter? = null


    /**
     * Inflates through data binding and sets the fragment variable, so the layout can refer to
     * this fragment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentPrescriptionBinding.inflate(inflater, container, false)
        mBinding.fragment = this

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registers this fragment with its bottom-navigation section through the base class
        // helper.
        addFragmentToBottomNavigationSectionFragments(mBaseActivity, this)

        // The component is nullable, so a null component skips injection through the safe call.
        val pharmacyComponent = FastMed.instance.pharmacyComponent
        pharmacyComponent?.inject(this)

        // Must run before any presenter request, so that replies have a view to call back into.
        mPrescriptionTranscriptFragmentPresenter.onViewCreated(this)

        // The first list request is posted to this thread's looper with a 300 ms delay, not issued
        // at once.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                mPrescriptionTranscriptFragmentPresenter.getPrescriptionsList()
            }

        }, 300)

        mShared = SharedPreferencesHelper(mBaseActivity)

        cameraPhoto = CameraPhoto(mBaseActivity, "PrescriptionTranscript")

        mPaint = Paint()

        // The listener setup below uses synthetic view accessors, which resolve against the view
        // returned by onCreateView.
        initView()
        initSwipe()
        addTextChangedListener()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.activity_prescription_add_button -> {
                // Both camera and storage-read permissions must already be granted before the
                // photo-source dialog opens.
                if (ContextCompat.checkSelfPermission(mBaseActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(mBaseActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    openAddPhotoAlertDialog()
                } else {
                    // Asks for both permissions at once with request code 205. This branch does
                    // not open the dialog.
                    ActivityCompat.requestPermissions(mBaseActivity,
                            arrayOf<String>(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE),
                            205)
                }
            }
            R.id.activity_prescription_send_to_transcription_button -> {
                // Swaps the send button for its spinner. openSendTranscriptionAlertDialog,
                // networkError and serverError each swap it back.
                showLoading()

                val prescriptionName = activity_prescription_prescription_name.text.toString()
                val prescriptionPhone = activity_prescription_prescription_phone_number.text.toString()

                // Sends the multipart photo from uploadFiles together with the current text of
                // both fields.
                mPrescriptionTranscriptFragmentPresenter.addPrescription(mImageFile, prescriptionName, prescriptionPhone)
            }

            // Retry buttons from the error layouts point here. Detaching and reattaching the
            // fragment rebuilds its view, so onCreateView and onViewCreated run again and the list
            // is fetched anew.
            R.id.no_network_connection_retry, R.id.no_server_connection_retry ->{
                val fragmentTransaction = mBaseActivity.supportFragmentManager.beginTransaction()
                fragmentTransaction.detach(this).attach(this).commit()
            }

        }
    }

    /**
     * hasFocus is not read. Whichever field raises the event gets the enabled background and the
     * other gets the disabled one.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (v.id) {
            R.id.activity_prescription_prescription_name -> {
                activity_prescription_prescription_name.setBackgroundDrawable(resources.getDrawable(R.drawable.edit_text_enable_background))
                activity_prescription_prescription_phone_number.setBackgroundDrawable(resources.getDrawable(R.drawable.edit_text_disable_background))
            }
            R.id.activity_prescription_prescription_phone_number -> {
                activity_prescription_prescription_phone_number.setBackgroundDrawable(resources.getDrawable(R.drawable.edit_text_enable_background))
                activity_prescription_prescription_name.setBackgroundDrawable(resources.getDrawable(R.drawable.edit_text_disable_background))
            }
        }
    }

    /**
     * Ties the send button's enabled state to the name field only. The phone field is not checked.
     */
    private fun addTextChangedListener() {
        activity_prescription_prescription_name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Reads the field's current text rather than s. Any non-empty name, even a single
                // space, enables sending.
                if (!TextUtils.isEmpty(activity_prescription_prescription_name.text.toString())){
                    nextButtonEnabledTrue()
                } else {
                    nexButtonEnabledFalse()
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    /**
     * Cancels notifications whose ids run from the stored id down to, but not including,
     * NOTIFICATION_PRESCRIPTION_COUNT. For example, a stored 7 with a count of 4 cancels 7, 6 and
     * 5. Any exception stops the loop silently.
     */
    private fun deleteNotification() {
        var mNotificationId = mShared.getIntSharedPreferences(Constants.NOTIFICATION_PRESCRIPTION_ID)
        val notificationManager = mBaseActivity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        try {
            while (mNotificationId > Constants.NOTIFICATION_PRESCRIPTION_COUNT) {
                notificationManager.cancel(mNotificationId)
                mNotificationId--
            }
        } catch (ignore: Exception) {

        }
    }

    private fun nextButtonEnabledTrue() {
        // The wrapper layout's colour is changed together with the button's enabled flag, so the
        // two always match.
        activity_prescription_send_to_transcription_button_layout.setBackgroundColor(ContextCompat.getColor(mBaseActivity, R.color.colorPrimary))
        activity_prescription_send_to_transcription_button.setEnabled(true)
    }

    private fun nexButtonEnabledFalse() {
        activity_prescription_send_to_transcription_button_layout.setBackgroundColor(ContextCompat.getColor(mBaseActivity, R.color.gray2))
        activity_prescription_send_to_transcription_button.setEnabled(false)
    }

    /**
     * Tints the send spinner white with SRC_IN and wires the click and focus listeners used by
     * onClick and onFocusChange.
     */
    private fun initView() {
        activity_prescription_send_to_transcription_button_progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(mBaseActivity, R.color.white), PorterDuff.Mode.SRC_IN)
        activity_prescription_add_button.setOnClickListener(this)
        activity_prescription_send_to_transcription_button.setOnClickListener(this)

        activity_prescription_prescription_name.setOnFocusChangeListener(this)
        activity_prescription_prescription_phone_number.setOnFocusChangeListener(this)
    }

    private fun initSwipe() {
        // The drag flags are 0 and the swipe flag is LEFT only, so rows cannot be reordered and
        // only a left swipe triggers onSwiped.
        val simpleItemTouchCallback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    val itemView = viewHolder.itemView
                    // The icon box is derived from the row height. For a 150 px row, width is 50,
                    // so the icon fills a 50×50 square from right−100 to right−50, inset 50 px
                    // from the top and bottom.
                    val height = itemView.bottom.toFloat() - itemView.top.toFloat()
                    val width = height / 3

                    // Only a leftward swipe (negative dX) paints. The colorPrimary band spans from
                    // the row's moved right edge to its original right edge, so it grows as the
                    // row slides.
                    if (dX < 0) {
                        mPaint.setColor(ContextCompat.getColor(mBaseActivity, R.color.colorPrimary))
                        val background = RectF(itemView.right + dX, itemView.top.toFloat(), itemView.right.toFloat(), itemView.bottom.toFloat())
                        c.drawRect(background, mPaint)
                        // The delete icon is decoded from resources on every draw call during the
                        // swipe.
                        val icon = BitmapFactory.decodeResource(resources, R.drawable.ic_delete_white)
                        val icon_dest = RectF(itemView.right - 2 * width, itemView.top + width, itemView.right - width, itemView.bottom - width)
                        c.drawBitmap(icon, null, icon_dest, mPaint)
                    }

                }
                // The super call moves the row by dX after the band and icon are drawn, so they
                // show in the gap the row leaves.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                // Returning false rejects every move; drag is disabled anyway by the zero drag
                // flags.
                return false
            }

            // Nothing is removed here. The presenter gets the prescription id and position, and
            // the row leaves the adapter only when the presenter calls removePrescription with
            // that position.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val mPosition = viewHolder.adapterPosition
                if (direction == ItemTouchHelper.LEFT) {
                    // Indexes the saved list by adapter position, which relies on the list and the
                    // adapter sharing the same order.
                    mPrescriptionTranscriptFragmentPresenter.removePrescription(mPrescriptionList!![mPosition].prescriptionId, mPosition)
                }

            }
        }


        val itemTouchHelper = ItemTouchHelper(simpleItemTouchCallback)
        itemTouchHelper.attachToRecyclerView(activity_prescription_recyclerView)
    }

    /**
     * Public refresh: shows the page spinner and refetches. showPrescriptionList hides the
     * spinner, and noPrescription also sets it to GONE.
     */
    fun updateList() {
        showPageLoading()
        mPrescriptionTranscriptFragmentPresenter.getPrescriptionsList()
    }


    override fun showPrescriptionList(prescriptionList: ArrayList<PrescriptionListModel>) {
        mPrescriptionList = prescriptionList
        // A new adapter is built on every result. A row tap opens a details fragment in the home
        // frame layout, carrying the id and name of the tapped index.
        mAdapter = PrescriptionListAdapter(prescriptionList, {index ->
            loadFragment(PrescriptionDetailsFragment().apply {
                this.arguments = Bundle().apply {
                    this.putInt(Constants.PRESCRIPTION_ID, prescriptionList[index].prescriptionId)
                    this.putString(Constants.PRESCRIPTION_NAME, prescriptionList[index].prescriptionName)
                }
            }, "PrescriptionDetailsFragment", R.id.fragment_home_frame_layout)
        })

        mBinding.activityPrescriptionRecyclerView.adapter = mAdapter

        // The list state hides the photo preview and the empty view, and shows the list and the
        // add button.
        mBinding.activityPrescriptionLoading.visibility = View.GONE
        mBinding.activityPrescriptionImageLayout.visibility = View.GONE
        mBinding.activityPrescriptionNoPrescriptionLayout.visibility = View.GONE
        mBinding.activityPrescriptionAddButton.visibility = View.VISIBLE
        mBinding.activityPrescriptionRecyclerView.visibility = View.VISIBLE
        hidePageLoading()
    }

    /**
     * The empty state hides the list and preview but keeps the add button, so a first prescription
     * can still be added.
     */
    override fun noPrescription() {
        mBinding.activityPrescriptionLoading.visibility = View.GONE
        mBinding.activityPrescriptionImageLayout.visibility = View.GONE
        mBinding.activityPrescriptionRecyclerView.visibility = View.GONE
        mBinding.activityPrescriptionNoPrescriptionLayout.visibility = View.VISIBLE
        mBinding.activityPrescriptionAddButton.visibility = View.VISIBLE
    }

    /**
     * Does nothing before the first list arrives. After mAdapter.removeItem, an empty saved list
     * switches to the empty state.
     */
    override fun removePrescription(position: Int) {
        if (mAdapter!= null && mPrescriptionList != null) {
            mAdapter!!.removeItem(position)
            if (mPrescriptionList!!.size == 0) {
                noPrescription()
            }
        }
    }

    /**
     * Photo-source dialog with close, gallery and camera buttons. The title feature is requested
     * before show().
     */
    private fun openAddPhotoAlertDialog() {
        val alertDialog = AlertDialog.Builder(mBaseActivity).create()
        val inflater = layoutInflater
        alertDialog.setView(inflater.inflate(R.layout.alert_dialog_add_image, null))
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.show()
        // Views are looked up only after show(), because the dialog builds its content view when
        // it is shown.
        val button = alertDialog.findViewById<View>(R.id.alert_dialog_add_image_view_close_button) as ImageView
        button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                alertDialog.dismiss()
            }
        })

        val add_gallery = alertDialog.findViewById<View>(R.id.alert_dialog_add_image_gallery) as Button
        add_gallery.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.setType("image/*")
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                try {
                    // A failure to start the chooser is ignored, and the dialog is dismissed
                    // either way.
                    startActivityForResult(Intent.createChooser(intent, "Select a File to Upload"), Constants.GALLERY_REQUEST_CODE)
                } catch (ex: Exception) {
                }

                alertDialog.dismiss()
            }
        })

        val add_camera = alertDialog.findViewById<View>(R.id.alert_dialog_add_image_camera) as Button
        add_camera.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                try {
                    // takePhotoIntent can throw IOException; that case is ignored. On success,
                    // onActivityResult reads the saved path from cameraPhoto.photoPath.
                    startActivityForResult(cameraPhoto!!.takePhotoIntent(), Constants.CAMERA_REQUEST_CODE)
                } catch (e: IOException) {
                }

                alertDialog.dismiss()
            }
        })
    }

    /**
     * The presenter calls this after addPrescription succeeds. It restores the send button before
     * showing the confirmation.
     */
    override fun openSendTranscriptionAlertDialog() {
        hideLoading()
        val alertDialog = AlertDialog.Builder(mBaseActivity).create()
        val inflater = layoutInflater
        alertDialog.setView(inflater.inflate(R.layout.alert_dialog_prescription, null))
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.show()
        val doneBtn = alertDialog.findViewById<View>(R.id.alert_dialog_done_button) as TextView
        doneBtn.setOnClickListener {
            alertDialog.dismiss()
            // Closing the dialog deletes the local photo copy and reloads the list behind the page
            // spinner.
            mSavedFile.delete()

            showPageLoading()
            mPrescriptionTranscriptFragmentPresenter.getPrescriptionsList()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as a cancelled picker, is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Constants.CAMERA_REQUEST_CODE) {
                // The camera branch switches to the preview layout before decoding. A
                // FileNotFoundException then leaves the preview shown without an image.
                requireView().findViewById<RecyclerView>(R.id.activity_prescription_recyclerView).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.activity_prescription_no_prescription_layout).visibility = View.GONE
                requireView().findViewById<FloatingActionButton>(R.id.activity_prescription_add_button).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.activity_prescription_image_layout).visibility = View.VISIBLE

                val photoPath = cameraPhoto!!.photoPath
                val file = File(photoPath)

                try {
                    // Decodes the full-size photo and corrects its orientation from EXIF data.
                    // uploadFiles then prepares the part that the send button uses.
                    val bitmap = ExifInterfaceCorrector.correct(file.absolutePath, ImageLoader.init().from(file.absolutePath).bitmap)
                    uploadFiles(file)
                    requireView().findViewById<ImageView>(R.id.activity_prescription_image).setImageBitmap(bitmap)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
            } else if (requestCode == Constants.GALLERY_REQUEST_CODE) {
                try {
                    // A null intent or null uri throws here and is caught by the outer handler,
                    // which only logs it.
                    val uri = data!!.data
                    var photoName = ""
                    val mime = mBaseActivity.getContentResolver().getType(uri!!)

                    // without a MIME type the name is taken from the file path or the uri
                    if (mime == null) {
                        val photoPath = FileUploadUtil.getPath(mBaseActivity, uri)
                        photoName = if (photoPath == null) {
                            FileUploadUtil.getName(uri.toString())!!
                        } else {
                            val file = File(photoPath)
                            file.name
                        }
                    } else {
                        // With a MIME type, the file name is the DISPLAY_NAME column of the first
                        // row the content resolver returns.
                        val returnCursor = mBaseActivity.getContentResolver().query(uri, null, null, null, null)!!
                        val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        returnCursor.moveToFirst()
                        photoName = returnCursor.getString(nameIndex)
                    }

                    // The picked image is copied into an Images folder under the app's external
                    // files directory. mkdirs is harmless if the folder already exists.
                    val myDir = mBaseActivity.getExternalFilesDir(null).toString() + File.separator + "Images"
                    val imagesDir = File(myDir)
                    imagesDir.mkdirs()

                    try {
                        // A unique name derived from photoName keeps repeated picks of the same
                        // image from overwriting one another.
                        val savedFile = File(imagesDir.absolutePath + "/" + FileUploadUtil.generateUniqueName(photoName))

                        with(savedFile) {
                            // Extension is the text after the last dot. For "a1.png" it is "png";
                            // with no dot, lastIndexOf gives -1 and the whole name is used.
                            val extension = name.substring(name.lastIndexOf(".") + 1)
                            val photoStatus = mPrescriptionTranscriptFragmentPresenter.validFileExtension(extension)

                            if (photoStatus) {
                                // The stream is copied before decoding, because the decoder reads
                                // the local file. The bitmap is requested at 512×512.
                                copyFileStream(this, uri, mBaseActivity)
                                val bitmap = ExifInterfaceCorrector.correct(absolutePath, ImageLoader.init().from(absolutePath).requestSize(512, 512).bitmap)
                                uploadFiles(this)
                                requireView().findViewById<RecyclerView>(R.id.activity_prescription_recyclerView).visibility = View.GONE
                                requireView().findViewById<LinearLayout>(R.id.activity_prescription_no_prescription_layout).visibility = View.GONE
                                requireView().findViewById<FloatingActionButton>(R.id.activity_prescription_add_button).visibility = View.GONE
                                requireView().findViewById<RelativeLayout>(R.id.activity_prescription_image_layout).visibility = View.VISIBLE
                                requireView().findViewById<ImageView>(R.id.activity_prescription_image).setImageBitmap(bitmap)
                            } else {
                                // A rejected extension shows a toast and deletes the file, and no
                                // part is built.
                                Toast.makeText(mBaseActivity, "Unsupported file type", Toast.LENGTH_SHORT).show()
                                savedFile.delete()
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * Copies the uri's content into dest in 1 KB chunks until read returns 0 or -1. Copy errors
     * are printed, not rethrown, and both streams are closed in finally.
     */
    @Throws(IOException::class)
    private fun copyFileStream(dest: File, uri: Uri, context: Context) {
        var input: InputStream? = null
        var output: OutputStream? = null
        try {
            input = context.contentResolver.openInputStream(uri)
            output = FileOutputStream(dest)
            val buffer = ByteArray(1024)
            var length: Int = input!!.read(buffer)
            while (length > 0) {
                output.write(buffer, 0, length)
                length = input.read(buffer)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            input!!.close()
            output!!.close()
        }
    }


    /**
     * Uploads nothing itself. It records the file and builds a form part named "formFiles", with
     * the file's name and a file-backed body, for addPrescription.
     */
    private fun uploadFiles(file: File) {
        mSavedFile = file

        val mediaType = MediaType.parse("multipart/form-data")
        val requestBody = RequestBody.create(mediaType, mSavedFile)
        mImageFile = MultipartBody.Part.createFormData("formFiles", file.name, requestBody)
    }


    private fun showLoading() {
        // INVISIBLE rather than GONE keeps the button's space, so the spinner appears in its place
        // without shifting the layout.
        activity_prescription_send_to_transcription_button.visibility = View.INVISIBLE
        activity_prescription_send_to_transcription_button_progressBar.visibility = View.VISIBLE
    }

    /**
     * showPageLoading and hidePageLoading toggle the full-page spinner, which is separate from the
     * send button's spinner.
     */
    private fun showPageLoading() {
        mBinding.activityPrescriptionLoading.visibility = View.VISIBLE
    }

    private fun hidePageLoading() {
        mBinding.activityPrescriptionLoading.visibility = View.GONE
    }

    /**
     * Reverses showLoading: the spinner goes away and the send button returns.
     */
    private fun hideLoading() {
        activity_prescription_send_to_transcription_button_progressBar.visibility = View.GONE
        activity_prescription_send_to_transcription_button_progressBar.visibility = View.GONE
        activity_prescription_send_to_transcription_button.visibility = View.VISIBLE
    }

    /**
     * Hands the saved list back to the adapter, restores the send button and shows a short network
     * error toast.
     */
    override fun networkError() {
        if (mAdapter != null && mPrescriptionList != null) {
            mAdapter!!.updateList(mPrescriptionList!!)
        }
        hideLoading()
        Toast.makeText(mBaseActivity, getString(R.string.network_error_text), Toast.LENGTH_SHORT)
                .show()
    }

    /**
     * Same handling as networkError, but with the server error text.
     */
    override fun serverError() {
        if (mAdapter != null &&  mPrescriptionList!= null) {
            mAdapter!!.updateList(mPrescriptionList!!)
        }
        hideLoading()
        Toast.makeText(mBaseActivity, getString(R.string.server_error_text), Toast.LENGTH_SHORT)
                .show()
    }

    /**
     * Full-page error state: the page spinner is hidden and an error view is inflated into the
     * error container. Its retry button is routed to onClick, which rebuilds the fragment.
     */
    override fun showNetworkErrorLayout() {
        requireView().findViewById<ProgressBar>(R.id.activity_prescription_loading).visibility = View.GONE
        NetworkErrorView(mBaseActivity, requireView().findViewById(R.id.activity_prescription_error_layout)).apply {
            this.inflate()
            this.show(requireView().findViewById(R.id.network_error_image))
        }
        requireView().findViewById<Button>(R.id.no_network_connection_retry).setOnClickListener(this)
    }

    /**
     * Mirrors showNetworkErrorLayout, using the server error view and its own retry button id.
     */
    override fun showServerErrorLayout() {
        requireView().findViewById<ProgressBar>(R.id.activity_prescription_loading).visibility = View.GONE
        ServerErrorView(mBaseActivity, requireView().findViewById(R.id.activity_prescription_error_layout)).apply {
            this.inflate()
            this.show(requireView().findViewById(R.id.server_error_image))
        }
        requireView().findViewById<Button>(R.id.no_server_connection_retry).setOnClickListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the presenter's subscriptions and releases the pharmacy component obtained in
        // onViewCreated.
        mPrescriptionTranscriptFragmentPresenter.stopSubscriptions()
        FastMed.instance.releasePharmacyComponent()
    }
}
