/*
 * Binds the stepper cell layout, a FrameLayout holding three StepperCell views numbered 1 to 3.
 * inflate creates the tree and passes its root to bind. bind looks up each stepper by ID in
 * numeric order and throws at the first absent one. A returned instance therefore holds three
 * non-null cells plus the root.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.StepperCell;

public final class FragmentStepperCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StepperCell stepperCell1;

  @NonNull
  public final StepperCell stepperCell2;

  @NonNull
  public final StepperCell stepperCell3;

  @NonNull
  public static FragmentStepperCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepperCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root itself rather than parent, which the cast in
    // bind depends on.
    View root = inflater.inflate(ResourceIds.layout.fragment_stepper_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private FragmentStepperCellBinding(@NonNull FrameLayout rootView,
      @NonNull StepperCell stepperCell1, @NonNull StepperCell stepperCell2,
      @NonNull StepperCell stepperCell3) {
    this.rootView = rootView;
    this.stepperCell1 = stepperCell1;
    this.stepperCell2 = stepperCell2;
    this.stepperCell3 = stepperCell3;
  }

  @NonNull
  public static FragmentStepperCellBinding bind(@NonNull View rootView) {
    // Both locals are shared by the three checks; each failure computes the name from the current
    // id and throws immediately.
    String missingId;
    int id;
    // Order matters for the error. If stepperCell2 and stepperCell3 are both absent, the message
    // names stepperCell2, since the third lookup never runs.
    id = ResourceIds.id.stepperCell1;
    StepperCell stepperCell1 = ViewBindings.findChildViewById(rootView, id);
    if (stepperCell1 == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = ResourceIds.id.stepperCell2;
    StepperCell stepperCell2 = ViewBindings.findChildViewById(rootView, id);
    if (stepperCell2 == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = ResourceIds.id.stepperCell3;
    StepperCell stepperCell3 = ViewBindings.findChildViewById(rootView, id);
    if (stepperCell3 == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only when all three cells exist; a root that is not a FrameLayout throws
    // ClassCastException here.
    return new FragmentStepperCellBinding((FrameLayout) rootView, stepperCell1, stepperCell2,
        stepperCell3);
  }
}
