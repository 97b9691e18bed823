/*
 * Binds the older calendar layout, a ConstraintLayout that holds two RecyclerViews: one for
 * calendar items and one for days of the week. inflate builds the layout, attaches it if asked and
 * hands its root to bind, which finds both lists or throws.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.ResourceIds;

public final class ViewCalendarOldBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView calendarItemsListView;

  public final RecyclerView daysOfWeekListView;

  private ViewCalendarOldBinding(ConstraintLayout rootView,
      RecyclerView calendarItemsListView, RecyclerView daysOfWeekListView) {
    this.rootView = rootView;
    this.calendarItemsListView = calendarItemsListView;
    this.daysOfWeekListView = daysOfWeekListView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Stops at the first missing list, with id left on that list's resource id. A root that is not a
   * ConstraintLayout passes both lookups and then fails the cast at the end with a
   * ClassCastException.
   */
  public static ViewCalendarOldBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.calendarItemsListView;
      RecyclerView calendarItemsListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (calendarItemsListView == null) {
        break missingId;
      }

      id = ResourceIds.id.daysOfWeekListView;
      RecyclerView daysOfWeekListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (daysOfWeekListView == null) {
        break missingId;
      }

      return new ViewCalendarOldBinding((ConstraintLayout) rootView, calendarItemsListView,
          daysOfWeekListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewCalendarOldBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCalendarOldBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters, and attachment
    // happens only through addView below. Passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.view_calendar_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
