/*
 * Shows either the terms and conditions or the privacy policy text, chosen by a boolean argument.
 * ConfigPresenter loads the text and calls back through IConfigFragmentView with either the model
 * or an error. On an error, the loader is hidden and a ViewStub is inflated into a network or
 * server error view. The retry button in that view detaches and re-attaches the fragment, which
 * rebuilds the view and runs the whole load again.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage.configFragment

import am.armboldmind.fastmed.FastMed
import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.databinding.FragmentConfigBinding
import am.armboldmind.fastmed.model.config.ConfigModel
import am.armboldmind.fastmed.presenter.homeactivity.fragments.ConfigPresenter
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.helpers.bottomNaigationHelper.BottomNavigationHelperFragment
import am.armboldmind.fastmed.shared.networking.NetworkErrorView
import am.armboldmind.fastmed.shared.networking.ServerErrorView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.Button

import javax.inject.Inject

class ConfigFragment: BottomNavigationHelperFragment(), IConfigFragmentView, View.OnClickListener {
    /**
     * Set by the inject call in onViewCreated. If pharmacyComponent is null, the safe call skips
     * injection and the first use of mPresenter throws.
     */
    @Inject
    lateinit var mPresenter: ConfigPresenter
    /**
     * false selects the privacy policy, and it stays false when no arguments or no key are given.
     */
    private var mIsTypeTermsAndCondition: Boolean = false
    private lateinit var mBinding: FragmentConfigBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentConfigBinding.inflate(inflater, container, false)
        mBinding.fragment = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addFragmentToBottomNavigationSectionFragments(mBaseActivity, this)
        // Injection must come before mPresenter is touched on the next line.
        FastMed.instance.pharmacyComponent?.inject(this)
        mPresenter.onViewCreated(this)
        // Arguments are read before getConfigTitle so that the flag is set when responseTitle
        // picks which text to show.
        getBundleArguments()
        mPresenter.getConfigTitle()
    }


    private fun getBundleArguments() {
        val arguments = arguments
        // getBoolean with the default false treats a missing key the same as false.
        if (arguments != null) mIsTypeTermsAndCondition = arguments.getBoolean(Constants.CONFIG_TYPE_IS_TERMS_KEY, false)

        if (mIsTypeTermsAndCondition) {
            mBinding.textTitle.text = getString(R.string.terms_and_conditions)
            mBinding.title = getString(R.string.terms_and_conditions)
        } else {
            mBinding.textTitle.text = getString(R.string.privacy_policy)
            mBinding.title = getString(R.string.privacy_policy)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Detaching and re-attaching rebuilds the view, so onCreateView and onViewCreated run
            // again and a new config request is made.
            R.id.no_network_connection_retry, R.id.no_server_connection_retry -> {
                // Recreate the fragment's view to retry loading
                fragmentManager
                        ?.beginTransaction()
                        ?.detach(this)
                        ?.attach(this)
                        ?.commit()
            }
        }
    }

    /**
     * Swaps the loader for the scroll view. A null model makes the description null, which leaves
     * the TextView empty.
     */
    override fun responseTitle(configModel: ConfigModel?) {
        mBinding.fragmentConfigLoading.visibility = View.GONE
        mBinding.nestedScrollView.visibility = View.VISIBLE
        if (mIsTypeTermsAndCondition)
            mBinding.textDescription.text = configModel?.termsAndConditions
        else
            mBinding.textDescription.text = configModel?.privacyPolicy
    }

    override fun showNetworkErrorLayout() {
        mBinding.fragmentConfigLoading.visibility = View.GONE
        // The ViewStub is found by id in the current view. Once it has been inflated, it is
        // replaced by its layout, so a second error in the same view would not find it.
        val error = NetworkErrorView(mBaseActivity, view!!.findViewById<View>(R.id.fragment_config_error_layout) as ViewStub)
        error.inflate()
        error.show(view!!.findViewById(R.id.network_error_image))
        // The retry button exists only after the stub is inflated, so the listener is attached
        // after inflate.
        view!!.findViewById<Button>(R.id.no_network_connection_retry).setOnClickListener(this)
    }

    override fun showServerErrorLayout() {
        mBinding.fragmentConfigLoading.visibility = View.GONE
        val errorLayout = ServerErrorView(mBaseActivity, view!!.findViewById<View>(R.id.fragment_config_error_layout) as ViewStub)
        errorLayout.inflate()
        errorLayout.show(view!!.findViewById(R.id.server_error_image))
        // Both retry buttons lead to the same onClick branch.
        view!!.findViewById<Button>(R.id.no_server_connection_retry).setOnClickListener(this)
    }
}
