/*
 * Binds the order-details layout: a CoordinatorLayout root holding a FrameLayout and a Toolbar,
 * all exposed as non-null final fields. The inflate overloads create the tree and delegate to
 * bind. bind uses the root itself as the coordinator field and looks up the other two children by
 * id, throwing NullPointerException naming the first one missing.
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

public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Private root, returned typed as CoordinatorLayout; bind also stores it as
   * activityOrderDetailsCoordinatorLayout, so both refer to one object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityOrderDetailsCoordinatorLayout;

  @NonNull
  public final FrameLayout activityOrderDetailsFragment;

  @NonNull
  public final Toolbar activityOrderDetailsToolbar;

  private ActivityOrderDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityOrderDetailsCoordinatorLayout,
      @NonNull FrameLayout activityOrderDetailsFragment,
      @NonNull Toolbar activityOrderDetailsToolbar) {
    this.rootView = rootView;
    this.activityOrderDetailsCoordinatorLayout = activityOrderDetailsCoordinatorLayout;
    this.activityOrderDetailsFragment = activityOrderDetailsFragment;
    this.activityOrderDetailsToolbar = activityOrderDetailsToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the root for the caller to attach.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root for bind. The addView below
    // attaches it only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Casting first means a root that is not a CoordinatorLayout throws ClassCastException before
    // either lookup runs.
    CoordinatorLayout activityOrderDetailsCoordinatorLayout = (CoordinatorLayout) rootView;

    // The fragment container is checked before the toolbar, so if both are absent the message
    // names activity_order_details_fragment.
    id = R.id.activity_order_details_fragment;
    FrameLayout activityOrderDetailsFragment = rootView.findViewById(id);
    if (activityOrderDetailsFragment == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.activity_order_details_toolbar;
    Toolbar activityOrderDetailsToolbar = rootView.findViewById(id);
    // Each lookup throws on its own rather than sharing a labeled block, and the message is built
    // from the id that just failed.
    if (activityOrderDetailsToolbar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when both lookups succeed, so every field of the instance is set to a non-null
    // view.
    return new ActivityOrderDetailsBinding((CoordinatorLayout) rootView,
        activityOrderDetailsCoordinatorLayout, activityOrderDetailsFragment,
        activityOrderDetailsToolbar);
  }
}
