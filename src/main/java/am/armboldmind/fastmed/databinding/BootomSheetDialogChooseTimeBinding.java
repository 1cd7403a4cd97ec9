/*
 * Binds the bootom_sheet_dialog_choose_time layout: a LinearLayout, a title TextView and four
 * TextViews named within one, three, six and twelve, all under a RelativeLayout root. Both inflate
 * overloads build the tree and delegate to bind. bind resolves the six IDs in a fixed order and
 * builds the binding only when every one is present. The first absent view stops it with a
 * NullPointerException naming that ID. Field names follow the layout's IDs, which start with
 * alert_dialog even though the layout name says bottom sheet.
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

public final class BootomSheetDialogChooseTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by ID, so findViewById returns the first view in the tree carrying this ID, which
   * must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout alertDialogChooseTimeLayout;

  @NonNull
  public final TextView alertDialogChooseTimeText;

  @NonNull
  public final TextView alertDialogChooseTimeTextWithinOne;

  @NonNull
  public final TextView alertDialogChooseTimeTextWithinSix;

  @NonNull
  public final TextView alertDialogChooseTimeTextWithinThree;

  @NonNull
  public final TextView alertDialogChooseTimeTextWithinTwelve;

  /**
   * Private. The only caller is bind, which passes non-null views.
   */
  private BootomSheetDialogChooseTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout alertDialogChooseTimeLayout,
      @NonNull TextView alertDialogChooseTimeText,
      @NonNull TextView alertDialogChooseTimeTextWithinOne,
      @NonNull TextView alertDialogChooseTimeTextWithinSix,
      @NonNull TextView alertDialogChooseTimeTextWithinThree,
      @NonNull TextView alertDialogChooseTimeTextWithinTwelve) {
    this.rootView = rootView;
    this.alertDialogChooseTimeLayout = alertDialogChooseTimeLayout;
    this.alertDialogChooseTimeText = alertDialogChooseTimeText;
    this.alertDialogChooseTimeTextWithinOne = alertDialogChooseTimeTextWithinOne;
    this.alertDialogChooseTimeTextWithinSix = alertDialogChooseTimeTextWithinSix;
    this.alertDialogChooseTimeTextWithinThree = alertDialogChooseTimeTextWithinThree;
    this.alertDialogChooseTimeTextWithinTwelve = alertDialogChooseTimeTextWithinTwelve;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BootomSheetDialogChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BootomSheetDialogChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. Attaching happens below and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bootom_sheet_dialog_choose_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BootomSheetDialogChooseTimeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose ID is then reported.
    int id;
    missingId: {
      id = R.id.alert_dialog_choose_time_layout;
      LinearLayout alertDialogChooseTimeLayout = rootView.findViewById(id);
      if (alertDialogChooseTimeLayout == null) {
        break missingId;
      }

      id = R.id.alert_dialog_choose_time_text;
      TextView alertDialogChooseTimeText = rootView.findViewById(id);
      if (alertDialogChooseTimeText == null) {
        break missingId;
      }

      // The four option lookups run in the order one, six, three, twelve, not in numeric order.
      // The reported ID follows that order: if both the three and six views are missing, the
      // message names within_six.
      id = R.id.alert_dialog_choose_time_text_within_one;
      TextView alertDialogChooseTimeTextWithinOne = rootView.findViewById(id);
      if (alertDialogChooseTimeTextWithinOne == null) {
        break missingId;
      }

      id = R.id.alert_dialog_choose_time_text_within_six;
      TextView alertDialogChooseTimeTextWithinSix = rootView.findViewById(id);
      if (alertDialogChooseTimeTextWithinSix == null) {
        break missingId;
      }

      id = R.id.alert_dialog_choose_time_text_within_three;
      TextView alertDialogChooseTimeTextWithinThree = rootView.findViewById(id);
      if (alertDialogChooseTimeTextWithinThree == null) {
        break missingId;
      }

      id = R.id.alert_dialog_choose_time_text_within_twelve;
      TextView alertDialogChooseTimeTextWithinTwelve = rootView.findViewById(id);
      if (alertDialogChooseTimeTextWithinTwelve == null) {
        break missingId;
      }

      // Reached after all six lookups succeed. The cast requires the layout's root to be a
      // RelativeLayout.
      return new BootomSheetDialogChooseTimeBinding((RelativeLayout) rootView,
          alertDialogChooseTimeLayout, alertDialogChooseTimeText, alertDialogChooseTimeTextWithinOne,
          alertDialogChooseTimeTextWithinSix, alertDialogChooseTimeTextWithinThree,
          alertDialogChooseTimeTextWithinTwelve);
    }
    // id holds the first failing ID in lookup order. For example, a missing title TextView reports
    // alert_dialog_choose_time_text even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
