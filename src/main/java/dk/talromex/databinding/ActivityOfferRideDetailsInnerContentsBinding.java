/*
 * Wraps an inflated ride-offer details screen, whose root is a NestedScrollView, in typed
 * references to 21 of its child views plus one nested binding. Both inflate overloads end in bind,
 * which looks up each required id in a fixed order and fails with a NullPointerException naming
 * the first id it cannot find. The private constructor is reached only from bind once every lookup
 * has succeeded, so every public field of a returned instance is non-null and is set once. The
 * included ride-preferences section is bound by handing its root view to
 * ViewRidePreferencesBinding.bind, which checks that layout's own views.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.R;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.CheckboxCell;
import dk.talromex.view.widget.component.FormCell;
import dk.talromex.view.widget.component.LinkSectionFooter;
import dk.talromex.view.widget.component.NoticeCell;
import dk.talromex.view.widget.component.PriceStepperCell;
import dk.talromex.view.widget.component.SectionFooter;
import dk.talromex.view.widget.component.SectionTitle;
import dk.talromex.view.widget.component.StepperCell;
import dk.talromex.view.widget.component.TextAreaCell;

/**
 * A view binding class for the resource {@code R.layout.activity_offer_ride_details_inner_contents}.
 */
public final class ActivityOfferRideDetailsInnerContentsBinding implements ViewBinding {
  /**
   * Holds the same object that bind received as its view argument, cast to NestedScrollView;
   * getRoot hands it back so callers can pass it to setContentView or add it to a container.
   */
  private final androidx.core.widget.NestedScrollView rootView;

  public final ButtonCell adjustLegPricesButtonCell;

  public final View bottomSpacing;

  public final TextAreaCell commentToPassengersTextAreaCell;

  public final NoticeCell coronaNoticeCell;

  public final View coronaNoticeSectionView;

  public final CheckboxCell instantBookingCheck;

  public final SectionTitle legPricesSectionTitle;

  public final RecyclerView legPricesView;

  public final FormCell luggageCell;

  public final CheckboxCell maxPassengersBackSeatCheck;

  public final CheckboxCell paymentFacilitatorAgreementCheckBox;

  public final LinkSectionFooter paymentFacilitatorAgreementLink;

  public final View paymentFacilitatorAgreementSpacing;

  public final RecyclerView paymentOptionsRecyclerView;

  public final SectionTitle paymentOptionsSectionTitle;

  public final SectionFooter pricePerSeatSectionFooter;

  public final SectionTitle priceSectionTitle;

  public final PriceStepperCell priceStepperCell;

  public final NoticeCell priceWarningCell;

  public final StepperCell seatsCountCell;

  /**
   * Holds a binding object, not a view: the included sub-layout's root is found by id and wrapped
   * by its own bind call, so its children are reached through this field's members.
   */
  public final ViewRidePreferencesBinding viewRidePreferencesBinding;

  /**
   * Inflates an instance of {@link ActivityOfferRideDetailsInnerContentsBinding} without any additional setup.
   *
   * @param inflater The {@link LayoutInflater} to use
   * @return The newly created binding instance.
   */
  public static ActivityOfferRideDetailsInnerContentsBinding inflate(final LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params derived from a
    // parent and is not added anywhere; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link ActivityOfferRideDetailsInnerContentsBinding}, optionally as a child of {@code parent}.
   *
   * @param inflater The {@link LayoutInflater} to use
   * @param parent The ViewGroup to be used as the parent
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent
   * @return The newly created binding instance.
   */
  public static ActivityOfferRideDetailsInnerContentsBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the new root view instead
    // of the parent. When parent is non-null it still supplies layout params for the root.
    View view = inflater.inflate(R.layout.activity_offer_ride_details_inner_contents, parent,
        false);
    // A true flag with a null parent makes parent.addView throw a NullPointerException, because no
    // null check guards this call.
    if (attachToParent) {
      // Attaching happens before bind, so if a required id is missing the hierarchy is already
      // inside parent when the exception is thrown.
      parent.addView(view);
    }
    // Returns the result of bind, so inflating and binding a view that was inflated elsewhere
    // share one lookup and error path.
    return bind(view);
  }

