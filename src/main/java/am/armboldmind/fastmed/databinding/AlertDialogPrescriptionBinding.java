/*
 * Binds the alert_dialog_prescription layout: a TextView named done button and a LinearLayout,
 * inside a RelativeLayout root. inflate creates the tree and passes it to bind. bind looks both
 * IDs up in order and throws a NullPointerException naming the first one absent.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AlertDialogPrescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertDialogDoneButton;

  /**
   * Uses the same R.id constant as the RelativeLayout field in the add-image binding. In this
   * layout the view with that ID must be a LinearLayout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout alertDialogImageViewLayout;

  private AlertDialogPrescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alertDialogDoneButton, @NonNull LinearLayout alertDialogImageViewLayout) {
    this.rootView = rootView;
    this.alertDialogDoneButton = alertDialogDoneButton;
    this.alertDialogImageViewLayout = alertDialogImageViewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. It must be non-null if attachToParent is true, because
    // it then receives addView.
    View root = inflater.inflate(R.layout.alert_dialog_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogPrescriptionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose ID is then reported.
    int id;
    missingId: {
      id = R.id.alert_dialog_done_button;
      TextView alertDialogDoneButton = rootView.findViewById(id);
      if (alertDialogDoneButton == null) {
        break missingId;
      }

      id = R.id.alert_dialog_image_view_layout;
      LinearLayout alertDialogImageViewLayout = rootView.findViewById(id);
      if (alertDialogImageViewLayout == null) {
        break missingId;
      }

      // Both views found. The cast needs a RelativeLayout root.
      return new AlertDialogPrescriptionBinding((RelativeLayout) rootView, alertDialogDoneButton,
          alertDialogImageViewLayout);
    }
    // Example: with the done button present and the LinearLayout absent, id is
    // R.id.alert_dialog_image_view_layout and the message ends in that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
