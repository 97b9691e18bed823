/*
 * Wraps a layout whose only view is a RecyclerView root. bind checks the root for null, casts it,
 * and stores it both as the root and as streamElementItemsListView. There are no child lookups, so
 * no missing-id error can occur here.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.ResourceIds;

public final class ViewStreamElementItemsListBinding implements ViewBinding {
  private final RecyclerView rootView;

  public final RecyclerView streamElementItemsListView;

  private ViewStreamElementItemsListBinding(RecyclerView rootView,
      RecyclerView streamElementItemsListView) {
    this.rootView = rootView;
    this.streamElementItemsListView = streamElementItemsListView;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static ViewStreamElementItemsListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewStreamElementItemsListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.view_stream_element_items_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewStreamElementItemsListBinding bind(View rootView) {
    // A cast of null succeeds, so without this check the binding would hold null references. The
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same reference as rootView, so both fields point to one RecyclerView.
    RecyclerView streamElementItemsListView = (RecyclerView) rootView;

    return new ViewStreamElementItemsListBinding((RecyclerView) rootView,
        streamElementItemsListView);
  }
}
