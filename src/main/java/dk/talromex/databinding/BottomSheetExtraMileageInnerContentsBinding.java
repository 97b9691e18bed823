/*
 * Wraps the extra-mileage bottom-sheet layout, whose root is itself the RecyclerView
 * extraMileageOptionsListView. getRoot and the field therefore always return the same object. Both
 * inflate overloads end in bind, which only checks the root for null and casts it.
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

public final class BottomSheetExtraMileageInnerContentsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView extraMileageOptionsListView;

  private BottomSheetExtraMileageInnerContentsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView extraMileageOptionsListView) {
    this.rootView = rootView;
    this.extraMileageOptionsListView = extraMileageOptionsListView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetExtraMileageInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetExtraMileageInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the RecyclerView and not parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(ResourceIds.layout.bottom_sheet_extra_mileage_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetExtraMileageInnerContentsBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check both fields could end up null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done because the root is the list. A root that is not a RecyclerView throws
    // ClassCastException here.
    RecyclerView extraMileageOptionsListView = (RecyclerView) rootView;

    return new BottomSheetExtraMileageInnerContentsBinding((RecyclerView) rootView,
        extraMileageOptionsListView);
  }
}
