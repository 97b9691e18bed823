/*
 * Binds the item_subtitle_user_cell layout, whose root is a SubtitleUserCell, and keeps no child
 * view fields. Inflation always goes through bind, so an inflated view and one passed in directly
 * are checked the same way.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.SubtitleUserCell;

public final class ItemSubtitleUserCellBinding implements ViewBinding {
  private final SubtitleUserCell rootView;

  private ItemSubtitleUserCellBinding(SubtitleUserCell rootView) {
    this.rootView = rootView;
  }

  @Override
  public SubtitleUserCell getRoot() {
    return rootView;
  }

  public static ItemSubtitleUserCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSubtitleUserCellBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The attach flag is applied by addView below, so a true flag requires a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.item_subtitle_user_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSubtitleUserCellBinding bind(View view) {
  if (view == null) {
    throw new NullPointerException("rootView");
  }
  return new ItemSubtitleUserCellBinding((SubtitleUserCell) view);
  }
}
