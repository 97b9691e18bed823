/*
 * Gives typed access to a layout whose root is a LocationSearchResultItemView, with no named
 * children. The one-argument inflate passes no parent and no attachment, while the three-argument
 * one inflates against the parent and attaches on request; both end in bind, which null-checks and
 * casts the root.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.ResourceIds;
import dk.talromex.screens_mvp.selectlocation.LocationSearchResultItemView;

public final class ItemLocationSearchResultItemBinding implements ViewBinding {
  @NonNull
  private final LocationSearchResultItemView rootView;

  private ItemLocationSearchResultItemBinding(@NonNull LocationSearchResultItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LocationSearchResultItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches after, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.item_location_search_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationSearchResultItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemLocationSearchResultItemBinding((LocationSearchResultItemView) rootView);
  }
}
