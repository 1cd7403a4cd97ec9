/*
 * Binds the adapter_favorites_item layout, a LinearLayout root, to eight typed child views: three
 * ImageViews, two TextViews, a ProgressBar, a RelativeLayout and a LinearLayout found by id.
 * inflate inflates the layout without attaching, optionally adds it to a parent, and passes the
 * root to bind. bind looks up the eight ids in a fixed order and constructs the binding only when
 * all are found. The first absent id stops it and is reported in a NullPointerException.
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

public final class AdapterFavoritesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adapterFavoritesItemButtonsLayout;

  @NonNull
  public final ImageView adapterFavoritesItemFavoritesButton;

  @NonNull
  public final ImageView adapterFavoritesItemIcon;

  @NonNull
  public final RelativeLayout adapterFavoritesItemIconLayout;

  @NonNull
  public final ProgressBar adapterFavoritesItemIconLoading;

  @NonNull
  public final TextView adapterFavoritesItemMedicineIsPrescription;

  @NonNull
  public final TextView adapterFavoritesItemMedicineName;

  @NonNull
  public final ImageView adapterFavoritesItemNotesButton;

  /**
   * Stores the nine references as given; all checks happen in bind before this is called.
   */
  private AdapterFavoritesItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adapterFavoritesItemButtonsLayout,
      @NonNull ImageView adapterFavoritesItemFavoritesButton,
      @NonNull ImageView adapterFavoritesItemIcon,
      @NonNull RelativeLayout adapterFavoritesItemIconLayout,
      @NonNull ProgressBar adapterFavoritesItemIconLoading,
      @NonNull TextView adapterFavoritesItemMedicineIsPrescription,
      @NonNull TextView adapterFavoritesItemMedicineName,
      @NonNull ImageView adapterFavoritesItemNotesButton) {
    this.rootView = rootView;
    this.adapterFavoritesItemButtonsLayout = adapterFavoritesItemButtonsLayout;
    this.adapterFavoritesItemFavoritesButton = adapterFavoritesItemFavoritesButton;
    this.adapterFavoritesItemIcon = adapterFavoritesItemIcon;
    this.adapterFavoritesItemIconLayout = adapterFavoritesItemIconLayout;
    this.adapterFavoritesItemIconLoading = adapterFavoritesItemIconLoading;
    this.adapterFavoritesItemMedicineIsPrescription = adapterFavoritesItemMedicineIsPrescription;
    this.adapterFavoritesItemMedicineName = adapterFavoritesItemMedicineName;
    this.adapterFavoritesItemNotesButton = adapterFavoritesItemNotesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFavoritesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, the inflater uses it to build layout params for the root, even though
   * attaching is left to the code below.
   */
  @NonNull
  public static AdapterFavoritesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the inflated root; with true the inflater would return the
    // parent, and bind would receive the parent instead.
    View root = inflater.inflate(R.layout.adapter_favorites_item, parent, false);
    // addView is called on parent directly, so a true flag with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFavoritesItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error below names the missing view.
    int id;
    // Leaving this block by break is the only way to reach the error lines; the return at its end
    // is the normal exit.
    missingId: {
      id = R.id.adapter_favorites_item_buttonsLayout;
      LinearLayout adapterFavoritesItemButtonsLayout = rootView.findViewById(id);
      if (adapterFavoritesItemButtonsLayout == null) {
        break missingId;
      }

      id = R.id.adapter_favorites_item_favoritesButton;
      ImageView adapterFavoritesItemFavoritesButton = rootView.findViewById(id);
      if (adapterFavoritesItemFavoritesButton == null) {
        break missingId;
      }

      id = R.id.adapter_favorites_item_icon;
      // The ids are checked one by one, so if both the icon and a later view are missing, only
      // this id appears in the error.
      ImageView adapterFavoritesItemIcon = rootView.findViewById(id);
      if (adapterFavoritesItemIcon == null) {
        break missingId;
      }

      id = R.id.adapter_favorites_item_icon_layout;
      RelativeLayout adapterFavoritesItemIconLayout = rootView.findViewById(id);
      if (adapterFavoritesItemIconLayout == null) {
        break missingId;
      }

      id = R.id.adapter_favorites_item_icon_loading;
      // bind only stores the ProgressBar reference; it sets no visibility or progress.
      ProgressBar adapterFavoritesItemIconLoading = rootView.findViewById(id);
      if (adapterFavoritesItemIconLoading == null) {
        break missingId;
      }

      id = R.id.adapter_favorites_item_medicine_is_prescription;
      TextView adapterFavoritesItemMedicineIsPrescription = rootView.findViewById(id);
      if (adapterFavoritesItemMedicineIsPrescription == null) {
        break missingId;
      }

      id = R.id.adapter_favorites_item_medicine_name;
      TextView adapterFavoritesItemMedicineName = rootView.findViewById(id);
      if (adapterFavoritesItemMedicineName == null) {
        break missingId;
      }

      id = R.id.adapter_favorites_item_notesButton;
      ImageView adapterFavoritesItemNotesButton = rootView.findViewById(id);
      if (adapterFavoritesItemNotesButton == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; three are ImageViews, so swapping them would
      // compile and wire the wrong view to a field. The root cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new AdapterFavoritesItemBinding((LinearLayout) rootView,
          adapterFavoritesItemButtonsLayout, adapterFavoritesItemFavoritesButton,
          adapterFavoritesItemIcon, adapterFavoritesItemIconLayout, adapterFavoritesItemIconLoading,
          adapterFavoritesItemMedicineIsPrescription, adapterFavoritesItemMedicineName,
          adapterFavoritesItemNotesButton);
    }
    // id holds the failing lookup; for instance, a missing notes button leaves id at
    // R.id.adapter_favorites_item_notesButton, the last one tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
