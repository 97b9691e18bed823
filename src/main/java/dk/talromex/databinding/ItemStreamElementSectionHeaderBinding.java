/*
 * Binds the item_stream_element_section_header layout, whose root is a StreamSectionHeaderCell,
 * with no further child references kept. Callers either inflate through this class, optionally
 * adding the row to a parent, or pass an existing view to bind, which null-checks and casts it.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.stream.StreamSectionHeaderCell;

public final class ItemStreamElementSectionHeaderBinding implements ViewBinding {
  private final StreamSectionHeaderCell rootView;

  private ItemStreamElementSectionHeaderBinding(StreamSectionHeaderCell rootView) {
    this.rootView = rootView;
  }

  @Override
  public StreamSectionHeaderCell getRoot() {
    return rootView;
  }

  public static ItemStreamElementSectionHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemStreamElementSectionHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Here parent only informs the root's LayoutParams; the root joins parent only in the addView
    // step below.
    View root = inflater.inflate(ResourceIds.layout.item_stream_element_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemStreamElementSectionHeaderBinding bind(View view) {
  if (view == null) {
    throw new NullPointerException("rootView");
  }
  return new ItemStreamElementSectionHeaderBinding((StreamSectionHeaderCell) view);
  }
}
