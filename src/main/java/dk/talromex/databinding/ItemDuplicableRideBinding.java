/*
 * Gives typed access to a layout whose root is a RouteSummaryView, with no named children. Both
 * inflate overloads route the inflated view through bind, which null-checks the root and casts it,
 * so a root of another type throws ClassCastException.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.RouteSummaryView;

public final class ItemDuplicableRideBinding implements ViewBinding {
  @NonNull
  private final RouteSummaryView rootView;

  private ItemDuplicableRideBinding(@NonNull RouteSummaryView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RouteSummaryView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDuplicableRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDuplicableRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; the addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.item_duplicable_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDuplicableRideBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDuplicableRideBinding((RouteSummaryView) rootView);
  }
}
