/*
 * Turns the Application passed to the constructor into singleton bindings for Application,
 * Context, Resources and a SharedPreferencesHelper, each derived from that one object.
 */
package am.armboldmind.fastmed.shared.di.modules

import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper

import android.app.Application
import android.content.Context
import android.content.res.Resources

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule(private val mApplication: Application) {

    @Provides
    @Singleton
    fun providesApplication(): Application {
        return mApplication
    }

    /**
     * The Context handed out is the Application itself, so it lives as long as the process rather
     * than any one screen.
     */
    @Provides
    @Singleton
    fun provideContext(): Context {
        return mApplication
    }

    @Provides
    @Singleton
    fun provideResources(context: Context): Resources = context.resources

    @Provides
    @Singleton
    fun providesSharedPreferencesHelper(context: Context): SharedPreferencesHelper {
        return SharedPreferencesHelper(context)
    }
}
