/*
 * Binds the item_stream_element_details layout to its root StreamDetailsCell, and the binding
 * holds just that root. inflate creates the view and hands it to bind, which checks and casts it.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.stream.StreamDetailsCell;

public final class ItemStreamElementDetailsBinding implements ViewBinding {
  private final StreamDetailsCell rootView;

  private ItemStreamElementDetailsBinding(StreamDetailsCell rootView) {
    this.rootView = rootView;
  }

  @Override
  public StreamDetailsCell getRoot() {
    return rootView;
  }

  public static ItemStreamElementDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemStreamElementDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.item_stream_element_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemStreamElementDetailsBinding bind(View view) {
  // A null view fails fast with a NullPointerException naming rootView; a non-null view of another
  // class fails instead with a ClassCastException on the cast below.
  if (view == null) {
    throw new NullPointerException("rootView");
  }
  return new ItemStreamElementDetailsBinding((StreamDetailsCell) view);
  }
}
