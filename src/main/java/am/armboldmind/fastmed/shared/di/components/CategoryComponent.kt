/*
 * Dagger graph in CategoryScope, built from NetComponent's exported Retrofit and CategoryModule,
 * whose single job is filling the @Inject fields of SearchMedicineFragment.
 */
package am.armboldmind.fastmed.shared.di.components

import am.armboldmind.fastmed.shared.di.modules.CategoryModule
import am.armboldmind.fastmed.shared.di.scopes.CategoryScope
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.searchMedicineFragment.SearchMedicineFragment

import dagger.Component

@CategoryScope
@Component(dependencies = arrayOf(NetComponent::class), modules = arrayOf(CategoryModule::class))
interface CategoryComponent {
    fun inject(fragment: SearchMedicineFragment)
}
