/*
 * Binds the profile screen layout, R.layout.activity_profile, to typed fields. inflate builds the
 * layout and passes its root to bind. bind takes the CoordinatorLayout from the root itself, then
 * looks up the fragment container and the toolbar. It throws a NullPointerException naming the
 * first of those two that it cannot find.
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

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView: bind takes it by casting the root rather than by a lookup, so this
   * field can never be the missing view.
   */
  @NonNull
  public final CoordinatorLayout activityProfileCoordinatorLayout;

  @NonNull
  public final FrameLayout activityProfileFragment;

  @NonNull
  public final Toolbar activityProfileToolbar;

  private ActivityProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityProfileCoordinatorLayout,
      @NonNull FrameLayout activityProfileFragment, @NonNull Toolbar activityProfileToolbar) {
    this.rootView = rootView;
    this.activityProfileCoordinatorLayout = activityProfileCoordinatorLayout;
    this.activityProfileFragment = activityProfileFragment;
    this.activityProfileToolbar = activityProfileToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params. Attaching is done by addView below, so the
    // inflated root, not the parent, reaches bind. A true attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the missing view's id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException even when both child views exist.
      CoordinatorLayout activityProfileCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.activity_profile_fragment;
      FrameLayout activityProfileFragment = rootView.findViewById(id);
      if (activityProfileFragment == null) {
        break missingId;
      }

      id = R.id.activity_profile_toolbar;
      Toolbar activityProfileToolbar = rootView.findViewById(id);
      if (activityProfileToolbar == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so both fields hold the same reference.
      return new ActivityProfileBinding((CoordinatorLayout) rootView,
          activityProfileCoordinatorLayout, activityProfileFragment, activityProfileToolbar);
    }
    // id holds R.id.activity_profile_fragment if the container was missing, otherwise the
    // toolbar's id, because the fragment lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
