/*
 * Collects pharmacy-side queries and actions (pharmacies, medicines by id, category, name or
 * barcode, the shopping list, notes, prescriptions, questions, favorites, the unseen count and
 * config), each forwarded to IPharmacyService and passed through BaseService's request helper. The
 * class keeps no state beyond the interface reference, and arguments are forwarded unchanged.
 * Prescription listing and removal are keyed by a device token, and upload also carries a
 * multipart file part.
 */
package am.armboldmind.fastmed.shared.data.services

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
import am.armboldmind.fastmed.shared.data.api.IPharmacyService
import am.armboldmind.fastmed.shared.data.services.root.BaseService

import io.reactivex.Flowable

import java.util.ArrayList

import okhttp3.MultipartBody

class PharmacyService(private val mIPharmacyService: IPharmacyService) : BaseService() {

        /**
         * Every read of this getter issues a fresh getAllPharmacies call.
         */
        val allPharmacies: Flowable<ResponseModel<List<PharmacyListModel>>>
            get() = request(mIPharmacyService.getAllPharmacies())

        fun getShoppingList(shoppingListIds: ArrayList<ShoppingCartHelperModel>): Flowable<ResponseModel<ArrayList<ShoppingListModel>>> {
            return request(mIPharmacyService.getShoppingList(shoppingListIds))
        }

        /**
         * The interface receives deviceToken before phoneNumber, the opposite of this method's
         * parameter order, so the two strings are placed by position on that call.
         */
        fun addPrescription(part: MultipartBody.Part, prescriptionName: String, phoneNumber: String, deviceToken: String): Flowable<ResponseModel<String>> {
            return request(mIPharmacyService.addPrescription(part, prescriptionName,deviceToken, phoneNumber))
        }

        fun getMedicineById(id: Int): Flowable<ResponseModel<MedicineDetailsModel>> {
            return request(mIPharmacyService.getMedicineById(id))
        }

    /**
     * Works like getMedicineById but sends a languageId along with the medicine id.
     */
    fun getMedicineByLanguageId(id: Int, languageId: Int): Flowable<ResponseModel<MedicineDetailsModel>> {
        return request(mIPharmacyService.getMedicineByLanguageId(id,languageId))
    }




        fun getMedicineByCategoryId(categoryId: Int): Flowable<ResponseModel<ArrayList<MedicineListModel>>> {
            return request(mIPharmacyService.getMedicineByCategoryId(categoryId))
        }

        /**
         * Name search and getMedicineByBarCode share the result type
         * MedicineSearchByNameListModel, so callers can handle both with the same code.
         */
        fun getMedicineByName(model: MedicineSearchByNameModel): Flowable<ResponseModel<MedicineSearchByNameListModel>> {
            return request(mIPharmacyService.getMedicineByName(model))
        }

        fun getMedicineByBarCode(barcode: String): Flowable<ResponseModel<MedicineSearchByNameListModel>> {
            return request(mIPharmacyService.getMedicineByBarCode(barcode))
        }

        /**
         * The id list may hold nulls, and they are forwarded without filtering.
         */
        fun getNotesList(notesIds: ArrayList<Int?>): Flowable<ResponseModel<ArrayList<MedicineListModel>>> {
            return request(mIPharmacyService.getNotesList(notesIds))
        }

    fun getPrescriptionsList(deviceToken:String): Flowable<ResponseModel<ArrayList<PrescriptionListModel>>> {
        return request(mIPharmacyService.getPrescriptionsList(deviceToken))
    }

        fun getPrescriptionMedicines(id: Int): Flowable<ResponseModel<PrescriptionDetailsModel>> {
            return request(mIPharmacyService.getPrescriptionMedicines(id))
        }

        /**
         * Both the prescription id and the device token are sent, matching getPrescriptionsList,
         * which is also keyed by device token.
         */
        fun removePrescription(id: Int, deviceToken: String): Flowable<ResponseModel<String>> {
            return request(mIPharmacyService.removePrescription(id,deviceToken))
        }

        fun getQuestionsList(conversationId: Int): Flowable<ResponseModel<ArrayList<AskQuestionModel>>> {
            return request(mIPharmacyService.getQuestionsList(conversationId))
        }

        /**
         * The other add and remove actions here return a String payload, but adding a question
         * yields an Int in the ResponseModel.
         */
        fun addQuestion(addQuestionModel: AddQuestionModel): Flowable<ResponseModel<Int>> {
            return request(mIPharmacyService.addQuestion(addQuestionModel))
        }

        /**
         * Favorites are read by an explicit personId, while addToFavorites and removeFromFavorites
         * send only the item id.
         */
        fun getFavoritesList(personId: Int): Flowable<ResponseModel<ArrayList<MedicineListModel>>> {
            return request(mIPharmacyService.getFavoritesList(personId))
        }

        fun addToFavorites(id: Int): Flowable<ResponseModel<String>> {
            return request(mIPharmacyService.addToFavorites(id))
        }

        fun removeFromFavorites(id: Int): Flowable<ResponseModel<String>> {
            return request(mIPharmacyService.removeFromFavorites(id))
        }

        /**
         * A third route to the unseen count, this time through IPharmacyService; like the other
         * getters here, it calls the interface on each read.
         */
        val unSeenNotificationCount: Flowable<ResponseModel<Int?>>
            get() = request(mIPharmacyService.getUnSeenNotificationCount())

    /**
     * The type argument ConfigModel? is given explicitly. The property type marks the Flowable and the
     * model as nullable.
     */
    val configTitle: Flowable<ResponseModel<ConfigModel?>>?
        get() = request<ConfigModel?>(mIPharmacyService.getConfigTitle())
}
