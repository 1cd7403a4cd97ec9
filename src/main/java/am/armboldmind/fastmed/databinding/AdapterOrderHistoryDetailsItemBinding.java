/*
 * Binds the adapter_order_history_details_item layout, holding its LinearLayout root and ten typed
 * views, among them a RecyclerView, an image inside a logo container with a progress bar, and four
 * texts. inflate creates the tree and then calls bind. bind looks up each ID once in field order
 * and builds the binding only if all ten views are present; otherwise it throws a
 * NullPointerException naming the first missing one. Only the RecyclerView itself is captured; any
 * item views it later shows are not reachable through these fields.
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

public final class AdapterOrderHistoryDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through R.id.adapter_order_history_details_child_item_loading, the same ID name used by
   * the details child item binding. R.id holds one value per name, and findViewById searches only
   * this root and its descendants, so the lookup is confined to views under this root.
   */
  @NonNull
  public final ProgressBar adapterOrderHistoryDetailsChildItemLoading;

  /**
   * The field name and the ID differ in word order: the ID is
   * adapter_order_history_details_item_child_item_bottomView.
   */
  @NonNull
  public final View adapterOrderHistoryDetailsItemChildItemBottomView;

  @NonNull
  public final RecyclerView adapterOrderHistoryDetailsItemItemRecyclerView;

  @NonNull
  public final RelativeLayout adapterOrderHistoryDetailsItemLogoLayout;

  @NonNull
  public final ImageView adapterOrderHistoryDetailsItemPharmacyImage;

  @NonNull
  public final TextView adapterOrderHistoryDetailsItemPharmacyName;

  @NonNull
  public final TextView adapterOrderHistoryDetailsItemTextAddress;

  @NonNull
  public final TextView adapterOrderHistoryDetailsItemTotalPrice;

  @NonNull
  public final TextView adapterOrderHistoryDetailsItemWorkingTime;

  /**
   * Named after the ID R.id.view. It is a required descendant like the others, and bind fails if
   * it is absent.
   */
  @NonNull
  public final View view;

  private AdapterOrderHistoryDetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar adapterOrderHistoryDetailsChildItemLoading,
      @NonNull View adapterOrderHistoryDetailsItemChildItemBottomView,
      @NonNull RecyclerView adapterOrderHistoryDetailsItemItemRecyclerView,
      @NonNull RelativeLayout adapterOrderHistoryDetailsItemLogoLayout,
      @NonNull ImageView adapterOrderHistoryDetailsItemPharmacyImage,
      @NonNull TextView adapterOrderHistoryDetailsItemPharmacyName,
      @NonNull TextView adapterOrderHistoryDetailsItemTextAddress,
      @NonNull TextView adapterOrderHistoryDetailsItemTotalPrice,
      @NonNull TextView adapterOrderHistoryDetailsItemWorkingTime, @NonNull View view) {
    this.rootView = rootView;
    this.adapterOrderHistoryDetailsChildItemLoading = adapterOrderHistoryDetailsChildItemLoading;
    this.adapterOrderHistoryDetailsItemChildItemBottomView = adapterOrderHistoryDetailsItemChildItemBottomView;
    this.adapterOrderHistoryDetailsItemItemRecyclerView = adapterOrderHistoryDetailsItemItemRecyclerView;
    this.adapterOrderHistoryDetailsItemLogoLayout = adapterOrderHistoryDetailsItemLogoLayout;
    this.adapterOrderHistoryDetailsItemPharmacyImage = adapterOrderHistoryDetailsItemPharmacyImage;
    this.adapterOrderHistoryDetailsItemPharmacyName = adapterOrderHistoryDetailsItemPharmacyName;
    this.adapterOrderHistoryDetailsItemTextAddress = adapterOrderHistoryDetailsItemTextAddress;
    this.adapterOrderHistoryDetailsItemTotalPrice = adapterOrderHistoryDetailsItemTotalPrice;
    this.adapterOrderHistoryDetailsItemWorkingTime = adapterOrderHistoryDetailsItemWorkingTime;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderHistoryDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderHistoryDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so root is the layout's top view, as bind needs. The
    // parent only supplies layout params. The following addView performs the attach and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_order_history_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderHistoryDetailsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out with id still set to the failing ID, so the code after the block
    // always knows which view was missing. The ten checks run in field order: a tree lacking both
    // the RecyclerView and the view with ID view reports the RecyclerView, which is checked third.
    missingId: {
      id = R.id.adapter_order_history_details_child_item_loading;
      ProgressBar adapterOrderHistoryDetailsChildItemLoading = rootView.findViewById(id);
      if (adapterOrderHistoryDetailsChildItemLoading == null) {
        break missingId;
      }

      id = R.id.adapter_order_history_details_item_child_item_bottomView;
      View adapterOrderHistoryDetailsItemChildItemBottomView = rootView.findViewById(id);
      if (adapterOrderHistoryDetailsItemChildItemBottomView == null) {
        break missingId;
      }

      id = R.id.adapter_order_history_details_item_item_recyclerView;
      RecyclerView adapterOrderHistoryDetailsItemItemRecyclerView = rootView.findViewById(id);
      if (adapterOrderHistoryDetailsItemItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.adapter_order_history_details_item_logo_layout;
      RelativeLayout adapterOrderHistoryDetailsItemLogoLayout = rootView.findViewById(id);
      if (adapterOrderHistoryDetailsItemLogoLayout == null) {
        break missingId;
      }

      id = R.id.adapter_order_history_details_item_pharmacy_image;
      ImageView adapterOrderHistoryDetailsItemPharmacyImage = rootView.findViewById(id);
      if (adapterOrderHistoryDetailsItemPharmacyImage == null) {
        break missingId;
      }

      id = R.id.adapter_order_history_details_item_pharmacy_name;
      TextView adapterOrderHistoryDetailsItemPharmacyName = rootView.findViewById(id);
      if (adapterOrderHistoryDetailsItemPharmacyName == null) {
        break missingId;
      }

      id = R.id.adapter_order_history_details_item_text_address;
      TextView adapterOrderHistoryDetailsItemTextAddress = rootView.findViewById(id);
      if (adapterOrderHistoryDetailsItemTextAddress == null) {
        break missingId;
      }

      id = R.id.adapter_order_history_details_item_total_price;
      TextView adapterOrderHistoryDetailsItemTotalPrice = rootView.findViewById(id);
      if (adapterOrderHistoryDetailsItemTotalPrice == null) {
        break missingId;
      }

      id = R.id.adapter_order_history_details_item_working_time;
      TextView adapterOrderHistoryDetailsItemWorkingTime = rootView.findViewById(id);
      if (adapterOrderHistoryDetailsItemWorkingTime == null) {
        break missingId;
      }

      // Last check, so it is reported only when all nine earlier lookups succeeded.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after every
      // lookup has passed.
      return new AdapterOrderHistoryDetailsItemBinding((LinearLayout) rootView,
          adapterOrderHistoryDetailsChildItemLoading, adapterOrderHistoryDetailsItemChildItemBottomView,
          adapterOrderHistoryDetailsItemItemRecyclerView, adapterOrderHistoryDetailsItemLogoLayout,
          adapterOrderHistoryDetailsItemPharmacyImage, adapterOrderHistoryDetailsItemPharmacyName,
          adapterOrderHistoryDetailsItemTextAddress, adapterOrderHistoryDetailsItemTotalPrice,
          adapterOrderHistoryDetailsItemWorkingTime, view);
    }
    // getResourceName maps the ID left by the break to its full name, which becomes the end of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
