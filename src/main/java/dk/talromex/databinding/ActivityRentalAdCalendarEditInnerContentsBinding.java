/*
 * Binds the calendar-edit layout to typed references: one SwitchCell and five FormCell children
 * under a NestedScrollView root. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or call bind on a view tree they already hold. bind checks
 * each required child in a fixed order. It either returns a binding that holds all six children
 * plus the root, or throws with the name of the first id it could not find. The private
 * constructor sets every field once, so a binding never changes after it is built.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.FormCell;
import dk.talromex.view.widget.component.SwitchCell;

public final class ActivityRentalAdCalendarEditInnerContentsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SwitchCell allDayCell;

  @NonNull
  public final FormCell fromDateTimeCell;

  @NonNull
  public final FormCell repeatCell;

  @NonNull
  public final FormCell repeatEndCell;

  @NonNull
  public final FormCell repeatUntilCell;

  @NonNull
  public final FormCell toDateTimeCell;

  private ActivityRentalAdCalendarEditInnerContentsBinding(@NonNull NestedScrollView rootView,
      @NonNull SwitchCell allDayCell, @NonNull FormCell fromDateTimeCell,
      @NonNull FormCell repeatCell, @NonNull FormCell repeatEndCell,
      @NonNull FormCell repeatUntilCell, @NonNull FormCell toDateTimeCell) {
    this.rootView = rootView;
    this.allDayCell = allDayCell;
    this.fromDateTimeCell = fromDateTimeCell;
    this.repeatCell = repeatCell;
    this.repeatEndCell = repeatEndCell;
    this.repeatUntilCell = repeatUntilCell;
    this.toDateTimeCell = toDateTimeCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalAdCalendarEditInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalAdCalendarEditInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view. The view is added below only when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(ResourceIds.layout.activity_rental_ad_calendar_edit_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalAdCalendarEditInnerContentsBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child jumps out of this labeled block to the throw after it. Because id always
    // holds the id looked up last, the message names the first one missing: with allDayCell found
    // and fromDateTimeCell absent, id ends as fromDateTimeCell.
    missingId: {
      id = ResourceIds.id.allDayCell;
      SwitchCell allDayCell = ViewBindings.findChildViewById(rootView, id);
      if (allDayCell == null) {
        break missingId;
      }

      id = ResourceIds.id.fromDateTimeCell;
      FormCell fromDateTimeCell = ViewBindings.findChildViewById(rootView, id);
      if (fromDateTimeCell == null) {
        break missingId;
      }

      id = ResourceIds.id.repeatCell;
      FormCell repeatCell = ViewBindings.findChildViewById(rootView, id);
      if (repeatCell == null) {
        break missingId;
      }

      id = ResourceIds.id.repeatEndCell;
      FormCell repeatEndCell = ViewBindings.findChildViewById(rootView, id);
      if (repeatEndCell == null) {
        break missingId;
      }

      id = ResourceIds.id.repeatUntilCell;
      FormCell repeatUntilCell = ViewBindings.findChildViewById(rootView, id);
      if (repeatUntilCell == null) {
        break missingId;
      }

      id = ResourceIds.id.toDateTimeCell;
      FormCell toDateTimeCell = ViewBindings.findChildViewById(rootView, id);
      if (toDateTimeCell == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root of the bound tree is not a
      // NestedScrollView, even if every child was found.
      return new ActivityRentalAdCalendarEditInnerContentsBinding((NestedScrollView) rootView,
          allDayCell, fromDateTimeCell, repeatCell, repeatEndCell, repeatUntilCell,
          toDateTimeCell);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
