/*
 * Typed wrapper for the item_stream_element_rating_request layout, whose root view is a
 * StreamRatingRequestCell and which exposes nothing else. Inflation and binding share one path:
 * inflate creates the root without attaching it, optionally adds it to parent, then bind validates
 * and casts it.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.stream.StreamRatingRequestCell;

public final class ItemStreamElementRatingRequestBinding implements ViewBinding {
  private final StreamRatingRequestCell rootView;

  private ItemStreamElementRatingRequestBinding(StreamRatingRequestCell rootView) {
    this.rootView = rootView;
  }

  @Override
  public StreamRatingRequestCell getRoot() {
    return rootView;
  }

  public static ItemStreamElementRatingRequestBinding inflate(LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the row is created detached and with no parent
    // to derive LayoutParams from.
    return inflate(inflater, null, false);
  }

  public static ItemStreamElementRatingRequestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.item_stream_element_rating_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemStreamElementRatingRequestBinding bind(View view) {
  if (view == null) {
    throw new NullPointerException("rootView");
  }
  return new ItemStreamElementRatingRequestBinding((StreamRatingRequestCell) view);
  }
}
