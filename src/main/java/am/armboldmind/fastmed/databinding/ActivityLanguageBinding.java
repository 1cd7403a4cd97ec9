/*
 * Binds the language-selection layout and exposes its children as non-null final fields. The
 * RelativeLayout root holds a RadioGroup, three RadioButtons, three flag ImageViews, a
 * LinearLayout and two TextViews. The inflate overloads create the tree and pass it to bind, which
 * resolves all ten children by id and builds the instance through the private constructor. Lookups
 * follow the same order as the fields, and the first id that cannot be found is reported in a
 * NullPointerException, so a layout that does not match fails when bound rather than later.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityLanguageBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot as a RelativeLayout; bind's cast means a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton activityLanguageArmenianButton;

  @NonNull
  public final RadioButton activityLanguageEnglishButton;

  @NonNull
  public final ImageView activityLanguageImageFlagArm;

  @NonNull
  public final ImageView activityLanguageImageFlagEn;

  @NonNull
  public final ImageView activityLanguageImageFlagRus;

  @NonNull
  public final LinearLayout activityLanguageLayoutChooseLanguage;

  @NonNull
  public final TextView activityLanguageNextButton;

  /**
   * Stored as a separate field from the three RadioButtons; bind finds each button by its own id,
   * so nothing here depends on the buttons being children of the group.
   */
  @NonNull
  public final RadioGroup activityLanguageRadioGroup;

  @NonNull
  public final RadioButton activityLanguageRussianButton;

  @NonNull
  public final TextView activityLanguageTextChangeLanguage;

  private ActivityLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton activityLanguageArmenianButton,
      @NonNull RadioButton activityLanguageEnglishButton,
      @NonNull ImageView activityLanguageImageFlagArm,
      @NonNull ImageView activityLanguageImageFlagEn,
      @NonNull ImageView activityLanguageImageFlagRus,
      @NonNull LinearLayout activityLanguageLayoutChooseLanguage,
      @NonNull TextView activityLanguageNextButton, @NonNull RadioGroup activityLanguageRadioGroup,
      @NonNull RadioButton activityLanguageRussianButton,
      @NonNull TextView activityLanguageTextChangeLanguage) {
    this.rootView = rootView;
    this.activityLanguageArmenianButton = activityLanguageArmenianButton;
    this.activityLanguageEnglishButton = activityLanguageEnglishButton;
    this.activityLanguageImageFlagArm = activityLanguageImageFlagArm;
    this.activityLanguageImageFlagEn = activityLanguageImageFlagEn;
    this.activityLanguageImageFlagRus = activityLanguageImageFlagRus;
    this.activityLanguageLayoutChooseLanguage = activityLanguageLayoutChooseLanguage;
    this.activityLanguageNextButton = activityLanguageNextButton;
    this.activityLanguageRadioGroup = activityLanguageRadioGroup;
    this.activityLanguageRussianButton = activityLanguageRussianButton;
    this.activityLanguageTextChangeLanguage = activityLanguageTextChangeLanguage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached; the caller is responsible for attaching the returned root.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root, not parent, and bind receives
    // that root. parent may be null only when attachToParent is false, since addView is then
    // skipped.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so each child is found wherever it
   * sits in the tree. The ten checks run in a fixed sequence: with only the Russian button and the
   * change-language text missing, the error names activity_language_russian_button because it is
   * checked first.
   */
  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below names the missing one.
    int id;
    // A break from any check skips the remaining lookups and the return, and lands on the error
    // path below.
    missingId: {
      id = R.id.activity_language_armenian_button;
      RadioButton activityLanguageArmenianButton = rootView.findViewById(id);
      if (activityLanguageArmenianButton == null) {
        break missingId;
      }

      id = R.id.activity_language_english_button;
      RadioButton activityLanguageEnglishButton = rootView.findViewById(id);
      if (activityLanguageEnglishButton == null) {
        break missingId;
      }

      id = R.id.activity_language_image_flag_arm;
      ImageView activityLanguageImageFlagArm = rootView.findViewById(id);
      if (activityLanguageImageFlagArm == null) {
        break missingId;
      }

      id = R.id.activity_language_image_flag_en;
      ImageView activityLanguageImageFlagEn = rootView.findViewById(id);
      if (activityLanguageImageFlagEn == null) {
        break missingId;
      }

      id = R.id.activity_language_image_flag_rus;
      ImageView activityLanguageImageFlagRus = rootView.findViewById(id);
      if (activityLanguageImageFlagRus == null) {
        break missingId;
      }

      id = R.id.activity_language_layout_choose_language;
      LinearLayout activityLanguageLayoutChooseLanguage = rootView.findViewById(id);
      if (activityLanguageLayoutChooseLanguage == null) {
        break missingId;
      }

      id = R.id.activity_language_next_button;
      TextView activityLanguageNextButton = rootView.findViewById(id);
      if (activityLanguageNextButton == null) {
        break missingId;
      }

      id = R.id.activity_language_radio_group;
      RadioGroup activityLanguageRadioGroup = rootView.findViewById(id);
      if (activityLanguageRadioGroup == null) {
        break missingId;
      }

      id = R.id.activity_language_russian_button;
      RadioButton activityLanguageRussianButton = rootView.findViewById(id);
      if (activityLanguageRussianButton == null) {
        break missingId;
      }

      id = R.id.activity_language_text_change_language;
      TextView activityLanguageTextChangeLanguage = rootView.findViewById(id);
      if (activityLanguageTextChangeLanguage == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the RelativeLayout cast is the last step that
      // can fail.
      return new ActivityLanguageBinding((RelativeLayout) rootView, activityLanguageArmenianButton,
          activityLanguageEnglishButton, activityLanguageImageFlagArm, activityLanguageImageFlagEn,
          activityLanguageImageFlagRus, activityLanguageLayoutChooseLanguage,
          activityLanguageNextButton, activityLanguageRadioGroup, activityLanguageRussianButton,
          activityLanguageTextChangeLanguage);
    }
    // id was set just before the lookup that failed, so the resolved name is that of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