  @Override
  public androidx.core.widget.NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Only bind calls this, after all lookups succeed, and the argument order here must match the
   * order of the values in bind's constructor call one for one.
   */
  private ActivityOfferRideDetailsInnerContentsBinding(
      final androidx.core.widget.NestedScrollView rootView,
      final ButtonCell adjustLegPricesButtonCell, final View bottomSpacing,
      final TextAreaCell commentToPassengersTextAreaCell,
      final NoticeCell coronaNoticeCell, final View coronaNoticeSectionView,
      final CheckboxCell instantBookingCheck,
      final SectionTitle legPricesSectionTitle, final RecyclerView legPricesView,
      final FormCell luggageCell,
      final CheckboxCell maxPassengersBackSeatCheck,
      final CheckboxCell paymentFacilitatorAgreementCheckBox,
      final LinkSectionFooter paymentFacilitatorAgreementLink,
      final View paymentFacilitatorAgreementSpacing,
      final RecyclerView paymentOptionsRecyclerView,
      final SectionTitle paymentOptionsSectionTitle,
      final SectionFooter pricePerSeatSectionFooter,
      final SectionTitle priceSectionTitle,
      final PriceStepperCell priceStepperCell,
      final NoticeCell priceWarningCell, final StepperCell seatsCountCell,
      final ViewRidePreferencesBinding viewRidePreferencesBinding) {
    this.rootView = rootView;
    this.adjustLegPricesButtonCell = adjustLegPricesButtonCell;
    this.bottomSpacing = bottomSpacing;
    this.commentToPassengersTextAreaCell = commentToPassengersTextAreaCell;
    this.coronaNoticeCell = coronaNoticeCell;
    this.coronaNoticeSectionView = coronaNoticeSectionView;
    this.instantBookingCheck = instantBookingCheck;
    this.legPricesSectionTitle = legPricesSectionTitle;
    this.legPricesView = legPricesView;
    this.luggageCell = luggageCell;
    this.maxPassengersBackSeatCheck = maxPassengersBackSeatCheck;
    this.paymentFacilitatorAgreementCheckBox = paymentFacilitatorAgreementCheckBox;
    this.paymentFacilitatorAgreementLink = paymentFacilitatorAgreementLink;
    this.paymentFacilitatorAgreementSpacing = paymentFacilitatorAgreementSpacing;
    this.paymentOptionsRecyclerView = paymentOptionsRecyclerView;
    this.paymentOptionsSectionTitle = paymentOptionsSectionTitle;
    this.pricePerSeatSectionFooter = pricePerSeatSectionFooter;
    this.priceSectionTitle = priceSectionTitle;
    this.priceStepperCell = priceStepperCell;
    this.priceWarningCell = priceWarningCell;
    this.seatsCountCell = seatsCountCell;
    this.viewRidePreferencesBinding = viewRidePreferencesBinding;
  }

