/*
 * Binds the fragment_settings_notifications layout: one switch that stands alone plus three
 * text-and-switch pairs, all held as final fields with no data-binding variables. The static
 * inflate methods create the view tree and hand it to bind. bind resolves all seven views by id in
 * a fixed order and throws on the first one that is missing. The private constructor only stores
 * what bind found, so a binding never holds a null view.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentSettingsNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch fragmentSettingsAllNotificationsSwitch;

  @NonNull
  public final TextView fragmentsSettingsNotificationsAskAQuestion;

  @NonNull
  public final Switch fragmentsSettingsNotificationsAskAQuestionSwitch;

  @NonNull
  public final TextView fragmentsSettingsNotificationsPrescription;

  @NonNull
  public final Switch fragmentsSettingsNotificationsPrescriptionSwitch;

  @NonNull
  public final TextView fragmentsSettingsNotificationsYourOrders;

  @NonNull
  public final Switch fragmentsSettingsNotificationsYourOrdersSwitch;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private FragmentSettingsNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull Switch fragmentSettingsAllNotificationsSwitch,
      @NonNull TextView fragmentsSettingsNotificationsAskAQuestion,
      @NonNull Switch fragmentsSettingsNotificationsAskAQuestionSwitch,
      @NonNull TextView fragmentsSettingsNotificationsPrescription,
      @NonNull Switch fragmentsSettingsNotificationsPrescriptionSwitch,
      @NonNull TextView fragmentsSettingsNotificationsYourOrders,
      @NonNull Switch fragmentsSettingsNotificationsYourOrdersSwitch) {
    this.rootView = rootView;
    this.fragmentSettingsAllNotificationsSwitch = fragmentSettingsAllNotificationsSwitch;
    this.fragmentsSettingsNotificationsAskAQuestion = fragmentsSettingsNotificationsAskAQuestion;
    this.fragmentsSettingsNotificationsAskAQuestionSwitch = fragmentsSettingsNotificationsAskAQuestionSwitch;
    this.fragmentsSettingsNotificationsPrescription = fragmentsSettingsNotificationsPrescription;
    this.fragmentsSettingsNotificationsPrescriptionSwitch = fragmentsSettingsNotificationsPrescriptionSwitch;
    this.fragmentsSettingsNotificationsYourOrders = fragmentsSettingsNotificationsYourOrders;
    this.fragmentsSettingsNotificationsYourOrdersSwitch = fragmentsSettingsNotificationsYourOrdersSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received; the binding never replaces it.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is detached and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done in the next step, so the view
    // is never added twice.
    View root = inflater.inflate(R.layout.fragment_settings_notifications, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was just added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsNotificationsBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view. For example, if
    // only the prescription switch is missing, the first four lookups pass, id holds
    // fragments_settings_notifications_prescription_switch, and the last two views are never
    // searched.
    missingId: {
      id = R.id.fragment_settings_all_notifications_switch;
      // findViewById searches the root and its descendants, so each view may sit at any depth. A
      // view with this id of another type throws ClassCastException when assigned.
      Switch fragmentSettingsAllNotificationsSwitch = rootView.findViewById(id);
      if (fragmentSettingsAllNotificationsSwitch == null) {
        break missingId;
      }

      // These ids start with fragments_ rather than fragment_, and each one must match the layout
      // exactly.
      id = R.id.fragments_settings_notifications_ask_a_question;
      TextView fragmentsSettingsNotificationsAskAQuestion = rootView.findViewById(id);
      if (fragmentsSettingsNotificationsAskAQuestion == null) {
        break missingId;
      }

      id = R.id.fragments_settings_notifications_ask_a_question_switch;
      Switch fragmentsSettingsNotificationsAskAQuestionSwitch = rootView.findViewById(id);
      if (fragmentsSettingsNotificationsAskAQuestionSwitch == null) {
        break missingId;
      }

      id = R.id.fragments_settings_notifications_prescription;
      TextView fragmentsSettingsNotificationsPrescription = rootView.findViewById(id);
      if (fragmentsSettingsNotificationsPrescription == null) {
        break missingId;
      }

      id = R.id.fragments_settings_notifications_prescription_switch;
      Switch fragmentsSettingsNotificationsPrescriptionSwitch = rootView.findViewById(id);
      if (fragmentsSettingsNotificationsPrescriptionSwitch == null) {
        break missingId;
      }

      id = R.id.fragments_settings_notifications_your_orders;
      TextView fragmentsSettingsNotificationsYourOrders = rootView.findViewById(id);
      if (fragmentsSettingsNotificationsYourOrders == null) {
        break missingId;
      }

      id = R.id.fragments_settings_notifications_your_orders_switch;
      Switch fragmentsSettingsNotificationsYourOrdersSwitch = rootView.findViewById(id);
      if (fragmentsSettingsNotificationsYourOrdersSwitch == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast fails after all seven lookups have
      // already succeeded.
      return new FragmentSettingsNotificationsBinding((LinearLayout) rootView,
          fragmentSettingsAllNotificationsSwitch, fragmentsSettingsNotificationsAskAQuestion,
          fragmentsSettingsNotificationsAskAQuestionSwitch,
          fragmentsSettingsNotificationsPrescription, fragmentsSettingsNotificationsPrescriptionSwitch,
          fragmentsSettingsNotificationsYourOrders, fragmentsSettingsNotificationsYourOrdersSwitch);
    }
    // Only the first missing id is named, even if several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown whenever any of the seven lookups fails; a partial binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
