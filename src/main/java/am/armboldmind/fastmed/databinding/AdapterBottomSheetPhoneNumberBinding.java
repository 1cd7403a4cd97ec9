/*
 * Binds the adapter_bottom_sheet_phone_number layout, whose LinearLayout root holds one required
 * TextView. Both inflate overloads end in bind, which looks up that TextView by id and either
 * builds the binding or throws a NullPointerException naming the absent id.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AdapterBottomSheetPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterBottomSheetPhoneNumberTextNumber;

  private AdapterBottomSheetPhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterBottomSheetPhoneNumberTextNumber) {
    this.rootView = rootView;
    this.adapterBottomSheetPhoneNumberTextNumber = adapterBottomSheetPhoneNumberTextNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBottomSheetPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBottomSheetPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the inflated root; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_bottom_sheet_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBottomSheetPhoneNumberBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error below names the missing view.
    int id;
    // The break below leaves this block and skips the return, landing on the error lines.
    missingId: {
      id = R.id.adapter_bottom_sheet_phone_number_text_number;
      TextView adapterBottomSheetPhoneNumberTextNumber = rootView.findViewById(id);
      if (adapterBottomSheetPhoneNumberTextNumber == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new AdapterBottomSheetPhoneNumberBinding((LinearLayout) rootView,
          adapterBottomSheetPhoneNumberTextNumber);
    }
    // There is only one lookup, so id here always names
    // adapter_bottom_sheet_phone_number_text_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