  /**
   * Accepts a view inflated from this layout elsewhere, for example by a parent layout's binding,
   * and returns a binding whose fields reference that view's children.
   */
  public static ActivityOfferRideDetailsInnerContentsBinding bind(final View view) {
    // Declared outside the labeled block so that, after a break, the throw still knows which
    // lookup failed.
    int id;

    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // throw below. The order of the lookups decides which id is reported when several are absent.
    missingId: {
      id = R.id.adjustLegPricesButtonCell;

      // The cast runs before the null check, so a view that carries this id but is not a
      // ButtonCell raises a ClassCastException rather than the missing-view error.
      final ButtonCell adjustLegPricesButtonCell = (ButtonCell) ViewBindings.findChildViewById(view, id);
      if (adjustLegPricesButtonCell == null) {
        break missingId;
      }


      // Reusing the id variable this way means a break reports the id just assigned; if
      // bottomSpacing is absent, id equals R.id.bottomSpacing when control leaves the block.
      id = R.id.bottomSpacing;

      // Kept as a plain View with no cast, so any view type carrying this id is accepted.
      final View bottomSpacing = ViewBindings.findChildViewById(view, id);
      if (bottomSpacing == null) {
        break missingId;
      }


      id = R.id.commentToPassengersTextAreaCell;

      final TextAreaCell commentToPassengersTextAreaCell = (TextAreaCell) ViewBindings.findChildViewById(view, id);
      if (commentToPassengersTextAreaCell == null) {
        break missingId;
      }


      id = R.id.coronaNoticeCell;

      final NoticeCell coronaNoticeCell = (NoticeCell) ViewBindings.findChildViewById(view, id);
      if (coronaNoticeCell == null) {
        break missingId;
      }


      id = R.id.coronaNoticeSectionView;

      // This section view is resolved separately from coronaNoticeCell, so a layout must contain
      // both ids for binding to succeed.
      final View coronaNoticeSectionView = ViewBindings.findChildViewById(view, id);
      if (coronaNoticeSectionView == null) {
        break missingId;
      }


      id = R.id.instantBookingCheck;

      final CheckboxCell instantBookingCheck = (CheckboxCell) ViewBindings.findChildViewById(view, id);
      if (instantBookingCheck == null) {
        break missingId;
      }


      id = R.id.legPricesSectionTitle;

      final SectionTitle legPricesSectionTitle = (SectionTitle) ViewBindings.findChildViewById(view, id);
      if (legPricesSectionTitle == null) {
        break missingId;
      }


      id = R.id.legPricesView;

      // Only the RecyclerView itself is resolved here; its adapter and layout manager are left to
      // the code using this binding.
      final RecyclerView legPricesView = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (legPricesView == null) {
        break missingId;
      }


      id = R.id.luggageCell;

      final FormCell luggageCell = (FormCell) ViewBindings.findChildViewById(view, id);
      if (luggageCell == null) {
        break missingId;
      }


      id = R.id.maxPassengersBackSeatCheck;

      final CheckboxCell maxPassengersBackSeatCheck = (CheckboxCell) ViewBindings.findChildViewById(view, id);
      if (maxPassengersBackSeatCheck == null) {
        break missingId;
      }


      id = R.id.paymentFacilitatorAgreementCheckBox;

      final CheckboxCell paymentFacilitatorAgreementCheckBox = (CheckboxCell) ViewBindings.findChildViewById(view, id);
      if (paymentFacilitatorAgreementCheckBox == null) {
        break missingId;
      }


      id = R.id.paymentFacilitatorAgreementLink;

      final LinkSectionFooter paymentFacilitatorAgreementLink = (LinkSectionFooter) ViewBindings.findChildViewById(view, id);
      if (paymentFacilitatorAgreementLink == null) {
        break missingId;
      }


      id = R.id.paymentFacilitatorAgreementSpacing;

      final View paymentFacilitatorAgreementSpacing = ViewBindings.findChildViewById(view, id);
      if (paymentFacilitatorAgreementSpacing == null) {
        break missingId;
      }


      id = R.id.paymentOptionsRecyclerView;

      final RecyclerView paymentOptionsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
      if (paymentOptionsRecyclerView == null) {
        break missingId;
      }


      id = R.id.paymentOptionsSectionTitle;

      final SectionTitle paymentOptionsSectionTitle = (SectionTitle) ViewBindings.findChildViewById(view, id);
      if (paymentOptionsSectionTitle == null) {
        break missingId;
      }


      id = R.id.pricePerSeatSectionFooter;

      final SectionFooter pricePerSeatSectionFooter = (SectionFooter) ViewBindings.findChildViewById(view, id);
      if (pricePerSeatSectionFooter == null) {
        break missingId;
      }


      id = R.id.priceSectionTitle;

      final SectionTitle priceSectionTitle = (SectionTitle) ViewBindings.findChildViewById(view, id);
      if (priceSectionTitle == null) {
        break missingId;
      }


      id = R.id.priceStepperCell;

      final PriceStepperCell priceStepperCell = (PriceStepperCell) ViewBindings.findChildViewById(view, id);
      if (priceStepperCell == null) {
        break missingId;
      }


      id = R.id.priceWarningCell;

      final NoticeCell priceWarningCell = (NoticeCell) ViewBindings.findChildViewById(view, id);
      if (priceWarningCell == null) {
        break missingId;
      }


      id = R.id.seatsCountCell;

      final StepperCell seatsCountCell = (StepperCell) ViewBindings.findChildViewById(view, id);
      if (seatsCountCell == null) {
        break missingId;
      }


      id = R.id.viewRidePreferencesBinding;

      // The id belongs to the root of an included layout, so the match is looked up as a plain
      // View and only then bound as its own layout.
      final View viewRidePreferencesView = ViewBindings.findChildViewById(view, id);
      if (viewRidePreferencesView == null) {
        break missingId;
      }
      // Any view missing inside the included layout makes ViewRidePreferencesBinding.bind throw
      // its own error, which propagates out of this method uncaught.
      final ViewRidePreferencesBinding viewRidePreferencesBinding = ViewRidePreferencesBinding.bind(viewRidePreferencesView);


      // Casting the given view to NestedScrollView throws a ClassCastException if bind is handed
      // the root of some other layout, even when every child id was found.
      return new ActivityOfferRideDetailsInnerContentsBinding((androidx.core.widget.NestedScrollView) view, adjustLegPricesButtonCell, bottomSpacing, commentToPassengersTextAreaCell, coronaNoticeCell, coronaNoticeSectionView, instantBookingCheck, legPricesSectionTitle, legPricesView, luggageCell, maxPassengersBackSeatCheck, paymentFacilitatorAgreementCheckBox, paymentFacilitatorAgreementLink, paymentFacilitatorAgreementSpacing, paymentOptionsRecyclerView, paymentOptionsSectionTitle, pricePerSeatSectionFooter, priceSectionTitle, priceStepperCell, priceWarningCell, seatsCountCell, viewRidePreferencesBinding);
    }
    // getResourceName turns the numeric id into its package:type/entry text for the message, and
    // throws Resources.NotFoundException instead if the id is not a known resource.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
