/*
 * Binds the adapter_order_history_child_item layout. An instance holds the LinearLayout root and
 * typed references to six views inside it, and all of them are non-null once the instance exists.
 * Both inflate overloads build the view tree and then hand it to bind, which looks up each
 * required ID once and passes the results to the private constructor. Only bind can create an
 * instance, so if any of the six lookups fails, no binding is returned and a NullPointerException
 * naming the missing resource is thrown. Callers can therefore read the public fields without
 * checking for null.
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

public final class AdapterOrderHistoryChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View adapterOrderHistoryChildItemBottomView;

  @NonNull
  public final ProgressBar adapterOrderHistoryChildItemLoading;

  @NonNull
  public final RelativeLayout adapterOrderHistoryChildItemLogoLayout;

  @NonNull
  public final ImageView adapterOrderHistoryChildItemMedicineImage;

  @NonNull
  public final TextView adapterOrderHistoryChildItemMedicinePharmacyName;

  @NonNull
  public final TextView adapterOrderHistoryChildItemMedicinePrice;

  private AdapterOrderHistoryChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull View adapterOrderHistoryChildItemBottomView,
      @NonNull ProgressBar adapterOrderHistoryChildItemLoading,
      @NonNull RelativeLayout adapterOrderHistoryChildItemLogoLayout,
      @NonNull ImageView adapterOrderHistoryChildItemMedicineImage,
      @NonNull TextView adapterOrderHistoryChildItemMedicinePharmacyName,
      @NonNull TextView adapterOrderHistoryChildItemMedicinePrice) {
    this.rootView = rootView;
    this.adapterOrderHistoryChildItemBottomView = adapterOrderHistoryChildItemBottomView;
    this.adapterOrderHistoryChildItemLoading = adapterOrderHistoryChildItemLoading;
    this.adapterOrderHistoryChildItemLogoLayout = adapterOrderHistoryChildItemLogoLayout;
    this.adapterOrderHistoryChildItemMedicineImage = adapterOrderHistoryChildItemMedicineImage;
    this.adapterOrderHistoryChildItemMedicinePharmacyName = adapterOrderHistoryChildItemMedicinePharmacyName;
    this.adapterOrderHistoryChildItemMedicinePrice = adapterOrderHistoryChildItemMedicinePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderHistoryChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderHistoryChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root gets layout params generated by it, but attaching is
    // left to the next lines. Inflating with attach set to true would return the parent instead of
    // the layout root, and bind needs the root. When attachToParent is true the parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.adapter_order_history_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderHistoryChildItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null breaks out of this labeled block, and id still holds the ID
    // that failed. Only a pass where all six views are found reaches the return inside the block.
    // Views are checked in field order, so if both bottomView and loading are missing, the error
    // names bottomView.
    missingId: {
      id = R.id.adapter_order_history_child_item_bottomView;
      View adapterOrderHistoryChildItemBottomView = rootView.findViewById(id);
      if (adapterOrderHistoryChildItemBottomView == null) {
        break missingId;
      }

      id = R.id.adapter_order_history_child_item_loading;
      ProgressBar adapterOrderHistoryChildItemLoading = rootView.findViewById(id);
      if (adapterOrderHistoryChildItemLoading == null) {
        break missingId;
      }

      id = R.id.adapter_order_history_child_item_logo_layout;
      RelativeLayout adapterOrderHistoryChildItemLogoLayout = rootView.findViewById(id);
      if (adapterOrderHistoryChildItemLogoLayout == null) {
        break missingId;
      }

      id = R.id.adapter_order_history_child_item_medicine_image;
      ImageView adapterOrderHistoryChildItemMedicineImage = rootView.findViewById(id);
      if (adapterOrderHistoryChildItemMedicineImage == null) {
        break missingId;
      }

      id = R.id.adapter_order_history_child_item_medicine_pharmacy_name;
      TextView adapterOrderHistoryChildItemMedicinePharmacyName = rootView.findViewById(id);
      if (adapterOrderHistoryChildItemMedicinePharmacyName == null) {
        break missingId;
      }

      id = R.id.adapter_order_history_child_item_medicine_price;
      TextView adapterOrderHistoryChildItemMedicinePrice = rootView.findViewById(id);
      if (adapterOrderHistoryChildItemMedicinePrice == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout. A root of any other type
      // throws ClassCastException here, even when every ID was found.
      return new AdapterOrderHistoryChildItemBinding((LinearLayout) rootView,
          adapterOrderHistoryChildItemBottomView, adapterOrderHistoryChildItemLoading,
          adapterOrderHistoryChildItemLogoLayout, adapterOrderHistoryChildItemMedicineImage,
          adapterOrderHistoryChildItemMedicinePharmacyName, adapterOrderHistoryChildItemMedicinePrice);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form, so the message says which view was absent instead of showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
