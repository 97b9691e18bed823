/*
 * Gives typed access to a layout whose root is a BaseCell. bind looks up no child views, so the
 * binding holds only that root. Both inflate overloads end in bind, which rejects a null view and
 * casts the root, so any other view type throws ClassCastException.
 */
package dk.talromex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.BaseCell;

public final class ViewRentalCancellationBaseCellBinding implements ViewBinding {
  @NonNull
  private final BaseCell rootView;

  private ViewRentalCancellationBaseCellBinding(@NonNull BaseCell rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public BaseCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRentalCancellationBaseCellBinding inflate(
       @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRentalCancellationBaseCellBinding inflate(
       @NonNull LayoutInflater inflater,  @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater use parent's layout parameters while
    // still returning the new root. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.view_rental_cancellation_base_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRentalCancellationBaseCellBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewRentalCancellationBaseCellBinding((BaseCell) rootView);
  }
}
