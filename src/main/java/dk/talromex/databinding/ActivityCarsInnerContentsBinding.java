/*
 * Binds a layout whose root view is itself a RecyclerView, so no child lookup is done. bind checks
 * only for null and casts, and carsList and getRoot() end up as the same object.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dk.talromex.ResourceIds;

public final class ActivityCarsInnerContentsBinding implements ViewBinding {
  private final RecyclerView rootView;

  public final RecyclerView carsList;

  public static ActivityCarsInnerContentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCarsInnerContentsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.activity_cars_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  private ActivityCarsInnerContentsBinding(RecyclerView rootView,
      RecyclerView carsList) {
    this.rootView = rootView;
    this.carsList = carsList;
  }

  public static ActivityCarsInnerContentsBinding bind(View rootView) {
    // Without this check a null root would pass both casts and yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the cars list.
    RecyclerView carsList = (RecyclerView) rootView;

    // A root that is not a RecyclerView throws ClassCastException before this line is reached.
    return new ActivityCarsInnerContentsBinding((RecyclerView) rootView, carsList
);
  }
}
