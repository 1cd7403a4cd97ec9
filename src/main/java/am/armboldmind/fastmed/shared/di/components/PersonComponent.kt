/*
 * Standalone singleton Dagger graph for profile, home, language and order-history screens, which
 * installs PersonModule, AppModule and NetModule itself instead of depending on NetComponent. As a
 * result it creates its own Retrofit, OkHttpClient, cache and SharedPreferencesHelper, separate
 * from those of any NetComponent instance. These are shared across its fourteen injection targets
 * and re-exported through the same four provision methods NetComponent has.
 */
package am.armboldmind.fastmed.shared.di.components

import am.armboldmind.fastmed.shared.di.modules.AppModule
import am.armboldmind.fastmed.shared.di.modules.NetModule
import am.armboldmind.fastmed.shared.di.modules.PersonModule
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper
import am.armboldmind.fastmed.view.activity.homeActivity.HomeActivity
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.homeFragment.HomeFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.moreFragment.MoreFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.orderHistory.OrderHistoryFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.pickUpFragment.PickUpFragment
import am.armboldmind.fastmed.view.activity.languageActivity.LanguageActivity
import am.armboldmind.fastmed.view.activity.orderHistoryDetailsActivity.OrderHistoryDetailsActivity
import am.armboldmind.fastmed.view.activity.profileActivity.fragments.ProfileAddressFragment
import am.armboldmind.fastmed.view.activity.profileActivity.fragments.ProfileDateOfBirthFragment
import am.armboldmind.fastmed.view.activity.profileActivity.fragments.ProfileFragment
import am.armboldmind.fastmed.view.activity.profileActivity.fragments.ProfilePasswordFragment
import am.armboldmind.fastmed.view.activity.profileActivity.fragments.ProfilePhoneFragment
import am.armboldmind.fastmed.view.activity.profileActivity.fragments.ProfileUserNameFragment
import am.armboldmind.fastmed.view.activity.settingsActivity.fragments.SettingsLanguagesFragment

import android.content.Context

import dagger.Component

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit

@Singleton
@Component(modules = arrayOf(PersonModule::class, AppModule::class, NetModule::class))
interface PersonComponent {
    /**
     * Exposed so that a component declaring this one as a dependency could receive these
     * singletons.
     */
    fun retrofit(): Retrofit
    fun context(): Context
    fun okHttpClient(): OkHttpClient
    fun sharedPreferencesHelper(): SharedPreferencesHelper

    fun inject(fragment: ProfileFragment)
    fun inject(systemSettingsFragment: SettingsLanguagesFragment)
    fun inject(activity: HomeActivity)
    fun inject(activity: OrderHistoryDetailsActivity)
    fun inject(activity: LanguageActivity)
    fun inject(fragment: ProfileDateOfBirthFragment)
    fun inject(fragment: ProfileUserNameFragment)
    fun inject(fragment: ProfileAddressFragment)
    fun inject(fragment: ProfilePhoneFragment)
    fun inject(fragment: ProfilePasswordFragment)
    fun inject(fragment: OrderHistoryFragment)
    fun inject(fragment: PickUpFragment)
    fun inject(fragment: HomeFragment)
    fun inject(fragment: MoreFragment)
}
