/*
 * Binds the notification-details layout, whose CoordinatorLayout root holds a Toolbar, and exposes
 * both as non-null final fields. inflate builds the tree and calls bind, which takes the root
 * itself as the coordinator field. bind looks up the toolbar by id and throws NullPointerException
 * naming it when it is absent.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityNotificationDetailsBinding implements ViewBinding {
  /**
   * Returned typed as CoordinatorLayout by getRoot; the same object is also stored in
   * activityNotificationCoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityNotificationCoordinatorLayout;

  @NonNull
  public final Toolbar activityNotificationToolbar;

  private ActivityNotificationDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityNotificationCoordinatorLayout,
      @NonNull Toolbar activityNotificationToolbar) {
    this.rootView = rootView;
    this.activityNotificationCoordinatorLayout = activityNotificationCoordinatorLayout;
    this.activityNotificationToolbar = activityNotificationToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached; the caller places the returned root.
   */
  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root is returned; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, bind throws directly instead of using a labeled block.
   */
  @NonNull
  public static ActivityNotificationDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The cast comes before the toolbar lookup, so a root of another type throws
    // ClassCastException before any missing toolbar is reported.
    CoordinatorLayout activityNotificationCoordinatorLayout = (CoordinatorLayout) rootView;

    id = R.id.activity_notification_toolbar;
    Toolbar activityNotificationToolbar = rootView.findViewById(id);
    if (activityNotificationToolbar == null) {
      // getResourceName turns the toolbar id into its full resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityNotificationDetailsBinding((CoordinatorLayout) rootView,
        activityNotificationCoordinatorLayout, activityNotificationToolbar);
  }
}
