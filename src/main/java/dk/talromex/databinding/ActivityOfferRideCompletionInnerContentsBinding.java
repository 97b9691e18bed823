/*
 * Binds a layout that is inflated straight into a caller-supplied parent, keeping only that parent
 * as root and exposing no child views.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import dk.talromex.ResourceIds;

public final class ActivityOfferRideCompletionInnerContentsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public static ActivityOfferRideCompletionInnerContentsBinding bind(@NonNull View rootView) {
    // Explicit check because @NonNull is not enforced for Java callers; the exception message
    // names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityOfferRideCompletionInnerContentsBinding(rootView);
  }

  @NonNull
  public static ActivityOfferRideCompletionInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // With a non-null parent this overload attaches the inflated views to it, so bind(parent)
    // makes getRoot return parent, not the inflated content.
    inflater.inflate(ResourceIds.layout.activity_offer_ride_completion_inner_contents, parent);
    return bind(parent);
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  private ActivityOfferRideCompletionInnerContentsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }
}
