/*
 * Binds the label-right cell, which nests an included base cell and a right-hand text view inside
 * a ConstraintLayout root. bind finds the included view by id and hands it to
 * ComponentBaseCellBinding.bind, so the outer binding exposes a nested binding for that subtree.
 * mainContainer is not looked up; it is the root itself. The inflate overloads create the layout
 * detached, optionally attach it, and then bind it.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.ResourceIds;

/**
 * View binding for the layout
 * <code>component_label_right_cell</code>.
 */
public final class ComponentLabelRightCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included view with ID {@code baseCell}.
   */
  @NonNull
  public final ComponentBaseCellBinding baseCell;

  /**
   * This is a view of class {@link androidx.constraintlayout.widget.ConstraintLayout},
   * with ID {@code mainContainer}.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  /**
   * This is a view of class {@link android.widget.TextView}, with ID
   * {@code rightTextView}.
   */
  @NonNull
  public final TextView rightTextView;

  private ComponentLabelRightCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentBaseCellBinding baseCell, @NonNull ConstraintLayout mainContainer,
      @NonNull TextView rightTextView) {
    this.rootView = rootView;
    this.baseCell = baseCell;
    this.mainContainer = mainContainer;
    this.rightTextView = rightTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLabelRightCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.baseCell;
      // Only the included view's root is found here; its own children are resolved by the nested
      // bind call on the next line.
      View baseCell = ViewBindings.findChildViewById(rootView, id);
      if (baseCell == null) {
        break missingId;
      }
      // This runs before rightTextView is checked, so whatever the nested bind throws surfaces
      // before any error for rightTextView.
      ComponentBaseCellBinding binding_baseCell = ComponentBaseCellBinding.bind(baseCell);

      // mainContainer and the root are the same object. No id lookup occurs here, so id keeps the
      // baseCell value until the next assignment.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = ResourceIds.id.rightTextView;
      TextView rightTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightTextView == null) {
        break missingId;
      }

      return new ComponentLabelRightCellBinding((ConstraintLayout) rootView, binding_baseCell,
          mainContainer, rightTextView);
    }
    // id is always the value set just before the failing lookup, here either baseCell or
    // rightTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ComponentLabelRightCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentLabelRightCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.component_label_right_cell, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
