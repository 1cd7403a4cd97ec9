/*
 * Builds the HTTP stack in dependency order. A 10 MiB disk cache feeds an OkHttpClient whose
 * interceptor adds auth, device and cache headers to every request, and that client backs the
 * Retrofit the service modules create their APIs from. Each object is a singleton of the component
 * that installs this module.
 */
package am.armboldmind.fastmed.shared.di.modules

import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.helpers.SharedPreferencesHelper

import android.app.Application

import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import java.io.IOException
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
class NetModule {

    @Provides
    @Singleton
    fun provideOkHttpCache(application: Application): Cache {
        // 10 * 1024 * 1024 = 10,485,760 bytes; the Cache constructor takes a Long.
        val cacheSize = 10 * 1024 * 1024
        return Cache(application.cacheDir, cacheSize.toLong())
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        return gsonBuilder.create()
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(cache: Cache, application: Application): OkHttpClient {

        // Built directly from the Application rather than injected. The token is read through it
        // on each request, not captured when the client is built.
        val sharedPreferencesHelper = SharedPreferencesHelper(application)

        // addInterceptor registers an application interceptor, so it runs once per call before
        // OkHttp's cache is consulted. Connect, read and write each time out after 60 seconds.
        return OkHttpClient.Builder()
                .addInterceptor(object : Interceptor {
                    @Throws(IOException::class)
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val original = chain.request()

                        // This is null when Firebase has not yet issued a token, in which case the
                        // elvis below sends an empty DeviceToken header.
                        val DeviceToken = FirebaseInstanceId.getInstance().token

                        // header() replaces any value of the same name, so these override headers
                        // set on the Retrofit interface. Cache-Control becomes max-age=432000
                        // (60·60·24·5 seconds), a request directive that bounds how old a cached
                        // response the client accepts.
                        var request = original.newBuilder()
                                .header("Content-Type", "application/json")
                                .header("Authorization", "bearer " + sharedPreferencesHelper.getStringSharedPreferences(Constants.TOKEN, ""))
                                .header("OsType", "1")
                                .header("DeviceToken", DeviceToken ?: "")
                                .removeHeader("Pragma")
                                // five days
                                .header("Cache-Control", String.format("max-age=%d", 60 * 60 * 24 * 5))
                                .build()

                        // An IOException from proceed propagates to the caller, and through the
                        // RxJava2 adapter it surfaces as onError.
                        val response = chain.proceed(request)
                        response.cacheResponse()

                        return response
                    }
                }).cache(cache).connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build()
    }

    /**
     * Built on the client above, so every service call carries its headers, cache and timeouts.
     */
    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // Converter factories are tried in the order added, so Gson is consulted before scalars.
        // The system property fastmed.baseUrl, when set, points the app at another server.
        return Retrofit.Builder()
                .baseUrl(System.getProperty("fastmed.baseUrl", "https://pharmacy-api.example/"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }
}
