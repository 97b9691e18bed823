/*
 * Wraps the input-text cell, whose root is a ConstraintLayout, with typed references to its input
 * container, edit text and title. bind looks up the three children by id in a fixed order, then
 * either returns a binding or throws naming the first id not found. Both inflate overloads create
 * the layout detached, optionally add it to a parent, then hand the new root to bind. Nothing is
 * cached between calls, so each bind call performs fresh lookups.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.ResourceIds;

/**
 * View binding for the layout
 * <code>component_input_text_cell</code>.
 */
public final class ComponentInputTextCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a view of class {@link android.widget.LinearLayout}, with ID
   * {@code inputContainer}.
   */
  @NonNull
  public final LinearLayout inputContainer;

  /**
   * This is a view of class {@link android.widget.EditText}, with ID
   * {@code inputEditText}.
   */
  @NonNull
  public final EditText inputEditText;

  /**
   * This is a view of class {@link android.widget.TextView}, with ID
   * {@code titleTextView}.
   */
  @NonNull
  public final TextView titleTextView;

  private ComponentInputTextCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout inputContainer, @NonNull EditText inputEditText,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.inputContainer = inputContainer;
    this.inputEditText = inputEditText;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order inputContainer, inputEditText, titleTextView, and the first null
   * stops the rest. For example, with both inputEditText and titleTextView absent, the message
   * names inputEditText.
   */
  @NonNull
  public static ComponentInputTextCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.inputContainer;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.inputEditText;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = ResourceIds.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all three children were found.
      return new ComponentInputTextCellBinding((ConstraintLayout) rootView, inputContainer,
          inputEditText, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ComponentInputTextCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentInputTextCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent,
    // while leaving attachment to the step below.
    View root = inflater.inflate(ResourceIds.layout.component_input_text_cell, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
