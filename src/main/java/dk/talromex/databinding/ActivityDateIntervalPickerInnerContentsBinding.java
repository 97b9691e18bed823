/*
 * Binds a ConstraintLayout-rooted layout holding two RecyclerViews, one under the
 * calendarItemsListView id and one under daysOfWeekListView. bind looks them up in that order and
 * either returns a binding exposing both or throws a NullPointerException naming the first one not
 * found. Both inflate overloads end in bind.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.ResourceIds;

public final class ActivityDateIntervalPickerInnerContentsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView calendarItemsListView;

  public final RecyclerView daysOfWeekListView;

  public static ActivityDateIntervalPickerInnerContentsBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDateIntervalPickerInnerContentsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view equal to the layout root, so the ConstraintLayout
    // cast in bind holds; attaching happens afterwards only if requested.
    View root = inflater.inflate(ResourceIds.layout.activity_date_interval_picker_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityDateIntervalPickerInnerContentsBinding(ConstraintLayout rootView,
      RecyclerView calendarItemsListView, RecyclerView daysOfWeekListView) {
    this.rootView = rootView;
    this.calendarItemsListView = calendarItemsListView;
    this.daysOfWeekListView = daysOfWeekListView;
  }

  public static ActivityDateIntervalPickerInnerContentsBinding bind(View rootView) {
    int id;
    missingId: {
      // calendarItemsListView is resolved first, so when both are missing the error names it and
      // daysOfWeekListView is never searched.
      id = ResourceIds.id.calendarItemsListView;
      RecyclerView calendarItemsListView = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemsListView == null) {
        break missingId;
      }

      id = ResourceIds.id.daysOfWeekListView;
      RecyclerView daysOfWeekListView = ViewBindings.findChildViewById(rootView, id);
      if (daysOfWeekListView == null) {
        break missingId;
      }

      // Both lists share the RecyclerView type; their order here must match the constructor
      // parameters or the fields would swap.
      return new ActivityDateIntervalPickerInnerContentsBinding((ConstraintLayout) rootView,
          calendarItemsListView, daysOfWeekListView
);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
