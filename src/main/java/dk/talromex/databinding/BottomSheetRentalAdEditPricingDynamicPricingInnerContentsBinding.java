/*
 * Holds only the root LinearLayout of the dynamic-pricing bottom-sheet layout. No child views are
 * exposed, so callers reach its contents through getRoot. Both inflate overloads end in bind,
 * which checks the root for null and casts it.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.ResourceIds;

public final class BottomSheetRentalAdEditPricingDynamicPricingInnerContentsBinding implements
    ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BottomSheetRentalAdEditPricingDynamicPricingInnerContentsBinding(
      @NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRentalAdEditPricingDynamicPricingInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRentalAdEditPricingDynamicPricingInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the LinearLayout itself comes back instead of parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(ResourceIds.layout.bottom_sheet_rental_ad_edit_pricing_dynamic_pricing_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRentalAdEditPricingDynamicPricingInnerContentsBinding bind(
      @NonNull View rootView) {
    // Casting null would succeed, so this check is the only thing that stops a null root from
    // being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new BottomSheetRentalAdEditPricingDynamicPricingInnerContentsBinding(
        (LinearLayout) rootView);
  }
}
