/*
 * Shows the user's noted medicines in a list, merges comments kept locally by NotesHelper into the
 * medicines the presenter returns, and lets the user delete a note by swiping it left or edit its
 * comment in a dialog. onViewCreated injects the presenter and requests the list. The overridden
 * view methods then switch the screen between loading, list, empty and error states. mMedicineList
 * is the list the adapter shows, and it is also the flag for whether data was ever loaded. Swipe
 * deletes and comment saves both ask the MedicineListByCategoryFragment, if one is found by its
 * tag, to reload its medicines.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage.notesFragment

import am.armboldmind.fastmed.FastMed
import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.databinding.FragmentNotesBinding
import am.armboldmind.fastmed.model.helper.NotesListCommentHelperModel
import am.armboldmind.fastmed.model.pharmacy.MedicineListModel
import am.armboldmind.fastmed.presenter.homeactivity.fragments.NotesPresenter
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.helpers.NotesHelper
import am.armboldmind.fastmed.shared.helpers.bottomNaigationHelper.BottomNavigationHelperFragment
import am.armboldmind.fastmed.shared.networking.NetworkErrorView
import am.armboldmind.fastmed.shared.networking.ServerErrorView
import am.armboldmind.fastmed.view.activity.homeActivity.HomeActivity
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineDetailsFragment.MedicineDetailsFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineListByCategoryFragment.MedicineListByCategoryFragment
import am.armboldmind.fastmed.view.adapter.NotesListAdapter
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.alert_dialog_comment.view.*
import kotlinx.android.synthetic.main.fragment_notes.view.*
import javax.inject.Inject

class NotesFragment : BottomNavigationHelperFragment(), NotesFragmentView, View.OnClickListener {

    private lateinit var mBinding: FragmentNotesBinding
    /**
     * Stays null until the first showNotesList, so onViewCreated and onResume use it to decide who
     * fetches; the adapter is built on this same list instance.
     */
    private var mMedicineList: ArrayList<MedicineListModel>? = null
    /**
     * Reused for every swipe frame drawn in onChildDraw.
     */
    private val mPaint = Paint()
    private lateinit var notesHelper: NotesHelper


    @Inject
    lateinit var mNotesPresenter: NotesPresenter
    private lateinit var adapter: NotesListAdapter


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentNotesBinding.inflate(inflater, container, false)
        mBinding.fragment = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection has to happen before mNotesPresenter is first used on the next line.
        FastMed.instance.pharmacyComponent?.inject(this)
        mNotesPresenter.onViewCreated(this)
        addFragmentToBottomNavigationSectionFragments(mBaseActivity, this)

        // On the first view creation the list is null, so the fetch happens here and onResume
        // skips its own fetch; once a list exists, onResume does the refresh instead.
        if (mMedicineList == null) {
            mNotesPresenter.getNotesList()
        }
        // Must be set before a comment dialog can save, since the save handler writes through this
        // instance.
        notesHelper = NotesHelper(mBaseActivity)
        initSwipe()
        observeToUpdateNotesLiveData()
    }


    private fun observeToUpdateNotesLiveData() {

        // Observing with viewLifecycleOwner ties the observer to this view, so it goes away in
        // onDestroyView; each emission reloads the list behind the loading indicator.
        NotesHelper.getUpdateNotesPageLiveData().observe(viewLifecycleOwner, Observer {

            mNotesPresenter.getNotesList()

            requireView().fragment_notes_loading.visibility = View.VISIBLE
            requireView().fragment_notes_no_notes_layout.visibility = View.GONE
            requireView().fragment_notes_recyclerView.visibility = View.GONE
        })
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.no_network_connection_retry -> {
                // Detaching and reattaching rebuilds the view, which runs onViewCreated again and
                // repeats the fetch when no list had been loaded.
                fragmentManager!!.beginTransaction().detach(this@NotesFragment).attach(this@NotesFragment).commit()
            }
            R.id.no_server_connection_retry -> {
                fragmentManager!!.beginTransaction().detach(this@NotesFragment).attach(this@NotesFragment).commit()
            }
        }
    }

    private fun initSwipe() {
        // Drag directions are 0, so items cannot be moved; only a left swipe is handled.
        val simpleItemTouchCallBack = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                return false

            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The position is read before removeItem changes the adapter's contents.
                val position = viewHolder.adapterPosition
                if (direction == ItemTouchHelper.LEFT) {
                    adapter.removeItem(position)
                    // The empty state depends on the adapter holding this same list, so removing
                    // the last note leaves it at size 0.
                    if (mMedicineList!!.size == 0) {
                        noNotesList()

                    }
                    // The category list may show the same medicines, so it is told to reload;
                    // nothing happens if no fragment with that tag and type exists.
                    val medicineListByCategoryFragment = mBaseActivity.supportFragmentManager.findFragmentByTag("MedicineListByCategoryFragment")
                    if (medicineListByCategoryFragment != null &&
                            medicineListByCategoryFragment is MedicineListByCategoryFragment) {
                        medicineListByCategoryFragment.getMedicinesList()

                    }
                }
            }

            // Paints a colored background with a delete icon behind an item being swiped left
            override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
                val icon: Bitmap
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    val itemView = viewHolder.itemView
                    val height = itemView.bottom.toFloat() - itemView.top.toFloat()
                    // For a row 90px tall, width is 30, so the icon is drawn in a 30×30 square
                    // 30px in from the right edge and 30px from the top and bottom.
                    val width = height / 3

                    // A negative dX means the item is moving left; the background spans from the
                    // item's moving edge to its right bound, so it widens as the swipe goes on.
                    if (dX < 0) {
                        mPaint.color = ContextCompat.getColor(mBaseActivity, R.color.colorPrimary)
                        val background = RectF(itemView.right + dX, itemView.top.toFloat(), itemView.right.toFloat(), itemView.bottom.toFloat())
                        c.drawRect(background, mPaint)
                        icon = BitmapFactory.decodeResource(resources, R.drawable.ic_delete_white)
                        val icon_dest = RectF(itemView.right - 2 * width, itemView.top + width, itemView.right - width, itemView.bottom - width)
                        c.drawBitmap(icon, null, icon_dest, mPaint)
                    }
                }
                // The super call does the actual translation of the item view, so it must run
                // after the background is drawn beneath it.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }
        }
        val itemTouchHelper = ItemTouchHelper(simpleItemTouchCallBack)
        itemTouchHelper.attachToRecyclerView(requireView().fragment_notes_recyclerView)
    }


    @SuppressLint("SetTextI18n")
    override fun showNotesList(medicineList: ArrayList<MedicineListModel>) {

        // Reads the stored comments, then copies each one onto every medicine whose medicineId
        // equals the comment's id. If two stored comments share an id, the later one wins, and
        // medicines without a match keep whatever comment they had.
        val notesListCommentList = NotesHelper(mBaseActivity).getCommentList()
        mMedicineList = medicineList

        for (notesComment in notesListCommentList) {
            for (notesMedicine in medicineList) {
                if (notesComment.id == notesMedicine.medicineId) {
                    notesMedicine.comment = notesComment.comment
                }
            }
        }
        requireView().fragment_notes_recyclerView.layoutManager = LinearLayoutManager(mBaseActivity)
        // Both callbacks index into mMedicineList with the position they receive. The first opens
        // MedicineDetailsFragment with that medicine's language and medicine ids, and the second
        // opens the comment dialog for it.
        adapter = NotesListAdapter(mBaseActivity,
                medicineList,
                { position: Int ->
                    val medicineDetailsFragment = MedicineDetailsFragment()
                    val bundle = Bundle()
                    bundle.putInt(Constants.LANGUAGE_ID, mMedicineList!![position].languageId)
                    bundle.putInt(Constants.MEDICINE_ID, mMedicineList!![position].medicineId)
                    medicineDetailsFragment.arguments = bundle
                    loadFragment(medicineDetailsFragment, "MedicineDetailsFragment", R.id.fragment_more_frame_layout)
                },
                { position: Int ->
                    openCommentAlertDialog(mMedicineList!![position].medicineId, position, mMedicineList!![position].comment.toString())

                })

        requireView().fragment_notes_recyclerView.adapter = adapter
        requireView().fragment_notes_loading.visibility = View.GONE
        requireView().fragment_notes_no_notes_layout.visibility = View.GONE
        requireView().fragment_notes_recyclerView.visibility = View.VISIBLE

    }

    @SuppressLint("SetTextI18n")
    private fun openCommentAlertDialog(medicineId: Int, position: Int, oldComment: String) {

        // The dialog's views exist only after show(), so the findViewById lookups below come after
        // it; the title must be removed before the content is installed.
        val alertDialog = AlertDialog.Builder(activity as HomeActivity).create()
        val convertView = (activity as HomeActivity).layoutInflater.inflate(R.layout.alert_dialog_comment, null)
        var notesListCommentList: ArrayList<NotesListCommentHelperModel>

        alertDialog.setView(convertView)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.show()

        convertView.alert_dialog_comment_edit_text.setText(oldComment)
        // Puts the cursor after the existing text.
        convertView.alert_dialog_comment_edit_text.setSelection(oldComment.length)


        alertDialog.findViewById<TextView>(R.id.alert_dialog_comment_save).setOnClickListener {


            // Any non-empty text is stored as typed; an empty field stores an empty comment for
            // this medicine.
            if (alertDialog.findViewById<EditText>(R.id.alert_dialog_comment_edit_text).text.isNotEmpty()) {
                notesHelper.editCommentList(medicineId, alertDialog.findViewById<EditText>(R.id.alert_dialog_comment_edit_text).text.toString())
            } else {
                notesHelper.editCommentList(medicineId, "")
            }

            // first() expects editCommentList to have left an entry with this medicineId and
            // throws if none exists; the value read back is written into the row, and only that
            // row is redrawn.
            notesListCommentList = notesHelper.getCommentList()
            mMedicineList!![position].comment = notesListCommentList.first { it.id == medicineId }.comment
            adapter.notifyItemChanged(position)
            // Same category reload as after a swipe delete, so both screens show the new comment.
            val medicineListByCategoryFragment = mBaseActivity.supportFragmentManager.findFragmentByTag("MedicineListByCategoryFragment")
            if (medicineListByCategoryFragment != null &&
                    medicineListByCategoryFragment is MedicineListByCategoryFragment) {
                medicineListByCategoryFragment.getMedicinesList()

            }
            alertDialog.dismiss()
        }
        alertDialog.findViewById<TextView>(R.id.alert_dialog_comment_cancel).setOnClickListener {
            alertDialog.dismiss()

        }

    }


    /**
     * Hides the loading indicator and the list and shows the empty layout; it is also called after
     * a swipe removes the last note.
     */
    override fun noNotesList() {
        requireView().fragment_notes_loading.visibility = View.GONE
        requireView().fragment_notes_recyclerView.visibility = View.GONE
        requireView().fragment_notes_no_notes_layout.visibility = View.VISIBLE

    }


    override fun showNetworkErrorLayout() {
        requireView().fragment_notes_loading.visibility = View.GONE
        // The stub can inflate only once; after that it is no longer in the hierarchy.
        if (requireView().fragment_notes_error_layout != null) {
            NetworkErrorView(requireContext(), (requireView().fragment_notes_error_layout)).apply {
                inflate()
                show(requireView().findViewById<ImageView>(R.id.network_error_image))
            }
        }
        // The safe call skips the listener when no retry button is in the view.
        requireView().findViewById<Button>(R.id.no_network_connection_retry)?.setOnClickListener(this)
    }

    override fun showServerErrorLayout() {
        requireView().fragment_notes_loading.visibility = View.GONE
        // Inflates the server error view into the stub and shows its image.
        ServerErrorView(requireContext(), (requireView().fragment_notes_error_layout)).apply {
            inflate()
            show(requireView().findViewById<ImageView>(R.id.server_error_image))
        }
        // The retry button reuses onClick, which rebuilds the fragment.
        requireView().findViewById<Button>(R.id.no_server_connection_retry).setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Returning to an already loaded screen refetches the list behind the loading indicator,
        // so notes changed elsewhere are shown.
        if (mMedicineList != null) {
            requireView().fragment_notes_no_notes_layout.visibility = View.GONE
            requireView().fragment_notes_recyclerView.visibility = View.GONE
            requireView().fragment_notes_loading.visibility = View.VISIBLE
            mNotesPresenter.getNotesList()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops pending presenter work and releases the pharmacy component; onViewCreated injects
        // again when the view is rebuilt.
        mNotesPresenter.stopSubscriptions()
        FastMed.instance.releasePharmacyComponent()
    }
}
