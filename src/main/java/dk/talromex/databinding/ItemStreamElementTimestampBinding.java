/*
 * Typed holder for the StreamTimestampCell at the root of item_stream_element_timestamp, with
 * getRoot returning it without a cast. Both inflate overloads and direct calls to bind end in the
 * same null check and cast.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.stream.StreamTimestampCell;

public final class ItemStreamElementTimestampBinding implements ViewBinding {
  private final StreamTimestampCell rootView;

  private ItemStreamElementTimestampBinding(StreamTimestampCell rootView) {
    this.rootView = rootView;
  }

  @Override
  public StreamTimestampCell getRoot() {
    return rootView;
  }

  public static ItemStreamElementTimestampBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemStreamElementTimestampBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // For example, inflate(inflater, list, true) inflates with list only as the LayoutParams
    // source, then adds the cell to list; with false the cell stays detached.
    View root = inflater.inflate(ResourceIds.layout.item_stream_element_timestamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemStreamElementTimestampBinding bind(View view) {
  if (view == null) {
    throw new NullPointerException("rootView");
  }
  return new ItemStreamElementTimestampBinding((StreamTimestampCell) view);
  }
}
