/*
 * Binds the adapter_order_history_details layout by capturing its LinearLayout root and ten typed
 * descendant views, including a nested price LinearLayout. inflate builds the tree from the layout
 * resource and always finishes in bind. bind can also be called on its own for a view tree created
 * elsewhere. It resolves the ten IDs one after another and constructs the binding only when every
 * one is present; otherwise it throws a NullPointerException carrying the missing resource name.
 * Because of that check, the public fields are never null on an existing instance.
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

public final class AdapterOrderHistoryDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the exact view that was given to bind, cast to LinearLayout, not a
   * copy or a wrapper.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterOrderHistoryDetailsAddressName;

  @NonNull
  public final View adapterOrderHistoryDetailsBottomView;

  @NonNull
  public final ImageView adapterOrderHistoryDetailsIcon;

  @NonNull
  public final RelativeLayout adapterOrderHistoryDetailsIconLayout;

  @NonNull
  public final ProgressBar adapterOrderHistoryDetailsIconLoading;

  @NonNull
  public final TextView adapterOrderHistoryDetailsMedicineName;

  @NonNull
  public final TextView adapterOrderHistoryDetailsOldPrice;

  @NonNull
  public final TextView adapterOrderHistoryDetailsPharmacyName;

  @NonNull
  public final TextView adapterOrderHistoryDetailsPrice;

  @NonNull
  public final LinearLayout adapterOrderHistoryDetailsPriceLayout;

  private AdapterOrderHistoryDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterOrderHistoryDetailsAddressName, @NonNull View adapterOrderHistoryDetailsBottomView,
      @NonNull ImageView adapterOrderHistoryDetailsIcon,
      @NonNull RelativeLayout adapterOrderHistoryDetailsIconLayout,
      @NonNull ProgressBar adapterOrderHistoryDetailsIconLoading,
      @NonNull TextView adapterOrderHistoryDetailsMedicineName,
      @NonNull TextView adapterOrderHistoryDetailsOldPrice,
      @NonNull TextView adapterOrderHistoryDetailsPharmacyName,
      @NonNull TextView adapterOrderHistoryDetailsPrice,
      @NonNull LinearLayout adapterOrderHistoryDetailsPriceLayout) {
    this.rootView = rootView;
    this.adapterOrderHistoryDetailsAddressName = adapterOrderHistoryDetailsAddressName;
    this.adapterOrderHistoryDetailsBottomView = adapterOrderHistoryDetailsBottomView;
    this.adapterOrderHistoryDetailsIcon = adapterOrderHistoryDetailsIcon;
    this.adapterOrderHistoryDetailsIconLayout = adapterOrderHistoryDetailsIconLayout;
    this.adapterOrderHistoryDetailsIconLoading = adapterOrderHistoryDetailsIconLoading;
    this.adapterOrderHistoryDetailsMedicineName = adapterOrderHistoryDetailsMedicineName;
    this.adapterOrderHistoryDetailsOldPrice = adapterOrderHistoryDetailsOldPrice;
    this.adapterOrderHistoryDetailsPharmacyName = adapterOrderHistoryDetailsPharmacyName;
    this.adapterOrderHistoryDetailsPrice = adapterOrderHistoryDetailsPrice;
    this.adapterOrderHistoryDetailsPriceLayout = adapterOrderHistoryDetailsPriceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is returned detached, and its layout_ attributes have no
    // parent to produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root itself. The requested
    // attach happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_order_history_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderHistoryDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single exit for failures: a null result from any lookup breaks out
    // with id set to that lookup's ID, skipping the return. For example, if address_name and
    // bottomView exist but icon does not, id holds R.id.adapter_order_history_details_icon when
    // the block is left.
    missingId: {
      id = R.id.adapter_order_history_details_address_name;
      TextView adapterOrderHistoryDetailsAddressName = rootView.findViewById(id);
      if (adapterOrderHistoryDetailsAddressName == null) {
        break missingId;
      }

      id = R.id.adapter_order_history_details_bottomView;
      View adapterOrderHistoryDetailsBottomView = rootView.findViewById(id);
      if (adapterOrderHistoryDetailsBottomView == null) {
        break missingId;
      }

      id = R.id.adapter_order_history_details_icon;
      ImageView adapterOrderHistoryDetailsIcon = rootView.findViewById(id);
      if (adapterOrderHistoryDetailsIcon == null) {
        break missingId;
      }

      id = R.id.adapter_order_history_details_icon_layout;
      RelativeLayout adapterOrderHistoryDetailsIconLayout = rootView.findViewById(id);
      if (adapterOrderHistoryDetailsIconLayout == null) {
        break missingId;
      }

      id = R.id.adapter_order_history_details_icon_loading;
      ProgressBar adapterOrderHistoryDetailsIconLoading = rootView.findViewById(id);
      if (adapterOrderHistoryDetailsIconLoading == null) {
        break missingId;
      }

      id = R.id.adapter_order_history_details_medicine_name;
      TextView adapterOrderHistoryDetailsMedicineName = rootView.findViewById(id);
      if (adapterOrderHistoryDetailsMedicineName == null) {
        break missingId;
      }

      id = R.id.adapter_order_history_details_old_price;
      TextView adapterOrderHistoryDetailsOldPrice = rootView.findViewById(id);
      if (adapterOrderHistoryDetailsOldPrice == null) {
        break missingId;
      }

      id = R.id.adapter_order_history_details_pharmacy_name;
      TextView adapterOrderHistoryDetailsPharmacyName = rootView.findViewById(id);
      if (adapterOrderHistoryDetailsPharmacyName == null) {
        break missingId;
      }

      id = R.id.adapter_order_history_details_price;
      TextView adapterOrderHistoryDetailsPrice = rootView.findViewById(id);
      if (adapterOrderHistoryDetailsPrice == null) {
        break missingId;
      }

      id = R.id.adapter_order_history_details_price_layout;
      // priceLayout is looked up last, so it is reported as missing only when all nine earlier
      // views were found.
      LinearLayout adapterOrderHistoryDetailsPriceLayout = rootView.findViewById(id);
      if (adapterOrderHistoryDetailsPriceLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, and bind does not check the
      // root's type before this point.
      return new AdapterOrderHistoryDetailsBinding((LinearLayout) rootView,
          adapterOrderHistoryDetailsAddressName, adapterOrderHistoryDetailsBottomView,
          adapterOrderHistoryDetailsIcon, adapterOrderHistoryDetailsIconLayout,
          adapterOrderHistoryDetailsIconLoading, adapterOrderHistoryDetailsMedicineName,
          adapterOrderHistoryDetailsOldPrice, adapterOrderHistoryDetailsPharmacyName,
          adapterOrderHistoryDetailsPrice, adapterOrderHistoryDetailsPriceLayout);
    }
    // Converts the ID left by the failing lookup into its full resource name, so the
    // NullPointerException message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
