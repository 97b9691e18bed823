/*
 * Keeps a reference to the single root view of a layout with no id-bound children. inflate builds
 * it, and bind wraps whatever non-null view it is handed, of any type.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.ResourceIds;

public final class DividerConstraintTopBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DividerConstraintTopBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerConstraintTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is created detached and without LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerConstraintTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.divider_constraint_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerConstraintTopBinding bind(@NonNull View rootView) {
    // Null is the only input bind refuses; it throws NullPointerException with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DividerConstraintTopBinding(rootView);
  }
}
