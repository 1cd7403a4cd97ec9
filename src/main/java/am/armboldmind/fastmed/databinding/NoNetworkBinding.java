/*
 * Holds typed references to the no-network layout: a LinearLayout root, an error ImageView and a
 * retry Button. inflate builds the layout and forwards it to bind, which looks up both children by
 * id and stops with a NullPointerException naming the first one not found.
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

public final class NoNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView networkErrorImage;

  @NonNull
  public final Button noNetworkConnectionRetry;

  private NoNetworkBinding(@NonNull LinearLayout rootView, @NonNull ImageView networkErrorImage,
      @NonNull Button noNetworkConnectionRetry) {
    this.rootView = rootView;
    this.networkErrorImage = networkErrorImage;
    this.noNetworkConnectionRetry = noNetworkConnectionRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by hand, so the returned root is
    // always the inflated layout.
    View root = inflater.inflate(R.layout.no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoNetworkBinding bind(@NonNull View rootView) {
    int id;
    // If the image is absent the button is never searched, and id still holds the image id for the
    // message.
    missingId: {
      id = R.id.network_error_image;
      ImageView networkErrorImage = rootView.findViewById(id);
      if (networkErrorImage == null) {
        break missingId;
      }

      id = R.id.no_network_connection_retry;
      Button noNetworkConnectionRetry = rootView.findViewById(id);
      if (noNetworkConnectionRetry == null) {
        break missingId;
      }

      return new NoNetworkBinding((LinearLayout) rootView, networkErrorImage,
          noNetworkConnectionRetry);
    }
    // getResourceName gives the full package:type/name form, so the message identifies the exact
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
