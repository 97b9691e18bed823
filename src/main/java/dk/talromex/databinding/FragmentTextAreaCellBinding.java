/*
 * Binds fragment_text_area_cell and exposes its FrameLayout root and two TextAreaCell children.
 * Both the inflate path and a direct bind call end in bind, which requires both ids, checked in
 * order, before it constructs the object. Otherwise bind throws a NullPointerException carrying
 * the resource name of the first missing id.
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
import dk.talromex.view.widget.component.TextAreaCell;

public final class FragmentTextAreaCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field is typed TextAreaCell, so the view stored under this id in this layout must be a
   * TextAreaCell. FragmentSubtitleUserCellBinding uses the same id constant but searches its own
   * root, so the two lookups never meet.
   */
  @NonNull
  public final TextAreaCell commercialOwnerSubtitleUserCell;

  @NonNull
  public final TextAreaCell textAreaCellWithTitle;

  private FragmentTextAreaCellBinding(@NonNull FrameLayout rootView,
      @NonNull TextAreaCell commercialOwnerSubtitleUserCell,
      @NonNull TextAreaCell textAreaCellWithTitle) {
    this.rootView = rootView;
    this.commercialOwnerSubtitleUserCell = commercialOwnerSubtitleUserCell;
    this.textAreaCellWithTitle = textAreaCellWithTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextAreaCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextAreaCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; the manual addView below needs a non-null
    // parent.
    View root = inflater.inflate(ResourceIds.layout.fragment_text_area_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextAreaCellBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order, so a layout missing both views reports only
    // commercialOwnerSubtitleUserCell.
    missingId: {
      id = ResourceIds.id.commercialOwnerSubtitleUserCell;
      // Because the result is assigned to a TextAreaCell, a view of another type under this id
      // throws ClassCastException here rather than reaching the null check.
      TextAreaCell commercialOwnerSubtitleUserCell = ViewBindings.findChildViewById(rootView, id);
      if (commercialOwnerSubtitleUserCell == null) {
        break missingId;
      }

      id = ResourceIds.id.textAreaCellWithTitle;
      TextAreaCell textAreaCellWithTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAreaCellWithTitle == null) {
        break missingId;
      }

      // Reached only when both cells were found; the cast fails for a root that is not a
      // FrameLayout.
      return new FragmentTextAreaCellBinding((FrameLayout) rootView,
          commercialOwnerSubtitleUserCell, textAreaCellWithTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
