/*
 * Holds the StreamMessageCell that is the root of item_stream_element_message, created either by
 * inflating the layout or by wrapping an existing view through bind. bind looks up no child views;
 * it only checks and casts the root.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.stream.StreamMessageCell;

public final class ItemStreamElementMessageBinding implements ViewBinding {
  private final StreamMessageCell rootView;

  private ItemStreamElementMessageBinding(StreamMessageCell rootView) {
    this.rootView = rootView;
  }

  @Override
  public StreamMessageCell getRoot() {
    return rootView;
  }

  public static ItemStreamElementMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemStreamElementMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply LayoutParams without attaching; a null parent
    // leaves the root without parent-derived params.
    View root = inflater.inflate(ResourceIds.layout.item_stream_element_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemStreamElementMessageBinding bind(View view) {
  if (view == null) {
    throw new NullPointerException("rootView");
  }
  return new ItemStreamElementMessageBinding((StreamMessageCell) view);
  }
}
