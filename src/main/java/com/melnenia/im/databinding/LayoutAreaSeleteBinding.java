/*
 * Binds layout_area_selete, a LinearLayout root that holds three TextViews and an androidx
 * RecyclerView, all required. inflate builds the tree and bind resolves the ids in a fixed order:
 * area, city, province, then the list. bind throws on the first id that is absent; otherwise the
 * binding keeps the views in final fields for the caller.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class LayoutAreaSeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaSeleteArea;

  @NonNull
  public final TextView areaSeleteCity;

  @NonNull
  public final TextView areaSeleteProvince;

  /**
   * The view under this id must be an androidx RecyclerView, or the assignment's cast in bind
   * fails.
   */
  @NonNull
  public final RecyclerView areaSeleteRecyclerView;

  private LayoutAreaSeleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView areaSeleteArea, @NonNull TextView areaSeleteCity,
      @NonNull TextView areaSeleteProvince, @NonNull RecyclerView areaSeleteRecyclerView) {
    this.rootView = rootView;
    this.areaSeleteArea = areaSeleteArea;
    this.areaSeleteCity = areaSeleteCity;
    this.areaSeleteProvince = areaSeleteProvince;
    this.areaSeleteRecyclerView = areaSeleteRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAreaSeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAreaSeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root, which is what bind expects, and
    // not the parent.
    View root = inflater.inflate(R.layout.layout_area_selete, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAreaSeleteBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Area is looked up first, so it is the one reported when it and later views are all
      // missing.
      id = R.id.areaSeleteArea;
      TextView areaSeleteArea = rootView.findViewById(id);
      if (areaSeleteArea == null) {
        break missingId;
      }

      id = R.id.areaSeleteCity;
      TextView areaSeleteCity = rootView.findViewById(id);
      if (areaSeleteCity == null) {
        break missingId;
      }

      id = R.id.areaSeleteProvince;
      TextView areaSeleteProvince = rootView.findViewById(id);
      if (areaSeleteProvince == null) {
        break missingId;
      }

      id = R.id.areaSeleteRecyclerView;
      RecyclerView areaSeleteRecyclerView = rootView.findViewById(id);
      if (areaSeleteRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutAreaSeleteBinding((LinearLayout) rootView, areaSeleteArea, areaSeleteCity,
          areaSeleteProvince, areaSeleteRecyclerView);
    }
    // For example, with area found and city missing, id is R.id.areaSeleteCity and province is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
