/*
 * Holds references to the find-pharmacy map layout's views: a RelativeLayout root and a MapView
 * found inside it. inflate builds the view tree and passes it to bind. bind looks the MapView up
 * by id and throws NullPointerException naming the missing id rather than return a binding with a
 * null field.
 */
package am.armboldmind.fastmed.databinding;

import am.armboldmind.fastmed.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;

public final class FragmentFindPharmacyMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MapView fragmentFindPharmacyMapMapView;

  private FragmentFindPharmacyMapBinding(@NonNull RelativeLayout rootView,
      @NonNull MapView fragmentFindPharmacyMapMapView) {
    this.rootView = rootView;
    this.fragmentFindPharmacyMapMapView = fragmentFindPharmacyMapMapView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindPharmacyMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindPharmacyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters; with attachToParent
    // true and a null parent, addView throws NullPointerException.
    final View root = inflater.inflate(R.layout.fragment_find_pharmacy_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentFindPharmacyMapBinding.bind(root);
  }

  @NonNull
  public static FragmentFindPharmacyMapBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming the missing view, for the
    // message after it.
    missingId: {
      id = R.id.fragment_find_pharmacy_map_mapView;
      MapView fragmentFindPharmacyMapMapView = rootView.findViewById(id);
      if (fragmentFindPharmacyMapMapView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException.
      return new FragmentFindPharmacyMapBinding((RelativeLayout) rootView,
          fragmentFindPharmacyMapMapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
