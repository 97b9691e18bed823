/*
 * Holds a layout whose root is a LabelRightCell and looks up no children, so getRoot is all it
 * offers. The one-argument inflate passes no parent and does not attach. The three-argument one
 * inflates and can add the view to parent. Both finish in bind, which throws NullPointerException
 * for a null view and ClassCastException for a view that is not a LabelRightCell.
 */
package dk.talromex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.LabelRightCell;

public final class ViewRentalCancellationFeeCellBinding implements ViewBinding {
  @NonNull
  private final LabelRightCell rootView;

  private ViewRentalCancellationFeeCellBinding(@NonNull LabelRightCell rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LabelRightCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRentalCancellationFeeCellBinding inflate(
       @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRentalCancellationFeeCellBinding inflate(
       @NonNull LayoutInflater inflater,  @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.view_rental_cancellation_fee_cell, parent, false);
    // If attachToParent is true while parent is null, this call fails, because addView is called
    // on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRentalCancellationFeeCellBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewRentalCancellationFeeCellBinding((LabelRightCell) rootView);
  }
}
