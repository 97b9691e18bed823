/*
 * Pairs the item_stream_element_rating layout with its root StreamRatingCell, which getRoot
 * returns typed. Control runs inflate, an optional addView, then bind, which rejects null and
 * casts the root.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.stream.StreamRatingCell;

public final class ItemStreamElementRatingBinding implements ViewBinding {
  private final StreamRatingCell rootView;

  private ItemStreamElementRatingBinding(StreamRatingCell rootView) {
    this.rootView = rootView;
  }

  @Override
  public StreamRatingCell getRoot() {
    return rootView;
  }

  public static ItemStreamElementRatingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemStreamElementRatingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.item_stream_element_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind needs a view whose class is StreamRatingCell or a subclass; any other non-null view
   * throws ClassCastException, and null throws NullPointerException with the message rootView.
   */
  public static ItemStreamElementRatingBinding bind(View view) {
  if (view == null) {
    throw new NullPointerException("rootView");
  }
  return new ItemStreamElementRatingBinding((StreamRatingCell) view);
  }
}
