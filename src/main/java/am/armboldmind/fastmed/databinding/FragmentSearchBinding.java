/*
 * Holds typed references to the search screen's views: a search EditText, a FrameLayout and two
 * ImageViews. inflate creates the layout without attaching it, adds it to the parent itself when
 * asked, and then hands the root to bind. bind looks up each view by id in a fixed order and
 * builds the binding only when all four are found; the first missing id ends the lookup and is
 * reported by its resource name in a NullPointerException.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for fragment_search: the root plus four child views, all of them required.
 */
public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it with the narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText activitySearchToolbarSearch;

  @NonNull
  public final FrameLayout fragmentSearchFrameLayout;

  @NonNull
  public final ImageView imageSearchBarCode;

  @NonNull
  public final ImageView imageSearchVoice;

  private FragmentSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText activitySearchToolbarSearch, @NonNull FrameLayout fragmentSearchFrameLayout,
      @NonNull ImageView imageSearchBarCode, @NonNull ImageView imageSearchVoice) {
    this.rootView = rootView;
    this.activitySearchToolbarSearch = activitySearchToolbarSearch;
    this.fragmentSearchFrameLayout = fragmentSearchFrameLayout;
    this.imageSearchBarCode = imageSearchBarCode;
    this.imageSearchVoice = imageSearchVoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent still supplies layout params, and attaching is left to
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one error path, with id still naming the
    // view that was not found.
    missingId: {
      id = R.id.activity_search_toolbar_search;
      EditText activitySearchToolbarSearch = rootView.findViewById(id);
      if (activitySearchToolbarSearch == null) {
        break missingId;
      }

      id = R.id.fragment_search_frame_layout;
      FrameLayout fragmentSearchFrameLayout = rootView.findViewById(id);
      if (fragmentSearchFrameLayout == null) {
        break missingId;
      }

      id = R.id.image_search_bar_code;
      ImageView imageSearchBarCode = rootView.findViewById(id);
      if (imageSearchBarCode == null) {
        break missingId;
      }

      id = R.id.image_search_voice;
      ImageView imageSearchVoice = rootView.findViewById(id);
      if (imageSearchVoice == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view.
      return new FragmentSearchBinding((RelativeLayout) rootView, activitySearchToolbarSearch,
          fragmentSearchFrameLayout, imageSearchBarCode, imageSearchVoice);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
