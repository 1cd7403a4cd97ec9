/*
 * Gives typed access to the views of one adapter_medicine_list_by_category_item row. These are
 * name and company/country TextViews, an icon ImageView with a RelativeLayout and a ProgressBar, a
 * LinearLayout, and favorites and notes ImageViews. The inflate overloads create the view tree and
 * pass its root to bind, which checks all eight IDs before calling the private constructor. The
 * result is immutable: each public field is final and set once from a successful lookup, so it is
 * never null. Binding a view whose tree lacks any of the IDs throws instead of returning.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AdapterMedicineListByCategoryItemBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adapterMedicineListByCategoryItemButtonsLayout;

  @NonNull
  public final ImageView adapterMedicineListByCategoryItemFavoritesButton;

  @NonNull
  public final ImageView adapterMedicineListByCategoryItemIcon;

  @NonNull
  public final RelativeLayout adapterMedicineListByCategoryItemIconLayout;

  @NonNull
  public final ProgressBar adapterMedicineListByCategoryItemIconLoading;

  @NonNull
  public final TextView adapterMedicineListByCategoryItemMedicineCompanyCountry;

  @NonNull
  public final TextView adapterMedicineListByCategoryItemMedicineName;

  @NonNull
  public final ImageView adapterMedicineListByCategoryItemNotesButton;

  /**
   * bind passes the views in this exact order. Several parameters share a type, such as the
   * favorites button and icon ImageViews or the two adjacent TextViews, so a swapped argument
   * would still compile and bind the wrong view.
   */
  private AdapterMedicineListByCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adapterMedicineListByCategoryItemButtonsLayout,
      @NonNull ImageView adapterMedicineListByCategoryItemFavoritesButton,
      @NonNull ImageView adapterMedicineListByCategoryItemIcon,
      @NonNull RelativeLayout adapterMedicineListByCategoryItemIconLayout,
      @NonNull ProgressBar adapterMedicineListByCategoryItemIconLoading,
      @NonNull TextView adapterMedicineListByCategoryItemMedicineCompanyCountry,
      @NonNull TextView adapterMedicineListByCategoryItemMedicineName,
      @NonNull ImageView adapterMedicineListByCategoryItemNotesButton) {
    this.rootView = rootView;
    this.adapterMedicineListByCategoryItemButtonsLayout = adapterMedicineListByCategoryItemButtonsLayout;
    this.adapterMedicineListByCategoryItemFavoritesButton = adapterMedicineListByCategoryItemFavoritesButton;
    this.adapterMedicineListByCategoryItemIcon = adapterMedicineListByCategoryItemIcon;
    this.adapterMedicineListByCategoryItemIconLayout = adapterMedicineListByCategoryItemIconLayout;
    this.adapterMedicineListByCategoryItemIconLoading = adapterMedicineListByCategoryItemIconLoading;
    this.adapterMedicineListByCategoryItemMedicineCompanyCountry = adapterMedicineListByCategoryItemMedicineCompanyCountry;
    this.adapterMedicineListByCategoryItemMedicineName = adapterMedicineListByCategoryItemMedicineName;
    this.adapterMedicineListByCategoryItemNotesButton = adapterMedicineListByCategoryItemNotesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMedicineListByCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false); the row is neither given a parent nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMedicineListByCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching, so root is always the row itself; a
    // parent, if given, still provides its layout params.
    View root = inflater.inflate(R.layout.adapter_medicine_list_by_category_item, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMedicineListByCategoryItemBinding bind(@NonNull View rootView) {
    // Holds whichever ID is being looked up, so the code after the labeled block can name it.
    int id;
    missingId: {
      id = R.id.adapter_medicine_list_by_category_item_buttonsLayout;
      LinearLayout adapterMedicineListByCategoryItemButtonsLayout = rootView.findViewById(id);
      if (adapterMedicineListByCategoryItemButtonsLayout == null) {
        break missingId;
      }

      id = R.id.adapter_medicine_list_by_category_item_favorites_button;
      ImageView adapterMedicineListByCategoryItemFavoritesButton = rootView.findViewById(id);
      if (adapterMedicineListByCategoryItemFavoritesButton == null) {
        break missingId;
      }

      id = R.id.adapter_medicine_list_by_category_item_icon;
      ImageView adapterMedicineListByCategoryItemIcon = rootView.findViewById(id);
      if (adapterMedicineListByCategoryItemIcon == null) {
        break missingId;
      }

      id = R.id.adapter_medicine_list_by_category_item_icon_layout;
      RelativeLayout adapterMedicineListByCategoryItemIconLayout = rootView.findViewById(id);
      if (adapterMedicineListByCategoryItemIconLayout == null) {
        break missingId;
      }

      id = R.id.adapter_medicine_list_by_category_item_icon_loading;
      ProgressBar adapterMedicineListByCategoryItemIconLoading = rootView.findViewById(id);
      if (adapterMedicineListByCategoryItemIconLoading == null) {
        break missingId;
      }

      id = R.id.adapter_medicine_list_by_category_item_medicine_company_country;
      TextView adapterMedicineListByCategoryItemMedicineCompanyCountry = rootView.findViewById(id);
      if (adapterMedicineListByCategoryItemMedicineCompanyCountry == null) {
        break missingId;
      }

      id = R.id.adapter_medicine_list_by_category_item_medicine_name;
      TextView adapterMedicineListByCategoryItemMedicineName = rootView.findViewById(id);
      if (adapterMedicineListByCategoryItemMedicineName == null) {
        break missingId;
      }

      id = R.id.adapter_medicine_list_by_category_item_notes_button;
      ImageView adapterMedicineListByCategoryItemNotesButton = rootView.findViewById(id);
      if (adapterMedicineListByCategoryItemNotesButton == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast then requires the root
      // itself to be a LinearLayout.
      return new AdapterMedicineListByCategoryItemBinding((LinearLayout) rootView,
          adapterMedicineListByCategoryItemButtonsLayout, adapterMedicineListByCategoryItemFavoritesButton,
          adapterMedicineListByCategoryItemIcon, adapterMedicineListByCategoryItemIconLayout,
          adapterMedicineListByCategoryItemIconLoading, adapterMedicineListByCategoryItemMedicineCompanyCountry,
          adapterMedicineListByCategoryItemMedicineName, adapterMedicineListByCategoryItemNotesButton);
    }
    // For example, a layout that has the first five views but lacks the company/country TextView
    // breaks out at that check with id equal to that view's ID. The exception message then reads
    // Missing required view with ID: followed by that resource's package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
