/*
 * Binds the item_partial_time_interval layout, a ConstraintLayout root holding a divider and two
 * FormCell children, fromCell and toCell. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks each child up by ID, keeps them in final fields and throws a
 * NullPointerException naming the first ID it can't find.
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

import dk.talromex.R;
import dk.talromex.view.widget.component.FormCell;

/**
 * Keeps direct references to the layout's children, so callers read them as fields instead of
 * searching the tree by ID each time.
 */
public final class ItemPartialTimeIntervalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FormCell fromCell;

  @NonNull
  public final FormCell toCell;

  private ItemPartialTimeIntervalBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull FormCell fromCell, @NonNull FormCell toCell) {
    this.rootView = rootView;
    this.divider = divider;
    this.fromCell = fromCell;
    this.toCell = toCell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartialTimeIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartialTimeIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that suit it; attaching happens
    // in the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_partial_time_interval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartialTimeIntervalBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fromCell;
      FormCell fromCell = ViewBindings.findChildViewById(rootView, id);
      if (fromCell == null) {
        break missingId;
      }

      id = R.id.toCell;
      FormCell toCell = ViewBindings.findChildViewById(rootView, id);
      if (toCell == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root of another type fails
      // here with ClassCastException.
      return new ItemPartialTimeIntervalBinding((ConstraintLayout) rootView, divider, fromCell,
          toCell);
    }
    // Example: if divider and fromCell are found but toCell is not, id still holds R.id.toCell and
    // the message ends with a name of the form package:id/toCell.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
