/*
 * Wraps the sign-in layout, R.layout.activity_sign_in, in a holder of fourteen typed view fields.
 * These are two EditText fields, three TextViews, three ImageViews, a ProgressBar and five layout
 * containers, one of them the root. inflate builds the tree and calls bind. bind checks thirteen
 * ids in order and takes the fourteenth field, activitySignInRelativeLayout, from the root itself.
 * The first id that findViewById cannot resolve ends the checks with a NullPointerException naming
 * it, so an instance always has every field set.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivitySignInBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout twice, once for this field and once for
   * activitySignInRelativeLayout, so both fields hold the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The assignment in bind checks the type: a plain TextView under this id fails with
   * ClassCastException, since only EditText or a subclass passes.
   */
  @NonNull
  public final EditText activitySignInEmail;

  @NonNull
  public final TextView activitySignInForgotPassword;

  @NonNull
  public final ImageView activitySignInImage;

  @NonNull
  public final LinearLayout activitySignInLayout;

  @NonNull
  public final EditText activitySignInPassword;

  /**
   * Not looked up by id: bind fills it with the root view, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout activitySignInRelativeLayout;

  @NonNull
  public final TextView activitySignInSignIn;

  @NonNull
  public final RelativeLayout activitySignInSignInLayout;

  @NonNull
  public final ProgressBar activitySignInSignInProgressBar;

  @NonNull
  public final TextView activitySignInSignUp;

  @NonNull
  public final LinearLayout activitySignInSignUpButtonLayout;

  @NonNull
  public final LinearLayout activitySignInSocialLayout;

  @NonNull
  public final ImageView activitySingFacebookIcon;

  @NonNull
  public final ImageView activitySingGmailIcon;

  /**
   * Only bind calls this, after every lookup succeeded and the root cast passed, so no argument
   * can be null.
   */
  private ActivitySignInBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText activitySignInEmail, @NonNull TextView activitySignInForgotPassword,
      @NonNull ImageView activitySignInImage, @NonNull LinearLayout activitySignInLayout,
      @NonNull EditText activitySignInPassword,
      @NonNull RelativeLayout activitySignInRelativeLayout, @NonNull TextView activitySignInSignIn,
      @NonNull RelativeLayout activitySignInSignInLayout,
      @NonNull ProgressBar activitySignInSignInProgressBar, @NonNull TextView activitySignInSignUp,
      @NonNull LinearLayout activitySignInSignUpButtonLayout,
      @NonNull LinearLayout activitySignInSocialLayout,
      @NonNull ImageView activitySingFacebookIcon, @NonNull ImageView activitySingGmailIcon) {
    this.rootView = rootView;
    this.activitySignInEmail = activitySignInEmail;
    this.activitySignInForgotPassword = activitySignInForgotPassword;
    this.activitySignInImage = activitySignInImage;
    this.activitySignInLayout = activitySignInLayout;
    this.activitySignInPassword = activitySignInPassword;
    this.activitySignInRelativeLayout = activitySignInRelativeLayout;
    this.activitySignInSignIn = activitySignInSignIn;
    this.activitySignInSignInLayout = activitySignInSignInLayout;
    this.activitySignInSignInProgressBar = activitySignInSignInProgressBar;
    this.activitySignInSignUp = activitySignInSignUp;
    this.activitySignInSignUpButtonLayout = activitySignInSignUpButtonLayout;
    this.activitySignInSocialLayout = activitySignInSocialLayout;
    this.activitySingFacebookIcon = activitySingFacebookIcon;
    this.activitySingGmailIcon = activitySingGmailIcon;
  }

  /**
   * Returns the root typed as RelativeLayout instead of the plain View that ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own RelativeLayout as the returned view. With true, inflate
    // would return the parent, and the cast in bind would then be applied to the parent.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the missing view's id.
    int id;
    // Thirteen ids are checked in the listed order. With none missing, control reaches the
    // constructor; with several missing, id holds whichever comes first, for example the email
    // field's id if both email and password are absent.
    missingId: {
      // findViewById also matches rootView itself, so an id on the root would satisfy its lookup
      // only if the root has the expected type.
      id = R.id.activity_sign_in_email;
      EditText activitySignInEmail = rootView.findViewById(id);
      if (activitySignInEmail == null) {
        break missingId;
      }

      id = R.id.activity_sign_in_forgot_password;
      TextView activitySignInForgotPassword = rootView.findViewById(id);
      if (activitySignInForgotPassword == null) {
        break missingId;
      }

      id = R.id.activity_sign_in_image;
      ImageView activitySignInImage = rootView.findViewById(id);
      if (activitySignInImage == null) {
        break missingId;
      }

      id = R.id.activity_sign_in_layout;
      LinearLayout activitySignInLayout = rootView.findViewById(id);
      if (activitySignInLayout == null) {
        break missingId;
      }

      id = R.id.activity_sign_in_password;
      EditText activitySignInPassword = rootView.findViewById(id);
      if (activitySignInPassword == null) {
        break missingId;
      }

      // No lookup and no null check here. Because the root is cast in the middle of the sequence,
      // a root that is not a RelativeLayout throws ClassCastException after the first five views
      // were found and before the remaining eight are checked.
      RelativeLayout activitySignInRelativeLayout = (RelativeLayout) rootView;

      id = R.id.activity_sign_in_signIn;
      TextView activitySignInSignIn = rootView.findViewById(id);
      if (activitySignInSignIn == null) {
        break missingId;
      }

      id = R.id.activity_sign_in_signIn_layout;
      RelativeLayout activitySignInSignInLayout = rootView.findViewById(id);
      if (activitySignInSignInLayout == null) {
        break missingId;
      }

      id = R.id.activity_sign_in_signIn_progressBar;
      ProgressBar activitySignInSignInProgressBar = rootView.findViewById(id);
      if (activitySignInSignInProgressBar == null) {
        break missingId;
      }

      id = R.id.activity_sign_in_signUp;
      TextView activitySignInSignUp = rootView.findViewById(id);
      if (activitySignInSignUp == null) {
        break missingId;
      }

      id = R.id.activity_sign_in_signUpButtonLayout;
      LinearLayout activitySignInSignUpButtonLayout = rootView.findViewById(id);
      if (activitySignInSignUpButtonLayout == null) {
        break missingId;
      }

      id = R.id.activity_sign_in_social_layout;
      LinearLayout activitySignInSocialLayout = rootView.findViewById(id);
      if (activitySignInSocialLayout == null) {
        break missingId;
      }

      id = R.id.activity_sing_facebook_icon;
      ImageView activitySingFacebookIcon = rootView.findViewById(id);
      if (activitySingFacebookIcon == null) {
        break missingId;
      }

      id = R.id.activity_sing_gmail_icon;
      ImageView activitySingGmailIcon = rootView.findViewById(id);
      if (activitySingGmailIcon == null) {
        break missingId;
      }

      // The root reaches the constructor twice, as rootView and as activitySignInRelativeLayout.
      return new ActivitySignInBinding((RelativeLayout) rootView, activitySignInEmail,
          activitySignInForgotPassword, activitySignInImage, activitySignInLayout,
          activitySignInPassword, activitySignInRelativeLayout, activitySignInSignIn,
          activitySignInSignInLayout, activitySignInSignInProgressBar, activitySignInSignUp,
          activitySignInSignUpButtonLayout, activitySignInSocialLayout, activitySingFacebookIcon,
          activitySingGmailIcon);
    }
    // getResourceName yields the full package:type/entry form of id for the message. An id unknown
    // to these resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
