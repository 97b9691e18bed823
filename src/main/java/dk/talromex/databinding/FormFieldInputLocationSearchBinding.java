/*
 * Binds a layout whose views are inflated straight into a caller-given parent, so the parent
 * itself becomes the binding's root. inflate adds the layout's views to parent and then runs bind
 * on parent. bind finds six children by id, including a constraint Barrier, and returns them as
 * final fields or throws. There is no overload without a parent and no attach flag.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;

import dk.talromex.ResourceIds;

public final class FormFieldInputLocationSearchBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view bind received; no cast is applied, so any
   * View type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final ProgressBar inputProgressBar;

  @NonNull
  public final TextView readOnlyText;

  private FormFieldInputLocationSearchBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull ImageView clearButton, @NonNull ImageView iconImage,
      @NonNull EditText inputEditText, @NonNull ProgressBar inputProgressBar,
      @NonNull TextView readOnlyText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clearButton = clearButton;
    this.iconImage = iconImage;
    this.inputEditText = inputEditText;
    this.inputProgressBar = inputProgressBar;
    this.readOnlyText = readOnlyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormFieldInputLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated views are added to it directly; a null parent is
    // rejected before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // With a non-null parent this overload attaches the inflated views to it and returns parent
    // itself, so the result is not needed and bind is run on parent.
    inflater.inflate(ResourceIds.layout.form_field_input_location_search, parent);
    return bind(parent);
  }

  @NonNull
  public static FormFieldInputLocationSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the constructor to the throw, so a binding exists only when
    // all six views were found.
    missingId: {
      id = ResourceIds.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ResourceIds.id.clearButton;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = ResourceIds.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIds.id.inputEditText;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = ResourceIds.id.inputProgressBar;
      ProgressBar inputProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (inputProgressBar == null) {
        break missingId;
      }

      id = ResourceIds.id.readOnlyText;
      TextView readOnlyText = ViewBindings.findChildViewById(rootView, id);
      if (readOnlyText == null) {
        break missingId;
      }

      return new FormFieldInputLocationSearchBinding(rootView, barrier, clearButton, iconImage,
          inputEditText, inputProgressBar, readOnlyText);
    }
    // id names the first lookup that returned null, e.g. inputProgressBar's id if the first four
    // views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
