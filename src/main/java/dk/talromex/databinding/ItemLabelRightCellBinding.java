/*
 * Gives typed access to a layout whose root is a LabelRightCell and which names no children.
 * Inflation runs through bind, which null-checks the root and casts it, so any other root type
 * fails with ClassCastException.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.LabelRightCell;

public final class ItemLabelRightCellBinding implements ViewBinding {
  @NonNull
  private final LabelRightCell rootView;

  private ItemLabelRightCellBinding(@NonNull LabelRightCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LabelRightCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelRightCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelRightCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params while attach stays false; addView below attaches, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.item_label_right_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelRightCellBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException naming rootView, before the cast is
    // tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemLabelRightCellBinding((LabelRightCell) rootView);
  }
}
