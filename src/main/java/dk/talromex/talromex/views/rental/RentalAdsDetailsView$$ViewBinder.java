/*
 * Connects each annotated view field of a RentalAdsDetailsView to its child view in the inflated
 * layout, and later clears those references. bind looks up every view by resource id through the
 * ButterKnife finder, casts it to the field's declared type and assigns it straight into the
 * target. unbind sets the same fields back to null. bind must run after the layout exists and
 * before any code reads the fields, and after unbind every field stays null until bind runs again.
 */
package dk.talromex.talromex.views.rental;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

/**
 * The type parameter lets one binder fill RentalAdsDetailsView or any subclass of it. Fields are
 * assigned directly, which works because they are protected or package-private and this class sits
 * in the same package.
 */
public class RentalAdsDetailsView$$ViewBinder<T extends RentalAdsDetailsView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused to carry each looked-up view from the lookup to its cast.
    View view;
    // Every lookup here is required. If the id is absent from source, the finder throws and uses
    // the quoted description to name the field in its message, so a layout missing any of these
    // ids fails at bind time instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.rentalImagePager, "field 'rentalImagePager'");
    // castView converts the found View to the field's declared type, here a ViewPager. A view of
    // another class makes it throw with the same field description.
    target.rentalImagePager = finder.castView(view, R.id.rentalImagePager, "field 'rentalImagePager'");
    view = finder.findRequiredView(source, R.id.pagerIndicatorView, "field 'pagerIndicatorView'");
    target.pagerIndicatorView = finder.castView(view, R.id.pagerIndicatorView, "field 'pagerIndicatorView'");
    view = finder.findRequiredView(source, R.id.rentalDuration, "field 'rentalDuration'");
    target.rentalDuration = finder.castView(view, R.id.rentalDuration, "field 'rentalDuration'");
    view = finder.findRequiredView(source, R.id.carName, "field 'carName'");
    target.carName = finder.castView(view, R.id.carName, "field 'carName'");
    view = finder.findRequiredView(source, R.id.carYear, "field 'carYear'");
    target.carYear = finder.castView(view, R.id.carYear, "field 'carYear'");
    view = finder.findRequiredView(source, R.id.headerLayout, "field 'headerLayout'");
    target.headerLayout = finder.castView(view, R.id.headerLayout, "field 'headerLayout'");
    // The description names the Java field rather than the resource id, and the two differ here,
    // so a failure points at the field calendarKeyValueView that needs the matching layout entry.
    view = finder.findRequiredView(source, R.id.keyvalueview_calendar, "field 'calendarKeyValueView'");
    target.calendarKeyValueView = finder.castView(view, R.id.keyvalueview_calendar, "field 'calendarKeyValueView'");
    view = finder.findRequiredView(source, R.id.pricePerDay, "field 'pricePerDay'");
    target.pricePerDay = finder.castView(view, R.id.pricePerDay, "field 'pricePerDay'");
    view = finder.findRequiredView(source, R.id.pricePerDayCurrency, "field 'pricePerDayCurrency'");
    target.pricePerDayCurrency = finder.castView(view, R.id.pricePerDayCurrency, "field 'pricePerDayCurrency'");
    view = finder.findRequiredView(source, R.id.pricePerDayLabel, "field 'pricePerDayLabel'");
    target.pricePerDayLabel = finder.castView(view, R.id.pricePerDayLabel, "field 'pricePerDayLabel'");
    view = finder.findRequiredView(source, R.id.userProfileLayout, "field 'userProfileLayout'");
    target.userProfileLayout = finder.castView(view, R.id.userProfileLayout, "field 'userProfileLayout'");
    view = finder.findRequiredView(source, R.id.userAvatar, "field 'userAvatar'");
    target.userAvatar = finder.castView(view, R.id.userAvatar, "field 'userAvatar'");
    view = finder.findRequiredView(source, R.id.userName, "field 'userName'");
    target.userName = finder.castView(view, R.id.userName, "field 'userName'");
    view = finder.findRequiredView(source, R.id.userDetailsLayout, "field 'userDetailsLayout'");
    target.userDetailsLayout = finder.castView(view, R.id.userDetailsLayout, "field 'userDetailsLayout'");
    view = finder.findRequiredView(source, R.id.userRating, "field 'userRating'");
    target.userRating = finder.castView(view, R.id.userRating, "field 'userRating'");
    view = finder.findRequiredView(source, R.id.userRentals, "field 'userRentals'");
    target.userRentals = finder.castView(view, R.id.userRentals, "field 'userRentals'");
    view = finder.findRequiredView(source, R.id.userAcceptRate, "field 'userAcceptRate'");
    target.userAcceptRate = finder.castView(view, R.id.userAcceptRate, "field 'userAcceptRate'");
    view = finder.findRequiredView(source, R.id.userResponseTime, "field 'userResponseTime'");
    target.userResponseTime = finder.castView(view, R.id.userResponseTime, "field 'userResponseTime'");
    view = finder.findRequiredView(source, R.id.activeRentalDetailsLayout, "field 'activeRentalDetailsLayout'");
    target.activeRentalDetailsLayout = finder.castView(view, R.id.activeRentalDetailsLayout, "field 'activeRentalDetailsLayout'");
    view = finder.findRequiredView(source, R.id.keyvalueview_location, "field 'locationKeyValueView'");
    target.locationKeyValueView = finder.castView(view, R.id.keyvalueview_location, "field 'locationKeyValueView'");
    view = finder.findRequiredView(source, R.id.disabledRentalMessage, "field 'disabledRentalMessage'");
    target.disabledRentalMessage = finder.castView(view, R.id.disabledRentalMessage, "field 'disabledRentalMessage'");
    // Each pair follows the field declaration order. A newly bound field needs a lookup and cast
    // here and a matching null assignment in unbind.
    view = finder.findRequiredView(source, R.id.button_proceed, "field 'buttonProceed'");
    target.buttonProceed = finder.castView(view, R.id.button_proceed, "field 'buttonProceed'");
    view = finder.findRequiredView(source, R.id.keyvalueview_rentalad_name, "field 'rentalAdNameKeyValueView'");
    target.rentalAdNameKeyValueView = finder.castView(view, R.id.keyvalueview_rentalad_name, "field 'rentalAdNameKeyValueView'");
    view = finder.findRequiredView(source, R.id.keyvalueview_rentalad_details, "field 'detailsKeyValueView'");
    target.detailsKeyValueView = finder.castView(view, R.id.keyvalueview_rentalad_details, "field 'detailsKeyValueView'");
  }

  /**
   * Reverses bind for the same target by dropping every view reference the target holds.
   */
  @Override
  public void unbind(T target) {
    // Clearing each reference lets the views be collected once the host no longer holds them. This
    // list must mirror bind exactly, or a view left out would stay reachable through its field.
    target.rentalImagePager = null;
    target.pagerIndicatorView = null;
    target.rentalDuration = null;
    target.carName = null;
    target.carYear = null;
    target.headerLayout = null;
    target.calendarKeyValueView = null;
    target.pricePerDay = null;
    target.pricePerDayCurrency = null;
    target.pricePerDayLabel = null;
    target.userProfileLayout = null;
    target.userAvatar = null;
    target.userName = null;
    target.userDetailsLayout = null;
    target.userRating = null;
    target.userRentals = null;
    target.userAcceptRate = null;
    target.userResponseTime = null;
    target.activeRentalDetailsLayout = null;
    target.locationKeyValueView = null;
    target.disabledRentalMessage = null;
    target.buttonProceed = null;
    target.rentalAdNameKeyValueView = null;
    target.detailsKeyValueView = null;
  }
}
