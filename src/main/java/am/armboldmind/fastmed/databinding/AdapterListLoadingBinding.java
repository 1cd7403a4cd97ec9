/*
 * Binds the adapter_list_loading layout, a RelativeLayout root with a single required ProgressBar,
 * through the same inflate-then-bind path as the other bindings. bind looks up the one ID and
 * either constructs the binding or throws a NullPointerException naming the missing view.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AdapterListLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar adapterListLoadingProgressBar;

  private AdapterListLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar adapterListLoadingProgressBar) {
    this.rootView = rootView;
    this.adapterListLoadingProgressBar = adapterListLoadingProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterListLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root. addView below attaches it
    // only when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_list_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adapter_list_loading_progressBar;
      ProgressBar adapterListLoadingProgressBar = rootView.findViewById(id);
      if (adapterListLoadingProgressBar == null) {
        break missingId;
      }

      // The passed view must be a RelativeLayout; a view of any other type fails here with
      // ClassCastException.
      return new AdapterListLoadingBinding((RelativeLayout) rootView,
          adapterListLoadingProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
