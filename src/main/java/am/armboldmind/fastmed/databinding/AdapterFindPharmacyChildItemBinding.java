/*
 * Wraps one inflated adapter_find_pharmacy_child_item layout and exposes its eight child views and
 * its LinearLayout root as final typed fields. Both inflate overloads end in bind, which looks up
 * each required ID under the root. bind hands the results to the private constructor only when
 * every lookup succeeds. When any lookup fails, bind throws rather than returning a partly filled
 * object, so a caller holding an instance can use every field without null checks. Instances share
 * no state, and their fields never change after construction.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AdapterFindPharmacyChildItemBinding implements ViewBinding {
  /**
   * This is the same object bind received, and getRoot returns it; bind casts it to LinearLayout,
   * so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterFindPharmacyChildItemAddress;

  /**
   * Declared as plain View, so only View methods such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View adapterFindPharmacyChildItemBottomView;

  @NonNull
  public final View adapterFindPharmacyChildItemBottomViewShadow;

  @NonNull
  public final TextView adapterFindPharmacyChildItemClosed;

  @NonNull
  public final TextView adapterFindPharmacyChildItemPhone;

  @NonNull
  public final ImageView adapterFindPharmacyChildItemRightButton;

  @NonNull
  public final View adapterFindPharmacyChildItemTopViewShadow;

  @NonNull
  public final TextView adapterFindPharmacyChildItemWorkHoursFromTo;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after every
   * lookup has returned non-null.
   */
  private AdapterFindPharmacyChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterFindPharmacyChildItemAddress,
      @NonNull View adapterFindPharmacyChildItemBottomView,
      @NonNull View adapterFindPharmacyChildItemBottomViewShadow,
      @NonNull TextView adapterFindPharmacyChildItemClosed,
      @NonNull TextView adapterFindPharmacyChildItemPhone,
      @NonNull ImageView adapterFindPharmacyChildItemRightButton,
      @NonNull View adapterFindPharmacyChildItemTopViewShadow,
      @NonNull TextView adapterFindPharmacyChildItemWorkHoursFromTo) {
    this.rootView = rootView;
    this.adapterFindPharmacyChildItemAddress = adapterFindPharmacyChildItemAddress;
    this.adapterFindPharmacyChildItemBottomView = adapterFindPharmacyChildItemBottomView;
    this.adapterFindPharmacyChildItemBottomViewShadow = adapterFindPharmacyChildItemBottomViewShadow;
    this.adapterFindPharmacyChildItemClosed = adapterFindPharmacyChildItemClosed;
    this.adapterFindPharmacyChildItemPhone = adapterFindPharmacyChildItemPhone;
    this.adapterFindPharmacyChildItemRightButton = adapterFindPharmacyChildItemRightButton;
    this.adapterFindPharmacyChildItemTopViewShadow = adapterFindPharmacyChildItemTopViewShadow;
    this.adapterFindPharmacyChildItemWorkHoursFromTo = adapterFindPharmacyChildItemWorkHoursFromTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFindPharmacyChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFindPharmacyChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. Attaching is done separately below, so the returned view is always this
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_find_pharmacy_child_item, parent, false);
    // A non-null parent is required whenever attachToParent is true, because addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFindPharmacyChildItemBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it still holds the ID that was not found.
    int id;
    // Any break leaves this labeled block and falls through to the throw below; the success path
    // returns from inside it.
    missingId: {
      id = R.id.adapter_find_pharmacy_child_item_address;
      TextView adapterFindPharmacyChildItemAddress = rootView.findViewById(id);
      if (adapterFindPharmacyChildItemAddress == null) {
        break missingId;
      }

      id = R.id.adapter_find_pharmacy_child_item_bottomView;
      View adapterFindPharmacyChildItemBottomView = rootView.findViewById(id);
      if (adapterFindPharmacyChildItemBottomView == null) {
        break missingId;
      }

      id = R.id.adapter_find_pharmacy_child_item_bottomViewShadow;
      View adapterFindPharmacyChildItemBottomViewShadow = rootView.findViewById(id);
      if (adapterFindPharmacyChildItemBottomViewShadow == null) {
        break missingId;
      }

      id = R.id.adapter_find_pharmacy_child_item_closed;
      TextView adapterFindPharmacyChildItemClosed = rootView.findViewById(id);
      if (adapterFindPharmacyChildItemClosed == null) {
        break missingId;
      }

      id = R.id.adapter_find_pharmacy_child_item_phone;
      TextView adapterFindPharmacyChildItemPhone = rootView.findViewById(id);
      if (adapterFindPharmacyChildItemPhone == null) {
        break missingId;
      }

      id = R.id.adapter_find_pharmacy_child_item_rightButton;
      ImageView adapterFindPharmacyChildItemRightButton = rootView.findViewById(id);
      if (adapterFindPharmacyChildItemRightButton == null) {
        break missingId;
      }

      id = R.id.adapter_find_pharmacy_child_item_topViewShadow;
      View adapterFindPharmacyChildItemTopViewShadow = rootView.findViewById(id);
      if (adapterFindPharmacyChildItemTopViewShadow == null) {
        break missingId;
      }

      id = R.id.adapter_find_pharmacy_child_item_work_hours_from_to;
      TextView adapterFindPharmacyChildItemWorkHoursFromTo = rootView.findViewById(id);
      if (adapterFindPharmacyChildItemWorkHoursFromTo == null) {
        break missingId;
      }

      return new AdapterFindPharmacyChildItemBinding((LinearLayout) rootView,
          adapterFindPharmacyChildItemAddress, adapterFindPharmacyChildItemBottomView,
          adapterFindPharmacyChildItemBottomViewShadow, adapterFindPharmacyChildItemClosed,
          adapterFindPharmacyChildItemPhone, adapterFindPharmacyChildItemRightButton,
          adapterFindPharmacyChildItemTopViewShadow, adapterFindPharmacyChildItemWorkHoursFromTo);
    }
    // For example, if the address, bottom, shadow and closed views exist but the phone view does
    // not, id still holds the phone ID. The message then ends with the resource name for
    // adapter_find_pharmacy_child_item_phone, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
