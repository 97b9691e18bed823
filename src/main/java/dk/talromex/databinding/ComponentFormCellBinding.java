/*
 * Binds a form cell: a constraint layout holding an image, title, value and hint texts, a
 * selection icon and an inner container. Both inflate overloads read the layout and give its root
 * to bind. bind checks the six children in a fixed order and builds the binding only when all are
 * found. Otherwise it throws naming the first missing one, so a cell lacking two views reports
 * only the earlier of them.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.ResourceIds;

/**
 * View binding for the layout <code>component_form_cell</code>. FormCell: image, title, value and hint, with a selection icon at the end.
 */
public final class ComponentFormCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ImageView selectionIconImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView valueTextView;

  private ComponentFormCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hintTextView, @NonNull ImageView imageView, @NonNull ConstraintLayout mainContainer, @NonNull ImageView selectionIconImageView, @NonNull TextView titleTextView, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.hintTextView = hintTextView;
    this.imageView = imageView;
    this.mainContainer = mainContainer;
    this.selectionIconImageView = selectionIconImageView;
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFormCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has no container layout params until added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFormCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.component_form_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFormCellBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failing id is at hand after a break.
    int id;
    missingId: {
      // Lookups run hint, image, main container, selection icon, title, value. If the image view
      // is missing, the hint is found, id becomes imageView's id, and the break skips the
      // remaining four.
      id = ResourceIds.id.hintTextView;
      TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.id.mainContainer;
      // ViewBindings.findChildViewById searches below the root but not the root itself, so this
      // inner ConstraintLayout is found as a child even though the root has the same type.
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.selectionIconImageView;
      ImageView selectionIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectionIconImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ComponentFormCellBinding((ConstraintLayout) rootView, hintTextView, imageView, mainContainer, selectionIconImageView, titleTextView, valueTextView);
    }
    // Turns the failing id into its full name, so a missing value view reports "Missing required
    // view with ID: package:id/valueTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
