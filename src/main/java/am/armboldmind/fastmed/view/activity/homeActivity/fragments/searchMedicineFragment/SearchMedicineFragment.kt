/*
 * Shows a tree of medicine categories one level at a time. With no arguments it asks the presenter
 * for every category; with a CATEGORY_LIST parcelable argument it lists that node's children
 * straight away. Tapping a row either opens another instance of this fragment for that child or
 * opens MedicineListByCategoryFragment with the child's id and name. Failures appear as short
 * toasts or as a network or server error layout inflated from a ViewStub, whose retry buttons
 * detach and reattach the fragment to rerun its view setup. Injection happens in onViewCreated
 * before the presenter is used, and the category component is released in onDestroyView.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.searchMedicineFragment

import am.armboldmind.fastmed.FastMed
import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.databinding.FragmentSearchMedicineBinding
import am.armboldmind.fastmed.model.pharmacy.CategoryListModel
import am.armboldmind.fastmed.presenter.searchmedicineactivity.SearchMedicineFragmentPresenter
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.helpers.ShoppingCartHelper
import am.armboldmind.fastmed.shared.helpers.bottomNaigationHelper.BottomNavigationHelperFragment
import am.armboldmind.fastmed.shared.networking.NetworkErrorView
import am.armboldmind.fastmed.shared.networking.ServerErrorView
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineListByCategoryFragment.MedicineListByCategoryFragment
import am.armboldmind.fastmed.view.adapter.CategoryListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject

class SearchMedicineFragment : BottomNavigationHelperFragment(), SearchMedicineFragmentView,
    View.OnClickListener {

    /**
     * Created in onCreateView; because it is lateinit, any read before that throws.
     */
    private lateinit var binding: FragmentSearchMedicineBinding

    /**
     * Filled by the category component in onViewCreated; getBundleArguments and onDestroyView
     * depend on it being set.
     */
    @Inject
    lateinit var mSearchMedicineFragmentPresenter: SearchMedicineFragmentPresenter
    private var mShoppingCartHelper: ShoppingCartHelper? = null
    /**
     * Node whose children this screen lists; it stays an empty model when no CATEGORY_LIST
     * argument is given.
     */
    private var categoriesList = CategoryListModel()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSearchMedicineBinding.inflate(layoutInflater, container, false)
        binding.layoutToolbar.setFragment(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.addFragmentToBottomNavigationSectionFragments(
            mBaseActivity,
            this
        )
        val categoryComponent = FastMed.instance.categoryComponent
        // Injection must happen before the presenter is touched on the next line; if the component
        // is null, the lateinit presenter stays unset and that access throws.
        categoryComponent?.inject(this)
        mSearchMedicineFragmentPresenter.onViewCreated(this)
        mShoppingCartHelper = ShoppingCartHelper(mBaseActivity)
        // Runs last because both branches use the presenter or the toolbar, which are ready only
        // by this point.
        getBundleArguments()
    }

    /**
     * Picks the data source. A child node passed in arguments is rendered directly, with its name
     * as the title. A root screen instead asks the presenter for all categories and uses the
     * generic title. If arguments exist but the node has no children, neither the list nor the
     * title is set.
     */
    private fun getBundleArguments() {
        if (arguments != null) {
            if (requireArguments().getParcelable<CategoryListModel>(Constants.CATEGORY_LIST) != null) {
                categoriesList =
                    requireArguments().getParcelable<CategoryListModel>(Constants.CATEGORY_LIST)!!
            }
            if (categoriesList.treeViewPageNodes != null && !categoriesList.treeViewPageNodes!!.isEmpty()) {

                getAllCategories(categoriesList)
                binding.layoutToolbar.setTitle(categoriesList.name)
            }
        } else {
            mSearchMedicineFragmentPresenter.getAllCategories()
            binding.layoutToolbar.setTitle(getString(R.string.search_medicine))
        }
    }


    override fun onClick(view: View) {
        when (view.id) {
            // Detaching and reattaching recreates the view. onDestroyView stops subscriptions and
            // releases the component, then onViewCreated injects again and reloads from the same
            // arguments.
            R.id.no_network_connection_retry ->
                mBaseActivity.supportFragmentManager.beginTransaction()
                    .detach(this@SearchMedicineFragment)
                    .attach(this@SearchMedicineFragment).commit()
            // Takes the same recreation path as the network retry.
            R.id.no_server_connection_retry ->
                mBaseActivity.supportFragmentManager.beginTransaction()
                    .detach(this@SearchMedicineFragment)
                    .attach(this@SearchMedicineFragment).commit()
            else -> {
            }
        }

    }

    /**
     * Lists the direct children of the given node, so treeViewPageNodes must be non-null or the !!
     * throws. Each tap reaches the listener with the row's position in that child list; viewIds
     * other than 0 or 1 do nothing.
     */
    override fun getAllCategories(categoriesList: CategoryListModel) {
        val layoutManager = LinearLayoutManager(mBaseActivity)
        requireView().findViewById<RecyclerView>(R.id.activity_search_medicine_recyclerView).setLayoutManager(
            layoutManager
        )
        val treeViewPageNodes: List<CategoryListModel> = categoriesList.treeViewPageNodes!!
        // viewId 0 opens the subcategories, viewId 1 the medicines of the category
        val listener: (Int, Int) -> Unit =
            { position: Int, viewId: Int ->
                if (viewId == 0) {
                    // A fresh instance of this same fragment, so drilling down reuses this screen
                    // one level lower.
                    val searchMedicineFragment = SearchMedicineFragment()
                    val bundle = Bundle()
                    // The tapped child itself becomes the next screen's CATEGORY_LIST, and that
                    // screen lists the child's own children.
                    bundle.putParcelable(
                        Constants.CATEGORY_LIST,
                        categoriesList.treeViewPageNodes!![position]
                    )
                    searchMedicineFragment.arguments = bundle
                    loadFragment(
                        searchMedicineFragment,
                        "SearchMedicineFragment",
                        R.id.fragment_home_frame_layout
                    )
                }
                if (viewId == 1) {
                    val medicineListByCategoryFragment = MedicineListByCategoryFragment()
                    val bundle = Bundle()
                    // For example, tapping row 2 with viewId 1 sends treeViewPageNodes[2].id and
                    // its name as CATEGORY_ID and CATEGORY_NAME.
                    bundle.putInt(Constants.CATEGORY_ID, categoriesList.treeViewPageNodes!![position].id)

                    bundle.putString(
                        Constants.CATEGORY_NAME,
                        categoriesList.treeViewPageNodes!![position].name
                    )
                    medicineListByCategoryFragment.arguments = bundle

                    loadFragment(
                        medicineListByCategoryFragment,
                        "MedicineListByCategoryFragment",
                        R.id.fragment_home_frame_layout
                    )
                }
            }
        val categoryListAdapter = CategoryListAdapter(treeViewPageNodes, listener)
        requireView().findViewById<RecyclerView>(R.id.activity_search_medicine_recyclerView).setAdapter(
            categoryListAdapter
        )
        // The spinner is hidden and the list shown only after the adapter is attached.
        requireView().findViewById<ProgressBar>(R.id.activity_search_medicine_loading)
            .setVisibility(View.GONE)
        requireView().findViewById<RecyclerView>(R.id.activity_search_medicine_recyclerView)
            .setVisibility(View.VISIBLE)
    }

    /**
     * Shows a brief toast only; unlike showServerErrorLayout, it leaves the spinner and the list
     * as they are.
     */
    override fun serverError() {
        Toast.makeText(
            mBaseActivity,
            resources.getString(R.string.server_error_text),
            Toast.LENGTH_SHORT
        )
            .show()
    }

    override fun networkError() {
        Toast.makeText(
            mBaseActivity,
            resources.getString(R.string.network_error_text),
            Toast.LENGTH_SHORT
        )
            .show()
    }

    /**
     * Replaces the spinner with the network error layout inflated from the shared stub. The retry
     * button is looked up after inflation and wired to onClick, which recreates the view.
     */
    override fun showNetworkErrorLayout() {
        requireView().findViewById<ProgressBar>(R.id.activity_search_medicine_loading)
            .setVisibility(View.GONE)
        val networkErrorView = NetworkErrorView(
            mBaseActivity,
            requireView().findViewById<ViewStub>(
                R.id.activity_search_medicine_error_layout
            )
        )
        networkErrorView.inflate()
        networkErrorView.show(requireView().findViewById(R.id.network_error_image))
        requireView().findViewById<Button>(R.id.no_network_connection_retry)
            .setOnClickListener(this)
    }

    /**
     * Works like the network variant but uses the server error layout, image and retry button,
     * inflated from the same stub id.
     */
    override fun showServerErrorLayout() {
        requireView().findViewById<ProgressBar>(R.id.activity_search_medicine_loading)
            .setVisibility(View.GONE)
        val serverErrorView = ServerErrorView(
            mBaseActivity,
            requireView().findViewById<ViewStub>(
                R.id.activity_search_medicine_error_layout
            )
        )
        serverErrorView.inflate()
        serverErrorView.show(requireView().findViewById(R.id.server_error_image))
        requireView().findViewById<Button>(R.id.no_server_connection_retry)
            .setOnClickListener(this)
    }

    /**
     * Stops the presenter's subscriptions and releases the category component, so a recreated view
     * gets a fresh injection in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mSearchMedicineFragmentPresenter.stopSubscriptions()
        FastMed.instance.releaseCategoryComponent()
    }

}
