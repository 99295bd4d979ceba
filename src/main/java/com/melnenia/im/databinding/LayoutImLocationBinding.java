/*
 * Binds the layout_im_location layout, a LinearLayout root with an address text, a map image and a
 * shop name text, to typed fields. inflate builds the tree and may attach it, then bind resolves
 * the three children by id under the root. The root also serves as locationLayout, so that field
 * and rootView are the same object. A missing child aborts with a NullPointerException naming its
 * id.
 */
package com.melnenia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnenia.im.R;

public final class LayoutImLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * Always the root view itself, never a separate child.
   */
  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final ImageView mapImage;

  @NonNull
  public final TextView shopName;

  private LayoutImLocationBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout locationLayout, @NonNull ImageView mapImage,
      @NonNull TextView shopName) {
    this.rootView = rootView;
    this.address = address;
    this.locationLayout = locationLayout;
    this.mapImage = mapImage;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_im_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot cause the missing-view error; the id
      // variable keeps R.id.address across this step.
      LinearLayout locationLayout = (LinearLayout) rootView;

      id = R.id.mapImage;
      ImageView mapImage = rootView.findViewById(id);
      if (mapImage == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      // The root is cast again for rootView; both this and locationLayout refer to the same
      // object.
      return new LayoutImLocationBinding((LinearLayout) rootView, address, locationLayout, mapImage,
          shopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
