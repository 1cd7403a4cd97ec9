/*
 * Binds the bottom_sheet_dialog_phone_numbers layout: a RecyclerView and a TextView under a root
 * that is a LinearLayout. Both inflate overloads produce the tree and hand it to bind. bind looks
 * the two IDs up in order, throws a NullPointerException naming the first absent one, and
 * otherwise returns the binding. The RecyclerView is only exposed here, so any adapter or layout
 * manager must be set through the field by the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class BottomSheetDialogPhoneNumbersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView adapterBottomSheetPhoneNumbersRecyclerView;

  /**
   * Shares the R.id.alert_dialog_choose_time_text constant with the choose-time sheet's title
   * view. IDs only need to be unique within one tree, so each layout resolves its own view.
   */
  @NonNull
  public final TextView alertDialogChooseTimeText;

  private BottomSheetDialogPhoneNumbersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView adapterBottomSheetPhoneNumbersRecyclerView,
      @NonNull TextView alertDialogChooseTimeText) {
    this.rootView = rootView;
    this.adapterBottomSheetPhoneNumbersRecyclerView = adapterBottomSheetPhoneNumbersRecyclerView;
    this.alertDialogChooseTimeText = alertDialogChooseTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogPhoneNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogPhoneNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. When attachToParent is true it must be non-null, as it then
    // receives addView.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_phone_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogPhoneNumbersBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose ID is then reported.
    int id;
    missingId: {
      id = R.id.adapter_bottom_sheet_phone_numbers_recycler_view;
      RecyclerView adapterBottomSheetPhoneNumbersRecyclerView = rootView.findViewById(id);
      if (adapterBottomSheetPhoneNumbersRecyclerView == null) {
        break missingId;
      }

      id = R.id.alert_dialog_choose_time_text;
      TextView alertDialogChooseTimeText = rootView.findViewById(id);
      if (alertDialogChooseTimeText == null) {
        break missingId;
      }

      // Both views resolved. rootView must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new BottomSheetDialogPhoneNumbersBinding((LinearLayout) rootView,
          adapterBottomSheetPhoneNumbersRecyclerView, alertDialogChooseTimeText);
    }
    // Example: if the RecyclerView is missing, id is still
    // R.id.adapter_bottom_sheet_phone_numbers_recycler_view. The message names it and the text
    // lookup is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
