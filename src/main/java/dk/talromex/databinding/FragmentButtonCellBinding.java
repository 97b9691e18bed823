/*
 * Wraps an inflated fragment_button_cell layout, whose root must be a FrameLayout, and keeps
 * direct references to its two ButtonCell children. Both inflate overloads end in bind, and
 * callers that already hold an inflated view can call bind themselves. bind looks up each child by
 * id and builds the binding only when both children are present; otherwise it throws and no
 * binding exists.
 */
package dk.talromex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.ButtonCell;

public final class FragmentButtonCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ButtonCell buttonCell;

  @NonNull
  public final ButtonCell buttonCellRed;

  @NonNull
  public static FragmentButtonCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentButtonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that the returned view is the layout's own
    // root and not parent. Parent only supplies layout parameters, and any attaching is done by
    // hand just below.
    View root = inflater.inflate(ResourceIds.layout.fragment_button_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentButtonCellBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = ResourceIds.id.buttonCell;
      ButtonCell buttonCell = ViewBindings.findChildViewById(rootView, id);
      if (buttonCell == null) {
        break missingId;
      }

      id = ResourceIds.id.buttonCellRed;
      ButtonCell buttonCellRed = ViewBindings.findChildViewById(rootView, id);
      if (buttonCellRed == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout, even after
      // both children were found.
      return new FragmentButtonCellBinding((FrameLayout) rootView, buttonCell, buttonCellRed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private FragmentButtonCellBinding(@NonNull FrameLayout rootView, @NonNull ButtonCell buttonCell,
      @NonNull ButtonCell buttonCellRed) {
    this.rootView = rootView;
    this.buttonCell = buttonCell;
    this.buttonCellRed = buttonCellRed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
