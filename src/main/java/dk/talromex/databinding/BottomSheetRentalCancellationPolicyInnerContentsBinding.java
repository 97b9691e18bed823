/*
 * Wraps the rental-cancellation-policy bottom-sheet layout, whose root is itself the RecyclerView
 * rentalCancellationPolicyListView. getRoot and the field therefore always return the same object.
 * Both inflate overloads end in bind, which performs no id lookup and only validates and casts the
 * root.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dk.talromex.ResourceIds;

public final class BottomSheetRentalCancellationPolicyInnerContentsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rentalCancellationPolicyListView;

  private BottomSheetRentalCancellationPolicyInnerContentsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rentalCancellationPolicyListView) {
    this.rootView = rootView;
    this.rentalCancellationPolicyListView = rentalCancellationPolicyListView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRentalCancellationPolicyInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRentalCancellationPolicyInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the RecyclerView rather than parent because attachToRoot is false, and
    // parent still supplies the layout params. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(ResourceIds.layout.bottom_sheet_rental_cancellation_policy_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRentalCancellationPolicyInnerContentsBinding bind(@NonNull View rootView) {
    // A null root would pass the cast silently and leave both fields null, so it is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Since the list is the root, a root of any other type throws ClassCastException at this cast.
    RecyclerView rentalCancellationPolicyListView = (RecyclerView) rootView;

    return new BottomSheetRentalCancellationPolicyInnerContentsBinding((RecyclerView) rootView,
        rentalCancellationPolicyListView);
  }
}
