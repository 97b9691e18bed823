/*
 * Gives typed access to the views of the ride-editing form layout, which has a NestedScrollView
 * root. inflate builds the view tree from R.layout.activity_edit_ride_inner_contents and passes it
 * to bind. bind looks up every required child by ID in a fixed order, stops at the first one it
 * cannot find, and reports that ID by name. Once constructed, the binding holds final references
 * to the root, to each looked-up child, and to a nested ViewRidePreferencesBinding built from an
 * embedded sub-layout.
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
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.R;
import dk.talromex.view.widget.RouteSummaryView;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.CheckboxCell;
import dk.talromex.view.widget.component.FormCell;
import dk.talromex.view.widget.component.NoticeCell;
import dk.talromex.view.widget.component.PriceStepperCell;
import dk.talromex.view.widget.component.SectionFooter;
import dk.talromex.view.widget.component.SectionTitle;
import dk.talromex.view.widget.component.StepperCell;
import dk.talromex.view.widget.component.TextAreaCell;

/**
 * Each public field is checked as non-null in bind before the constructor runs, so callers can use
 * any of them without null checks.
 */
public final class ActivityEditRideInnerContentsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a NestedScrollView instead
   * of a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ButtonCell adjustLegPricesButtonCell;

  @NonNull
  public final View bottomSpacing;

  @NonNull
  public final TextAreaCell commentToPassengersTextAreaCell;

  @NonNull
  public final FormCell dateTimesCell;

  @NonNull
  public final SectionTitle departureSectionTitle;

  @NonNull
  public final FormCell detourPreferenceCell;

  @NonNull
  public final CheckboxCell instantBookingCheck;

  @NonNull
  public final SectionTitle legPricesSectionTitle;

  /**
   * A plain RecyclerView with nothing set up here, so the caller must attach its own adapter and
   * layout manager.
   */
  @NonNull
  public final RecyclerView legPricesView;

  @NonNull
  public final FormCell luggageCell;

  @NonNull
  public final CheckboxCell maxPassengersBackSeatCheck;

  @NonNull
  public final CheckboxCell partialRoutesCheck;

  @NonNull
  public final SectionTitle preferencesHeader;

  @NonNull
  public final SectionTitle priceSectionTitle;

  @NonNull
  public final PriceStepperCell priceStepperCell;

  @NonNull
  public final NoticeCell priceWarningCell;

  @NonNull
  public final SectionFooter reducedFormFooter;

  @NonNull
  public final SectionTitle routeOptionsSectionTitle;

  @NonNull
  public final RouteSummaryView routeSummaryView;

  @NonNull
  public final StepperCell seatsCountCell;

  @NonNull
  public final SectionTitle settingsHeader;

  /**
   * Holds a binding object rather than a view: bind finds the embedded sub-layout's root view and
   * wraps it with ViewRidePreferencesBinding.bind.
   */
  @NonNull
  public final ViewRidePreferencesBinding viewRidePreferencesBinding;

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and the caller
   * must add it to a view hierarchy.
   */
  @NonNull
  public static ActivityEditRideInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root view.
   */
  @NonNull
  public static ActivityEditRideInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are resolved against it, but always with attach
    // false, so the inflater itself never attaches the view.
    View root = inflater.inflate(R.layout.activity_edit_ride_inner_contents, parent, false);
    // Attaching by hand after inflation means the view returned and bound is the layout root
    // rather than the parent, which the inflater would return if it attached the view itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated and externally supplied views go through the same lookup, so a layout that lacks a
    // required ID fails here too.
    return bind(root);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Private, so instances come only from bind, which guarantees that every argument was found.
   */
  private ActivityEditRideInnerContentsBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonCell adjustLegPricesButtonCell, @NonNull View bottomSpacing,
      @NonNull TextAreaCell commentToPassengersTextAreaCell, @NonNull FormCell dateTimesCell,
      @NonNull SectionTitle departureSectionTitle, @NonNull FormCell detourPreferenceCell,
      @NonNull CheckboxCell instantBookingCheck, @NonNull SectionTitle legPricesSectionTitle,
      @NonNull RecyclerView legPricesView, @NonNull FormCell luggageCell,
      @NonNull CheckboxCell maxPassengersBackSeatCheck, @NonNull CheckboxCell partialRoutesCheck,
      @NonNull SectionTitle preferencesHeader, @NonNull SectionTitle priceSectionTitle,
      @NonNull PriceStepperCell priceStepperCell, @NonNull NoticeCell priceWarningCell,
      @NonNull SectionFooter reducedFormFooter, @NonNull SectionTitle routeOptionsSectionTitle,
      @NonNull RouteSummaryView routeSummaryView, @NonNull StepperCell seatsCountCell,
      @NonNull SectionTitle settingsHeader, @NonNull ViewRidePreferencesBinding viewRidePreferencesBinding) {
    this.rootView = rootView;
    this.adjustLegPricesButtonCell = adjustLegPricesButtonCell;
    this.bottomSpacing = bottomSpacing;
    this.commentToPassengersTextAreaCell = commentToPassengersTextAreaCell;
    this.dateTimesCell = dateTimesCell;
    this.departureSectionTitle = departureSectionTitle;
    this.detourPreferenceCell = detourPreferenceCell;
    this.instantBookingCheck = instantBookingCheck;
    this.legPricesSectionTitle = legPricesSectionTitle;
    this.legPricesView = legPricesView;
    this.luggageCell = luggageCell;
    this.maxPassengersBackSeatCheck = maxPassengersBackSeatCheck;
    this.partialRoutesCheck = partialRoutesCheck;
    this.preferencesHeader = preferencesHeader;
    this.priceSectionTitle = priceSectionTitle;
    this.priceStepperCell = priceStepperCell;
    this.priceWarningCell = priceWarningCell;
    this.reducedFormFooter = reducedFormFooter;
    this.routeOptionsSectionTitle = routeOptionsSectionTitle;
    this.routeSummaryView = routeSummaryView;
    this.seatsCountCell = seatsCountCell;
    this.settingsHeader = settingsHeader;
    this.viewRidePreferencesBinding = viewRidePreferencesBinding;
  }

  /**
   * Can be called on a view that is already inflated; the view must be the layout's
   * NestedScrollView root, or the cast on construction throws ClassCastException.
   */
  @NonNull
  public static ActivityEditRideInnerContentsBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    // Exiting the labelled block early skips the constructor call and falls through to the error;
    // reaching the end of the block returns normally.
    missingId: {
      // ViewBindings.findChildViewById searches rootView's descendants, not rootView itself, and
      // returns null when nothing matches.
      id = R.id.adjustLegPricesButtonCell;
      ButtonCell adjustLegPricesButtonCell = ViewBindings.findChildViewById(rootView, id);
      if (adjustLegPricesButtonCell == null) {
        break missingId;
      }

      // Typed only as View, so any view class in the layout is accepted for this ID.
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

      id = R.id.detourPreferenceCell;
      FormCell detourPreferenceCell = ViewBindings.findChildViewById(rootView, id);
      if (detourPreferenceCell == null) {
        break missingId;
      }

      id = R.id.instantBookingCheck;
      CheckboxCell instantBookingCheck = ViewBindings.findChildViewById(rootView, id);
      if (instantBookingCheck == null) {
        break missingId;
      }

      id = R.id.legPricesSectionTitle;
      SectionTitle legPricesSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (legPricesSectionTitle == null) {
        break missingId;
      }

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

      id = R.id.maxPassengersBackSeatCheck;
      CheckboxCell maxPassengersBackSeatCheck = ViewBindings.findChildViewById(rootView, id);
      if (maxPassengersBackSeatCheck == null) {
        break missingId;
      }

      id = R.id.partialRoutesCheck;
      CheckboxCell partialRoutesCheck = ViewBindings.findChildViewById(rootView, id);
      if (partialRoutesCheck == null) {
        break missingId;
      }

      id = R.id.preferencesHeader;
      SectionTitle preferencesHeader = ViewBindings.findChildViewById(rootView, id);
      if (preferencesHeader == null) {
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

      id = R.id.reducedFormFooter;
      SectionFooter reducedFormFooter = ViewBindings.findChildViewById(rootView, id);
      if (reducedFormFooter == null) {
        break missingId;
      }

      id = R.id.routeOptionsSectionTitle;
      SectionTitle routeOptionsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (routeOptionsSectionTitle == null) {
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

      id = R.id.settingsHeader;
      SectionTitle settingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (settingsHeader == null) {
        break missingId;
      }

      // The embedded layout's root is looked up like any other view, then bound separately below.
      id = R.id.viewRidePreferencesBinding;
      View viewRidePreferencesBinding = ViewBindings.findChildViewById(rootView, id);
      if (viewRidePreferencesBinding == null) {
        break missingId;
      }
      // A failure while binding the sub-layout throws from ViewRidePreferencesBinding.bind, not
      // from the missingId path in this method.
      ViewRidePreferencesBinding binding_viewRidePreferencesBinding = ViewRidePreferencesBinding.bind(viewRidePreferencesBinding);

      // Reached only after all 22 lookups succeed; the arguments follow the constructor's
      // parameter order.
      return new ActivityEditRideInnerContentsBinding((NestedScrollView) rootView, adjustLegPricesButtonCell, bottomSpacing, commentToPassengersTextAreaCell, dateTimesCell, departureSectionTitle, detourPreferenceCell, instantBookingCheck, legPricesSectionTitle, legPricesView, luggageCell, maxPassengersBackSeatCheck, partialRoutesCheck, preferencesHeader, priceSectionTitle, priceStepperCell, priceWarningCell, reducedFormFooter, routeOptionsSectionTitle, routeSummaryView, seatsCountCell, settingsHeader, binding_viewRidePreferencesBinding);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing luggageCell is
    // reported as a name ending in id/luggageCell rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException even though no null was dereferenced, so callers that
    // catch by type must catch this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
