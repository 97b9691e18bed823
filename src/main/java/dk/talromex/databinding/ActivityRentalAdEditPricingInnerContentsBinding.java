/*
 * Binds the pricing layout, rooted in a NestedScrollView, to fourteen typed fields covering
 * button, notice, section title, switch, text, form, section footer and slider cells. inflate
 * builds the tree from the layout resource, optionally adds it to a parent and passes the new root
 * to bind; bind can also be called on an existing tree. bind resolves the fourteen ids one after
 * another in a fixed order and stops at the first one that is absent, throwing an exception that
 * names it, so a returned instance always has every field set.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import dk.talromex.R;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.FormCell;
import dk.talromex.view.widget.component.NoticeCell;
import dk.talromex.view.widget.component.SectionFooter;
import dk.talromex.view.widget.component.SectionTitle;
import dk.talromex.view.widget.component.SliderCell;
import dk.talromex.view.widget.component.SwitchCell;
import dk.talromex.view.widget.component.TextCell;

public final class ActivityRentalAdEditPricingInnerContentsBinding implements ViewBinding {
  /**
   * The layout's top view, handed back by getRoot; all fourteen public fields are views found
   * beneath it.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The public fields are final and set once in the constructor, so an instance keeps pointing at
   * the same views for as long as it lives; a replaced layout needs a new bind call.
   */
  @NonNull
  public final ButtonCell dynamicPriceEditPercentages;

  @NonNull
  public final NoticeCell dynamicPricingNoticeCellCustomRates;

  @NonNull
  public final NoticeCell dynamicPricingNoticeCellTurnedOff;

  @NonNull
  public final SectionTitle dynamicPricingSectionTitle;

  @NonNull
  public final SwitchCell dynamicPricingSwitchCell;

  @NonNull
  public final TextCell dynamicPricingTextCell;

  @NonNull
  public final FormCell extraKilometerFormCell;

  @NonNull
  public final SectionFooter extraKilometerSectionFooter;

  @NonNull
  public final TextCell feeTextCell;

  @NonNull
  public final TextCell periodPricingExplanationTextCell;

  @NonNull
  public final SectionTitle periodPricingSectionTitle;

  @NonNull
  public final NoticeCell priceAlertNoticeCell;

  @NonNull
  public final SliderCell priceSliderCell;

  @NonNull
  public final ButtonCell recommendedPriceButtonCell;

  /**
   * Takes the root and the fourteen views in the same order that bind looks them up; its only
   * caller is bind, which has already checked each of them for null.
   */
  private ActivityRentalAdEditPricingInnerContentsBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonCell dynamicPriceEditPercentages,
      @NonNull NoticeCell dynamicPricingNoticeCellCustomRates,
      @NonNull NoticeCell dynamicPricingNoticeCellTurnedOff,
      @NonNull SectionTitle dynamicPricingSectionTitle,
      @NonNull SwitchCell dynamicPricingSwitchCell, @NonNull TextCell dynamicPricingTextCell,
      @NonNull FormCell extraKilometerFormCell,
      @NonNull SectionFooter extraKilometerSectionFooter, @NonNull TextCell feeTextCell,
      @NonNull TextCell periodPricingExplanationTextCell,
      @NonNull SectionTitle periodPricingSectionTitle, @NonNull NoticeCell priceAlertNoticeCell,
      @NonNull SliderCell priceSliderCell, @NonNull ButtonCell recommendedPriceButtonCell) {
    this.rootView = rootView;
    this.dynamicPriceEditPercentages = dynamicPriceEditPercentages;
    this.dynamicPricingNoticeCellCustomRates = dynamicPricingNoticeCellCustomRates;
    this.dynamicPricingNoticeCellTurnedOff = dynamicPricingNoticeCellTurnedOff;
    this.dynamicPricingSectionTitle = dynamicPricingSectionTitle;
    this.dynamicPricingSwitchCell = dynamicPricingSwitchCell;
    this.dynamicPricingTextCell = dynamicPricingTextCell;
    this.extraKilometerFormCell = extraKilometerFormCell;
    this.extraKilometerSectionFooter = extraKilometerSectionFooter;
    this.feeTextCell = feeTextCell;
    this.periodPricingExplanationTextCell = periodPricingExplanationTextCell;
    this.periodPricingSectionTitle = periodPricingSectionTitle;
    this.priceAlertNoticeCell = priceAlertNoticeCell;
    this.priceSliderCell = priceSliderCell;
    this.recommendedPriceButtonCell = recommendedPriceButtonCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView type rather than plain View, so callers can use its scrolling
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityRentalAdEditPricingInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with no attach gives a detached root whose XML layout attributes have no
    // parent to be turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalAdEditPricingInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so inflate returns the layout root rather than parent, while parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_rental_ad_edit_pricing_inner_contents, parent, false);
    // Setting attachToParent to true requires a non-null parent, because the root is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so when attachToParent is true and an id is missing, the exception
    // is thrown with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRentalAdEditPricingInnerContentsBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the code after the labeled block can name the failure;
    // if the first four lookups succeed and the fifth returns null, id is
    // R.id.dynamicPricingSwitchCell when control leaves the block.
    int id;
    missingId: {
      id = R.id.dynamicPriceEditPercentages;
      // The result type comes from the declared variable, so a view of a different class under
      // this id fails with ClassCastException at this assignment rather than being skipped.
      ButtonCell dynamicPriceEditPercentages = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPriceEditPercentages == null) {
        break missingId;
      }

      id = R.id.dynamicPricingNoticeCellCustomRates;
      NoticeCell dynamicPricingNoticeCellCustomRates = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPricingNoticeCellCustomRates == null) {
        break missingId;
      }

      id = R.id.dynamicPricingNoticeCellTurnedOff;
      NoticeCell dynamicPricingNoticeCellTurnedOff = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPricingNoticeCellTurnedOff == null) {
        break missingId;
      }

      id = R.id.dynamicPricingSectionTitle;
      SectionTitle dynamicPricingSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPricingSectionTitle == null) {
        break missingId;
      }

      id = R.id.dynamicPricingSwitchCell;
      SwitchCell dynamicPricingSwitchCell = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPricingSwitchCell == null) {
        break missingId;
      }

      id = R.id.dynamicPricingTextCell;
      TextCell dynamicPricingTextCell = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPricingTextCell == null) {
        break missingId;
      }

      id = R.id.extraKilometerFormCell;
      FormCell extraKilometerFormCell = ViewBindings.findChildViewById(rootView, id);
      if (extraKilometerFormCell == null) {
        break missingId;
      }

      id = R.id.extraKilometerSectionFooter;
      SectionFooter extraKilometerSectionFooter = ViewBindings.findChildViewById(rootView, id);
      if (extraKilometerSectionFooter == null) {
        break missingId;
      }

      id = R.id.feeTextCell;
      TextCell feeTextCell = ViewBindings.findChildViewById(rootView, id);
      if (feeTextCell == null) {
        break missingId;
      }

      id = R.id.periodPricingExplanationTextCell;
      TextCell periodPricingExplanationTextCell = ViewBindings.findChildViewById(rootView, id);
      if (periodPricingExplanationTextCell == null) {
        break missingId;
      }

      id = R.id.periodPricingSectionTitle;
      SectionTitle periodPricingSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (periodPricingSectionTitle == null) {
        break missingId;
      }

      id = R.id.priceAlertNoticeCell;
      NoticeCell priceAlertNoticeCell = ViewBindings.findChildViewById(rootView, id);
      if (priceAlertNoticeCell == null) {
        break missingId;
      }

      id = R.id.priceSliderCell;
      SliderCell priceSliderCell = ViewBindings.findChildViewById(rootView, id);
      if (priceSliderCell == null) {
        break missingId;
      }

      id = R.id.recommendedPriceButtonCell;
      ButtonCell recommendedPriceButtonCell = ViewBindings.findChildViewById(rootView, id);
      if (recommendedPriceButtonCell == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeeded; the cast needs the supplied root to be a
      // NestedScrollView.
      return new ActivityRentalAdEditPricingInnerContentsBinding((NestedScrollView) rootView, dynamicPriceEditPercentages,
          dynamicPricingNoticeCellCustomRates, dynamicPricingNoticeCellTurnedOff,
          dynamicPricingSectionTitle, dynamicPricingSwitchCell, dynamicPricingTextCell,
          extraKilometerFormCell, extraKilometerSectionFooter, feeTextCell,
          periodPricingExplanationTextCell, periodPricingSectionTitle, priceAlertNoticeCell,
          priceSliderCell, recommendedPriceButtonCell);
    }
    // Converts the failing id into its resource name so the exception text names the view rather
    // than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
