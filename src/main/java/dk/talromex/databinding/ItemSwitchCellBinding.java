/*
 * Typed wrapper for the SwitchCell that forms the root of item_switch_cell. inflate builds the
 * view and optionally adds it to parent, and bind then null-checks and casts it.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.SwitchCell;

public final class ItemSwitchCellBinding implements ViewBinding {
  private final SwitchCell rootView;

  private ItemSwitchCellBinding(SwitchCell rootView) {
    this.rootView = rootView;
  }

  @Override
  public SwitchCell getRoot() {
    return rootView;
  }

  public static ItemSwitchCellBinding inflate(LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the returned cell has no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  public static ItemSwitchCellBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.item_switch_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSwitchCellBinding bind(View view) {
  if (view == null) {
    throw new NullPointerException("rootView");
  }
  return new ItemSwitchCellBinding((SwitchCell) view);
  }
}
