/*
 * Shows the contact screen and turns each icon tap into an outside action: the phone icon opens
 * the dialer, and the other icons open links. Facebook, Instagram, VK and Skype try to reach an
 * installed app first and fall back to a link or a store page. onCreateView inflates the binding.
 * onViewCreated registers the fragment with the bottom-navigation helper and then wires all six
 * icons to the one onClick, which switches on the tapped view's id.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.databinding.FragmentContactUsBinding
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.helpers.bottomNaigationHelper.BottomNavigationHelperFragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

class ContactUsFragment : BottomNavigationHelperFragment(), View.OnClickListener {
    private lateinit var mBinding: FragmentContactUsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentContactUsBinding.inflate(layoutInflater, container, false)
        mBinding.fragment = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registers this fragment with the bottom-navigation section that mBaseActivity (from the
        // base class) keeps.
        addFragmentToBottomNavigationSectionFragments(mBaseActivity, this)
        setOnClickListener()
    }

    /**
     * The view!! calls need the view returned by onCreateView to exist, so this must run from
     * onViewCreated or later.
     */
    private fun setOnClickListener() {
        view!!.findViewById<ImageView>(R.id.fragment_contact_us_phone_icon).setOnClickListener(this)
        view!!.findViewById<ImageView>(R.id.fragment_contact_us_facebook_icon).setOnClickListener(this)
        view!!.findViewById<ImageView>(R.id.fragment_contact_us_skype_icon).setOnClickListener(this)
        view!!.findViewById<ImageView>(R.id.fragment_contact_us_instagram_icon).setOnClickListener(this)
        view!!.findViewById<ImageView>(R.id.fragment_contact_us_vk_icon).setOnClickListener(this)
        view!!.findViewById<ImageView>(R.id.fragment_contact_us_ok_icon).setOnClickListener(this)
    }

    /**
     * A click from a view whose id is not matched below does nothing.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.fragment_contact_us_facebook_icon -> {
                try {
                    // getPackageInfo throws if the Facebook app is missing. The catch also covers
                    // a failing startActivity, so either failure opens FACEBOOK_URI instead.
                    this.context!!.packageManager.getPackageInfo("com.facebook.katana", 0)
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Constants.FACEBOOK_ID)))
                } catch (e: Exception) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Constants.FACEBOOK_URI)))
                }
            }
            R.id.fragment_contact_us_instagram_icon -> {
                val uri = Uri.parse(Constants.INSTAGRAM_LINK)
                val instagramIntent = Intent(Intent.ACTION_VIEW, uri)
                // setPackage limits the intent to the Instagram app. If that app is absent,
                // startActivity throws ActivityNotFoundException, and the same link is reopened
                // without a package so any handler can take it.
                instagramIntent.setPackage("com.instagram.android")
                try {
                    startActivity(instagramIntent)
                } catch (e: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Constants.INSTAGRAM_LINK)))
                }
            }
            R.id.fragment_contact_us_ok_icon -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Constants.OK_LINK)))
            // ACTION_DIAL only fills in the number in the dialer, so no call is placed and no call
            // permission is used.
            R.id.fragment_contact_us_phone_icon -> startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Constants.PHONE)))
            R.id.fragment_contact_us_skype_icon -> {
                try {
                    val skypeIntent = Intent(Intent.ACTION_VIEW)
                    skypeIntent.data = Uri.parse("skype:" + Constants.SKYPE_PHONE)
                    startActivity(skypeIntent)
                } catch (e: ActivityNotFoundException) {
                    val appPackageName = context!!.packageName
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.skype.raider&hl=ru$appPackageName")))
                    } catch (activityNotFoundException: android.content.ActivityNotFoundException) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.skype.raider&hl=rug$appPackageName")))
                    }
                }
            }
            R.id.fragment_contact_us_vk_icon -> {
                try {
                    this.context!!.packageManager.getPackageInfo("com.vkontakte.android", 0)
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Constants.VK_LINK)))
                } catch (e: Exception) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Constants.VK_LINK)))
                }

            }
        }
    }
}
