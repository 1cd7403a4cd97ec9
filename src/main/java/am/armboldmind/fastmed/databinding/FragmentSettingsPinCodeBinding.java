/*
 * Binds the fragment_settings_pin_code layout and holds seven views: a switch, a text, a change
 * row, an edit button, and an edit layout with a text field and a save button. inflate produces a
 * detached root, optionally adds it to the parent, and passes it to bind. bind checks each id in
 * order and either returns a fully populated binding or throws naming the first absent id. The
 * binding has no variables and no update logic; it only exposes the views.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentSettingsPinCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout fragmentSettingsPinCodeChangePinCode;

  @NonNull
  public final ImageView fragmentSettingsPinCodeEditButton;

  @NonNull
  public final LinearLayout fragmentSettingsPinCodeEditLayout;

  @NonNull
  public final EditText fragmentSettingsPinCodeEditText;

  @NonNull
  public final Button fragmentSettingsPinCodeSaveButton;

  @NonNull
  public final Switch fragmentSettingsPinCodeSwitch;

  @NonNull
  public final TextView fragmentSettingsPinCodeText;

  /**
   * Private, so the only way to get an instance is bind, which checks all seven views first.
   */
  private FragmentSettingsPinCodeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout fragmentSettingsPinCodeChangePinCode,
      @NonNull ImageView fragmentSettingsPinCodeEditButton,
      @NonNull LinearLayout fragmentSettingsPinCodeEditLayout,
      @NonNull EditText fragmentSettingsPinCodeEditText,
      @NonNull Button fragmentSettingsPinCodeSaveButton, @NonNull Switch fragmentSettingsPinCodeSwitch,
      @NonNull TextView fragmentSettingsPinCodeText) {
    this.rootView = rootView;
    this.fragmentSettingsPinCodeChangePinCode = fragmentSettingsPinCodeChangePinCode;
    this.fragmentSettingsPinCodeEditButton = fragmentSettingsPinCodeEditButton;
    this.fragmentSettingsPinCodeEditLayout = fragmentSettingsPinCodeEditLayout;
    this.fragmentSettingsPinCodeEditText = fragmentSettingsPinCodeEditText;
    this.fragmentSettingsPinCodeSaveButton = fragmentSettingsPinCodeSaveButton;
    this.fragmentSettingsPinCodeSwitch = fragmentSettingsPinCodeSwitch;
    this.fragmentSettingsPinCodeText = fragmentSettingsPinCodeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the same view that bind was given.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is a separate step so the view is added at
    // most once.
    View root = inflater.inflate(R.layout.fragment_settings_pin_code, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsPinCodeBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. For example, if only the save button is absent, four lookups pass, id holds
    // fragment_settings_pin_code_saveButton, and the switch and text are never searched.
    missingId: {
      // These id names mix underscores with camelCase, and the lookup needs them spelled exactly
      // as in the layout.
      id = R.id.fragment_settings_pin_code_changePinCode;
      RelativeLayout fragmentSettingsPinCodeChangePinCode = rootView.findViewById(id);
      if (fragmentSettingsPinCodeChangePinCode == null) {
        break missingId;
      }

      id = R.id.fragment_settings_pin_code_editButton;
      ImageView fragmentSettingsPinCodeEditButton = rootView.findViewById(id);
      if (fragmentSettingsPinCodeEditButton == null) {
        break missingId;
      }

      id = R.id.fragment_settings_pin_code_editLayout;
      LinearLayout fragmentSettingsPinCodeEditLayout = rootView.findViewById(id);
      if (fragmentSettingsPinCodeEditLayout == null) {
        break missingId;
      }

      id = R.id.fragment_settings_pin_code_editText;
      // The generic findViewById infers EditText from the assignment, so a view of another type
      // with this id throws ClassCastException rather than taking the missing-id path.
      EditText fragmentSettingsPinCodeEditText = rootView.findViewById(id);
      if (fragmentSettingsPinCodeEditText == null) {
        break missingId;
      }

      id = R.id.fragment_settings_pin_code_saveButton;
      Button fragmentSettingsPinCodeSaveButton = rootView.findViewById(id);
      if (fragmentSettingsPinCodeSaveButton == null) {
        break missingId;
      }

      id = R.id.fragment_settings_pin_code_switch;
      Switch fragmentSettingsPinCodeSwitch = rootView.findViewById(id);
      if (fragmentSettingsPinCodeSwitch == null) {
        break missingId;
      }

      id = R.id.fragment_settings_pin_code_text;
      TextView fragmentSettingsPinCodeText = rootView.findViewById(id);
      if (fragmentSettingsPinCodeText == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed.
      return new FragmentSettingsPinCodeBinding((LinearLayout) rootView,
          fragmentSettingsPinCodeChangePinCode, fragmentSettingsPinCodeEditButton,
          fragmentSettingsPinCodeEditLayout, fragmentSettingsPinCodeEditText,
          fragmentSettingsPinCodeSaveButton, fragmentSettingsPinCodeSwitch, fragmentSettingsPinCodeText);
    }
    // Builds a readable package:type/name string from the numeric id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for any absent view, so callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
