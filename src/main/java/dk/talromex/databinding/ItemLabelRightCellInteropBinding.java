/*
 * Wraps the item_label_right_cell_interop layout, whose root is a LabelRightCellInterop view.
 * inflate() builds the tree and calls bind(), which casts the root. That root is the only view
 * this binding exposes, through getRoot().
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.talromex.R;
import dk.talromex.view.widget.component.LabelRightCellInterop;

import androidx.viewbinding.ViewBinding;

public final class ItemLabelRightCellInteropBinding implements ViewBinding {
  private final LabelRightCellInterop rootView;

  private ItemLabelRightCellInteropBinding(LabelRightCellInterop rootView) {
    this.rootView = rootView;
  }

  @Override
  public LabelRightCellInterop getRoot() {
    return rootView;
  }

  public static ItemLabelRightCellInteropBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLabelRightCellInteropBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so parent only gives layout params during inflation. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_label_right_cell_interop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLabelRightCellInteropBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is a different view type.
    return new ItemLabelRightCellInteropBinding((LabelRightCellInterop) rootView
        );
  }
}
