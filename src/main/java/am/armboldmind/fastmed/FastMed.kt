/*
 * Builds the app's Dagger components and keeps the chosen UI language in preferences, applying it
 * through Lingver. onCreate builds the shared network component first, sets the static instance,
 * then loads the stored language. Each feature-component getter builds a new component on every
 * read and stores it in its field; the matching release method only clears that field. Every
 * feature component except the person one takes the shared network component as its dependency, so
 * none of those getters may be read before onCreate has run.
 */
package am.armboldmind.fastmed

import am.armboldmind.fastmed.shared.PreferencesManager
import am.armboldmind.fastmed.shared.di.components.AuthorizationComponent
import am.armboldmind.fastmed.shared.di.components.CategoryComponent
import am.armboldmind.fastmed.shared.di.components.DaggerAuthorizationComponent
import am.armboldmind.fastmed.shared.di.components.DaggerCategoryComponent
import am.armboldmind.fastmed.shared.di.components.DaggerNetComponent
import am.armboldmind.fastmed.shared.di.components.DaggerNotificationsComponent
import am.armboldmind.fastmed.shared.di.components.DaggerOrderComponent
import am.armboldmind.fastmed.shared.di.components.DaggerPersonComponent
import am.armboldmind.fastmed.shared.di.components.DaggerPharmacyComponent
import am.armboldmind.fastmed.shared.di.components.NetComponent
import am.armboldmind.fastmed.shared.di.components.NotificationsComponent
import am.armboldmind.fastmed.shared.di.components.OrderComponent
import am.armboldmind.fastmed.shared.di.components.PersonComponent
import am.armboldmind.fastmed.shared.di.components.PharmacyComponent
import am.armboldmind.fastmed.shared.di.modules.AppModule
import am.armboldmind.fastmed.shared.di.modules.AuthorizationModule
import am.armboldmind.fastmed.shared.di.modules.CategoryModule
import am.armboldmind.fastmed.shared.di.modules.NetModule
import am.armboldmind.fastmed.shared.di.modules.NotificationsModule
import am.armboldmind.fastmed.shared.di.modules.OrderModule
import am.armboldmind.fastmed.shared.di.modules.PersonModule
import am.armboldmind.fastmed.shared.di.modules.PharmacyModule

import androidx.multidex.MultiDexApplication

import com.hadilq.liveevent.LiveEvent
import com.yariksoffice.lingver.Lingver

class FastMed : MultiDexApplication() {

    /**
     * Null until onCreate runs, then set once; the authorization, category, pharmacy,
     * notifications and order builders all receive this same instance.
     */
    private var mNetComponent: NetComponent? = null
    /**
     * These feature-component fields hold only the last component their getter built; the getters
     * overwrite them and never return an earlier value.
     */
    private var mAuthorizationComponent: AuthorizationComponent? = null
    private var mPersonComponent: PersonComponent? = null
    private var mCategoryComponent: CategoryComponent? = null
    private var mPharmacyComponent: PharmacyComponent? = null
    private var mNotificationsComponent: NotificationsComponent? = null
    private var mOrderComponent: OrderComponent? = null
    override fun onCreate() {
        super.onCreate()
        // mNetComponent must be built before any getter below except personComponent runs,
        // because those components take it as a dependency and would otherwise receive null.
        mNetComponent = DaggerNetComponent.builder()
                .appModule(AppModule(this))
                .netModule(NetModule())
                .build()
        // Assigned only after the network component exists. The companion's lateinit instance
        // throws if it is read before this line runs.
        instance = this
        createLanguages()
    }

    private fun createLanguages() {
        // On first launch no code is stored, so the armenian_lang resource string is used instead.
        val languageCode = PreferencesManager.getString("languageCode", resources.getString(R.string.armenian_lang)).toString()
        Lingver.init(this, languageCode)
        // changeLang writes the code back to preferences, so the default chosen on first launch is
        // persisted from then on.
        changeLang(languageCode)
    }

