/*
 * Gives typed access to the StreamStatusCell that roots the item_stream_element_status layout.
 * inflate produces the view, adds it to parent on request, and returns what bind builds from it.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.stream.StreamStatusCell;

public final class ItemStreamElementStatusBinding implements ViewBinding {
  private final StreamStatusCell rootView;

  private ItemStreamElementStatusBinding(StreamStatusCell rootView) {
    this.rootView = rootView;
  }

  @Override
  public StreamStatusCell getRoot() {
    return rootView;
  }

  public static ItemStreamElementStatusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemStreamElementStatusBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.item_stream_element_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemStreamElementStatusBinding bind(View view) {
  // The null check comes before the cast, so a missing view is reported as rootView; the cast
  // itself throws ClassCastException for a root of another class.
  if (view == null) {
    throw new NullPointerException("rootView");
  }
  return new ItemStreamElementStatusBinding((StreamStatusCell) view);
  }
}
