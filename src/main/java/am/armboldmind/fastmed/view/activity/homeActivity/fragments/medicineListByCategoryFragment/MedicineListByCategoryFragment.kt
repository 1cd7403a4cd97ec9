/*
 * Shows the medicines of one category as a list, loaded through an injected presenter that reports
 * back through the view interface. onViewCreated injects the presenter, binds it to this fragment,
 * reads the category from the arguments and then requests the list. showMedicineList builds a
 * fresh adapter whose callback either opens a medicine's details or toggles its favorite state.
 * The sort direction lives in mIsAZBool and is applied by reversing the list, both when it is
 * toggled and on every load. The list is requested again on later resumes and whenever
 * HomeActivity's remove-favorite live data emits.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineListByCategoryFragment

import am.armboldmind.fastmed.FastMed
import am.armboldmind.fastmed.databinding.FragmentMedicineListByCategoryBinding
import am.armboldmind.fastmed.model.pharmacy.MedicineListModel
import am.armboldmind.fastmed.presenter.medicinelistbycategoryactivity.MedicineByCategoryPresenter
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.helpers.bottomNaigationHelper.BottomNavigationHelperFragment
import am.armboldmind.fastmed.shared.networking.NetworkErrorView
import am.armboldmind.fastmed.shared.networking.ServerErrorView
import am.armboldmind.fastmed.view.activity.homeActivity.HomeActivity
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineDetailsFragment.MedicineDetailsFragment
import am.armboldmind.fastmed.view.adapter.MedicineListByCategoryAdapter
import am.armboldmind.fastmed.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
class MedicineListByCategoryFragment : BottomNavigationHelperFragment(),
    MedicineListByCategoryFrgmentView, View.OnClickListener{


    /**
     * Stays 0 when there are no arguments or the key is absent, and that 0 is still sent to the
     * presenter.
     */
    private var categoryId: Int = 0
    /**
     * Set to the tapped row in inItemClick.
     */
    private var mSelectedItemPosition = -1
    /**
     * True shows rows in the order the presenter delivers them; false shows them reversed. The
     * field outlives view recreation.
     */
    private var mIsAZBool: Boolean = true
    private lateinit var mBinding: FragmentMedicineListByCategoryBinding
    @Inject
    lateinit var mMedicineByCategoryPresenter: MedicineByCategoryPresenter

    /**
     * Null until the first showMedicineList call, which lets onResume skip a second request on the
     * first resume.
     */
    private var mMedicineList: ArrayList<MedicineListModel>? = null
    /**
     * Maps a row position to the medicine id clicked for an add that is still waiting for the
     * presenter's addToFavorite callback; the entry is removed when that callback arrives.
     */
    private val mPendingFavoriteIds = HashMap<Int, Int>()
    /**
     * Replaced on every load, so it is only initialized once a list has arrived.
     */
    private lateinit var adapter: MedicineListByCategoryAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentMedicineListByCategoryBinding.inflate(inflater,container,false)
        mBinding.setFragment(this)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addFragmentToBottomNavigationSectionFragments(mBaseActivity,this)
        FastMed.instance.pharmacyComponent!!.inject(this)

        mMedicineByCategoryPresenter.onViewCreated(this)
        getBundleArguments()
        initViews()
        mMedicineByCategoryPresenter.getMedicineList(categoryId)
        observeToLiveData()
    }

    private fun getBundleArguments() {
        if(arguments != null){
            categoryId = arguments!!.getInt(Constants.CATEGORY_ID,0)
            mBinding.title = arguments!!.getString(Constants.CATEGORY_NAME)
        }
    }

    override fun onClick(view: View) {
        when(view.id){
            // Detaching and re-attaching re-runs onCreateView and onViewCreated, which re-inject
            // the presenter and request the list again.
            R.id.no_network_connection_retry->{
                val transaction = mBaseActivity.supportFragmentManager.beginTransaction()
                transaction.detach(this).attach(this).commit()
            }
            R.id.no_server_connection_retry->{
                val transaction = mBaseActivity.supportFragmentManager.beginTransaction()
                transaction.detach(this).attach(this).commit()
            }
            // Does nothing while the list is null or empty. Example: [A,B,C] shown A–Z; a tap sets
            // the Z–A icon, makes the list [C,B,A] in place and passes it to the adapter.
            R.id.image_filter_by_name -> {
                mMedicineList?.let {
                    if (it.size > 0){
                        if (mIsAZBool){
                            mBinding.imageFilterByName.setImageDrawable(ContextCompat.getDrawable(mBaseActivity,R.drawable.action_bar_z_a_icon))
                            mIsAZBool = false
                        }else{
                            mBinding.imageFilterByName.setImageDrawable(ContextCompat.getDrawable(mBaseActivity,R.drawable.action_bar_a_z_icon))
                            mIsAZBool = true
                        }
                        mMedicineList?.reverse()
                        adapter.updateList(mMedicineList!!)
                    }
                }
            }
        }
    }

    private fun initViews() {
        // After view recreation with mIsAZBool false, this restores the Z–A icon so it matches the
        // reversed data.
        if (!mIsAZBool) mBinding.imageFilterByName.setImageDrawable(ContextCompat.getDrawable(mBaseActivity,R.drawable.action_bar_z_a_icon))
        mBinding.imageFilterByName.setOnClickListener(this)
    }


    private fun observeToLiveData() {
        // Any posted value triggers a full reload. The observation is tied to viewLifecycleOwner,
        // so it ends with the view.
        HomeActivity.mRemoveFavoriteLiveData.observe(viewLifecycleOwner, Observer<Int> {
            getMedicinesList()
        })
    }

    override fun showMedicineList(medicineList: ArrayList<MedicineListModel>) {
        // Each fresh list arrives in the presenter's order, so it is reversed here to keep a Z–A
        // choice across reloads.
        if (!mIsAZBool) medicineList.reverse()
        mMedicineList = medicineList
        requireView().findViewById<RecyclerView>(R.id.medicine_list_by_category_page_recyclerView).layoutManager =
            LinearLayoutManager(mBaseActivity)

        // viewType 0 opens the medicine details, 1 toggles the favorite state
        adapter = MedicineListByCategoryAdapter(
            mBaseActivity,
            mMedicineList!!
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
        requireView().findViewById<RecyclerView>(R.id.medicine_list_by_category_page_recyclerView).adapter = adapter
        requireView().findViewById<ProgressBar>(R.id.medicine_list_by_category_page_loading).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.medicine_list_by_category_page_recyclerView).visibility = View.VISIBLE

    }

    private fun inFavoritesButtonClick(position: Int){
        // The id is recorded only for adds, because addToFavorite looks the medicine up by id
        // while removeFromFavorite uses the position directly.
        if (mMedicineList!![position].isFavorite!!){
            mMedicineByCategoryPresenter.removeFromFavorite(mMedicineList!![position].medicineId,position)
        }else{
            mPendingFavoriteIds[position] = mMedicineList!![position].medicineId
            mMedicineByCategoryPresenter.addToFavorite(mMedicineList!![position].medicineId,position)
        }
        // Posted straight after the request, before the presenter reports a result.
        HomeActivity.mUpdateFavoritesPageLiveData.postValue(true)
    }

    private fun inItemClick(position: Int){
        mSelectedItemPosition = position
        val medicineDetailsFragment = MedicineDetailsFragment()
        val bundle = Bundle()
        bundle.putInt(Constants.LANGUAGE_ID,mMedicineList!![position].languageId)
        bundle.putInt(Constants.MEDICINE_ID,mMedicineList!![position].medicineId)
        medicineDetailsFragment.arguments = bundle
        loadFragment(medicineDetailsFragment,"MedicineDetailsFragment",R.id.fragment_home_frame_layout)
    }

    /**
     * Shows the spinner and hides the list until showMedicineList swaps them back.
     */
    fun getMedicinesList(){
        mMedicineByCategoryPresenter.getMedicineList(categoryId)
        requireView().findViewById<ProgressBar>(R.id.medicine_list_by_category_page_loading).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.medicine_list_by_category_page_recyclerView).visibility = View.GONE
    }


    override fun addToFavorite(position: Int) {
        // position is the index sent to the presenter from inFavoritesButtonClick; the medicine is
        // found again by the id recorded at that click, since the list may have changed since.
        val medicineId = mPendingFavoriteIds.remove(position) ?: mMedicineList!![position].medicineId
        val index = mMedicineList!!.indexOfFirst { it.medicineId == medicineId }
        // If the medicine is no longer in the reloaded list, nothing is marked. When no pending id
        // was recorded, the id falls back to whatever row now sits at that position.
        if (index < 0) return
        mMedicineList!![index].isFavorite = true
        adapter.notifyItemChanged(index)
    }

    override fun removeFromFavorite(position: Int) {
        // The position is used exactly as given, with no lookup by id.
        mMedicineList!![position].isFavorite = false
        adapter.notifyItemChanged(position)
    }

    override fun serverError(errorMessage: String) {
            Toast.makeText(mBaseActivity, errorMessage, Toast.LENGTH_SHORT).show()
    }
    override fun networkError(errorMessage: String) {
            Toast.makeText(mBaseActivity, errorMessage, Toast.LENGTH_SHORT).show()
    }
    override fun showNetworkErrorLayout() {
        requireView().findViewById<ProgressBar>(R.id.medicine_list_by_category_page_loading).visibility = View.GONE
        // An inflated ViewStub leaves the hierarchy, so a second call finds null and returns
        // without inflating again.
        val errorStub = requireView().findViewById<ViewStub>(R.id.medicine_list_by_category_page_error_layout) ?: return
        val networkErrorView = NetworkErrorView(mBaseActivity, errorStub).apply {
            this.inflate()
            show(requireView().findViewById<ImageView>(R.id.network_error_image))
        }
        // The retry button exists only after inflation, so its listener is set afterwards.
        requireView().findViewById<Button>(R.id.no_network_connection_retry).setOnClickListener(this)
    }

    override fun showServerErrorLayout() {
        requireView().findViewById<ProgressBar>(R.id.medicine_list_by_category_page_loading).visibility = View.GONE

        // Uses the same stub id as the network layout, so only the first error layout shown in a
        // view gets inflated.
        val serverErrorView = ServerErrorView(mBaseActivity, requireView().findViewById<ViewStub>(R.id.medicine_list_by_category_page_error_layout)).apply {
            this.inflate()
            show(requireView().findViewById<ImageView>(R.id.server_error_image))
        }
        requireView().findViewById<Button>(R.id.no_server_connection_retry).setOnClickListener(this)
    }
    override fun onResume() {
        super.onResume()
        // Later resumes, such as a return from the details screen, hide the list and reload it so
        // favorite flags are current.
        if (mMedicineList != null){
            requireView().findViewById<RecyclerView>(R.id.medicine_list_by_category_page_recyclerView).visibility = View.GONE
            requireView().findViewById<ProgressBar>(R.id.medicine_list_by_category_page_loading).visibility  = View.VISIBLE
            mMedicineByCategoryPresenter.getMedicineList(categoryId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the presenter's subscriptions and releases the component; the next onViewCreated
        // injects a new presenter.
        mMedicineByCategoryPresenter.stopSubscriptions()
        FastMed.instance.releasePharmacyComponent()
    }
}
