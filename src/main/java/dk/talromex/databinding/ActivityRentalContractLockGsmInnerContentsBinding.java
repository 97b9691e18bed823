/*
 * Wraps the lock-GSM inner layout: a LinearLayout root with four checkbox cells and a trailing
 * Space, exposed as public final fields. inflate creates the view tree from the layout resource,
 * optionally adds it to a parent, and always finishes in bind. bind looks up the five views in a
 * fixed order and either returns a complete binding or throws, naming the first view it could not
 * find.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.CheckboxCell;

public final class ActivityRentalContractLockGsmInnerContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space bottomSpacing;

  @NonNull
  public final CheckboxCell carIsCleanCheckboxCell;

  @NonNull
  public final CheckboxCell gloveCompartmentCheckboxCell;

  @NonNull
  public final CheckboxCell nothingInCarCheckboxCell;

  @NonNull
  public final CheckboxCell outsideTheCarCheckboxCell;

  private ActivityRentalContractLockGsmInnerContentsBinding(@NonNull LinearLayout rootView,
      @NonNull Space bottomSpacing, @NonNull CheckboxCell carIsCleanCheckboxCell,
      @NonNull CheckboxCell gloveCompartmentCheckboxCell,
      @NonNull CheckboxCell nothingInCarCheckboxCell,
      @NonNull CheckboxCell outsideTheCarCheckboxCell) {
    this.rootView = rootView;
    this.bottomSpacing = bottomSpacing;
    this.carIsCleanCheckboxCell = carIsCleanCheckboxCell;
    this.gloveCompartmentCheckboxCell = gloveCompartmentCheckboxCell;
    this.nothingInCarCheckboxCell = nothingInCarCheckboxCell;
    this.outsideTheCarCheckboxCell = outsideTheCarCheckboxCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalContractLockGsmInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form for a detached tree: nothing supplies layout params, and nothing is added
    // to a hierarchy until the caller does it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalContractLockGsmInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than parent. The parent,
    // when given, only shapes the root's layout params until the optional addView.
    View root = inflater.inflate(ResourceIds.layout.activity_rental_contract_lock_gsm_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind means a layout file lacking one of the five ids fails right at
    // inflation.
    return bind(root);
  }

  @NonNull
  public static ActivityRentalContractLockGsmInnerContentsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view still in `id`.
    int id;
    missingId: {
      // Order matters for error reporting. With both the Space and a checkbox cell missing, only
      // the Space is named, because its id is the one left in id at the break.
      id = ResourceIds.id.bottomSpacing;
      Space bottomSpacing = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacing == null) {
        break missingId;
      }

      id = ResourceIds.id.carIsCleanCheckboxCell;
      CheckboxCell carIsCleanCheckboxCell = ViewBindings.findChildViewById(rootView, id);
      if (carIsCleanCheckboxCell == null) {
        break missingId;
      }

      id = ResourceIds.id.gloveCompartmentCheckboxCell;
      CheckboxCell gloveCompartmentCheckboxCell = ViewBindings.findChildViewById(rootView, id);
      if (gloveCompartmentCheckboxCell == null) {
        break missingId;
      }

      id = ResourceIds.id.nothingInCarCheckboxCell;
      CheckboxCell nothingInCarCheckboxCell = ViewBindings.findChildViewById(rootView, id);
      if (nothingInCarCheckboxCell == null) {
        break missingId;
      }

      id = ResourceIds.id.outsideTheCarCheckboxCell;
      CheckboxCell outsideTheCarCheckboxCell = ViewBindings.findChildViewById(rootView, id);
      if (outsideTheCarCheckboxCell == null) {
        break missingId;
      }

      // Every reference passed here has already been checked as non-null. The cast is the only
      // step left that can still fail.
      return new ActivityRentalContractLockGsmInnerContentsBinding((LinearLayout) rootView,
          bottomSpacing, carIsCleanCheckboxCell, gloveCompartmentCheckboxCell,
          nothingInCarCheckboxCell, outsideTheCarCheckboxCell);
    }
    // Runs only when a lookup came back null, with id still holding that view's id. The message
    // carries the resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
