/*
 * Wraps the radio cell: an included base cell and a radio image inside a ConstraintLayout root
 * that is also exposed as mainContainer. bind delegates the included subtree to
 * ComponentBaseCellBinding.bind, reads mainContainer from the root, then finds the radio image. It
 * throws with the resource name of any id it cannot find. Inflation creates the layout detached,
 * adds it to a parent if asked, and binds it.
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
 * View binding for the layout
 * <code>component_radio_cell</code>.
 */
public final class ComponentRadioCellBinding implements ViewBinding {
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
   * This is a view of class {@link android.widget.ImageView}, with ID {@code radio}.
   */
  @NonNull
  public final ImageView radio;

  private ComponentRadioCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentBaseCellBinding baseCell, @NonNull ConstraintLayout mainContainer,
      @NonNull ImageView radio) {
    this.rootView = rootView;
    this.baseCell = baseCell;
    this.mainContainer = mainContainer;
    this.radio = radio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRadioCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.baseCell;
      // A missing include stops binding before the nested binding is attempted, so the error names
      // baseCell.
      View baseCell = ViewBindings.findChildViewById(rootView, id);
      if (baseCell == null) {
        break missingId;
      }
      // The nested binding wraps the included view found above and is stored as the baseCell field
      // unchanged.
      ComponentBaseCellBinding binding_baseCell = ComponentBaseCellBinding.bind(baseCell);

      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = ResourceIds.id.radio;
      // Found by id beneath the root like the include, and typed as ImageView rather than a radio
      // button widget.
      ImageView radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      return new ComponentRadioCellBinding((ConstraintLayout) rootView, binding_baseCell,
          mainContainer, radio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ComponentRadioCellBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate with no parent and no attachment, for callers that place the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRadioCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the cell's top view, so bind receives the
    // layout it expects.
    View root = inflater.inflate(ResourceIds.layout.component_radio_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
