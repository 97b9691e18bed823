/*
 * Binds the fragment_bottom_summary_examples layout, a FrameLayout root with five BottomSummary
 * views, to one final field each. inflate produces the tree, attaches it to a parent only on
 * request, and passes the new root to bind. bind finds the five views by ID in a fixed order and
 * throws naming the first that is missing. Only when all five are found does it cast the root and
 * build the binding.
 */
package dk.talromex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import dk.talromex.R;
import dk.talromex.view.widget.component.BottomSummary;

public final class FragmentBottomSummaryExamplesBinding implements ViewBinding {
  /**
   * Holds the root after bind's FrameLayout cast; getRoot hands it back with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomSummary extraCostsBottomSummary;

  @NonNull
  public final BottomSummary extraCostsClickableBottomSummary;

  @NonNull
  public final BottomSummary extraCostsClickableNoTextBottomSummary;

  @NonNull
  public final BottomSummary loadingOrderBottomSummary;

  @NonNull
  public final BottomSummary orderBottomSummary;

  private FragmentBottomSummaryExamplesBinding(@NonNull FrameLayout rootView,
      @NonNull BottomSummary extraCostsBottomSummary,
      @NonNull BottomSummary extraCostsClickableBottomSummary,
      @NonNull BottomSummary extraCostsClickableNoTextBottomSummary,
      @NonNull BottomSummary loadingOrderBottomSummary,
      @NonNull BottomSummary orderBottomSummary) {
    this.rootView = rootView;
    this.extraCostsBottomSummary = extraCostsBottomSummary;
    this.extraCostsClickableBottomSummary = extraCostsClickableBottomSummary;
    this.extraCostsClickableNoTextBottomSummary = extraCostsClickableNoTextBottomSummary;
    this.loadingOrderBottomSummary = loadingOrderBottomSummary;
    this.orderBottomSummary = orderBottomSummary;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSummaryExamplesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; without a parent, no container supplies the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSummaryExamplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so addView below is the only attachment and happens
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bottom_summary_examples, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSummaryExamplesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view for the message
    // after this block.
    missingId: {
      id = R.id.extraCostsBottomSummary;
      // Throws ClassCastException if a view with this ID is not a BottomSummary; the four lookups
      // below work the same way.
      BottomSummary extraCostsBottomSummary = (BottomSummary) ViewBindings.findChildViewById(rootView, id);
      if (extraCostsBottomSummary == null) {
        break missingId;
      }

      id = R.id.extraCostsClickableBottomSummary;
      BottomSummary extraCostsClickableBottomSummary = (BottomSummary) ViewBindings.findChildViewById(rootView, id);
      if (extraCostsClickableBottomSummary == null) {
        break missingId;
      }

      id = R.id.extraCostsClickableNoTextBottomSummary;
      BottomSummary extraCostsClickableNoTextBottomSummary = (BottomSummary) ViewBindings.findChildViewById(rootView, id);
      if (extraCostsClickableNoTextBottomSummary == null) {
        break missingId;
      }

      id = R.id.loadingOrderBottomSummary;
      BottomSummary loadingOrderBottomSummary = (BottomSummary) ViewBindings.findChildViewById(rootView, id);
      if (loadingOrderBottomSummary == null) {
        break missingId;
      }

      id = R.id.orderBottomSummary;
      BottomSummary orderBottomSummary = (BottomSummary) ViewBindings.findChildViewById(rootView, id);
      if (orderBottomSummary == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the FrameLayout cast here throws
      // ClassCastException if the root has another type.
      return new FragmentBottomSummaryExamplesBinding((FrameLayout) rootView,
          extraCostsBottomSummary, extraCostsClickableBottomSummary,
          extraCostsClickableNoTextBottomSummary, loadingOrderBottomSummary, orderBottomSummary);
    }
    // For example, a layout lacking only loadingOrderBottomSummary passes three lookups, breaks on
    // the fourth, and gets a message ending in id/loadingOrderBottomSummary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
