/*
 * Builds the app's services through the Dagger NetComponent and the modules' provider methods,
 * then calls them against a ReplacementServer started fresh for each test. outcome() subscribes to
 * a returned Flowable and steps the main looper until a value or an error arrives, so each test
 * reads results in plain sequence. The tests cover sign-up then sign-in and profile reading, the
 * error mapping for a wrong password, and server pricing of a cart.
 */
package am.armboldmind.fastmed.shared.data

import am.armboldmind.fastmed.model.helper.ShoppingCartHelperModel
import am.armboldmind.fastmed.model.person.PersonDetailsModel
import am.armboldmind.fastmed.model.person.SignInModel
import am.armboldmind.fastmed.model.person.SignUpModel
import am.armboldmind.fastmed.model.pharmacy.ShoppingListModel
import am.armboldmind.fastmed.model.request.ResponseModel
import am.armboldmind.fastmed.shared.Constants
import am.armboldmind.fastmed.shared.di.components.DaggerNetComponent
import am.armboldmind.fastmed.shared.di.components.NetComponent
import am.armboldmind.fastmed.shared.di.modules.AppModule
import am.armboldmind.fastmed.shared.di.modules.AuthorizationModule
import am.armboldmind.fastmed.shared.di.modules.PersonModule
import am.armboldmind.fastmed.shared.di.modules.PharmacyModule
import am.armboldmind.fastmed.shared.networking.NetworkError
import android.app.Application
import android.os.Looper
import com.google.firebase.iid.FirebaseInstanceId
import io.reactivex.Flowable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import replacementserver.ReplacementServer

/** The services as the Dagger modules build them, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class ServicesTest {
    /**
     * Robolectric's application, used for AppModule and NetworkError.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: ReplacementServer
    /**
     * Built in start(), after the server is up, so its retrofit points at a running server.
     */
    private lateinit var net: NetComponent
    /**
     * A getter, so each use builds a new authorization service from the current component.
     */
    private val auth get() = AuthorizationModule().run { providesAuthorizationService(providesIAuthorizationService(net.retrofit())) }
    /**
     * Device token passed to sign-in, taken non-null.
     */
    private val token = FirebaseInstanceId.getInstance().token!!

    @Before
    fun start() {
        server = ReplacementServer.start()
        net = DaggerNetComponent.builder().appModule(AppModule(app)).build()
    }

    @After
    fun stop() = server.stop()

    /** The value or the error the flowable ends with, once it has reached the main looper. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> outcome(flowable: Flowable<*>): T {
        var result: Any? = null
        // Both callbacks write to result, so it holds the first value or the error, whichever
        // comes first.
        flowable.subscribe({ result = it }, { result = it })
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s, idling the main looper on each pass, because results are delivered
        // through the main looper.
        while (result == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // On timeout result is still null.
        return result as T
    }

    @Test
    fun signUpThenSignInReadsThePerson() {
        val signUp = SignUpModel().apply {
            email = "lilit@mail.am"; password = "Lilit1!"; confirmPassword = "Lilit1!"; firstName = "Lilit"; lastName = "Hakobyan"
        }
        assertTrue(outcome<ResponseModel<String>>(auth.signUp(signUp)).success!!)
        val signIn = outcome<SignInModel>(auth.signIn("lilit@mail.am", "Lilit1!", token))
        // The sign-in response gives the provider as "3".
        assertEquals("3", signIn.provider)
        // The access token goes into preferences before the profile service is built, so the
        // details call that follows is read as Lilit's.
        net.sharedPreferencesHelper().setStringSharedPreferences(Constants.TOKEN, signIn.access_token)
        val person = PersonModule().run { providesProfilePageService(providesIProfilePageService(net.retrofit())) }
        val details = outcome<ResponseModel<PersonDetailsModel>>(person.getPersonDetails()).data!!
        assertEquals("Lilit Hakobyan lilit@mail.am", "${details.firstName} ${details.lastName} ${details.email}")
    }

    @Test
    fun wrongPasswordIsAServerErrorWithTheServersMessage() {
        // The failure becomes a NetworkError, which reports it as a server error and carries the
        // server's message.
        val error = NetworkError(app, outcome<Throwable>(auth.signIn("anna@mail.am", "Wrong1!", token)))
        assertTrue(error.isServerError)
        assertEquals("The e-mail or password is incorrect", error.appErrorMessage)
    }

    @Test
    fun cartIsPricedFromTheOffers() {
        val pharmacy = PharmacyModule().run { providesPharmacyService(providesIPharmacyService(net.retrofit())) }
        val cart = arrayListOf(
            ShoppingCartHelperModel().apply { medicineId = 1; pharmacyId = 1; addressId = 11; count = 3; byThePeace = true; payment = 1.0 },
            ShoppingCartHelperModel().apply { medicineId = 6; pharmacyId = 1; addressId = 11; count = 2; byThePeace = false })
        val lines = outcome<ResponseModel<ArrayList<ShoppingListModel>>>(pharmacy.getShoppingList(cart)).data!!
        // Unit prices 80 and 2700 come from the server's offers.
        assertEquals(listOf(80.0, 2700.0), lines.map { it.newPrice })
        // Each payment is price times count: 80 × 3 = 240 and 2700 × 2 = 5400.
        assertEquals(listOf(240.0, 5400.0), lines.map { it.payment })
    }
}
