/*
 * Wraps a StreamReactionCell, the sole root of item_stream_element_reaction, and returns it typed
 * from getRoot. Each inflate overload ends in bind, which accepts a view built elsewhere as well.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.stream.StreamReactionCell;

public final class ItemStreamElementReactionBinding implements ViewBinding {
  private final StreamReactionCell rootView;

  private ItemStreamElementReactionBinding(StreamReactionCell rootView) {
    this.rootView = rootView;
  }

  @Override
  public StreamReactionCell getRoot() {
    return rootView;
  }

  public static ItemStreamElementReactionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemStreamElementReactionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps one code path for both
    // cases; when attaching, parent ends up holding the returned root and must not be null.
    View root = inflater.inflate(ResourceIds.layout.item_stream_element_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemStreamElementReactionBinding bind(View view) {
  if (view == null) {
    throw new NullPointerException("rootView");
  }
  return new ItemStreamElementReactionBinding((StreamReactionCell) view);
  }
}
