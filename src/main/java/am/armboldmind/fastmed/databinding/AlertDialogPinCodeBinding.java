/*
 * Binds the alert_dialog_pin_code layout: a Button, a close ImageView, an EditText, a TextView and
 * a RelativeLayout, under a RelativeLayout root. Either inflate overload creates the tree and
 * hands it to bind. bind resolves the five IDs in a fixed order and constructs the binding only
 * after all succeed. The first absent view aborts with a NullPointerException naming its ID. The
 * result holds final references that later code reads directly instead of calling findViewById.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AlertDialogPinCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named without a suffix, matching R.id.alert_dialog_pin_code. The view carrying that ID must be
   * a Button or a subclass.
   */
  @NonNull
  public final Button alertDialogPinCode;

  @NonNull
  public final ImageView alertDialogPinCodeCloseButton;

  @NonNull
  public final EditText alertDialogPinCodeEditText;

  @NonNull
  public final RelativeLayout alertDialogPinCodeLayout;

  @NonNull
  public final TextView alertDialogPinCodeText;

  /**
   * Private. Reached only from bind after every argument was checked non-null.
   */
  private AlertDialogPinCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button alertDialogPinCode, @NonNull ImageView alertDialogPinCodeCloseButton,
      @NonNull EditText alertDialogPinCodeEditText,
      @NonNull RelativeLayout alertDialogPinCodeLayout,
      @NonNull TextView alertDialogPinCodeText) {
    this.rootView = rootView;
    this.alertDialogPinCode = alertDialogPinCode;
    this.alertDialogPinCodeCloseButton = alertDialogPinCodeCloseButton;
    this.alertDialogPinCodeEditText = alertDialogPinCodeEditText;
    this.alertDialogPinCodeLayout = alertDialogPinCodeLayout;
    this.alertDialogPinCodeText = alertDialogPinCodeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the explicit addView below is the only attach. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.alert_dialog_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogPinCodeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose ID is then reported.
    int id;
    missingId: {
      id = R.id.alert_dialog_pin_code;
      Button alertDialogPinCode = rootView.findViewById(id);
      if (alertDialogPinCode == null) {
        break missingId;
      }

      id = R.id.alert_dialog_pin_code_close_button;
      ImageView alertDialogPinCodeCloseButton = rootView.findViewById(id);
      if (alertDialogPinCodeCloseButton == null) {
        break missingId;
      }

      id = R.id.alert_dialog_pin_code_edit_text;
      // The inferred cast means a non-EditText view with this ID throws ClassCastException rather
      // than reaching the missing-view path.
      EditText alertDialogPinCodeEditText = rootView.findViewById(id);
      if (alertDialogPinCodeEditText == null) {
        break missingId;
      }

      id = R.id.alert_dialog_pin_code_layout;
      RelativeLayout alertDialogPinCodeLayout = rootView.findViewById(id);
      if (alertDialogPinCodeLayout == null) {
        break missingId;
      }

      id = R.id.alert_dialog_pin_code_text;
      TextView alertDialogPinCodeText = rootView.findViewById(id);
      if (alertDialogPinCodeText == null) {
        break missingId;
      }

      // Every lookup succeeded. rootView must be a RelativeLayout for this cast.
      return new AlertDialogPinCodeBinding((RelativeLayout) rootView, alertDialogPinCode,
          alertDialogPinCodeCloseButton, alertDialogPinCodeEditText, alertDialogPinCodeLayout,
          alertDialogPinCodeText);
    }
    // Example: if the button, close button and edit text are found but the layout is missing, id
    // is R.id.alert_dialog_pin_code_layout. The text lookup after it never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
