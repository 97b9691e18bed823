/*
 * Binds a switch cell under a ConstraintLayout root: an included base cell, exposed as its own
 * nested binding, and a switch. bind finds the base cell's view and binds it with
 * ComponentBaseCellBinding, then finds the switch, throwing with the ID name if either view is
 * absent. The inflate overloads inflate detached, attach when asked, and bind the new root.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;

import dk.talromex.R;

public final class ComponentSwitchCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentBaseCellBinding baseCell;

  /**
   * This is the same object as the root; bind assigns the cast root to it instead of looking it
   * up.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final MaterialSwitch switchView;

  private ComponentSwitchCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentBaseCellBinding baseCell, @NonNull ConstraintLayout mainContainer,
      @NonNull MaterialSwitch switchView) {
    this.rootView = rootView;
    this.baseCell = baseCell;
    this.mainContainer = mainContainer;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSwitchCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.baseCell;
      View baseCell = ViewBindings.findChildViewById(rootView, id);
      if (baseCell == null) {
        break missingId;
      }
      // The nested binding is built before the switch is looked up, so any exception it raises
      // surfaces before a missing switch would be reported.
      ComponentBaseCellBinding binding_baseCell = ComponentBaseCellBinding.bind(baseCell);

      // This cast comes before the switch lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException even when the switch is also missing.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.switchView;
      MaterialSwitch switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      return new ComponentSwitchCellBinding((ConstraintLayout) rootView, binding_baseCell,
          mainContainer, switchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the root ConstraintLayout and its Views
   */
  @NonNull
  public static ComponentSwitchCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the root ConstraintLayout and its Views
   */
  @NonNull
  public static ComponentSwitchCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.component_switch_cell, parent, false);
    // With a null parent, requesting attachment fails at addView; otherwise the root is added
    // after inflation and bind still runs on it.
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }
}
