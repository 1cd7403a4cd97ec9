/*
 * Shows the user's favorite medicines as a list, with loading, empty and error states, and lets
 * the user open a medicine or remove it from favorites. The injected presenter loads and removes
 * entries and reports back through the FavoritesFragmentView callbacks. Those callbacks decide
 * which of the progress bar, the list and the empty layout is visible. The first load is scheduled
 * when the view is created, and later reloads happen on resume or when HomeActivity posts to its
 * update LiveData. The presenter is attached after injection in onViewCreated, and its
 * subscriptions and the component are released in onDestroyView.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage.favoritesFragment

import am.armboldmind.fastmed.FastMed
import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.databinding.FragmentFavoritesBinding
import am.armboldmind.fastmed.model.pharmacy.MedicineListModel
import am.armboldmind.fastmed.presenter.homeactivity.fragments.FavoritesPresenter
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.helpers.NotesHelper
import am.armboldmind.fastmed.shared.helpers.bottomNaigationHelper.BottomNavigationHelperFragment
import am.armboldmind.fastmed.shared.networking.NetworkErrorView
import am.armboldmind.fastmed.shared.networking.ServerErrorView
import am.armboldmind.fastmed.view.activity.homeActivity.HomeActivity
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineDetailsFragment.MedicineDetailsFragment
import am.armboldmind.fastmed.view.adapter.FavoritesListAdapter
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject

class FavoritesFragment : BottomNavigationHelperFragment(), FavoritesFragmentView, View.OnClickListener {

    @Inject
    lateinit var mFavoritesPresenter: FavoritesPresenter
    /**
     * Stays null until the first successful load; onResume and onViewCreated use this to tell a
     * first load from a reload. It is also the list given to the adapter, so positions from
     * adapter callbacks index into it.
     */
    private var mFavoritesList: ArrayList<MedicineListModel>? = null
    private lateinit var mNotesHelper: NotesHelper
    private lateinit var mBinding: FragmentFavoritesBinding
    private lateinit var adapter: FavoritesListAdapter

    override fun onResume() {
        super.onResume()
        // Runs only after a list has been loaded once; on first creation the list is still null
        // here, so the delayed call in onViewCreated does the first load instead.
        if (mFavoritesList != null) {
            requireView().findViewById<LinearLayout>(R.id.fragment_favorites_no_favorites_layout).visibility =
                View.GONE
            requireView().findViewById<RecyclerView>(R.id.fragment_favorites_recyclerView).visibility =
                View.GONE
            requireView().findViewById<ProgressBar>(R.id.fragment_favorites_loading).visibility =
                View.VISIBLE
            mFavoritesPresenter.getFavoritesList()


        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentFavoritesBinding.inflate(inflater, container, false)
        mBinding.layoutToolbar.fragment = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addFragmentToBottomNavigationSectionFragments(mBaseActivity, this)
        // Injection must happen before the presenter is used on the next line; onDestroyView
        // releases the component, so each new view injects again.
        FastMed.instance.pharmacyComponent?.inject(this)
        mFavoritesPresenter.onViewCreated(this)
        mNotesHelper = NotesHelper(mBaseActivity)
        if (mFavoritesList == null) {
            // Only the first load goes through here, with the presenter fetching the list 300 ms
            // later.
            Handler().postDelayed({
                mFavoritesPresenter.getFavoritesList()
            }, 300)
        }
        observeToUpdateListLiveData()


    }

    private fun observeToUpdateListLiveData() {
        // Bound to viewLifecycleOwner, so the observer is dropped with the view and added again by
        // the next onViewCreated. A new LiveData observer also receives the last posted value, if
        // there is one.
        HomeActivity.mUpdateFavoritesPageLiveData.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<ProgressBar>(R.id.fragment_favorites_loading).visibility =
                View.VISIBLE
            mFavoritesPresenter.getFavoritesList()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stopped before the component is released; both are set up again in onViewCreated.
        mFavoritesPresenter.stopSubscriptions()
        FastMed.instance.releasePharmacyComponent()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.no_network_connection_retry -> {
                // Detaching and re-attaching recreates the view, which runs onDestroyView and
                // onViewCreated again. That re-injects, re-attaches the presenter and, if no list
                // has been loaded yet, schedules a new load.
                val fragmentTransaction = fragmentManager!!.beginTransaction()
                fragmentTransaction.detach(this).attach(this).commit()
            }
            R.id.no_server_connection_retry -> {
                val fragmentTransaction = fragmentManager!!.beginTransaction()
                fragmentTransaction.detach(this).attach(this).commit()
            }
        }
    }

    override fun showFavoritesList(favoritesList: ArrayList<MedicineListModel>) {
        mFavoritesList = favoritesList
        requireView().findViewById<RecyclerView>(R.id.fragment_favorites_recyclerView).layoutManager =
            LinearLayoutManager(activity)
        // A new adapter is built on every load. The callback flag picks the action: 0 for a row
        // tap and 1 for the favorite button; any other value does nothing.
        adapter = FavoritesListAdapter(activity as AppCompatActivity, favoritesList) { pos, flag ->
            when (flag) {
                0 -> {
                    inItemClick(pos)
                }
                1 -> {
                    inFavoritesButtonClick(pos)
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.fragment_favorites_recyclerView).adapter = adapter
        requireView().findViewById<ProgressBar>(R.id.fragment_favorites_loading).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.fragment_favorites_no_favorites_layout).visibility =
            View.GONE
        requireView().findViewById<RecyclerView>(R.id.fragment_favorites_recyclerView).visibility =
            View.VISIBLE

    }

    private fun inItemClick(position: Int) {
        val fragment = MedicineDetailsFragment()
        val bundle = Bundle()
        // The language and medicine ids of the tapped entry go to the details screen as arguments,
        // and the screen opens in the more page's frame layout.
        bundle.putInt(Constants.LANGUAGE_ID, mFavoritesList!![position].languageId)
        bundle.putInt(Constants.MEDICINE_ID, mFavoritesList!![position].medicineId)
        fragment.arguments = bundle
        loadFragment(
            fragment,
            "MedicineDetailsFragment",
            R.id.fragment_more_frame_layout
        )

    }

    private fun inFavoritesButtonClick(position: Int) {
        // Skips the call only when the list is empty; the position itself is not range-checked
        // here.
        if (mFavoritesList!!.size > 0) {
            mFavoritesPresenter.removeFromFavorite(mFavoritesList!![position].medicineId, position)

        }

    }

    override fun noFavoritesList() {
        requireView().findViewById<ProgressBar>(R.id.fragment_favorites_loading).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.fragment_favorites_recyclerView).visibility =
            View.GONE
        requireView().findViewById<LinearLayout>(R.id.fragment_favorites_no_favorites_layout).visibility =
            View.VISIBLE
    }

    override fun removeFromFavorite(position: Int) {
        // Tells other screens which medicine id was removed, once the server has removed it, so
        // their reloads see it gone.
        HomeActivity.mRemoveFavoriteLiveData.postValue(mFavoritesList!![position].medicineId)
        // The id is read above before the row is removed, because after removal the position may
        // refer to a different entry or to none.
        adapter.removeItem(position)
        // Checked after removal, so taking away the last entry switches the screen to the empty
        // layout.
        if (mFavoritesList!!.size == 0) {

            noFavoritesList()


        }

    }

    /**
     * Shows only a short toast and leaves the visible layouts as they are, unlike
     * showNetworkErrorLayout.
     */
    override fun networkError() {
        Toast.makeText(
            context,
            resources.getString(R.string.network_error_text),
            Toast.LENGTH_SHORT
        ).show()

    }

    override fun serverError() {
        Toast.makeText(
            context,
            resources.getString(R.string.server_error_text),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun showNetworkErrorLayout() {
        requireView().findViewById<ProgressBar>(R.id.fragment_favorites_loading).visibility = View.GONE
        // Both error layouts inflate the same ViewStub, which can be inflated only once per
        // created view. Any exception here is ignored, leaving just the loader hidden. The retry
        // button recreates the view with a fresh stub.
        try {
            val networkErrorView = NetworkErrorView(
                requireContext(),
                requireView().findViewById<ViewStub>(R.id.fragment_favorites_error_layout)
            )
            networkErrorView.inflate()
            networkErrorView.show(requireView().findViewById<ImageView>(R.id.network_error_image))


            requireView().findViewById<Button>(R.id.no_network_connection_retry)
                .setOnClickListener(this)


        } catch (ex: Exception) {
        }


    }

    /**
     * Follows the same flow as showNetworkErrorLayout, using the server error view and its own
     * retry button.
     */
    override fun showServerErrorLayout() {
        requireView().findViewById<ProgressBar>(R.id.fragment_favorites_loading).visibility = View.GONE
        try {
            val serverErrorView = ServerErrorView(
                requireContext(),
                requireView().findViewById<ViewStub>(R.id.fragment_favorites_error_layout)
            )
            serverErrorView.inflate()
            serverErrorView.show(requireView().findViewById<ImageView>(R.id.server_error_image))


            requireView().findViewById<Button>(R.id.no_server_connection_retry).setOnClickListener(this)



        } catch (ex: java.lang.Exception) {

        }

    }

}
