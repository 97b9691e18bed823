/*
 * Wraps the item_radio_cell layout, whose root view is itself a RadioCell, so no child references
 * are kept. The inflate overloads build that view and pass it to bind, which rejects null and
 * casts the root.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.component.RadioCell;

public final class ItemRadioCellBinding implements ViewBinding {
  @NonNull
  private final RadioCell rootView;

  private ItemRadioCellBinding(@NonNull RadioCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout parameters; addView below does
    // the attaching when asked.
    View root = inflater.inflate(R.layout.item_radio_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioCellBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RadioCell fails here with ClassCastException.
    return new ItemRadioCellBinding((RadioCell) rootView);
  }
}
