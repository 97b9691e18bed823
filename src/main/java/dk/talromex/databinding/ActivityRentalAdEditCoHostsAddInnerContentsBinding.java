/*
 * Wraps a container into which the co-hosts-add layout has been inflated; the binding exposes no
 * child views, only that root. inflate requires a parent: the layout's views go straight into it,
 * and the binding's root is the parent itself rather than a newly inflated view. bind does no
 * lookup and only rejects a null view.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import dk.talromex.ResourceIds;

public final class ActivityRentalAdEditCoHostsAddInnerContentsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityRentalAdEditCoHostsAddInnerContentsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalAdEditCoHostsAddInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent because parent is not null.
    inflater.inflate(ResourceIds.layout.activity_rental_ad_edit_co_hosts_add_inner_contents, parent);
    // Binding parent rather than the return value means getRoot later returns the container the
    // caller passed in.
    return bind(parent);
  }

  @NonNull
  public static ActivityRentalAdEditCoHostsAddInnerContentsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityRentalAdEditCoHostsAddInnerContentsBinding(rootView);
  }
}
