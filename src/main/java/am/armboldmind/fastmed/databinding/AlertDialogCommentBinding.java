/*
 * Binds the alert_dialog_comment layout: an EditText and two TextViews named cancel and save, all
 * under a RelativeLayout root. Either inflate overload produces the tree and delegates to bind.
 * bind looks the three IDs up in order and constructs the binding only when all are present.
 * Otherwise the first absent ID is reported in a NullPointerException.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AlertDialogCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertDialogCommentCancel;

  @NonNull
  public final EditText alertDialogCommentEditText;

  @NonNull
  public final TextView alertDialogCommentSave;

  /**
   * Private so the only path to an instance is bind, which guarantees all three fields are
   * non-null.
   */
  private AlertDialogCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alertDialogCommentCancel, @NonNull EditText alertDialogCommentEditText,
      @NonNull TextView alertDialogCommentSave) {
    this.rootView = rootView;
    this.alertDialogCommentCancel = alertDialogCommentCancel;
    this.alertDialogCommentEditText = alertDialogCommentEditText;
    this.alertDialogCommentSave = alertDialogCommentSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the view is added at most once, by the explicit call
    // below. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.alert_dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogCommentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose ID is then reported.
    int id;
    missingId: {
      id = R.id.alert_dialog_comment_cancel;
      TextView alertDialogCommentCancel = rootView.findViewById(id);
      if (alertDialogCommentCancel == null) {
        break missingId;
      }

      id = R.id.alert_dialog_comment_edit_text;
      // A view with this ID that is not an EditText fails the inferred cast with
      // ClassCastException, not with the missing-view error.
      EditText alertDialogCommentEditText = rootView.findViewById(id);
      if (alertDialogCommentEditText == null) {
        break missingId;
      }

      id = R.id.alert_dialog_comment_save;
      TextView alertDialogCommentSave = rootView.findViewById(id);
      if (alertDialogCommentSave == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new AlertDialogCommentBinding((RelativeLayout) rootView, alertDialogCommentCancel,
          alertDialogCommentEditText, alertDialogCommentSave);
    }
    // Example: if cancel is found but the edit text is absent, id is
    // R.id.alert_dialog_comment_edit_text here. The message names that entry, and the save lookup
    // is never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
