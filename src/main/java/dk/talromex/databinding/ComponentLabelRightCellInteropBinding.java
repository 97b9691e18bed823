/*
 * Wraps the component_label_right_cell_interop layout, whose root view is itself a ComposeView.
 * inflate() builds the view tree and then calls bind(). bind() casts that root and exposes the
 * same object twice: through getRoot() and through labelRightCellInteropComposeView.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import dk.talromex.R;

import androidx.viewbinding.ViewBinding;

public final class ComponentLabelRightCellInteropBinding implements ViewBinding {
  private final ComposeView rootView;

  /**
   * The same object as rootView, because bind() casts the root itself rather than looking up a
   * child view.
   */
  public final ComposeView labelRightCellInteropComposeView;

  private ComponentLabelRightCellInteropBinding(ComposeView rootView,
      ComposeView labelRightCellInteropComposeView) {
    this.rootView = rootView;
    this.labelRightCellInteropComposeView = labelRightCellInteropComposeView;
  }

  @Override
  public ComposeView getRoot() {
    return rootView;
  }

  public static ComponentLabelRightCellInteropBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ComponentLabelRightCellInteropBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches below, so parent only supplies layout params
    // here. The one-argument inflate passes a null parent, and a null parent with attachToParent
    // true fails at parent.addView with NullPointerException.
    View root = inflater.inflate(R.layout.component_label_right_cell_interop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ComponentLabelRightCellInteropBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout whose root is not a ComposeView fails here with ClassCastException.
    ComposeView labelRightCellInteropComposeView = (ComposeView) rootView;

    return new ComponentLabelRightCellInteropBinding((ComposeView) rootView,
        labelRightCellInteropComposeView);
  }
}
