/*
 * Binds the alert_dialog_image layout: a close ImageView, a GestureImageView, a ProgressBar and a
 * RelativeLayout, all inside a RelativeLayout root. The inflate overloads build the tree and pass
 * it to bind. bind checks the four IDs in order and constructs the binding only when each one
 * resolves. A missing view stops binding with a NullPointerException carrying the resource name of
 * the first absent ID. All fields are final, so a binding refers to one fixed set of views for its
 * lifetime.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alexvasilkov.gestures.views.GestureImageView;

public final class AlertDialogImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView alertDialogImageViewCloseButton;

  /**
   * Typed as the gestures library's GestureImageView, not an android.widget class. The view under
   * this ID must therefore be that class or a subclass, or the assignment in bind fails the cast.
   */
  @NonNull
  public final GestureImageView alertDialogImageViewImage;

  @NonNull
  public final ProgressBar alertDialogImageViewImageLoading;

  @NonNull
  public final RelativeLayout alertDialogImageViewLayout;

  /**
   * Private. Only bind calls it, and only with non-null views.
   */
  private AlertDialogImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView alertDialogImageViewCloseButton,
      @NonNull GestureImageView alertDialogImageViewImage,
      @NonNull ProgressBar alertDialogImageViewImageLoading,
      @NonNull RelativeLayout alertDialogImageViewLayout) {
    this.rootView = rootView;
    this.alertDialogImageViewCloseButton = alertDialogImageViewCloseButton;
    this.alertDialogImageViewImage = alertDialogImageViewImage;
    this.alertDialogImageViewImageLoading = alertDialogImageViewImageLoading;
    this.alertDialogImageViewLayout = alertDialogImageViewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this point. Attaching happens in the explicit
    // addView call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.alert_dialog_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogImageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose ID is then reported.
    int id;
    missingId: {
      id = R.id.alert_dialog_image_view_close_button;
      ImageView alertDialogImageViewCloseButton = rootView.findViewById(id);
      if (alertDialogImageViewCloseButton == null) {
        break missingId;
      }

      id = R.id.alert_dialog_image_view_image;
      // The assignment infers a cast to GestureImageView. A plain ImageView under this ID would
      // throw ClassCastException here rather than break out.
      GestureImageView alertDialogImageViewImage = rootView.findViewById(id);
      if (alertDialogImageViewImage == null) {
        break missingId;
      }

      id = R.id.alert_dialog_image_view_image_loading;
      ProgressBar alertDialogImageViewImageLoading = rootView.findViewById(id);
      if (alertDialogImageViewImageLoading == null) {
        break missingId;
      }

      id = R.id.alert_dialog_image_view_layout;
      RelativeLayout alertDialogImageViewLayout = rootView.findViewById(id);
      if (alertDialogImageViewLayout == null) {
        break missingId;
      }

      // All four views resolved. The cast throws ClassCastException unless rootView is a
      // RelativeLayout.
      return new AlertDialogImageBinding((RelativeLayout) rootView, alertDialogImageViewCloseButton,
          alertDialogImageViewImage, alertDialogImageViewImageLoading, alertDialogImageViewLayout);
    }
    // Example: if the ProgressBar is missing, id equals R.id.alert_dialog_image_view_image_loading
    // and the message ends with that entry name. The layout lookup after it never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
