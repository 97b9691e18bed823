/*
 * Binds the payment-card selection bottom sheet, whose layout root is itself a RecyclerView that
 * lists the cards. inflate inflates the layout and hands the root to bind, which rejects null and
 * uses the one cast view as both the root and the list.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dk.talromex.ResourceIds;

public final class BottomSheetSelectPaymentCardInnerContentsBinding implements ViewBinding {
  private final RecyclerView rootView;

  /**
   * Always refers to the same view as rootView; there is no separate child list to find.
   */
  public final RecyclerView paymentCardsListView;

  private BottomSheetSelectPaymentCardInnerContentsBinding(RecyclerView rootView,
      RecyclerView paymentCardsListView) {
    this.rootView = rootView;
    this.paymentCardsListView = paymentCardsListView;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static BottomSheetSelectPaymentCardInnerContentsBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetSelectPaymentCardInnerContentsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.bottom_sheet_select_payment_card_inner_contents, parent, false);
    // The inflater never attaches; a caller asking to attach must pass a non-null parent, or
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetSelectPaymentCardInnerContentsBinding bind(View rootView) {
    // An explicit null check gives a NullPointerException with the message rootView instead of a
    // failure at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the root of the inflated layout to be a RecyclerView; any other root type throws
    // ClassCastException here.
    RecyclerView paymentCardsListView = (RecyclerView) rootView;

    return new BottomSheetSelectPaymentCardInnerContentsBinding((RecyclerView) rootView,
        paymentCardsListView);
  }
}
