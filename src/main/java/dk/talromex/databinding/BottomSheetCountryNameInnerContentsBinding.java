/*
 * Wraps the country-name bottom-sheet layout, whose root is itself the RecyclerView
 * countryNameListView. getRoot and the field therefore return the same object. Both inflate
 * overloads end in bind, which checks the root for null and casts it without any id lookup.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dk.talromex.ResourceIds;

public final class BottomSheetCountryNameInnerContentsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView countryNameListView;

  private BottomSheetCountryNameInnerContentsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView countryNameListView) {
    this.rootView = rootView;
    this.countryNameListView = countryNameListView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCountryNameInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCountryNameInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the RecyclerView rather than parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(ResourceIds.layout.bottom_sheet_country_name_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCountryNameInnerContentsBinding bind(@NonNull View rootView) {
    // A null root would pass the cast silently, so this check is what rejects it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root itself, so a root of any other type throws ClassCastException.
    RecyclerView countryNameListView = (RecyclerView) rootView;

    return new BottomSheetCountryNameInnerContentsBinding((RecyclerView) rootView,
        countryNameListView);
  }
}
