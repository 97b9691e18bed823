/*
 * Wraps only the root of a layout with no id-bound children. inflate creates it from the layout
 * resource and optionally adds it to a parent, and bind wraps any non-null view.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.ResourceIds;

public final class DividerVerticalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DividerVerticalBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Since attachToRoot is false, the returned view is this layout's own root and not parent, so
    // the binding's root is never the container.
    View root = inflater.inflate(ResourceIds.layout.divider_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerVerticalBinding bind(@NonNull View rootView) {
    // bind checks nothing but null, so any view passed in becomes the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DividerVerticalBinding(rootView);
  }
}
