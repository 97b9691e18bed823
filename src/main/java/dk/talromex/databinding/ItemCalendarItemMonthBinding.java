/*
 * Gives typed access to a layout whose root is itself a TextView, with no child lookups. The
 * inflate overloads end in bind, which rejects a null root with a NullPointerException naming
 * rootView and casts any other view to TextView.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.ResourceIds;

public final class ItemCalendarItemMonthBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemCalendarItemMonthBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarItemMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarItemMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; addView attaches it after, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.item_calendar_item_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarItemMonthBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCalendarItemMonthBinding((TextView) rootView);
  }
}
