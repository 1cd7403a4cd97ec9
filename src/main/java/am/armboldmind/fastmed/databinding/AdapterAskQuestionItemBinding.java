/*
 * Holds the three TextViews of one ask-question item: a date and two message texts, one named for
 * their message and one for yours. inflate builds R.layout.adapter_ask_question_item and passes
 * its root to bind. bind checks all three ids before wrapping the RelativeLayout root, and throws
 * a NullPointerException naming the first missing one.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AdapterAskQuestionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adapterAskQuestionDateDate;

  /**
   * bind requires both message TextViews, so the item layout must contain each of them for a
   * binding to be created.
   */
  @NonNull
  public final TextView adapterAskQuestionMessageTheirMessage;

  @NonNull
  public final TextView adapterAskQuestionMessageYourMessage;

  private AdapterAskQuestionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adapterAskQuestionDateDate,
      @NonNull TextView adapterAskQuestionMessageTheirMessage,
      @NonNull TextView adapterAskQuestionMessageYourMessage) {
    this.rootView = rootView;
    this.adapterAskQuestionDateDate = adapterAskQuestionDateDate;
    this.adapterAskQuestionMessageTheirMessage = adapterAskQuestionMessageTheirMessage;
    this.adapterAskQuestionMessageYourMessage = adapterAskQuestionMessageYourMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAskQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item's root gets no layout params from a container until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAskQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater derives the item's layout params from it. false keeps the item
    // unattached, so the returned view is the item itself, and addView runs only on request,
    // needing a non-null parent.
    View root = inflater.inflate(R.layout.adapter_ask_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAskQuestionItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the missing view's id.
    int id;
    // Checks run in the order date, their message, your message. If both message views are
    // missing, the id for their message is reported.
    missingId: {
      id = R.id.adapter_ask_question_date_date;
      TextView adapterAskQuestionDateDate = rootView.findViewById(id);
      if (adapterAskQuestionDateDate == null) {
        break missingId;
      }

      id = R.id.adapter_ask_question_message_their_message;
      TextView adapterAskQuestionMessageTheirMessage = rootView.findViewById(id);
      if (adapterAskQuestionMessageTheirMessage == null) {
        break missingId;
      }

      id = R.id.adapter_ask_question_message_your_message;
      TextView adapterAskQuestionMessageYourMessage = rootView.findViewById(id);
      if (adapterAskQuestionMessageYourMessage == null) {
        break missingId;
      }

      // The root cast is the last check, so a root of another type throws ClassCastException
      // rather than the NullPointerException below.
      return new AdapterAskQuestionItemBinding((RelativeLayout) rootView,
          adapterAskQuestionDateDate, adapterAskQuestionMessageTheirMessage,
          adapterAskQuestionMessageYourMessage);
    }
    // Resources.getResourceName throws Resources.NotFoundException for an id it cannot resolve,
    // and that exception would then replace the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
