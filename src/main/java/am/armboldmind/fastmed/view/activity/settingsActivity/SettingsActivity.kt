/*
 * Shows one settings screen at a time inside this activity. onCreate sets up the toolbar with an
 * empty title and an up arrow, reads the "SettingsFragment" string extra, and hands that name to a
 * SettingsActivityPresenter built from this activity. The three SettingsActivityView methods each
 * swap a new fragment into the single container and run the swap at once. Back navigation, from
 * either the system button or the toolbar arrow, ends with a slide-out animation.
 */
package am.armboldmind.fastmed.view.activity.settingsActivity

import am.armboldmind.fastmed.R
import am.armboldmind.fastmed.presenter.settingsactivity.ISettingsActivityPresenter
import am.armboldmind.fastmed.presenter.settingsactivity.SettingsActivityPresenter
import am.armboldmind.fastmed.view.activity.BaseActivity
import am.armboldmind.fastmed.view.activity.settingsActivity.fragments.SettingsLanguagesFragment
import am.armboldmind.fastmed.view.activity.settingsActivity.fragments.SettingsNotificationsFragment
import am.armboldmind.fastmed.view.activity.settingsActivity.fragments.SettingsPinCodeFragment

import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentTransaction

open class SettingsActivity : BaseActivity(), SettingsActivityView {

    /**
     * Assigned in onCreate before loadFragment is called; any use before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSettingsPresenter: ISettingsActivityPresenter


    // Lifecycle state.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)

        // Setup action bar
        findViewById<Toolbar>(R.id.activity_settings_toolbar).title = ""
        setSupportActionBar(findViewById<Toolbar>(R.id.activity_settings_toolbar))

        // The non-null assertion relies on setSupportActionBar having just installed the toolbar
        // as the action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // Name of the settings fragment to load
        val loadSettingsFragment = intent.getStringExtra("SettingsFragment")


        // The activity is passed twice, once for each constructor parameter.
        mSettingsPresenter = SettingsActivityPresenter(this, this)

        // Throws NullPointerException when the activity is started without a "SettingsFragment"
        // extra.
        mSettingsPresenter.loadFragment(
                loadSettingsFragment!!
        )
    }


    // Handle back button
    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super.onBackPressed, which may already have finished the activity, so the
        // slide animation applies to that exit.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    // Handle "ActionBar" back button
    override fun onSupportNavigateUp(): Boolean {
        // Sends the toolbar arrow through the same back handling, so it gets the same animation;
        // returning true marks the event handled.
        onBackPressed()
        return true
    }


    override fun loadNotificationsFragment() {
        val notificationsFragment = SettingsNotificationsFragment()

        val fragmentTransaction = this.supportFragmentManager.beginTransaction()
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        fragmentTransaction.replace(R.id.activity_settings_fragment, notificationsFragment)
        fragmentTransaction.commit()
        // Applies the replacement now instead of on a later main-thread pass, so the new fragment
        // is in place when this method returns.
        supportFragmentManager.executePendingTransactions()
    }

    override fun loadPinCodeFragment() {
        val pinCodeFragment = SettingsPinCodeFragment()

        val fragmentTransaction = this.supportFragmentManager.beginTransaction()
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        fragmentTransaction.replace(R.id.activity_settings_fragment, pinCodeFragment)
        fragmentTransaction.commit()
        // Same immediate replace as the notifications screen, with the PIN code fragment.
        supportFragmentManager.executePendingTransactions()
    }

    override fun loadLanguagesFragment() {
        val languagesFragment = SettingsLanguagesFragment()

        val fragmentTransaction = this.supportFragmentManager.beginTransaction()
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        fragmentTransaction.replace(R.id.activity_settings_fragment, languagesFragment)
        fragmentTransaction.commit()
        // Same immediate replace, with the languages fragment.
        supportFragmentManager.executePendingTransactions()
    }
}
