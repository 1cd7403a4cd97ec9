/*
 * Wraps an inflated forgot-password layout and hands out its views as typed, non-null fields, so
 * callers can reach them without doing their own lookups. The static inflate overloads build the
 * view tree and pass it to bind. bind resolves each required child by id and creates the instance
 * through the private constructor, and it can also be called on a tree inflated elsewhere. A child
 * missing from the tree makes bind throw NullPointerException naming its id, so a layout that does
 * not match fails as soon as it is bound. All fields are final and set once.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout rather
   * than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText activityForgotPasswordEmail;

  @NonNull
  public final ImageView activityForgotPasswordImage;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout activityForgotPasswordRelativeLayout;

  @NonNull
  public final TextView activityForgotPasswordResetPassword;

  @NonNull
  public final RelativeLayout activityForgotPasswordResetPasswordLayout;

  @NonNull
  public final ProgressBar activityForgotPasswordResetPasswordProgressBar;

  @NonNull
  public final TextView activityForgotPasswordText;

  @NonNull
  public final TextView fragmentSignUpEmailText;

  private ActivityForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText activityForgotPasswordEmail, @NonNull ImageView activityForgotPasswordImage,
      @NonNull RelativeLayout activityForgotPasswordRelativeLayout,
      @NonNull TextView activityForgotPasswordResetPassword,
      @NonNull RelativeLayout activityForgotPasswordResetPasswordLayout,
      @NonNull ProgressBar activityForgotPasswordResetPasswordProgressBar,
      @NonNull TextView activityForgotPasswordText, @NonNull TextView fragmentSignUpEmailText) {
    this.rootView = rootView;
    this.activityForgotPasswordEmail = activityForgotPasswordEmail;
    this.activityForgotPasswordImage = activityForgotPasswordImage;
    this.activityForgotPasswordRelativeLayout = activityForgotPasswordRelativeLayout;
    this.activityForgotPasswordResetPassword = activityForgotPasswordResetPassword;
    this.activityForgotPasswordResetPasswordLayout = activityForgotPasswordResetPasswordLayout;
    this.activityForgotPasswordResetPasswordProgressBar = activityForgotPasswordResetPasswordProgressBar;
    this.activityForgotPasswordText = activityForgotPasswordText;
    this.fragmentSignUpEmailText = fragmentSignUpEmailText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no parent until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent,
    // while parent still supplies the root's layout params; the addView below does the attaching.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first missing id: if the image and the progress
   * bar are both absent, only activity_forgot_password_image is reported. rootView must be a
   * RelativeLayout or the casts throw ClassCastException.
   */
  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below names the missing one.
    int id;
    // Each break leaves this labeled block and falls through to the error path. The return at the
    // end of the block is the only way past it without throwing.
    missingId: {
      id = R.id.activity_forgot_password_email;
      EditText activityForgotPasswordEmail = rootView.findViewById(id);
      if (activityForgotPasswordEmail == null) {
        break missingId;
      }

      id = R.id.activity_forgot_password_image;
      ImageView activityForgotPasswordImage = rootView.findViewById(id);
      if (activityForgotPasswordImage == null) {
        break missingId;
      }

      // Because this cast comes after two lookups, a root of another type throws
      // ClassCastException only once the email and image views have been found.
      RelativeLayout activityForgotPasswordRelativeLayout = (RelativeLayout) rootView;

      id = R.id.activity_forgot_password_reset_password;
      TextView activityForgotPasswordResetPassword = rootView.findViewById(id);
      if (activityForgotPasswordResetPassword == null) {
        break missingId;
      }

      id = R.id.activity_forgot_password_reset_password_layout;
      RelativeLayout activityForgotPasswordResetPasswordLayout = rootView.findViewById(id);
      if (activityForgotPasswordResetPasswordLayout == null) {
        break missingId;
      }

      id = R.id.activity_forgot_password_reset_password_progressBar;
      ProgressBar activityForgotPasswordResetPasswordProgressBar = rootView.findViewById(id);
      if (activityForgotPasswordResetPasswordProgressBar == null) {
        break missingId;
      }

      id = R.id.activity_forgot_password_text;
      TextView activityForgotPasswordText = rootView.findViewById(id);
      if (activityForgotPasswordText == null) {
        break missingId;
      }

      id = R.id.fragment_sign_up_email_text;
      TextView fragmentSignUpEmailText = rootView.findViewById(id);
      if (fragmentSignUpEmailText == null) {
        break missingId;
      }

      // rootView is cast a second time here for the private root, so two constructor arguments are
      // the same object.
      return new ActivityForgotPasswordBinding((RelativeLayout) rootView,
          activityForgotPasswordEmail, activityForgotPasswordImage,
          activityForgotPasswordRelativeLayout, activityForgotPasswordResetPassword,
          activityForgotPasswordResetPasswordLayout, activityForgotPasswordResetPasswordProgressBar,
          activityForgotPasswordText, fragmentSignUpEmailText);
    }
    // getResourceName gives the id's full package:type/entry name, so the message names the view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
