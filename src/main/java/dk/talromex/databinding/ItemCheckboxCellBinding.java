/*
 * Gives typed access to a layout whose root is a CheckboxCell and which names no children.
 * Inflation passes through bind, which throws NullPointerException for a null root and
 * ClassCastException for a root that is not a CheckboxCell.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.CheckboxCell;

public final class ItemCheckboxCellBinding implements ViewBinding {
  @NonNull
  private final CheckboxCell rootView;

  private ItemCheckboxCellBinding(@NonNull CheckboxCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckboxCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckboxCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckboxCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the row the parent's layout params;
    // attachToParent true then calls addView, so parent must not be null.
    View root = inflater.inflate(ResourceIds.layout.item_checkbox_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckboxCellBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCheckboxCellBinding((CheckboxCell) rootView);
  }
}
