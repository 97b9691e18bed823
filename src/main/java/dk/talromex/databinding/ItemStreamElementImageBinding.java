/*
 * Gives typed access to the StreamImageCell that forms the whole item_stream_element_image layout.
 * The one-argument inflate delegates with no parent and no attach, and every inflate path ends in
 * bind.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.stream.StreamImageCell;

public final class ItemStreamElementImageBinding implements ViewBinding {
  private final StreamImageCell rootView;

  private ItemStreamElementImageBinding(StreamImageCell rootView) {
    this.rootView = rootView;
  }

  @Override
  public StreamImageCell getRoot() {
    return rootView;
  }

  public static ItemStreamElementImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemStreamElementImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the view is added afterwards, so
    // parent must then be non-null or addView throws.
    View root = inflater.inflate(ResourceIds.layout.item_stream_element_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemStreamElementImageBinding bind(View view) {
  if (view == null) {
    throw new NullPointerException("rootView");
  }
  return new ItemStreamElementImageBinding((StreamImageCell) view);
  }
}
