/*
 * Gives typed access to a layout whose root is a BaseCell with no named children. Both inflate
 * overloads end in bind, which rejects a null root with a NullPointerException naming rootView and
 * casts any other view to BaseCell.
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

public final class ItemKeylessCarSummaryBinding implements ViewBinding {
  @NonNull
  private final BaseCell rootView;

  private ItemKeylessCarSummaryBinding(@NonNull BaseCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BaseCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeylessCarSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeylessCarSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.item_keyless_car_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeylessCarSummaryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemKeylessCarSummaryBinding((BaseCell) rootView);
  }
}
