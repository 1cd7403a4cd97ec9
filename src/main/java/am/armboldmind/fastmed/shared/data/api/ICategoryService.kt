package am.armboldmind.fastmed.shared.data.api

import am.armboldmind.fastmed.model.pharmacy.CategoryListModel
import am.armboldmind.fastmed.model.request.ResponseModel

import io.reactivex.Flowable

import retrofit2.http.GET

/**
 * The whole category tree comes back as one root node.
 */
interface ICategoryService {
    @GET("api/category/all")
    fun getAllCategories(): Flowable<ResponseModel<CategoryListModel>>
}
