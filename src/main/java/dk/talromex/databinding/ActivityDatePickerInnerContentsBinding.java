/*
 * Inflates or binds the activity_date_picker_inner_contents layout and keeps typed references to
 * its two RecyclerView children, with a ConstraintLayout as the root. Both inflate overloads end
 * in bind. bind looks up each required id in a fixed order and either builds the binding or throws
 * naming the first id it could not find, so a returned instance has all fields set.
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

public final class ActivityDatePickerInnerContentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView calendarItemsListView;

  @NonNull
  public final RecyclerView daysOfWeekListView;

  @NonNull
  public static ActivityDatePickerInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDatePickerInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent without attaching it; addView then attaches it, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_date_picker_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityDatePickerInnerContentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView calendarItemsListView, @NonNull RecyclerView daysOfWeekListView) {
    this.rootView = rootView;
    this.calendarItemsListView = calendarItemsListView;
    this.daysOfWeekListView = daysOfWeekListView;
  }

  @NonNull
  public static ActivityDatePickerInnerContentsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that after a break it holds the id that was not found;
    // if calendarItemsListView is absent, daysOfWeekListView is never looked up.
    missingId: {
      id = R.id.calendarItemsListView;
      RecyclerView calendarItemsListView = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemsListView == null) {
        break missingId;
      }

      id = R.id.daysOfWeekListView;
      RecyclerView daysOfWeekListView = ViewBindings.findChildViewById(rootView, id);
      if (daysOfWeekListView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityDatePickerInnerContentsBinding((ConstraintLayout) rootView,
          calendarItemsListView, daysOfWeekListView);
    }
    // Reached only through a break, because the successful path has already returned;
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