    /**
     * Saves the code first and then applies it. Lingver.getInstance needs Lingver.init to have
     * run, which createLanguages does during onCreate.
     */
    fun changeLang(lang: String) {
        PreferencesManager.setString("languageCode", lang)
        Lingver.getInstance().setLocale(this, lang)
    }

    fun getLang(): String {
        return PreferencesManager.getString("languageCode", resources.getString(R.string.armenian_lang)).toString()

    }

    /**
     * A Kotlin property named lang would get a JVM getter getLang(), clashing with the function
     * above. JvmName makes Java see it as lang() instead.
     */
    val lang: String @JvmName("lang") get() = getLang()

    /**
     * Maps the stored code to a number: the armenian_lang string gives 1 and the russian_lang
     * string gives 2. Any other code, such as a third language, gives 3. Each branch re-reads
     * preferences through getLang.
     */
    fun getLangValue(): Int {
        return when {
            getLang() == resources.getString(R.string.armenian_lang) -> {
                1
            }
            getLang() == resources.getString(R.string.russian_lang) -> {
                2
            }
            else -> {
                3
            }
        }
    }

    /**
     * Every read builds a new component, so two reads give two separate graphs that share only
     * mNetComponent.
     */
    val authorizationComponent: AuthorizationComponent get() {
        mAuthorizationComponent = DaggerAuthorizationComponent.builder()
                .netComponent(mNetComponent)
                .authorizationModule(AuthorizationModule())
                .build()
        // The cast cannot fail, because the field was assigned a non-null value just above.
        return mAuthorizationComponent as AuthorizationComponent
    }

    /**
     * Only clears the field; a component already handed to a caller stays usable by that caller.
     */
    fun releaseAuthorizationComponent() {
        mAuthorizationComponent = null
    }


    /**
     * Does not use mNetComponent. It builds its own AppModule and NetModule, so its network
     * objects are separate from the shared graph.
     */
    val personComponent: PersonComponent get() {
        mPersonComponent = DaggerPersonComponent.builder()
                .netModule(NetModule())
                .appModule(AppModule(this))
                .personModule(PersonModule())
                .build()
        return mPersonComponent as PersonComponent
    }

    fun releasePersonComponent() {
        mPersonComponent = null
    }

    val categoryComponent: CategoryComponent get() {
        mCategoryComponent = DaggerCategoryComponent.builder()
                .netComponent(mNetComponent)
                .categoryModule(CategoryModule())
                .build()
        return mCategoryComponent as CategoryComponent
    }

    fun releaseCategoryComponent() {
        mCategoryComponent = null
    }

    val pharmacyComponent: PharmacyComponent get() {
        mPharmacyComponent = DaggerPharmacyComponent.builder()
                .netComponent(mNetComponent)
                .pharmacyModule(PharmacyModule())
                .build()
        return mPharmacyComponent as PharmacyComponent
    }

    fun releasePharmacyComponent() {
        mPharmacyComponent = null
    }

    val notificationsComponent: NotificationsComponent get() {
        mNotificationsComponent = DaggerNotificationsComponent.builder()
                .netComponent(mNetComponent)
                .notificationsModule(NotificationsModule())
                .build()
        return mNotificationsComponent as NotificationsComponent
    }

    fun releaseNotificationsComponent() {
        mNotificationsComponent = null
    }

    val orderComponent: OrderComponent get() {
        mOrderComponent = DaggerOrderComponent.builder()
                .netComponent(mNetComponent)
                .orderModule(OrderModule())
                .build()
        return mOrderComponent as OrderComponent
    }

    fun releaseOrderComponent() {
        mOrderComponent = null
    }

    companion object {
        /**
         * Created on first access and shared process-wide.
         */
        val mCheckIsGuestLiveData by lazy { LiveEvent<Boolean>() }
        lateinit var instance: FastMed

        /**
         * The lateinit property's JVM getter is already getInstance(). JvmName renames this
         * function to avoid that clash, so Java calls it as instanceOf() on the companion.
         */
        @JvmName("instanceOf") fun getInstance(): FastMed = instance
    }

}
