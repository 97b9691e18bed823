/*
 * Binds the single-choice strings bottom sheet, whose layout root is a RecyclerView of choices.
 * Both inflate overloads inflate that layout and pass the root to bind, which rejects null and
 * casts the root once, using it as both the root and the list field.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dk.talromex.ResourceIds;

public final class BottomSheetSingleChoiceStringsInnerContentsBinding implements ViewBinding {
  private final RecyclerView rootView;

  /**
   * Identical to rootView, since the list is the layout's root rather than a child of it.
   */
  public final RecyclerView positionsListView;

  private BottomSheetSingleChoiceStringsInnerContentsBinding(RecyclerView rootView,
      RecyclerView positionsListView) {
    this.rootView = rootView;
    this.positionsListView = positionsListView;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static BottomSheetSingleChoiceStringsInnerContentsBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetSingleChoiceStringsInnerContentsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.bottom_sheet_single_choice_strings_inner_contents, parent, false);
    // The parent passed to the inflater only sets layout params; adding to it happens here, so
    // attachToParent true with parent null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetSingleChoiceStringsInnerContentsBinding bind(View rootView) {
    // Fails early with the message rootView when no view is given.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException; nothing else is checked.
    RecyclerView positionsListView = (RecyclerView) rootView;

    return new BottomSheetSingleChoiceStringsInnerContentsBinding((RecyclerView) rootView,
        positionsListView);
  }
}
