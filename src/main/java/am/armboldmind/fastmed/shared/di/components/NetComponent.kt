/*
 * Singleton Dagger graph built from AppModule and NetModule. Its four provision methods are all
 * that components listing it as a dependency can receive, and each returns one instance per
 * NetComponent.
 */
package am.armboldmind.fastmed.shared.di.components

import am.armboldmind.fastmed.shared.di.modules.AppModule
import am.armboldmind.fastmed.shared.di.modules.NetModule
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper

import android.content.Context

import dagger.Component

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit

@Singleton
@Component(modules = arrayOf(AppModule::class, NetModule::class))
interface NetComponent {
    fun retrofit(): Retrofit
    fun context(): Context
    fun okHttpClient(): OkHttpClient
    fun sharedPreferencesHelper(): SharedPreferencesHelper
}
