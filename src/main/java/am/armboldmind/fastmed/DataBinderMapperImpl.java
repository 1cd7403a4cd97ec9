/*
 * Turns layout resource ids into view-binding objects for twenty layouts, and turns tags and
 * property ids back into ids and names. A static SparseIntArray maps each resource id to a local
 * constant from 1 to 20. getDataBinder checks the root view's tag against that layout's exact
 * "layout/..._0" string and builds the matching binding class, throwing if the tag is missing or
 * different. getLayoutId uses InnerLayoutIdLookup to go from a tag string to a resource id.
 * convertBrIdToString uses InnerBrLookup to go from a property id to its name. collectDependencies
 * adds the library's base adapters mapper.
 */
package am.armboldmind.fastmed;

import am.armboldmind.fastmed.databinding.FragmentConfigBindingImpl;
import am.armboldmind.fastmed.databinding.FragmentContactUsBindingImpl;
import am.armboldmind.fastmed.databinding.FragmentFavoritesBindingImpl;
import am.armboldmind.fastmed.databinding.FragmentFindPharmacyBindingImpl;
import am.armboldmind.fastmed.databinding.FragmentMedicineListByCategoryBindingImpl;
import am.armboldmind.fastmed.databinding.FragmentMoreBindingImpl;
import am.armboldmind.fastmed.databinding.FragmentNotesBindingImpl;
import am.armboldmind.fastmed.databinding.FragmentNotificationsBindingImpl;
import am.armboldmind.fastmed.databinding.FragmentPrescriptionBindingImpl;
import am.armboldmind.fastmed.databinding.FragmentPrescriptionDetailsBindingImpl;
import am.armboldmind.fastmed.databinding.FragmentProfileAddressBindingImpl;
import am.armboldmind.fastmed.databinding.FragmentProfileBindingImpl;
import am.armboldmind.fastmed.databinding.FragmentProfileDateOfBirthBindingImpl;
import am.armboldmind.fastmed.databinding.FragmentProfilePasswordBindingImpl;
import am.armboldmind.fastmed.databinding.FragmentProfilePhoneBindingImpl;
import am.armboldmind.fastmed.databinding.FragmentProfileUserNameBindingImpl;
import am.armboldmind.fastmed.databinding.FragmentSearchMedicineBindingImpl;
import am.armboldmind.fastmed.databinding.FragmentSettingsBindingImpl;
import am.armboldmind.fastmed.databinding.MorePageSectionContainerBindingImpl;
import am.armboldmind.fastmed.databinding.ToolbarLayoutContainerFromFragmentBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The lookup tables are static and filled in static initializers, so no instance state is shared
 * or changed after class loading, and every method reads only those tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean "not a layout of this mapper" and the check localizedLayoutId > 0 relies on that.
   */
  private static final int LAYOUT_FRAGMENTCONFIG = 1;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 2;

  private static final int LAYOUT_FRAGMENTFAVORITES = 3;

  private static final int LAYOUT_FRAGMENTFINDPHARMACY = 4;

  private static final int LAYOUT_FRAGMENTMEDICINELISTBYCATEGORY = 5;

  private static final int LAYOUT_FRAGMENTMORE = 6;

  private static final int LAYOUT_FRAGMENTNOTES = 7;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 8;

  private static final int LAYOUT_FRAGMENTPRESCRIPTION = 9;

  private static final int LAYOUT_FRAGMENTPRESCRIPTIONDETAILS = 10;

  private static final int LAYOUT_FRAGMENTPROFILE = 11;

  private static final int LAYOUT_FRAGMENTPROFILEADDRESS = 12;

  private static final int LAYOUT_FRAGMENTPROFILEDATEOFBIRTH = 13;

  private static final int LAYOUT_FRAGMENTPROFILEPASSWORD = 14;

  private static final int LAYOUT_FRAGMENTPROFILEPHONE = 15;

  private static final int LAYOUT_FRAGMENTPROFILEUSERNAME = 16;

  private static final int LAYOUT_FRAGMENTSEARCHMEDICINE = 17;

  private static final int LAYOUT_FRAGMENTSETTINGS = 18;

  private static final int LAYOUT_MOREPAGESECTIONCONTAINER = 19;

  private static final int LAYOUT_TOOLBARLAYOUTCONTAINERFROMFRAGMENT = 20;

  /**
   * The capacity of 20 matches the twenty layouts; a layout needs an entry here, a case in
   * getDataBinder and a tag in InnerLayoutIdLookup, or getDataBinder returns null or throws for
   * it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Keys are R.layout resource ids and values are the local constants the switch below tests, so
    // each put pairs one resource with one case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(am.armboldmind.fastmed.R.layout.fragment_config, LAYOUT_FRAGMENTCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(am.armboldmind.fastmed.R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(am.armboldmind.fastmed.R.layout.fragment_favorites, LAYOUT_FRAGMENTFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(am.armboldmind.fastmed.R.layout.fragment_find_pharmacy, LAYOUT_FRAGMENTFINDPHARMACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(am.armboldmind.fastmed.R.layout.fragment_medicine_list_by_category, LAYOUT_FRAGMENTMEDICINELISTBYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(am.armboldmind.fastmed.R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(am.armboldmind.fastmed.R.layout.fragment_notes, LAYOUT_FRAGMENTNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(am.armboldmind.fastmed.R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(am.armboldmind.fastmed.R.layout.fragment_prescription, LAYOUT_FRAGMENTPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(am.armboldmind.fastmed.R.layout.fragment_prescription_details, LAYOUT_FRAGMENTPRESCRIPTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(am.armboldmind.fastmed.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(am.armboldmind.fastmed.R.layout.fragment_profile_address, LAYOUT_FRAGMENTPROFILEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(am.armboldmind.fastmed.R.layout.fragment_profile_date_of_birth, LAYOUT_FRAGMENTPROFILEDATEOFBIRTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(am.armboldmind.fastmed.R.layout.fragment_profile_password, LAYOUT_FRAGMENTPROFILEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(am.armboldmind.fastmed.R.layout.fragment_profile_phone, LAYOUT_FRAGMENTPROFILEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(am.armboldmind.fastmed.R.layout.fragment_profile_user_name, LAYOUT_FRAGMENTPROFILEUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(am.armboldmind.fastmed.R.layout.fragment_search_medicine, LAYOUT_FRAGMENTSEARCHMEDICINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(am.armboldmind.fastmed.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(am.armboldmind.fastmed.R.layout.more_page_section_container, LAYOUT_MOREPAGESECTIONCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(am.armboldmind.fastmed.R.layout.toolbar_layout_container_from_fragment, LAYOUT_TOOLBARLAYOUTCONTAINERFROMFRAGMENT);
  }

  /**
   * The result is found in two steps: the resource id is translated to a local constant, then that
   * constant's case compares the view's tag to one string and builds that binding. For example,
   * R.layout.fragment_notes gives 7, and a tag equal to "layout/fragment_notes_0" yields a
   * FragmentNotesBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not put in the static block yields 0, which skips straight to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so unknown layouts return null
      // without touching the view.
      final Object tag = view.getTag();
      // For a known layout, an untagged view is treated as an error and throws rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCONFIG: {
          // The literal is the receiver of equals, so a tag that is not a String, or is a
          // different string, simply fails the match and reaches the exception below instead of
          // failing inside the comparison.
          if ("layout/fragment_config_0".equals(tag)) {
            return new FragmentConfigBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch shows which string was found on
          // the view.
          throw new IllegalArgumentException("The tag for fragment_config is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new FragmentContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITES: {
          if ("layout/fragment_favorites_0".equals(tag)) {
            return new FragmentFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDPHARMACY: {
          if ("layout/fragment_find_pharmacy_0".equals(tag)) {
            return new FragmentFindPharmacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_pharmacy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDICINELISTBYCATEGORY: {
          if ("layout/fragment_medicine_list_by_category_0".equals(tag)) {
            return new FragmentMedicineListByCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medicine_list_by_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTES: {
          if ("layout/fragment_notes_0".equals(tag)) {
            return new FragmentNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRESCRIPTION: {
          if ("layout/fragment_prescription_0".equals(tag)) {
            return new FragmentPrescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prescription is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRESCRIPTIONDETAILS: {
          if ("layout/fragment_prescription_details_0".equals(tag)) {
            return new FragmentPrescriptionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prescription_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEADDRESS: {
          if ("layout/fragment_profile_address_0".equals(tag)) {
            return new FragmentProfileAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEDATEOFBIRTH: {
          if ("layout/fragment_profile_date_of_birth_0".equals(tag)) {
            return new FragmentProfileDateOfBirthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_date_of_birth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEPASSWORD: {
          if ("layout/fragment_profile_password_0".equals(tag)) {
            return new FragmentProfilePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEPHONE: {
          if ("layout/fragment_profile_phone_0".equals(tag)) {
            return new FragmentProfilePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEUSERNAME: {
          if ("layout/fragment_profile_user_name_0".equals(tag)) {
            return new FragmentProfileUserNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_user_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHMEDICINE: {
          if ("layout/fragment_search_medicine_0".equals(tag)) {
            return new FragmentSearchMedicineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_medicine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREPAGESECTIONCONTAINER: {
          if ("layout/more_page_section_container_0".equals(tag)) {
            return new MorePageSectionContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_page_section_container is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARLAYOUTCONTAINERFROMFRAGMENT: {
          if ("layout/toolbar_layout_container_from_fragment_0".equals(tag)) {
            return new ToolbarLayoutContainerFromFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_layout_container_from_fragment is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the layout id is not in the lookup, because every case above
    // either returns a binding or throws, and the lookup holds no values outside 1 to 20.
    return null;
  }

  /**
   * Returns null for a null or empty array. For a known layout it checks only that the first view
   * has a tag, throwing if not, and then still returns null, since no case here builds a binding
   * from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Gives the resource id for a tag, or 0 for a null or unknown tag. For example,
   * "layout/fragment_more_0" gives R.layout.fragment_more, while "layout/fragment_more_1" gives 0,
   * since keys must match exactly.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key, and unboxing that would throw a
    // NullPointerException, so the ternary turns it into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for an id, such as 4 giving "notificationsCount". For ids outside 0
   * to 6 it returns null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The list has exactly one entry, the base adapters mapper, so its initial capacity is 1.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a separate static nested class, its table is filled on first use of sKeys, the first time a
   * property id is converted, rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The seven entries must mirror the values in BR one for one, or conversions of the missing
     * ids return null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Keys and names match the BR constants, for example 0 for "_all" and 6 for "title".
      sKeys.put(0, "_all");
      sKeys.put(1, "fragment");
      sKeys.put(2, "isGuest");
      sKeys.put(3, "isLoading");
      sKeys.put(4, "notificationsCount");
      sKeys.put(5, "sectionImageId");
      sKeys.put(6, "title");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder: each key here must be the very string that
   * layout's case compares, or getLayoutId and getDataBinder disagree for that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 20 is rounded up by HashMap to 32 buckets, which, with the default
     * load factor of 0.75, holds up to 24 entries, so the twenty puts below never trigger a
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Values are R.layout resource ids, the same ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/fragment_config_0", am.armboldmind.fastmed.R.layout.fragment_config);
      sKeys.put("layout/fragment_contact_us_0", am.armboldmind.fastmed.R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_favorites_0", am.armboldmind.fastmed.R.layout.fragment_favorites);
      sKeys.put("layout/fragment_find_pharmacy_0", am.armboldmind.fastmed.R.layout.fragment_find_pharmacy);
      sKeys.put("layout/fragment_medicine_list_by_category_0", am.armboldmind.fastmed.R.layout.fragment_medicine_list_by_category);
      sKeys.put("layout/fragment_more_0", am.armboldmind.fastmed.R.layout.fragment_more);
      sKeys.put("layout/fragment_notes_0", am.armboldmind.fastmed.R.layout.fragment_notes);
      sKeys.put("layout/fragment_notifications_0", am.armboldmind.fastmed.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_prescription_0", am.armboldmind.fastmed.R.layout.fragment_prescription);
      sKeys.put("layout/fragment_prescription_details_0", am.armboldmind.fastmed.R.layout.fragment_prescription_details);
      sKeys.put("layout/fragment_profile_0", am.armboldmind.fastmed.R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_address_0", am.armboldmind.fastmed.R.layout.fragment_profile_address);
      sKeys.put("layout/fragment_profile_date_of_birth_0", am.armboldmind.fastmed.R.layout.fragment_profile_date_of_birth);
      sKeys.put("layout/fragment_profile_password_0", am.armboldmind.fastmed.R.layout.fragment_profile_password);
      sKeys.put("layout/fragment_profile_phone_0", am.armboldmind.fastmed.R.layout.fragment_profile_phone);
      sKeys.put("layout/fragment_profile_user_name_0", am.armboldmind.fastmed.R.layout.fragment_profile_user_name);
      sKeys.put("layout/fragment_search_medicine_0", am.armboldmind.fastmed.R.layout.fragment_search_medicine);
      sKeys.put("layout/fragment_settings_0", am.armboldmind.fastmed.R.layout.fragment_settings);
      sKeys.put("layout/more_page_section_container_0", am.armboldmind.fastmed.R.layout.more_page_section_container);
      sKeys.put("layout/toolbar_layout_container_from_fragment_0", am.armboldmind.fastmed.R.layout.toolbar_layout_container_from_fragment);
    }
  }
}
