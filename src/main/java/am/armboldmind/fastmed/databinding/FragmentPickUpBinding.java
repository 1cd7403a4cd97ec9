/*
 * Binds the pick-up screen. inflate loads fragment_pick_up, and bind finds four views and returns
 * them in a holder with final fields, or throws naming the first missing id. getRoot returns the
 * RelativeLayout root that was cast in bind.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentPickUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Once inflated, a ViewStub leaves the tree, so this field keeps referring to the detached stub
   * rather than the layout it inflated.
   */
  @NonNull
  public final ViewStub fragmentPickUpErrorLayout;

  @NonNull
  public final ProgressBar fragmentPickUpLoading;

  /**
   * Looked up under its own fragment_pick_up id, so it is a different view from the similarly
   * named field in the order history binding.
   */
  @NonNull
  public final LinearLayout fragmentPickUpNoOrderHistoryLayout;

  @NonNull
  public final RecyclerView fragmentPickUpRecyclerView;

  private FragmentPickUpBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewStub fragmentPickUpErrorLayout, @NonNull ProgressBar fragmentPickUpLoading,
      @NonNull LinearLayout fragmentPickUpNoOrderHistoryLayout,
      @NonNull RecyclerView fragmentPickUpRecyclerView) {
    this.rootView = rootView;
    this.fragmentPickUpErrorLayout = fragmentPickUpErrorLayout;
    this.fragmentPickUpLoading = fragmentPickUpLoading;
    this.fragmentPickUpNoOrderHistoryLayout = fragmentPickUpNoOrderHistoryLayout;
    this.fragmentPickUpRecyclerView = fragmentPickUpRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it; with
   * false, the caller attaches the returned root itself.
   */
  @NonNull
  public static FragmentPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pick_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if fragment_pick_up_loading is absent, the error-layout check passes, id stays
    // at the loading id, and the two later lookups are skipped.
    missingId: {
      id = R.id.fragment_pick_up_error_layout;
      ViewStub fragmentPickUpErrorLayout = rootView.findViewById(id);
      if (fragmentPickUpErrorLayout == null) {
        break missingId;
      }

      id = R.id.fragment_pick_up_loading;
      ProgressBar fragmentPickUpLoading = rootView.findViewById(id);
      if (fragmentPickUpLoading == null) {
        break missingId;
      }

      id = R.id.fragment_pick_up_no_order_history_layout;
      LinearLayout fragmentPickUpNoOrderHistoryLayout = rootView.findViewById(id);
      if (fragmentPickUpNoOrderHistoryLayout == null) {
        break missingId;
      }

      id = R.id.fragment_pick_up_recyclerView;
      RecyclerView fragmentPickUpRecyclerView = rootView.findViewById(id);
      if (fragmentPickUpRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentPickUpBinding((RelativeLayout) rootView, fragmentPickUpErrorLayout,
          fragmentPickUpLoading, fragmentPickUpNoOrderHistoryLayout, fragmentPickUpRecyclerView);
    }
    // Runs only after a break. It names the failing id by its resource name, so no binding with a
    // null field is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
