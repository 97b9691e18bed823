/*
 * Binds the fragment_subtitle_user_cell layout. The inflate overloads load it and hand its root to
 * bind, which finds the single required SubtitleUserCell child and stores it with the FrameLayout
 * root. If that child is absent, bind throws a NullPointerException naming its id instead of
 * returning a binding.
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
import dk.talromex.view.widget.component.SubtitleUserCell;

public final class FragmentSubtitleUserCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SubtitleUserCell commercialOwnerSubtitleUserCell;

  private FragmentSubtitleUserCellBinding(@NonNull FrameLayout rootView,
      @NonNull SubtitleUserCell commercialOwnerSubtitleUserCell) {
    this.rootView = rootView;
    this.commercialOwnerSubtitleUserCell = commercialOwnerSubtitleUserCell;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubtitleUserCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubtitleUserCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The root is added to parent by hand only when
    // attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.fragment_subtitle_user_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubtitleUserCellBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // With a single lookup, any failure reported from this block always names
    // commercialOwnerSubtitleUserCell.
    missingId: {
      id = ResourceIds.id.commercialOwnerSubtitleUserCell;
      SubtitleUserCell commercialOwnerSubtitleUserCell = ViewBindings.findChildViewById(rootView, id);
      if (commercialOwnerSubtitleUserCell == null) {
        break missingId;
      }

      // The root cast needs a FrameLayout; any other root type throws ClassCastException after the
      // child was already found.
      return new FragmentSubtitleUserCellBinding((FrameLayout) rootView,
          commercialOwnerSubtitleUserCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
