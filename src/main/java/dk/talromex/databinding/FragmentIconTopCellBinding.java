/*
 * Wraps an inflated fragment_icon_top_cell layout, whose root must be a FrameLayout, and keeps a
 * reference to its single IconTopCell child. Both inflate overloads end in bind, which builds the
 * binding only if that child is found and otherwise throws a NullPointerException naming its id.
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
import dk.talromex.view.widget.component.IconTopCell;

public final class FragmentIconTopCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IconTopCell iconTopCell;

  @NonNull
  public static FragmentIconTopCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIconTopCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root rather than parent; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(ResourceIds.layout.fragment_icon_top_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIconTopCellBinding bind(@NonNull View rootView) {
    // The id of the lookup is kept so that a missing view can be named in the exception.
    int id;
    // If the lookup returns null, the break skips the return and control reaches the throw below
    // with id still set to iconTopCell.
    missingId: {
      id = ResourceIds.id.iconTopCell;
      IconTopCell iconTopCell = ViewBindings.findChildViewById(rootView, id);
      if (iconTopCell == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentIconTopCellBinding((FrameLayout) rootView, iconTopCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private FragmentIconTopCellBinding(@NonNull FrameLayout rootView,
      @NonNull IconTopCell iconTopCell) {
    this.rootView = rootView;
    this.iconTopCell = iconTopCell;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
