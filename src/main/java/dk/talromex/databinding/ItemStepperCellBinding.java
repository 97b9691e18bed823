/*
 * Wraps the item_stepper_cell layout, whose root is a StepperCell with no child fields. Both
 * inflate overloads build that view and hand it to bind, which rejects null and casts the root.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.component.StepperCell;

public final class ItemStepperCellBinding implements ViewBinding {
  @NonNull
  private final StepperCell rootView;

  private ItemStepperCellBinding(@NonNull StepperCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public StepperCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepperCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepperCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root itself, which bind needs;
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_stepper_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepperCellBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type fails here with ClassCastException.
    return new ItemStepperCellBinding((StepperCell) rootView);
  }
}
