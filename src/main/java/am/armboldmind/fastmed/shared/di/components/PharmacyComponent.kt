/*
 * Dagger graph in PharmacyScope that adds PharmacyModule to NetComponent's exported objects and
 * injects twelve screens, from pharmacy lookup, search and shopping cart to medicine details,
 * favorites, notes and prescriptions. Every target that asks for PharmacyService or
 * IPharmacyService gets the one scoped pair held by the component instance it is injected from.
 */
package am.armboldmind.fastmed.shared.di.components

import am.armboldmind.fastmed.shared.di.modules.PharmacyModule
import am.armboldmind.fastmed.shared.di.scopes.PharmacyScope
import am.armboldmind.fastmed.view.activity.findPharmacyActivity.FindPharmacyFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.askQuestionFragment.AskQuestionFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.searchFragment.SearchFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.bottomNavFragments.shoppingCartFragment.ShoppingCartFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineDetailsFragment.MedicineDetailsFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineDetailsFragment.viewPagerFragments.MedicineDetailsMainFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineListByCategoryFragment.MedicineListByCategoryFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage.configFragment.ConfigFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage.favoritesFragment.FavoritesFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.morePage.notesFragment.NotesFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.prescriptionFragment.PrescriptionFragment
import am.armboldmind.fastmed.view.activity.prescriptionDetailsFragment.PrescriptionDetailsFragment

import dagger.Component

/**
 * A NetComponent instance must be passed to the builder, because it is the only source of the
 * Retrofit that PharmacyModule needs.
 */
@PharmacyScope
@Component(dependencies = arrayOf(NetComponent::class), modules = arrayOf(PharmacyModule::class))
interface PharmacyComponent {
    /**
     * A field in any of these targets that needs something outside PharmacyModule and
     * NetComponent's four provision methods fails at compile time.
     */
    fun inject(fragment: FindPharmacyFragment)
    fun inject(fragment: AskQuestionFragment)
    fun inject(fragment: SearchFragment)
    fun inject(fragment: ShoppingCartFragment)
    fun inject(fragment: MedicineDetailsFragment)
    fun inject(fragment: MedicineDetailsMainFragment)
    fun inject(fragment: MedicineListByCategoryFragment)
    fun inject(fragment: ConfigFragment)
    fun inject(fragment: FavoritesFragment)
    fun inject(fragment: NotesFragment)
    fun inject(fragment: PrescriptionFragment)
    fun inject(fragment: PrescriptionDetailsFragment)
}
