/*
 * Binds the adapter_choose_address_dialog_item layout, whose root is a RelativeLayout rather than
 * a LinearLayout, to one required RadioButton. inflate optionally attaches the inflated root to a
 * parent and hands it to bind. bind builds the binding or throws a NullPointerException naming the
 * missing id.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AdapterChooseAddressDialogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton alertDialogChooseAddressRadioButtonAddNewAddress;

  private AdapterChooseAddressDialogItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton alertDialogChooseAddressRadioButtonAddNewAddress) {
    this.rootView = rootView;
    this.alertDialogChooseAddressRadioButtonAddNewAddress = alertDialogChooseAddressRadioButtonAddNewAddress;
  }

  /**
   * Typed as RelativeLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChooseAddressDialogItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChooseAddressDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the row root; attaching, when asked, is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_choose_address_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChooseAddressDialogItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error below names the missing view.
    int id;
    missingId: {
      id = R.id.alert_dialog_choose_address_radioButtonAddNewAddress;
      // A view under this id that is not a RadioButton fails the implicit generic cast with
      // ClassCastException before the null check is reached.
      RadioButton alertDialogChooseAddressRadioButtonAddNewAddress = rootView.findViewById(id);
      if (alertDialogChooseAddressRadioButtonAddNewAddress == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new AdapterChooseAddressDialogItemBinding((RelativeLayout) rootView,
          alertDialogChooseAddressRadioButtonAddNewAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
