/*
 * Wraps the period-pricing-examples bottom-sheet layout, whose root is itself the RecyclerView
 * recyclerView. getRoot and the field return the same object. Both inflate overloads end in bind,
 * which checks the root for null and casts it.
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

public final class BottomSheetPeriodPricingExamplesInnerContentsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private BottomSheetPeriodPricingExamplesInnerContentsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPeriodPricingExamplesInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPeriodPricingExamplesInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the RecyclerView itself is returned and handed to bind. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(ResourceIds.layout.bottom_sheet_period_pricing_examples_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPeriodPricingExamplesInnerContentsBinding bind(@NonNull View rootView) {
    // This check is needed because a null root would otherwise pass the cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root, so no child lookup happens. A root of another type throws
    // ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new BottomSheetPeriodPricingExamplesInnerContentsBinding((RecyclerView) rootView,
        recyclerView);
  }
}
