/*
 * Binds activity_multi_date_picker_inner_contents, a ConstraintLayout root with two RecyclerViews,
 * calendarItemsListView and daysOfWeekListView. Both inflate overloads pass the new root to bind.
 * bind looks up the calendar list and then the days-of-week list, and builds the binding only if
 * both exist. No adapter or layout manager is set here; the fields only give access to the two
 * lists.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;

public final class ActivityMultiDatePickerInnerContentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView calendarItemsListView;

  @NonNull
  public final RecyclerView daysOfWeekListView;

  private ActivityMultiDatePickerInnerContentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView calendarItemsListView, @NonNull RecyclerView daysOfWeekListView) {
    this.rootView = rootView;
    this.calendarItemsListView = calendarItemsListView;
    this.daysOfWeekListView = daysOfWeekListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiDatePickerInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiDatePickerInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the returned view is always the layout
    // root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_multi_date_picker_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiDatePickerInnerContentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order matters only for the error: if both lists are missing, the exception names
      // calendarItemsListView.
      id = R.id.calendarItemsListView;
      RecyclerView calendarItemsListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (calendarItemsListView == null) {
        break missingId;
      }

      id = R.id.daysOfWeekListView;
      RecyclerView daysOfWeekListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (daysOfWeekListView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ActivityMultiDatePickerInnerContentsBinding((ConstraintLayout) rootView,
          calendarItemsListView, daysOfWeekListView);
    }
    // If only the days-of-week list is missing, id holds R.id.daysOfWeekListView, and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
