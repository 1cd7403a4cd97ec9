/*
 * Retrofit declarations for the pharmacy side of the app, each returned as a Flowable of
 * ResponseModel. They cover the pharmacy list, pricing a cart from stored items, uploading a
 * prescription file as multipart, fetching medicines by id, category, name, barcode or id list,
 * and handling prescriptions, questions, favourites, the unseen count and the config texts.
 */
package am.armboldmind.fastmed.shared.data.api

import am.armboldmind.fastmed.model.askquestion.AddQuestionModel
import am.armboldmind.fastmed.model.askquestion.AskQuestionModel
import am.armboldmind.fastmed.model.config.ConfigModel
import am.armboldmind.fastmed.model.helper.ShoppingCartHelperModel
import am.armboldmind.fastmed.model.pharmacy.MedicineDetailsModel
import am.armboldmind.fastmed.model.pharmacy.MedicineListModel
import am.armboldmind.fastmed.model.pharmacy.MedicineSearchByNameListModel
import am.armboldmind.fastmed.model.pharmacy.MedicineSearchByNameModel
import am.armboldmind.fastmed.model.pharmacy.PharmacyListModel
import am.armboldmind.fastmed.model.pharmacy.PrescriptionDetailsModel
import am.armboldmind.fastmed.model.pharmacy.PrescriptionListModel
import am.armboldmind.fastmed.model.pharmacy.ShoppingListModel
import am.armboldmind.fastmed.model.request.ResponseModel

import io.reactivex.Flowable

import java.util.ArrayList

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Pharmacies, medicines, the cart, prescriptions, questions, favourites and the config texts.
 * Plain strings go as query parameters: Gson would quote them as a body or part.
 */
interface IPharmacyService {
    @GET("api/pharmacy/all")
    fun getAllPharmacies(): Flowable<ResponseModel<List<PharmacyListModel>>>

    /**
     * The cart goes as a body list of ShoppingCartHelperModel entries; ShoppingCartPresenter sends
     * the list stored by ShoppingCartHelper here.
     */
    @POST("api/cart/list")
    fun getShoppingList(@Body shoppingListIds: ArrayList<ShoppingCartHelperModel>): Flowable<ResponseModel<ArrayList<ShoppingListModel>>>

    @Multipart
    @POST("api/prescription/add")
    fun addPrescription(@Part part: MultipartBody.Part, @Query("prescriptionName") prescriptionName: String,
                        @Query("phoneNumber") phoneNumber: String, @Query("deviceToken") deviceToken: String): Flowable<ResponseModel<String>>

    @GET("api/medicine/byId")
    fun getMedicineById(@Query("id") id: Int): Flowable<ResponseModel<MedicineDetailsModel>>

    /**
     * Same endpoint as getMedicineById, with a languageId query parameter added.
     */
    @GET("api/medicine/byId")
    fun getMedicineByLanguageId(@Query("id") id: Int, @Query("languageId") languageId: Int): Flowable<ResponseModel<MedicineDetailsModel>>

    @GET("api/medicine/byCategory")
    fun getMedicineByCategoryId(@Query("categoryId") categoryId: Int): Flowable<ResponseModel<ArrayList<MedicineListModel>>>

    @POST("api/medicine/byName")
    fun getMedicineByName(@Body model: MedicineSearchByNameModel): Flowable<ResponseModel<MedicineSearchByNameListModel>>

    @GET("api/medicine/byBarCode")
    fun getMedicineByBarCode(@Query("barcode") barcode: String): Flowable<ResponseModel<MedicineSearchByNameListModel>>

    /**
     * The id list is typed to allow null entries.
     */
    @POST("api/medicine/notes")
    fun getNotesList(@Body notesIds: ArrayList<Int?>): Flowable<ResponseModel<ArrayList<MedicineListModel>>>

    @GET("api/prescription/list")
    fun getPrescriptionsList(@Query("deviceToken") deviceToken: String): Flowable<ResponseModel<ArrayList<PrescriptionListModel>>>

    @GET("api/prescription/medicines")
    fun getPrescriptionMedicines(@Query("id") id: Int): Flowable<ResponseModel<PrescriptionDetailsModel>>

    /**
     * Removal needs both the prescription id and a device token.
     */
    @DELETE("api/prescription/remove")
    fun removePrescription(@Query("id") id: Int, @Query("deviceToken") deviceToken: String): Flowable<ResponseModel<String>>

    @GET("api/question/list")
    fun getQuestionsList(@Query("conversationId") conversationId: Int): Flowable<ResponseModel<ArrayList<AskQuestionModel>>>

    /**
     * The answer data is an Int, unlike addPrescription and addToFavorites, which answer with a
     * String.
     */
    @POST("api/question/add")
    fun addQuestion(@Body addQuestionModel: AddQuestionModel): Flowable<ResponseModel<Int>>

    @GET("api/favorites/list")
    fun getFavoritesList(@Query("personId") personId: Int): Flowable<ResponseModel<ArrayList<MedicineListModel>>>

    /**
     * Adding and removing a favourite use the same id query parameter, with POST and DELETE
     * respectively.
     */
    @POST("api/favorites/add")
    fun addToFavorites(@Query("id") id: Int): Flowable<ResponseModel<String>>

    @DELETE("api/favorites/remove")
    fun removeFromFavorites(@Query("id") id: Int): Flowable<ResponseModel<String>>

    /**
     * A third declaration of the unseen-count path, alongside those in IPersonService and
     * INotificationsService.
     */
    @GET("api/notifications/unSeenCount")
    fun getUnSeenNotificationCount(): Flowable<ResponseModel<Int?>>

    /**
     * The config data is nullable, so a successful answer may carry none.
     */
    @GET("api/config")
    fun getConfigTitle(): Flowable<ResponseModel<ConfigModel?>>
}
