/*
 * Wraps the item_ride_car layout, whose single root view is a CheckboxCell. Each inflate overload
 * builds the view and passes it to bind, which checks for null and casts it.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.component.CheckboxCell;

public final class ItemRideCarBinding implements ViewBinding {
  @NonNull
  private final CheckboxCell rootView;

  private ItemRideCarBinding(@NonNull CheckboxCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckboxCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRideCarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is returned detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRideCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ride_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRideCarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a CheckboxCell fails here with ClassCastException.
    return new ItemRideCarBinding((CheckboxCell) rootView);
  }
}
