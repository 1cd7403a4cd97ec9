/*
 * Gives typed access to the notification page layout: a LinearLayout root holding date,
 * description and title TextViews. Both inflate overloads end in bind, which looks the three views
 * up by id in that order. It either returns a holder with all of them or throws a
 * NullPointerException carrying the resource name of the first one not found; nothing here fills
 * the texts.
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

public final class NotificationPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityNotificationDate;

  @NonNull
  public final TextView activityNotificationDescription;

  @NonNull
  public final TextView activityNotificationTitle;

  private NotificationPageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityNotificationDate,
      @NonNull TextView activityNotificationDescription,
      @NonNull TextView activityNotificationTitle) {
    this.rootView = rootView;
    this.activityNotificationDate = activityNotificationDate;
    this.activityNotificationDescription = activityNotificationDescription;
    this.activityNotificationTitle = activityNotificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards, so the return value is the layout
    // root, with layout params derived from parent when one is given.
    View root = inflater.inflate(R.layout.notification_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPageBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break jumps to the error path below with id still set to the view that
    // failed, and the normal exit is the return inside.
    missingId: {
      id = R.id.activity_notification_date;
      TextView activityNotificationDate = rootView.findViewById(id);
      if (activityNotificationDate == null) {
        break missingId;
      }

      id = R.id.activity_notification_description;
      TextView activityNotificationDescription = rootView.findViewById(id);
      if (activityNotificationDescription == null) {
        break missingId;
      }

      id = R.id.activity_notification_title;
      TextView activityNotificationTitle = rootView.findViewById(id);
      if (activityNotificationTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new NotificationPageBinding((LinearLayout) rootView, activityNotificationDate,
          activityNotificationDescription, activityNotificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
