/*
 * Binds the order history screen. inflate loads fragment_order_history, and bind looks up four
 * views under its RelativeLayout root, throwing with the name of the first missing id. The
 * resulting holder exposes a ViewStub, a ProgressBar, a LinearLayout and a RecyclerView as final
 * fields set once at construction.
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

public final class FragmentOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the stub itself. Once inflated, a ViewStub removes itself from the tree, so this
   * field still points at the detached stub, not at the layout that replaced it.
   */
  @NonNull
  public final ViewStub fragmentOrderHistoryErrorLayout;

  @NonNull
  public final ProgressBar fragmentOrderHistoryLoading;

  @NonNull
  public final LinearLayout fragmentOrderHistoryNoOrderHistoryLayout;

  @NonNull
  public final RecyclerView fragmentOrderHistoryRecyclerView;

  private FragmentOrderHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewStub fragmentOrderHistoryErrorLayout,
      @NonNull ProgressBar fragmentOrderHistoryLoading,
      @NonNull LinearLayout fragmentOrderHistoryNoOrderHistoryLayout,
      @NonNull RecyclerView fragmentOrderHistoryRecyclerView) {
    this.rootView = rootView;
    this.fragmentOrderHistoryErrorLayout = fragmentOrderHistoryErrorLayout;
    this.fragmentOrderHistoryLoading = fragmentOrderHistoryLoading;
    this.fragmentOrderHistoryNoOrderHistoryLayout = fragmentOrderHistoryNoOrderHistoryLayout;
    this.fragmentOrderHistoryRecyclerView = fragmentOrderHistoryRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it. A non-null
   * parent also lets the inflater resolve the root's layout params even when it is not attached.
   */
  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null. For example, if the recyclerView id is absent, the three
    // earlier checks pass, id stays at R.id.fragment_order_history_recyclerView, and the exception
    // names that entry.
    missingId: {
      id = R.id.fragment_order_history_error_layout;
      ViewStub fragmentOrderHistoryErrorLayout = rootView.findViewById(id);
      if (fragmentOrderHistoryErrorLayout == null) {
        break missingId;
      }

      id = R.id.fragment_order_history_loading;
      ProgressBar fragmentOrderHistoryLoading = rootView.findViewById(id);
      if (fragmentOrderHistoryLoading == null) {
        break missingId;
      }

      id = R.id.fragment_order_history_no_order_history_layout;
      LinearLayout fragmentOrderHistoryNoOrderHistoryLayout = rootView.findViewById(id);
      if (fragmentOrderHistoryNoOrderHistoryLayout == null) {
        break missingId;
      }

      id = R.id.fragment_order_history_recyclerView;
      RecyclerView fragmentOrderHistoryRecyclerView = rootView.findViewById(id);
      if (fragmentOrderHistoryRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; otherwise all four checked
      // views are stored as they are.
      return new FragmentOrderHistoryBinding((RelativeLayout) rootView,
          fragmentOrderHistoryErrorLayout, fragmentOrderHistoryLoading,
          fragmentOrderHistoryNoOrderHistoryLayout, fragmentOrderHistoryRecyclerView);
    }
    // Reached only after a break. It turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
