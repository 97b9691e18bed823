/*
 * Wraps the fragment_switch_cell root and its two required SwitchCell children. inflate loads the
 * layout and delegates to bind, which checks the two ids one after the other and builds the
 * binding only when both are found. Whichever view is missing first is named in the thrown
 * NullPointerException.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.SwitchCell;

public final class FragmentSwitchCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwitchCell instantBookingCell;

  @NonNull
  public final SwitchCell keylessCell;

  private FragmentSwitchCellBinding(@NonNull FrameLayout rootView,
      @NonNull SwitchCell instantBookingCell, @NonNull SwitchCell keylessCell) {
    this.rootView = rootView;
    this.instantBookingCell = instantBookingCell;
    this.keylessCell = keylessCell;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwitchCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwitchCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; attachToParent only controls the explicit addView below,
    // so parent cannot be null when it is true.
    View root = inflater.inflate(ResourceIds.layout.fragment_switch_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwitchCellBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // If instantBookingCell is missing, keylessCell is never looked up. If only keylessCell is
    // missing, id holds keylessCell's id when control reaches the throw.
    missingId: {
      id = ResourceIds.id.instantBookingCell;
      SwitchCell instantBookingCell = ViewBindings.findChildViewById(rootView, id);
      if (instantBookingCell == null) {
        break missingId;
      }

      id = ResourceIds.id.keylessCell;
      SwitchCell keylessCell = ViewBindings.findChildViewById(rootView, id);
      if (keylessCell == null) {
        break missingId;
      }

      // Both cells are known to be non-null here; the cast requires the root to be a FrameLayout.
      return new FragmentSwitchCellBinding((FrameLayout) rootView, instantBookingCell, keylessCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
