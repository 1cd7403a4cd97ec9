/*
 * Binds the sign-up layout, whose only required child is the FrameLayout activitySignUpFragment
 * under a RelativeLayout root. inflate builds R.layout.activity_sign_up and calls bind. bind
 * throws a NullPointerException naming the id if that container is missing.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout activitySignUpFragment;

  private ActivitySignUpBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout activitySignUpFragment) {
    this.rootView = rootView;
    this.activitySignUpFragment = activitySignUpFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the missing view's id.
    int id;
    // With a single lookup, the reported id can only be R.id.activity_sign_up_fragment.
    missingId: {
      id = R.id.activity_sign_up_fragment;
      FrameLayout activitySignUpFragment = rootView.findViewById(id);
      if (activitySignUpFragment == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout. Because findViewById also
      // matches the root itself, a FrameLayout root carrying this id would pass the lookup and
      // then fail here.
      return new ActivitySignUpBinding((RelativeLayout) rootView, activitySignUpFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
