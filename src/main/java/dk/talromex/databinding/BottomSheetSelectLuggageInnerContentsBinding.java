/*
 * Binds the luggage-selection bottom sheet, whose layout root is itself a RecyclerView, so no
 * child lookup is needed. inflate inflates the layout and passes its root to bind, which checks it
 * for null and casts it once for both fields.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dk.talromex.ResourceIds;

public final class BottomSheetSelectLuggageInnerContentsBinding implements ViewBinding {
  private final RecyclerView rootView;

  /**
   * Always the same object as rootView, exposed under a list name for callers that fill it.
   */
  public final RecyclerView luggageOptionsListView;

  private BottomSheetSelectLuggageInnerContentsBinding(RecyclerView rootView,
      RecyclerView luggageOptionsListView) {
    this.rootView = rootView;
    this.luggageOptionsListView = luggageOptionsListView;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static BottomSheetSelectLuggageInnerContentsBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetSelectLuggageInnerContentsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.bottom_sheet_select_luggage_inner_contents, parent, false);
    // Attaching is done here rather than by the inflater, so a true flag with a null parent throws
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetSelectLuggageInnerContentsBinding bind(View rootView) {
    // A null root fails here with the message rootView rather than later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is ever anything other than a RecyclerView.
    RecyclerView luggageOptionsListView = (RecyclerView) rootView;

    return new BottomSheetSelectLuggageInnerContentsBinding((RecyclerView) rootView,
        luggageOptionsListView);
  }
}
