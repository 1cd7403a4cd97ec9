/*
 * Binds the adapter_find_pharmacy_item layout, whose LinearLayout root contains a name TextView, a
 * logo ImageView, a RelativeLayout, a ProgressBar, a bottom View and a nested RecyclerView. Either
 * inflate overload produces the root and passes it to bind, which resolves the six IDs in a fixed
 * order. bind builds the immutable binding only if none of them is missing. A missing view ends in
 * a NullPointerException that names it, never in a binding with null fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class AdapterFindPharmacyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View adapterFindPharmacyItemBottomView;

  @NonNull
  public final ImageView adapterFindPharmacyItemLogo;

  @NonNull
  public final RelativeLayout adapterFindPharmacyItemLogoLayout;

  @NonNull
  public final ProgressBar adapterFindPharmacyItemLogoLoading;

  @NonNull
  public final TextView adapterFindPharmacyItemName;

  /**
   * bind only locates this list; no adapter or layout manager is attached to it here.
   */
  @NonNull
  public final RecyclerView adapterFindPharmacyItemRecyclerView;

  private AdapterFindPharmacyItemBinding(@NonNull LinearLayout rootView,
      @NonNull View adapterFindPharmacyItemBottomView,
      @NonNull ImageView adapterFindPharmacyItemLogo,
      @NonNull RelativeLayout adapterFindPharmacyItemLogoLayout,
      @NonNull ProgressBar adapterFindPharmacyItemLogoLoading,
      @NonNull TextView adapterFindPharmacyItemName,
      @NonNull RecyclerView adapterFindPharmacyItemRecyclerView) {
    this.rootView = rootView;
    this.adapterFindPharmacyItemBottomView = adapterFindPharmacyItemBottomView;
    this.adapterFindPharmacyItemLogo = adapterFindPharmacyItemLogo;
    this.adapterFindPharmacyItemLogoLayout = adapterFindPharmacyItemLogoLayout;
    this.adapterFindPharmacyItemLogoLoading = adapterFindPharmacyItemLogoLoading;
    this.adapterFindPharmacyItemName = adapterFindPharmacyItemName;
    this.adapterFindPharmacyItemRecyclerView = adapterFindPharmacyItemRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFindPharmacyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFindPharmacyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params; passing false keeps inflate from
    // attaching and from returning the parent instead of the item root.
    View root = inflater.inflate(R.layout.adapter_find_pharmacy_item, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFindPharmacyItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null, so only the first missing ID is ever
    // reported, even when several are absent.
    missingId: {
      id = R.id.adapter_find_pharmacy_item_bottomView;
      View adapterFindPharmacyItemBottomView = rootView.findViewById(id);
      if (adapterFindPharmacyItemBottomView == null) {
        break missingId;
      }

      id = R.id.adapter_find_pharmacy_item_logo;
      ImageView adapterFindPharmacyItemLogo = rootView.findViewById(id);
      if (adapterFindPharmacyItemLogo == null) {
        break missingId;
      }

      id = R.id.adapter_find_pharmacy_item_logo_layout;
      RelativeLayout adapterFindPharmacyItemLogoLayout = rootView.findViewById(id);
      if (adapterFindPharmacyItemLogoLayout == null) {
        break missingId;
      }

      id = R.id.adapter_find_pharmacy_item_logo_loading;
      ProgressBar adapterFindPharmacyItemLogoLoading = rootView.findViewById(id);
      if (adapterFindPharmacyItemLogoLoading == null) {
        break missingId;
      }

      id = R.id.adapter_find_pharmacy_item_name;
      TextView adapterFindPharmacyItemName = rootView.findViewById(id);
      if (adapterFindPharmacyItemName == null) {
        break missingId;
      }

      id = R.id.adapter_find_pharmacy_item_recyclerView;
      RecyclerView adapterFindPharmacyItemRecyclerView = rootView.findViewById(id);
      if (adapterFindPharmacyItemRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a view that is not a LinearLayout,
      // and only after all six lookups have already succeeded.
      return new AdapterFindPharmacyItemBinding((LinearLayout) rootView,
          adapterFindPharmacyItemBottomView, adapterFindPharmacyItemLogo,
          adapterFindPharmacyItemLogoLayout, adapterFindPharmacyItemLogoLoading,
          adapterFindPharmacyItemName, adapterFindPharmacyItemRecyclerView);
    }
    // getResourceName turns the numeric ID into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
