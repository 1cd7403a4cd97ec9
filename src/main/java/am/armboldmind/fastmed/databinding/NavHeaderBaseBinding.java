/*
 * Wraps the navigation header layout, a LinearLayout root with an email TextView, a full-name
 * TextView and an inner LinearLayout, as typed final fields. The inflate overloads build the view
 * tree and pass it to bind. bind resolves the three children by id in a fixed order and constructs
 * the holder, throwing if any child is absent.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class NavHeaderBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeNavHeaderLayoutEmail;

  @NonNull
  public final TextView homeNavHeaderLayoutFullName;

  @NonNull
  public final LinearLayout homeNavHeaderLayoutPersonLayout;

  private NavHeaderBaseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeNavHeaderLayoutEmail, @NonNull TextView homeNavHeaderLayoutFullName,
      @NonNull LinearLayout homeNavHeaderLayoutPersonLayout) {
    this.rootView = rootView;
    this.homeNavHeaderLayoutEmail = homeNavHeaderLayoutEmail;
    this.homeNavHeaderLayoutFullName = homeNavHeaderLayoutFullName;
    this.homeNavHeaderLayoutPersonLayout = homeNavHeaderLayoutPersonLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps layout params from
    // the parent while returning the layout root rather than the parent. A true flag with a null
    // parent fails on addView.
    View root = inflater.inflate(R.layout.nav_header_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBaseBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run email, full name, person layout; id is updated before each, so the first
    // absent child is the one named in the exception.
    missingId: {
      id = R.id.home_nav_header_layout_email;
      TextView homeNavHeaderLayoutEmail = rootView.findViewById(id);
      if (homeNavHeaderLayoutEmail == null) {
        break missingId;
      }

      id = R.id.home_nav_header_layout_fullName;
      TextView homeNavHeaderLayoutFullName = rootView.findViewById(id);
      if (homeNavHeaderLayoutFullName == null) {
        break missingId;
      }

      id = R.id.home_nav_header_layout_personLayout;
      LinearLayout homeNavHeaderLayoutPersonLayout = rootView.findViewById(id);
      if (homeNavHeaderLayoutPersonLayout == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new NavHeaderBaseBinding((LinearLayout) rootView, homeNavHeaderLayoutEmail,
          homeNavHeaderLayoutFullName, homeNavHeaderLayoutPersonLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
