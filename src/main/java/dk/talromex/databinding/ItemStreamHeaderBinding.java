/*
 * Wraps the StreamHeaderCell that is the root of the item_stream_header layout. inflate creates it
 * detached, adds it to parent if asked, and passes it to bind, which returns the typed binding.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.stream.StreamHeaderCell;

public final class ItemStreamHeaderBinding implements ViewBinding {
  private final StreamHeaderCell rootView;

  private ItemStreamHeaderBinding(StreamHeaderCell rootView) {
    this.rootView = rootView;
  }

  @Override
  public StreamHeaderCell getRoot() {
    return rootView;
  }

  public static ItemStreamHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemStreamHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.item_stream_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemStreamHeaderBinding bind(View view) {
  // Null input throws a NullPointerException naming rootView; a view of any class other than
  // StreamHeaderCell or a subclass throws on the cast.
  if (view == null) {
    throw new NullPointerException("rootView");
  }
  return new ItemStreamHeaderBinding((StreamHeaderCell) view);
  }
}
