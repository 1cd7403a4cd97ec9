/*
 * Offers the category list as a Flowable by handing ICategoryService's call to the request helper
 * inherited from BaseService and returning its result.
 */
package am.armboldmind.fastmed.shared.data.services

import am.armboldmind.fastmed.model.pharmacy.CategoryListModel
import am.armboldmind.fastmed.model.request.ResponseModel
import am.armboldmind.fastmed.shared.data.api.ICategoryService
import am.armboldmind.fastmed.shared.data.services.root.BaseService

import io.reactivex.Flowable

class CategoryService(private val mICategoryService: ICategoryService) : BaseService() {

    fun getAllCategories(): Flowable<ResponseModel<CategoryListModel>> {
        return request(mICategoryService.getAllCategories())
    }
}
