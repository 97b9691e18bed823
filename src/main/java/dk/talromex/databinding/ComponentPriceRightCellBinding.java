/*
 * Binds the price-right cell: an included base cell, a currency label, an edit-price container and
 * a price field. All sit inside a ConstraintLayout root that also serves as mainContainer. bind
 * first resolves the included view and delegates it to ComponentBaseCellBinding.bind, then looks
 * up the remaining children by id, and throws with the name of the first id it cannot find. The
 * inflate overloads create the layout detached, attach it on request and bind it, so every public
 * entry point ends in bind.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.ResourceIds;

/**
 * View binding for the layout
 * <code>component_price_right_cell</code>.
 */
public final class ComponentPriceRightCellBinding implements ViewBinding {
  /**
   * The same instance as mainContainer once bind has built the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included view with ID {@code baseCell}.
   */
  @NonNull
  public final ComponentBaseCellBinding baseCell;

  /**
   * This is a view of class {@link android.widget.TextView}, with ID
   * {@code currencyTextView}.
   */
  @NonNull
  public final TextView currencyTextView;

  /**
   * This is a view of class {@link android.widget.RelativeLayout}, with ID
   * {@code editPriceLayout}.
   */
  @NonNull
  public final RelativeLayout editPriceLayout;

  /**
   * This is a view of class {@link androidx.constraintlayout.widget.ConstraintLayout},
   * with ID {@code mainContainer}.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  /**
   * This is a view of class {@link android.widget.EditText}, with ID
   * {@code priceEditText}.
   */
  @NonNull
  public final EditText priceEditText;

  private ComponentPriceRightCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentBaseCellBinding baseCell, @NonNull TextView currencyTextView,
      @NonNull RelativeLayout editPriceLayout, @NonNull ConstraintLayout mainContainer,
      @NonNull EditText priceEditText) {
    this.rootView = rootView;
    this.baseCell = baseCell;
    this.currencyTextView = currencyTextView;
    this.editPriceLayout = editPriceLayout;
    this.mainContainer = mainContainer;
    this.priceEditText = priceEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPriceRightCellBinding bind(@NonNull View rootView) {
    // Updated before each searched lookup; the mainContainer step leaves it alone because it
    // involves no lookup.
    int id;
    missingId: {
      id = ResourceIds.id.baseCell;
      View baseCell = ViewBindings.findChildViewById(rootView, id);
      if (baseCell == null) {
        break missingId;
      }
      // Binding the included subtree here completes the nested binding before the outer fields are
      // checked. Anything it throws is not caught in this method.
      ComponentBaseCellBinding binding_baseCell = ComponentBaseCellBinding.bind(baseCell);

      id = ResourceIds.id.currencyTextView;
      TextView currencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.editPriceLayout;
      // Looked up as a RelativeLayout. Because the generic type is inferred, a view of another
      // class under this id fails with ClassCastException at this assignment rather than through
      // the missing-id path.
      RelativeLayout editPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (editPriceLayout == null) {
        break missingId;
      }

      // Taken directly from the root with no search, so a failure later in this method still
      // reports the id set for that later lookup.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = ResourceIds.id.priceEditText;
      // This is the last lookup. If only priceEditText is missing, the message names priceEditText
      // even though currencyTextView and editPriceLayout were found.
      EditText priceEditText = ViewBindings.findChildViewById(rootView, id);
      if (priceEditText == null) {
        break missingId;
      }

      // All six constructor arguments are non-null at this point, matching the @NonNull fields.
      return new ComponentPriceRightCellBinding((ConstraintLayout) rootView, binding_baseCell,
          currencyTextView, editPriceLayout, mainContainer, priceEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ComponentPriceRightCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPriceRightCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; whether it joins parent depends only on
    // attachToParent.
    View root = inflater.inflate(ResourceIds.layout.component_price_right_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
