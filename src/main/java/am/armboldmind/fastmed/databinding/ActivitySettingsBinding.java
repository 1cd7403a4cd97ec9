/*
 * Binds the settings layout, R.layout.activity_settings, to typed fields for its fragment
 * container and its toolbar. inflate creates the view tree and calls bind. bind requires both
 * views and a CoordinatorLayout root, and otherwise throws before any binding exists.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout activitySettingsFragment;

  @NonNull
  public final Toolbar activitySettingsToolbar;

  private ActivitySettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout activitySettingsFragment, @NonNull Toolbar activitySettingsToolbar) {
    this.rootView = rootView;
    this.activitySettingsFragment = activitySettingsFragment;
    this.activitySettingsToolbar = activitySettingsToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root; the parent, if given, only provides
    // layout params.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the missing view's id.
    int id;
    // The order matters only for the message: with both views missing, the fragment container's id
    // is the one reported.
    missingId: {
      id = R.id.activity_settings_fragment;
      FrameLayout activitySettingsFragment = rootView.findViewById(id);
      if (activitySettingsFragment == null) {
        break missingId;
      }

      id = R.id.activity_settings_toolbar;
      Toolbar activitySettingsToolbar = rootView.findViewById(id);
      if (activitySettingsToolbar == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root of another type with both views present
      // still fails here with ClassCastException.
      return new ActivitySettingsBinding((CoordinatorLayout) rootView, activitySettingsFragment,
          activitySettingsToolbar);
    }
    // getResourceName expands id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
