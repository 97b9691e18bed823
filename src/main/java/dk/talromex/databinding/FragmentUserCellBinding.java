/*
 * Binds the fragment_user_cell layout, keeping its FrameLayout root and the one required UserCell
 * child. The inflate overloads load the layout and pass its root to bind. bind returns a binding
 * only when the UserCell is found and otherwise throws a NullPointerException naming the missing
 * id.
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
import dk.talromex.view.widget.component.UserCell;

public final class FragmentUserCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UserCell commercialOwnerUserCell;

  private FragmentUserCellBinding(@NonNull FrameLayout rootView,
      @NonNull UserCell commercialOwnerUserCell) {
    this.rootView = rootView;
    this.commercialOwnerUserCell = commercialOwnerUserCell;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the inflater a container for layout params without attaching;
    // attachment happens only in the addView step, which needs parent to be non-null.
    View root = inflater.inflate(ResourceIds.layout.fragment_user_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCellBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // The block holds one lookup, so the thrown message can only name commercialOwnerUserCell.
    missingId: {
      id = ResourceIds.id.commercialOwnerUserCell;
      // A view of another type under this id throws ClassCastException at this assignment.
      UserCell commercialOwnerUserCell = ViewBindings.findChildViewById(rootView, id);
      if (commercialOwnerUserCell == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new FragmentUserCellBinding((FrameLayout) rootView, commercialOwnerUserCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
