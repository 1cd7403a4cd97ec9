/*
 * Binds the fragment_settings_language layout to three radio-button fields, with no data-binding
 * variables. inflate always inflates detached and then optionally adds the root to the parent.
 * bind then looks up each button by id in a fixed order and throws on the first one that is
 * absent, so a returned binding never holds a null button.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentSettingsLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton fragmentSettingsArmenianButton;

  @NonNull
  public final RadioButton fragmentSettingsEnglishButton;

  @NonNull
  public final RadioButton fragmentSettingsRussianButton;

  /**
   * The constructor is private, so instances only come from bind, after all three buttons have
   * been found.
   */
  private FragmentSettingsLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton fragmentSettingsArmenianButton,
      @NonNull RadioButton fragmentSettingsEnglishButton,
      @NonNull RadioButton fragmentSettingsRussianButton) {
    this.rootView = rootView;
    this.fragmentSettingsArmenianButton = fragmentSettingsArmenianButton;
    this.fragmentSettingsEnglishButton = fragmentSettingsEnglishButton;
    this.fragmentSettingsRussianButton = fragmentSettingsRussianButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens separately below. When
    // attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_settings_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsLanguageBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Labeled block: each lookup sets id before searching, so a break leaves id naming the view
    // that was not found. For example, if only the English button is absent, id holds
    // fragment_settings_english_button and the Russian button is never searched.
    missingId: {
      id = R.id.fragment_settings_armenian_button;
      // findViewById infers the RadioButton type from the assignment, so a view with this id that
      // is not a RadioButton throws ClassCastException here.
      RadioButton fragmentSettingsArmenianButton = rootView.findViewById(id);
      if (fragmentSettingsArmenianButton == null) {
        break missingId;
      }

      id = R.id.fragment_settings_english_button;
      RadioButton fragmentSettingsEnglishButton = rootView.findViewById(id);
      if (fragmentSettingsEnglishButton == null) {
        break missingId;
      }

      id = R.id.fragment_settings_russian_button;
      RadioButton fragmentSettingsRussianButton = rootView.findViewById(id);
      if (fragmentSettingsRussianButton == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed.
      return new FragmentSettingsLanguageBinding((LinearLayout) rootView,
          fragmentSettingsArmenianButton, fragmentSettingsEnglishButton,
          fragmentSettingsRussianButton);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
