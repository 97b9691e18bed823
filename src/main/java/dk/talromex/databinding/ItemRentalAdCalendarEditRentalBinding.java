/*
 * Wraps the item_rental_ad_calendar_edit_rental layout, whose single root view is a BaseCell. The
 * inflate overloads create that view and hand it to bind, which throws on a null root and
 * otherwise casts it and stores it for getRoot.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.component.BaseCell;

public final class ItemRentalAdCalendarEditRentalBinding implements ViewBinding {
  @NonNull
  private final BaseCell rootView;

  private ItemRentalAdCalendarEditRentalBinding(@NonNull BaseCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BaseCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentalAdCalendarEditRentalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentalAdCalendarEditRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView separately keeps bind working on the
    // inflated root rather than on the parent.
    View root = inflater.inflate(R.layout.item_rental_ad_calendar_edit_rental, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentalAdCalendarEditRentalBinding bind(@NonNull View rootView) {
    // The null check gives a NullPointerException with the message rootView before the cast is
    // tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRentalAdCalendarEditRentalBinding((BaseCell) rootView);
  }
}
