/*
 * Supplies the pages of the medicine details pager: position 0 is the main page and position 1 is
 * the instruction page, and both receive the same details model. The page count is whatever the
 * caller passes in.
 */
package am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineDetailsFragment

import am.armboldmind.fastmed.model.pharmacy.MedicineDetailsModel
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineDetailsFragment.viewPagerFragments.MedicineDetailsInstructionFragment
import am.armboldmind.fastmed.view.activity.homeActivity.fragments.medicineDetailsFragment.viewPagerFragments.MedicineDetailsMainFragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class MedicineDetailsPagerAdapter(
    mFragmentManager: FragmentManager,
    private val medicineDetails: MedicineDetailsModel,
    private var mNumOfTabs: Int = 0
    ) :
        FragmentStatePagerAdapter(mFragmentManager) {

    /**
     * Only positions 0 and 1 set a fragment. Any other position leaves result null and the !!
     * throws, so the count must not exceed 2.
     */
    override fun getItem(position: Int): Fragment {
        var result  : Fragment? = null

        when (position) {
            0 -> result = MedicineDetailsMainFragment(medicineDetails)
            1 -> result = MedicineDetailsInstructionFragment(medicineDetails)
        }

        return result!!
    }

    override fun getCount(): Int {
        return mNumOfTabs
    }
}
