/*
 * Binds the map layout, whose RelativeLayout root holds a Button and a FrameLayout, and exposes
 * both as non-null final fields. The inflate overloads inflate the layout and delegate to bind.
 * bind looks up the two children by id and throws NullPointerException naming the first one
 * missing.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityMapBinding implements ViewBinding {
  /**
   * Returned typed as RelativeLayout by getRoot; bind casts to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button activityMapAddAddress;

  @NonNull
  public final FrameLayout activityMapAddMapLayout;

  private ActivityMapBinding(@NonNull RelativeLayout rootView,
      @NonNull Button activityMapAddAddress, @NonNull FrameLayout activityMapAddMapLayout) {
    this.rootView = rootView;
    this.activityMapAddAddress = activityMapAddAddress;
    this.activityMapAddMapLayout = activityMapAddMapLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root comes back and goes to bind; a null parent is
    // accepted only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below names the missing one.
    int id;
    // The button is checked before the frame layout, so if both are absent the message names
    // activity_map_add_address.
    missingId: {
      id = R.id.activity_map_add_address;
      Button activityMapAddAddress = rootView.findViewById(id);
      if (activityMapAddAddress == null) {
        break missingId;
      }

      id = R.id.activity_map_add_map_layout;
      FrameLayout activityMapAddMapLayout = rootView.findViewById(id);
      if (activityMapAddMapLayout == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after both lookups succeed.
      return new ActivityMapBinding((RelativeLayout) rootView, activityMapAddAddress,
          activityMapAddMapLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
