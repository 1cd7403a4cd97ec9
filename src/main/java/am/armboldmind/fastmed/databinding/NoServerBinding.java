/*
 * Binds the no-server layout, a LinearLayout root with a retry Button and an error ImageView, to
 * final fields. The inflate overloads inflate the layout and call bind, which finds both children
 * by id and either builds the holder or throws naming the absent one.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class NoServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button noServerConnectionRetry;

  @NonNull
  public final ImageView serverErrorImage;

  private NoServerBinding(@NonNull LinearLayout rootView,
      @NonNull Button noServerConnectionRetry, @NonNull ImageView serverErrorImage) {
    this.rootView = rootView;
    this.noServerConnectionRetry = noServerConnectionRetry;
    this.serverErrorImage = serverErrorImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoServerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are not applied; the container it is later
    // added to must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_server, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent makes this call
      // throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoServerBinding bind(@NonNull View rootView) {
    int id;
    // The button is checked first, then the image; whichever lookup fails first leaves its id in
    // id for the message below.
    missingId: {
      id = R.id.no_server_connection_retry;
      Button noServerConnectionRetry = rootView.findViewById(id);
      if (noServerConnectionRetry == null) {
        break missingId;
      }

      id = R.id.server_error_image;
      ImageView serverErrorImage = rootView.findViewById(id);
      if (serverErrorImage == null) {
        break missingId;
      }

      return new NoServerBinding((LinearLayout) rootView, noServerConnectionRetry,
          serverErrorImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
