/*
 * Inflates or binds the activity_duplicate_ride_details_inner_contents layout and exposes twenty
 * of its views as typed final fields, with a NestedScrollView as the root. Callers get an instance
 * only through inflate or bind. inflate creates the view tree and hands it to bind, which resolves
 * each required id in alphabetical field order before calling the private constructor. If any id
 * cannot be found, no binding is created and a NullPointerException carrying that id's resource
 * name is thrown, so every public field of a returned binding is non-null.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.RouteSummaryView;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.CheckboxCell;
import dk.talromex.view.widget.component.FormCell;
import dk.talromex.view.widget.component.LinkSectionFooter;
import dk.talromex.view.widget.component.NoticeCell;
import dk.talromex.view.widget.component.PriceStepperCell;
import dk.talromex.view.widget.component.SectionTitle;
import dk.talromex.view.widget.component.StepperCell;
import dk.talromex.view.widget.component.TextAreaCell;

public final class ActivityDuplicateRideDetailsInnerContentsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ButtonCell adjustLegPricesButtonCell;

  /**
   * Fields typed as plain View, namely this one, the two corona notice views and
   * paymentFacilitatorAgreementSpacing, accept any view class with the matching id, but bind still
   * requires each of them to exist.
   */
  @NonNull
  public final View bottomSpacing;

  @NonNull
  public final TextAreaCell commentToPassengersTextAreaCell;

  @NonNull
  public final NoticeCell coronaNoticeCell;

  @NonNull
  public final View coronaNoticeFooterView;

  @NonNull
  public final View coronaNoticeSectionView;

  @NonNull
  public final FormCell dateTimesCell;

  @NonNull
  public final SectionTitle departureSectionTitle;

  @NonNull
  public final SectionTitle detailsHeader;

  @NonNull
  public final SectionTitle legPricesSectionTitle;

  /**
   * Unlike the cell fields, this is the RecyclerView itself, so callers must attach any adapter or
   * layout manager it needs themselves.
   */
  @NonNull
  public final RecyclerView legPricesView;

  @NonNull
  public final FormCell luggageCell;

  @NonNull
  public final CheckboxCell paymentFacilitatorAgreementCheckBox;

  @NonNull
  public final LinkSectionFooter paymentFacilitatorAgreementLink;

  @NonNull
  public final View paymentFacilitatorAgreementSpacing;

  @NonNull
  public final SectionTitle priceSectionTitle;

  @NonNull
  public final PriceStepperCell priceStepperCell;

  @NonNull
  public final NoticeCell priceWarningCell;

  @NonNull
  public final RouteSummaryView routeSummaryView;

  @NonNull
  public final StepperCell seatsCountCell;

  @NonNull
  public static ActivityDuplicateRideDetailsInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container from which to build the root's layout
    // params, and the returned root is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuplicateRideDetailsInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when a parent is given; the parent only supplies
    // layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_duplicate_ride_details_inner_contents, parent, false);
    // addView runs on parent directly, so attachToParent set to true with a null parent is not a
    // supported call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Private, so instances exist only after bind has found every view; the parameter order matches
   * bind's lookup order, and the constructor just stores the references without checking them
   * again.
   */
  private ActivityDuplicateRideDetailsInnerContentsBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonCell adjustLegPricesButtonCell, @NonNull View bottomSpacing,
      @NonNull TextAreaCell commentToPassengersTextAreaCell, @NonNull NoticeCell coronaNoticeCell,
      @NonNull View coronaNoticeFooterView, @NonNull View coronaNoticeSectionView,
      @NonNull FormCell dateTimesCell, @NonNull SectionTitle departureSectionTitle,
      @NonNull SectionTitle detailsHeader, @NonNull SectionTitle legPricesSectionTitle,
      @NonNull RecyclerView legPricesView, @NonNull FormCell luggageCell,
      @NonNull CheckboxCell paymentFacilitatorAgreementCheckBox,
      @NonNull LinkSectionFooter paymentFacilitatorAgreementLink,
      @NonNull View paymentFacilitatorAgreementSpacing, @NonNull SectionTitle priceSectionTitle,
      @NonNull PriceStepperCell priceStepperCell, @NonNull NoticeCell priceWarningCell,
      @NonNull RouteSummaryView routeSummaryView, @NonNull StepperCell seatsCountCell) {
    this.rootView = rootView;
    this.adjustLegPricesButtonCell = adjustLegPricesButtonCell;
    this.bottomSpacing = bottomSpacing;
    this.commentToPassengersTextAreaCell = commentToPassengersTextAreaCell;
    this.coronaNoticeCell = coronaNoticeCell;
    this.coronaNoticeFooterView = coronaNoticeFooterView;
    this.coronaNoticeSectionView = coronaNoticeSectionView;
    this.dateTimesCell = dateTimesCell;
    this.departureSectionTitle = departureSectionTitle;
    this.detailsHeader = detailsHeader;
    this.legPricesSectionTitle = legPricesSectionTitle;
    this.legPricesView = legPricesView;
    this.luggageCell = luggageCell;
    this.paymentFacilitatorAgreementCheckBox = paymentFacilitatorAgreementCheckBox;
    this.paymentFacilitatorAgreementLink = paymentFacilitatorAgreementLink;
    this.paymentFacilitatorAgreementSpacing = paymentFacilitatorAgreementSpacing;
    this.priceSectionTitle = priceSectionTitle;
    this.priceStepperCell = priceStepperCell;
    this.priceWarningCell = priceWarningCell;
    this.routeSummaryView = routeSummaryView;
    this.seatsCountCell = seatsCountCell;
  }

  @NonNull
  public static ActivityDuplicateRideDetailsInnerContentsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then looks up that view; a null result breaks out of the labeled block
    // with id still naming the view that was not found. For example, if priceWarningCell is
    // absent, id holds R.id.priceWarningCell at the break, the lookups for routeSummaryView and
    // seatsCountCell are skipped, and the exception names that id.
    missingId: {
      id = R.id.adjustLegPricesButtonCell;
      ButtonCell adjustLegPricesButtonCell = ViewBindings.findChildViewById(rootView, id);
      if (adjustLegPricesButtonCell == null) {
        break missingId;
      }

      // Declared as View, so this lookup only tests that the id is present, not which widget class
      // it belongs to.
      id = R.id.bottomSpacing;
      View bottomSpacing = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacing == null) {
        break missingId;
      }

      id = R.id.commentToPassengersTextAreaCell;
      TextAreaCell commentToPassengersTextAreaCell = ViewBindings.findChildViewById(rootView, id);
      if (commentToPassengersTextAreaCell == null) {
        break missingId;
      }

      id = R.id.coronaNoticeCell;
      NoticeCell coronaNoticeCell = ViewBindings.findChildViewById(rootView, id);
      if (coronaNoticeCell == null) {
        break missingId;
      }

      id = R.id.coronaNoticeFooterView;
      View coronaNoticeFooterView = ViewBindings.findChildViewById(rootView, id);
      if (coronaNoticeFooterView == null) {
        break missingId;
      }

      id = R.id.coronaNoticeSectionView;
      View coronaNoticeSectionView = ViewBindings.findChildViewById(rootView, id);
      if (coronaNoticeSectionView == null) {
        break missingId;
      }

      id = R.id.dateTimesCell;
      FormCell dateTimesCell = ViewBindings.findChildViewById(rootView, id);
      if (dateTimesCell == null) {
        break missingId;
      }

      id = R.id.departureSectionTitle;
      SectionTitle departureSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (departureSectionTitle == null) {
        break missingId;
      }

      id = R.id.detailsHeader;
      SectionTitle detailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (detailsHeader == null) {
        break missingId;
      }

      id = R.id.legPricesSectionTitle;
      SectionTitle legPricesSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (legPricesSectionTitle == null) {
        break missingId;
      }

      // legPricesView is looked up after legPricesSectionTitle because of alphabetical order, not
      // because of where each sits in the layout.
      id = R.id.legPricesView;
      RecyclerView legPricesView = ViewBindings.findChildViewById(rootView, id);
      if (legPricesView == null) {
        break missingId;
      }

      id = R.id.luggageCell;
      FormCell luggageCell = ViewBindings.findChildViewById(rootView, id);
      if (luggageCell == null) {
        break missingId;
      }

      id = R.id.paymentFacilitatorAgreementCheckBox;
      CheckboxCell paymentFacilitatorAgreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (paymentFacilitatorAgreementCheckBox == null) {
        break missingId;
      }

      id = R.id.paymentFacilitatorAgreementLink;
      LinkSectionFooter paymentFacilitatorAgreementLink = ViewBindings.findChildViewById(rootView, id);
      if (paymentFacilitatorAgreementLink == null) {
        break missingId;
      }

      id = R.id.paymentFacilitatorAgreementSpacing;
      View paymentFacilitatorAgreementSpacing = ViewBindings.findChildViewById(rootView, id);
      if (paymentFacilitatorAgreementSpacing == null) {
        break missingId;
      }

      id = R.id.priceSectionTitle;
      SectionTitle priceSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceSectionTitle == null) {
        break missingId;
      }

      id = R.id.priceStepperCell;
      PriceStepperCell priceStepperCell = ViewBindings.findChildViewById(rootView, id);
      if (priceStepperCell == null) {
        break missingId;
      }

      id = R.id.priceWarningCell;
      NoticeCell priceWarningCell = ViewBindings.findChildViewById(rootView, id);
      if (priceWarningCell == null) {
        break missingId;
      }

      id = R.id.routeSummaryView;
      RouteSummaryView routeSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (routeSummaryView == null) {
        break missingId;
      }

      id = R.id.seatsCountCell;
      StepperCell seatsCountCell = ViewBindings.findChildViewById(rootView, id);
      if (seatsCountCell == null) {
        break missingId;
      }

      // All twenty lookups succeeded; the cast requires the layout root to be a NestedScrollView
      // and throws a ClassCastException if it is anything else.
      return new ActivityDuplicateRideDetailsInnerContentsBinding((NestedScrollView) rootView,
          adjustLegPricesButtonCell, bottomSpacing, commentToPassengersTextAreaCell,
          coronaNoticeCell, coronaNoticeFooterView, coronaNoticeSectionView, dateTimesCell,
          departureSectionTitle, detailsHeader, legPricesSectionTitle, legPricesView, luggageCell,
          paymentFacilitatorAgreementCheckBox, paymentFacilitatorAgreementLink,
          paymentFacilitatorAgreementSpacing, priceSectionTitle, priceStepperCell, priceWarningCell,
          routeSummaryView, seatsCountCell);
    }
    // The message uses the full resource name rather than the integer id, so the view it names can
    // be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
