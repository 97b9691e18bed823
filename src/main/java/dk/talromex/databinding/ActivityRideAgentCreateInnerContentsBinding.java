/*
 * Binds the ride agent create inner contents layout, whose LinearLayout root holds seven required
 * child views: a checkbox cell, four form cells, a stepper cell and a RecyclerView. Both inflate
 * overloads end in bind, which looks up each view by id and builds the instance only when all
 * seven are present. The instance keeps the views in final public fields, so a holder reads them
 * directly and never repeats the lookups.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.R;
import dk.talromex.view.widget.component.CheckboxCell;
import dk.talromex.view.widget.component.FormCell;
import dk.talromex.view.widget.component.StepperCell;

public final class ActivityRideAgentCreateInnerContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckboxCell allDayCell;

  @NonNull
  public final FormCell datesCell;

  @NonNull
  public final RecyclerView editableRideRouteView;

  @NonNull
  public final FormCell flexibilityCell;

  @NonNull
  public final StepperCell seatsCountCell;

  @NonNull
  public final FormCell timeOfDayCell;

  @NonNull
  public final FormCell viewSeekRadius;

  /**
   * Private, so every instance comes from bind, and every field holds a view that bind found.
   */
  private ActivityRideAgentCreateInnerContentsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckboxCell allDayCell, @NonNull FormCell datesCell,
      @NonNull RecyclerView editableRideRouteView, @NonNull FormCell flexibilityCell,
      @NonNull StepperCell seatsCountCell, @NonNull FormCell timeOfDayCell,
      @NonNull FormCell viewSeekRadius) {
    this.rootView = rootView;
    this.allDayCell = allDayCell;
    this.datesCell = datesCell;
    this.editableRideRouteView = editableRideRouteView;
    this.flexibilityCell = flexibilityCell;
    this.seatsCountCell = seatsCountCell;
    this.timeOfDayCell = timeOfDayCell;
    this.viewSeekRadius = viewSeekRadius;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRideAgentCreateInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so root layout attributes that need a
    // container are not applied and the caller must add getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRideAgentCreateInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from it,
    // while the explicit addView below decides attachment. With attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_ride_agent_create_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRideAgentCreateInnerContentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    // Each step stores the id in id before its lookup, so when a lookup returns null the break
    // leaves id naming the first missing view in this order. For example, if allDayCell is found
    // and datesCell is absent, id is R.id.datesCell and the message names that id; the later five
    // are never looked up.
    missingId: {
      id = R.id.allDayCell;
      CheckboxCell allDayCell = ViewBindings.findChildViewById(rootView, id);
      if (allDayCell == null) {
        break missingId;
      }

      id = R.id.datesCell;
      FormCell datesCell = ViewBindings.findChildViewById(rootView, id);
      if (datesCell == null) {
        break missingId;
      }

      id = R.id.editableRideRouteView;
      RecyclerView editableRideRouteView = ViewBindings.findChildViewById(rootView, id);
      if (editableRideRouteView == null) {
        break missingId;
      }

      id = R.id.flexibilityCell;
      FormCell flexibilityCell = ViewBindings.findChildViewById(rootView, id);
      if (flexibilityCell == null) {
        break missingId;
      }

      id = R.id.seatsCountCell;
      StepperCell seatsCountCell = ViewBindings.findChildViewById(rootView, id);
      if (seatsCountCell == null) {
        break missingId;
      }

      id = R.id.timeOfDayCell;
      FormCell timeOfDayCell = ViewBindings.findChildViewById(rootView, id);
      if (timeOfDayCell == null) {
        break missingId;
      }

      id = R.id.viewSeekRadius;
      FormCell viewSeekRadius = ViewBindings.findChildViewById(rootView, id);
      if (viewSeekRadius == null) {
        break missingId;
      }

      // The cast runs only after all seven children are found, and it throws ClassCastException if
      // bind was handed a root that is not a LinearLayout.
      return new ActivityRideAgentCreateInnerContentsBinding((LinearLayout) rootView, allDayCell,
          datesCell, editableRideRouteView, flexibilityCell, seatsCountCell, timeOfDayCell,
          viewSeekRadius);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
