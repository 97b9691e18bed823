/*
 * Binds a checkbox cell: a constraint layout holding a nested base cell and a checkbox image. Both
 * inflate overloads read the layout and pass its root to bind. bind finds the base cell view,
 * wraps it in its own ComponentBaseCellBinding, then finds the checkbox. A missing view stops the
 * search and is reported by its resource name.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.ResourceIds;

/**
 * View binding for the layout <code>component_checkbox_cell</code>. CheckboxCell: the base cell with the checkbox image beside it.
 */
public final class ComponentCheckboxCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentBaseCellBinding baseCell;

  @NonNull
  public final ImageView checkbox;

  private ComponentCheckboxCellBinding(@NonNull ConstraintLayout rootView, @NonNull ComponentBaseCellBinding baseCell, @NonNull ImageView checkbox) {
    this.rootView = rootView;
    this.baseCell = baseCell;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCheckboxCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCheckboxCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to make layout params. The root is added to parent below only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.component_checkbox_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCheckboxCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.baseCell;
      // Kept as a plain View because only the nested binding built from it is stored.
      View baseCell = ViewBindings.findChildViewById(rootView, id);
      if (baseCell == null) {
        break missingId;
      }
      // ComponentBaseCellBinding.bind runs on the found child before the checkbox is searched for,
      // so whatever it does with that child happens first.
      ComponentBaseCellBinding binding_baseCell = ComponentBaseCellBinding.bind(baseCell);

      id = ResourceIds.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ComponentCheckboxCellBinding((ConstraintLayout) rootView, binding_baseCell, checkbox);
    }
    // The id left in id is the one whose lookup failed, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
