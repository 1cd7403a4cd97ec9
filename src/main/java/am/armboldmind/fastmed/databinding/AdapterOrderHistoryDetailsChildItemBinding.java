/*
 * Binds the adapter_order_history_details_child_item layout, keeping its LinearLayout root and
 * nine typed views: five texts, an image with its container, a progress bar and a bottom view.
 * inflate creates the tree from the layout resource. bind then resolves each ID once and passes
 * the views to the private constructor in the same order as the fields. An instance exists only
 * when all nine views were found; one missing ID aborts with a NullPointerException that names it.
 * The fields are final, so a binding always points at the views of the tree it was built from.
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

public final class AdapterOrderHistoryDetailsChildItemBinding implements ViewBinding {
  /**
   * Kept private behind getRoot, which returns it typed as LinearLayout rather than plain View, so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View adapterOrderHistoryDetailsChildItemBottomView;

  @NonNull
  public final TextView adapterOrderHistoryDetailsChildItemCountry;

  @NonNull
  public final ProgressBar adapterOrderHistoryDetailsChildItemLoading;

  @NonNull
  public final RelativeLayout adapterOrderHistoryDetailsChildItemLogoLayout;

  @NonNull
  public final TextView adapterOrderHistoryDetailsChildItemMedicineCount;

  @NonNull
  public final TextView adapterOrderHistoryDetailsChildItemMedicineDate;

  @NonNull
  public final ImageView adapterOrderHistoryDetailsChildItemMedicineImage;

  @NonNull
  public final TextView adapterOrderHistoryDetailsChildItemMedicinePharmacyName;

  @NonNull
  public final TextView adapterOrderHistoryDetailsChildItemMedicinePrice;

  /**
   * Only bind calls this, and only with values it has already checked for null. The arguments must
   * follow the field order, because several of them share the type TextView and would still
   * compile if swapped.
   */
  private AdapterOrderHistoryDetailsChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull View adapterOrderHistoryDetailsChildItemBottomView,
      @NonNull TextView adapterOrderHistoryDetailsChildItemCountry,
      @NonNull ProgressBar adapterOrderHistoryDetailsChildItemLoading,
      @NonNull RelativeLayout adapterOrderHistoryDetailsChildItemLogoLayout,
      @NonNull TextView adapterOrderHistoryDetailsChildItemMedicineCount,
      @NonNull TextView adapterOrderHistoryDetailsChildItemMedicineDate,
      @NonNull ImageView adapterOrderHistoryDetailsChildItemMedicineImage,
      @NonNull TextView adapterOrderHistoryDetailsChildItemMedicinePharmacyName,
      @NonNull TextView adapterOrderHistoryDetailsChildItemMedicinePrice) {
    this.rootView = rootView;
    this.adapterOrderHistoryDetailsChildItemBottomView = adapterOrderHistoryDetailsChildItemBottomView;
    this.adapterOrderHistoryDetailsChildItemCountry = adapterOrderHistoryDetailsChildItemCountry;
    this.adapterOrderHistoryDetailsChildItemLoading = adapterOrderHistoryDetailsChildItemLoading;
    this.adapterOrderHistoryDetailsChildItemLogoLayout = adapterOrderHistoryDetailsChildItemLogoLayout;
    this.adapterOrderHistoryDetailsChildItemMedicineCount = adapterOrderHistoryDetailsChildItemMedicineCount;
    this.adapterOrderHistoryDetailsChildItemMedicineDate = adapterOrderHistoryDetailsChildItemMedicineDate;
    this.adapterOrderHistoryDetailsChildItemMedicineImage = adapterOrderHistoryDetailsChildItemMedicineImage;
    this.adapterOrderHistoryDetailsChildItemMedicinePharmacyName = adapterOrderHistoryDetailsChildItemMedicinePharmacyName;
    this.adapterOrderHistoryDetailsChildItemMedicinePrice = adapterOrderHistoryDetailsChildItemMedicinePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderHistoryDetailsChildItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, which gives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderHistoryDetailsChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always the layout's own top view, which is the
    // value bind expects. Passing parent still lets the inflater generate layout params for that
    // root.
    View root = inflater.inflate(R.layout.adapter_order_history_details_child_item, parent, false);
    // Manual attach. parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderHistoryDetailsChildItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Control leaves this labeled block in one of two ways: by the return after the last lookup,
    // or by a break on the first null, after which id names the view that was not found. The nine
    // checks run in field order, so a tree lacking both country and medicine_date reports country,
    // which is checked second.
    missingId: {
      id = R.id.adapter_order_history_details_child_item_bottomView;
      View adapterOrderHistoryDetailsChildItemBottomView = rootView.findViewById(id);
      if (adapterOrderHistoryDetailsChildItemBottomView == null) {
        break missingId;
      }

      id = R.id.adapter_order_history_details_child_item_country;
      TextView adapterOrderHistoryDetailsChildItemCountry = rootView.findViewById(id);
      if (adapterOrderHistoryDetailsChildItemCountry == null) {
        break missingId;
      }

      id = R.id.adapter_order_history_details_child_item_loading;
      ProgressBar adapterOrderHistoryDetailsChildItemLoading = rootView.findViewById(id);
      if (adapterOrderHistoryDetailsChildItemLoading == null) {
        break missingId;
      }

      id = R.id.adapter_order_history_details_child_item_logo_layout;
      RelativeLayout adapterOrderHistoryDetailsChildItemLogoLayout = rootView.findViewById(id);
      if (adapterOrderHistoryDetailsChildItemLogoLayout == null) {
        break missingId;
      }

      id = R.id.adapter_order_history_details_child_item_medicine_count;
      TextView adapterOrderHistoryDetailsChildItemMedicineCount = rootView.findViewById(id);
      if (adapterOrderHistoryDetailsChildItemMedicineCount == null) {
        break missingId;
      }

      id = R.id.adapter_order_history_details_child_item_medicine_date;
      TextView adapterOrderHistoryDetailsChildItemMedicineDate = rootView.findViewById(id);
      if (adapterOrderHistoryDetailsChildItemMedicineDate == null) {
        break missingId;
      }

      id = R.id.adapter_order_history_details_child_item_medicine_image;
      ImageView adapterOrderHistoryDetailsChildItemMedicineImage = rootView.findViewById(id);
      if (adapterOrderHistoryDetailsChildItemMedicineImage == null) {
        break missingId;
      }

      id = R.id.adapter_order_history_details_child_item_medicine_pharmacy_name;
      TextView adapterOrderHistoryDetailsChildItemMedicinePharmacyName = rootView.findViewById(id);
      if (adapterOrderHistoryDetailsChildItemMedicinePharmacyName == null) {
        break missingId;
      }

      id = R.id.adapter_order_history_details_child_item_medicine_price;
      TextView adapterOrderHistoryDetailsChildItemMedicinePrice = rootView.findViewById(id);
      if (adapterOrderHistoryDetailsChildItemMedicinePrice == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout. A root of another type fails here with
      // ClassCastException after all lookups have passed.
      return new AdapterOrderHistoryDetailsChildItemBinding((LinearLayout) rootView,
          adapterOrderHistoryDetailsChildItemBottomView, adapterOrderHistoryDetailsChildItemCountry,
          adapterOrderHistoryDetailsChildItemLoading, adapterOrderHistoryDetailsChildItemLogoLayout,
          adapterOrderHistoryDetailsChildItemMedicineCount, adapterOrderHistoryDetailsChildItemMedicineDate,
          adapterOrderHistoryDetailsChildItemMedicineImage,
          adapterOrderHistoryDetailsChildItemMedicinePharmacyName,
          adapterOrderHistoryDetailsChildItemMedicinePrice);
    }
    // Runs only after a break. The numeric id is mapped to its resource name, so the thrown
    // message names the missing view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
