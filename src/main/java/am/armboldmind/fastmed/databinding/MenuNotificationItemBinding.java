/*
 * Wraps the menu notification item layout, a LinearLayout root holding a count TextView and the
 * RelativeLayout around it, so callers get typed references instead of repeated lookups. Either
 * inflate overload builds the view tree and hands it to bind, which finds each child by id once
 * and builds a holder with final fields. bind can also be called directly on a view tree that is
 * already inflated.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MenuNotificationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView menuNotificationItemCount;

  @NonNull
  public final RelativeLayout menuNotificationItemCountLayout;

  private MenuNotificationItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView menuNotificationItemCount,
      @NonNull RelativeLayout menuNotificationItemCountLayout) {
    this.rootView = rootView;
    this.menuNotificationItemCount = menuNotificationItemCount;
    this.menuNotificationItemCountLayout = menuNotificationItemCountLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching is done
    // below by hand, and attachToParent set to true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.menu_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuNotificationItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // naming the first child that is absent, which the message below reports.
    missingId: {
      id = R.id.menu_notification_item_count;
      TextView menuNotificationItemCount = rootView.findViewById(id);
      if (menuNotificationItemCount == null) {
        break missingId;
      }

      id = R.id.menu_notification_item_count_layout;
      RelativeLayout menuNotificationItemCountLayout = rootView.findViewById(id);
      if (menuNotificationItemCountLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a LinearLayout.
      return new MenuNotificationItemBinding((LinearLayout) rootView, menuNotificationItemCount,
          menuNotificationItemCountLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
