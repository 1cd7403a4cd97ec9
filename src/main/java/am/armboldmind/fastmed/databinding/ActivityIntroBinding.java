/*
 * Binds the intro layout, a RelativeLayout root with a ViewPager, a CircleIndicator and two
 * TextViews named as next and skip buttons, and exposes each child as a non-null final field.
 * inflate builds the tree and calls bind. bind looks up the four children by id and either returns
 * a complete instance or throws NullPointerException naming the first missing id.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;
import am.armboldmind.fastmed.shared.customviews.CircleIndicator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

public final class ActivityIntroBinding implements ViewBinding {
  /**
   * Private root, returned typed as RelativeLayout by getRoot; bind casts to that type, so another
   * root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleIndicator activityIntroIndicator;

  @NonNull
  public final TextView activityIntroNextButton;

  @NonNull
  public final TextView activityIntroSkipButton;

  @NonNull
  public final ViewPager activityIntroViewpager;

  private ActivityIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleIndicator activityIntroIndicator, @NonNull TextView activityIntroNextButton,
      @NonNull TextView activityIntroSkipButton, @NonNull ViewPager activityIntroViewpager) {
    this.rootView = rootView;
    this.activityIntroIndicator = activityIntroIndicator;
    this.activityIntroNextButton = activityIntroNextButton;
    this.activityIntroSkipButton = activityIntroSkipButton;
    this.activityIntroViewpager = activityIntroViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, leaving placement of the root to the caller.
   */
  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself is returned and handed to bind; the root
    // is attached to parent in the next step only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is indicator, next, skip, pager; the first null result ends the search, so a layout
   * lacking both buttons reports activity_intro_next_button.
   */
  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below names the missing one.
    int id;
    missingId: {
      id = R.id.activity_intro_indicator;
      CircleIndicator activityIntroIndicator = rootView.findViewById(id);
      if (activityIntroIndicator == null) {
        break missingId;
      }

      id = R.id.activity_intro_next_button;
      TextView activityIntroNextButton = rootView.findViewById(id);
      if (activityIntroNextButton == null) {
        break missingId;
      }

      id = R.id.activity_intro_skip_button;
      TextView activityIntroSkipButton = rootView.findViewById(id);
      if (activityIntroSkipButton == null) {
        break missingId;
      }

      id = R.id.activity_intro_viewpager;
      ViewPager activityIntroViewpager = rootView.findViewById(id);
      if (activityIntroViewpager == null) {
        break missingId;
      }

      // Built only once every lookup has returned non-null, so no field of the instance is ever
      // null.
      return new ActivityIntroBinding((RelativeLayout) rootView, activityIntroIndicator,
          activityIntroNextButton, activityIntroSkipButton, activityIntroViewpager);
    }
    // id still holds the lookup that failed, because no assignment follows a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
