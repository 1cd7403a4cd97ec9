/*
 * Inflates the alert_dialog_add_image layout and keeps direct references to six views found by ID,
 * plus the root RelativeLayout, so callers avoid repeated lookups. Both inflate overloads build
 * the view tree and pass it to bind. bind can also wrap a tree that was inflated elsewhere. bind
 * resolves each ID in a fixed order and constructs the binding only after every lookup has
 * succeeded. A missing view ends in a NullPointerException that names its ID, so a binding is
 * never returned with a null field.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AlertDialogAddImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout alertDialogAddImageButtonsLayout;

  @NonNull
  public final Button alertDialogAddImageCamera;

  @NonNull
  public final Button alertDialogAddImageGallery;

  @NonNull
  public final TextView alertDialogAddImageText;

  @NonNull
  public final ImageView alertDialogAddImageViewCloseButton;

  @NonNull
  public final RelativeLayout alertDialogImageViewLayout;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private AlertDialogAddImageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout alertDialogAddImageButtonsLayout,
      @NonNull Button alertDialogAddImageCamera, @NonNull Button alertDialogAddImageGallery,
      @NonNull TextView alertDialogAddImageText,
      @NonNull ImageView alertDialogAddImageViewCloseButton,
      @NonNull RelativeLayout alertDialogImageViewLayout) {
    this.rootView = rootView;
    this.alertDialogAddImageButtonsLayout = alertDialogAddImageButtonsLayout;
    this.alertDialogAddImageCamera = alertDialogAddImageCamera;
    this.alertDialogAddImageGallery = alertDialogAddImageGallery;
    this.alertDialogAddImageText = alertDialogAddImageText;
    this.alertDialogAddImageViewCloseButton = alertDialogAddImageViewCloseButton;
    this.alertDialogImageViewLayout = alertDialogImageViewLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching. The caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container. Forcing
    // attachToRoot to false defers the adding to the explicit addView call below. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.alert_dialog_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogAddImageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose ID is then reported.
    int id;
    missingId: {
      id = R.id.alert_dialog_add_image_buttons_layout;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type by inference, so a view with this ID but another class throws ClassCastException
      // instead of breaking out.
      LinearLayout alertDialogAddImageButtonsLayout = rootView.findViewById(id);
      if (alertDialogAddImageButtonsLayout == null) {
        break missingId;
      }

      id = R.id.alert_dialog_add_image_camera;
      Button alertDialogAddImageCamera = rootView.findViewById(id);
      if (alertDialogAddImageCamera == null) {
        break missingId;
      }

      id = R.id.alert_dialog_add_image_gallery;
      Button alertDialogAddImageGallery = rootView.findViewById(id);
      if (alertDialogAddImageGallery == null) {
        break missingId;
      }

      id = R.id.alert_dialog_add_image_text;
      TextView alertDialogAddImageText = rootView.findViewById(id);
      if (alertDialogAddImageText == null) {
        break missingId;
      }

      id = R.id.alert_dialog_add_image_view_close_button;
      ImageView alertDialogAddImageViewCloseButton = rootView.findViewById(id);
      if (alertDialogAddImageViewCloseButton == null) {
        break missingId;
      }

      id = R.id.alert_dialog_image_view_layout;
      RelativeLayout alertDialogImageViewLayout = rootView.findViewById(id);
      if (alertDialogImageViewLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new AlertDialogAddImageBinding((RelativeLayout) rootView, alertDialogAddImageButtonsLayout,
          alertDialogAddImageCamera, alertDialogAddImageGallery, alertDialogAddImageText,
          alertDialogAddImageViewCloseButton, alertDialogImageViewLayout);
    }
    // id still holds the ID of the lookup that failed. For example, a missing camera button gives
    // a message ending in :id/alert_dialog_add_image_camera, because getResourceName returns the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
