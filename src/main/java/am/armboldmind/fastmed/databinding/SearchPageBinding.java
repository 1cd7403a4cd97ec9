/*
 * Binds the search page layout, whose root is a RelativeLayout, exposing two TextViews, a
 * ProgressBar, a RecyclerView and a LinearLayout as final fields. The inflate overloads inflate
 * the layout detached, optionally add it to the parent, and pass it to bind. bind resolves the
 * five children by id in declaration order and either constructs the holder or throws naming the
 * first child not found, so a returned binding has every field non-null.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SearchPageBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot returns that type without a cast by the caller.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activitySearchFirstText;

  @NonNull
  public final ProgressBar activitySearchLoading;

  @NonNull
  public final RecyclerView activitySearchRecyclerView;

  @NonNull
  public final LinearLayout activitySearchSearchLayout;

  @NonNull
  public final TextView activitySearchSecondText;

  private SearchPageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activitySearchFirstText, @NonNull ProgressBar activitySearchLoading,
      @NonNull RecyclerView activitySearchRecyclerView,
      @NonNull LinearLayout activitySearchSearchLayout,
      @NonNull TextView activitySearchSecondText) {
    this.rootView = rootView;
    this.activitySearchFirstText = activitySearchFirstText;
    this.activitySearchLoading = activitySearchLoading;
    this.activitySearchRecyclerView = activitySearchRecyclerView;
    this.activitySearchSearchLayout = activitySearchSearchLayout;
    this.activitySearchSecondText = activitySearchSecondText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPageBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups share one id variable; for example, if the RecyclerView is absent the block
    // stops there with id set to its id, and the last two lookups never run.
    missingId: {
      id = R.id.activity_search_first_text;
      TextView activitySearchFirstText = rootView.findViewById(id);
      if (activitySearchFirstText == null) {
        break missingId;
      }

      id = R.id.activity_search_loading;
      ProgressBar activitySearchLoading = rootView.findViewById(id);
      if (activitySearchLoading == null) {
        break missingId;
      }

      id = R.id.activity_search_recyclerView;
      RecyclerView activitySearchRecyclerView = rootView.findViewById(id);
      if (activitySearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.activity_search_search_layout;
      LinearLayout activitySearchSearchLayout = rootView.findViewById(id);
      if (activitySearchSearchLayout == null) {
        break missingId;
      }

      id = R.id.activity_search_second_text;
      TextView activitySearchSecondText = rootView.findViewById(id);
      if (activitySearchSecondText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so binding a view tree whose root is another type
      // throws ClassCastException even when all five children exist.
      return new SearchPageBinding((RelativeLayout) rootView, activitySearchFirstText,
          activitySearchLoading, activitySearchRecyclerView, activitySearchSearchLayout,
          activitySearchSecondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
