/*
 * Wraps an inflated button cell in typed references to its root frame, its background frame and
 * its text view. Both inflate overloads read the layout and hand the root to bind. bind also
 * accepts a view inflated elsewhere, looks up each child by id, and fails with the first id it
 * cannot find.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.ResourceIds;

/**
 * View binding for the layout <code>component_button_cell</code>. ButtonCell: a tinted background with the button text.
 */
public final class ComponentButtonCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout backgroundView;

  @NonNull
  public final TextView textView;

  private ComponentButtonCellBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout backgroundView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentButtonCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets layout params only once some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentButtonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it. The add happens below only when asked, and then parent must not be
    // null.
    View root = inflater.inflate(ResourceIds.layout.component_button_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentButtonCellBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so after a break this holds the id of the view that
    // was missing.
    int id;
    missingId: {
      id = ResourceIds.id.backgroundView;
      FrameLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = ResourceIds.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root throws ClassCastException.
      return new ComponentButtonCellBinding((FrameLayout) rootView, backgroundView, textView);
    }
    // getResourceName gives the full name, in the form "package:id/textView", for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
