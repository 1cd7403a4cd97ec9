/*
 * Binds the alert_dialog_order layout, whose only looked-up view is a TextView named done button
 * under a RelativeLayout root. inflate builds the tree and delegates to bind. bind fails with a
 * NullPointerException naming the ID if the view is absent.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AlertDialogOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertDialogOrderDoneButton;

  /**
   * Private, so an instance always holds a non-null done button.
   */
  private AlertDialogOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alertDialogOrderDoneButton) {
    this.rootView = rootView;
    this.alertDialogOrderDoneButton = alertDialogOrderDoneButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since it is then used for addView.
    View root = inflater.inflate(R.layout.alert_dialog_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogOrderBinding bind(@NonNull View rootView) {
    // With a single lookup, no labeled block is needed. A null result is reported directly below.
    int id = R.id.alert_dialog_order_done_button;
    TextView alertDialogOrderDoneButton = rootView.findViewById(id);
    if (alertDialogOrderDoneButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root element to be a RelativeLayout.
    return new AlertDialogOrderBinding((RelativeLayout) rootView, alertDialogOrderDoneButton);
  }
}
