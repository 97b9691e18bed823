/*
 * Wraps the inflated item_stream_element_button layout, whose root is itself a StreamButtonCell,
 * so callers get that cell typed without a cast. Both inflate overloads funnel into bind, which is
 * also the entry point for a view inflated elsewhere.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.stream.StreamButtonCell;

public final class ItemStreamElementButtonBinding implements ViewBinding {
  private final StreamButtonCell rootView;

  private ItemStreamElementButtonBinding(StreamButtonCell rootView) {
    this.rootView = rootView;
  }

  @Override
  public StreamButtonCell getRoot() {
    return rootView;
  }

  public static ItemStreamElementButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemStreamElementButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the parent only supplies layout params here; with
    // attachToParent true a null parent would throw.
    View root = inflater.inflate(ResourceIds.layout.item_stream_element_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemStreamElementButtonBinding bind(View view) {
  if (view == null) {
    throw new NullPointerException("rootView");
  }
  return new ItemStreamElementButtonBinding((StreamButtonCell) view);
  }
}
