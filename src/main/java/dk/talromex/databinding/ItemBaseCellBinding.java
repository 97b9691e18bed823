/*
 * Gives typed access to a layout whose root is a BaseCell and which names no child views. Both
 * inflate overloads end in bind, which casts the given root, so a view of any other type fails
 * with a ClassCastException.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.BaseCell;

public final class ItemBaseCellBinding implements ViewBinding {
  @NonNull
  private final BaseCell rootView;

  private ItemBaseCellBinding(@NonNull BaseCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BaseCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.item_base_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseCellBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBaseCellBinding((BaseCell) rootView);
  }
}
