/*
 * Binds a layout rooted in a LinearLayout that exposes no child views, only the root through
 * getRoot(). inflate and bind follow the same path as the other bindings but perform no id
 * lookups, so bind cannot fail on a missing child.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import dk.talromex.ResourceIds;

public final class ActivityCellComponentsInnerContentsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public static ActivityCellComponentsInnerContentsBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCellComponentsInnerContentsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.activity_cell_components_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ActivityCellComponentsInnerContentsBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  public static ActivityCellComponentsInnerContentsBinding bind(View rootView) {
    // With no child lookups, this check is what keeps a null root from producing a binding whose
    // getRoot() returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCellComponentsInnerContentsBinding((LinearLayout) rootView);
  }
}
