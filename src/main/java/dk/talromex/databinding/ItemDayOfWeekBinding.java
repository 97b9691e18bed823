/*
 * Gives typed access to a ConstraintLayout cell whose one required child is the TextView
 * dayOfWeekTextView. The inflate overloads build the view and pass it to bind, which finds that
 * TextView by ID below the root, throws if it is absent, and then casts the root.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.ResourceIds;

public final class ItemDayOfWeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayOfWeekTextView;

  private ItemDayOfWeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dayOfWeekTextView) {
    this.rootView = rootView;
    this.dayOfWeekTextView = dayOfWeekTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayOfWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayOfWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent with attach false lets the inflater size the cell with the parent's layout
    // params; the separate addView attaches only when asked and then requires a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.item_day_of_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayOfWeekBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = ResourceIds.id.dayOfWeekTextView;
      TextView dayOfWeekTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeekTextView == null) {
        break missingId;
      }

      return new ItemDayOfWeekBinding((ConstraintLayout) rootView, dayOfWeekTextView);
    }
    // The message holds the full resource name of the missing ID rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
