/*
 * Binds the home layout, a ConstraintLayout root holding a CustomViewPager, a BottomNavigationView
 * and two FrameLayouts, and exposes each of them as a non-null final field. The inflate overloads
 * create the tree and delegate to bind. bind finds the four children by id in a fixed order and
 * throws NullPointerException naming the first one that is absent.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;
import am.armboldmind.fastmed.shared.helpers.bottomNaigationHelper.CustomViewPager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to that type; a root of any other
   * type throws ClassCastException in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomViewPager activityHomeViewPager;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FrameLayout homeActivityFragment;

  @NonNull
  public final FrameLayout layoutBarCode;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomViewPager activityHomeViewPager,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull FrameLayout homeActivityFragment, @NonNull FrameLayout layoutBarCode) {
    this.rootView = rootView;
    this.activityHomeViewPager = activityHomeViewPager;
    this.bottomNavigationView = bottomNavigationView;
    this.homeActivityFragment = homeActivityFragment;
    this.layoutBarCode = layoutBarCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, so the returned root has no parent until the caller attaches it.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root rather than parent. Attaching
    // happens in the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run pager, navigation, fragment container, bar code layout; with the pager missing, the
   * error names activity_home_view_pager even if the others are missing too.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below names the missing one.
    int id;
    missingId: {
      id = R.id.activity_home_view_pager;
      CustomViewPager activityHomeViewPager = rootView.findViewById(id);
      if (activityHomeViewPager == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = rootView.findViewById(id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.home_activity_fragment;
      FrameLayout homeActivityFragment = rootView.findViewById(id);
      if (homeActivityFragment == null) {
        break missingId;
      }

      id = R.id.layout_bar_code;
      FrameLayout layoutBarCode = rootView.findViewById(id);
      if (layoutBarCode == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only after all four lookups have succeeded.
      return new ActivityHomeBinding((ConstraintLayout) rootView, activityHomeViewPager,
          bottomNavigationView, homeActivityFragment, layoutBarCode);
    }
    // Reached only through a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
