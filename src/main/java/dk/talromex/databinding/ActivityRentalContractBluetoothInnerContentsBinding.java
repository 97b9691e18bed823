/*
 * Collects the Bluetooth requirements screen's views, two checkbox cells, a section title, a base
 * cell and a bottom spacer, under a NestedScrollView root. inflate creates the tree from
 * R.layout.activity_rental_contract_bluetooth_inner_contents and delegates to bind, which resolves
 * each id in turn and throws on the first one not found. A binding is returned only when every
 * view exists, and its fields are fixed from then on.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import dk.talromex.R;
import dk.talromex.view.widget.component.BaseCell;
import dk.talromex.view.widget.component.CheckboxCell;
import dk.talromex.view.widget.component.SectionTitle;

public final class ActivityRentalContractBluetoothInnerContentsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckboxCell accessLocationCell;

  @NonNull
  public final Space bottomSpacing;

  @NonNull
  public final SectionTitle requirementsSectionTitle;

  @NonNull
  public final CheckboxCell turnBluetoothCell;

  @NonNull
  public final BaseCell whyBluetoothCell;

  /**
   * Reached only from bind once every lookup succeeded, so no field is ever null.
   */
  private ActivityRentalContractBluetoothInnerContentsBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckboxCell accessLocationCell, @NonNull Space bottomSpacing,
      @NonNull SectionTitle requirementsSectionTitle, @NonNull CheckboxCell turnBluetoothCell,
      @NonNull BaseCell whyBluetoothCell) {
    this.rootView = rootView;
    this.accessLocationCell = accessLocationCell;
    this.bottomSpacing = bottomSpacing;
    this.requirementsSectionTitle = requirementsSectionTitle;
    this.turnBluetoothCell = turnBluetoothCell;
    this.whyBluetoothCell = whyBluetoothCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalContractBluetoothInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalContractBluetoothInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attaching is done
    // by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rental_contract_bluetooth_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalContractBluetoothInnerContentsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Any break leaves this block early and lands on the throw below; the return inside is the
    // only success path.
    missingId: {
      id = R.id.accessLocationCell;
      // Searches only below rootView, returning null if the id is absent; a view of another class
      // under this id makes the assignment throw ClassCastException.
      CheckboxCell accessLocationCell = ViewBindings.findChildViewById(rootView, id);
      if (accessLocationCell == null) {
        break missingId;
      }

      id = R.id.bottomSpacing;
      Space bottomSpacing = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacing == null) {
        break missingId;
      }

      id = R.id.requirementsSectionTitle;
      SectionTitle requirementsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (requirementsSectionTitle == null) {
        break missingId;
      }

      id = R.id.turnBluetoothCell;
      CheckboxCell turnBluetoothCell = ViewBindings.findChildViewById(rootView, id);
      if (turnBluetoothCell == null) {
        break missingId;
      }

      // The final check: if an earlier view such as turnBluetoothCell was missing too, that
      // earlier one is what the message names.
      id = R.id.whyBluetoothCell;
      BaseCell whyBluetoothCell = ViewBindings.findChildViewById(rootView, id);
      if (whyBluetoothCell == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a NestedScrollView.
      return new ActivityRentalContractBluetoothInnerContentsBinding((NestedScrollView) rootView,
          accessLocationCell, bottomSpacing, requirementsSectionTitle, turnBluetoothCell,
          whyBluetoothCell);
    }
    // Runs only after a break, so id holds the missing id, given here as its package:type/name
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
