/*
 * Connects each field of a ProfileView to the child view with the matching layout id, and later
 * releases those references. ButterKnife.bind on a ProfileView reaches bind, which looks up every
 * id under the source and casts the found view to the field's declared type. unbind sets every one
 * of those eighteen fields back to null. Between the two calls the fields are usable, so
 * ProfileView's setters and show methods may only run after bind.
 */
package dk.talromex.talromex.views.account;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class ProfileView$$ViewBinder<T extends ProfileView> implements ButterKnife.ViewBinder<T> {
  /**
   * Here source is the ProfileView itself, because its constructor calls ButterKnife.bind(this),
   * so each id is searched among the children it has just inflated. Each text argument such as
   * "field 'viewUser'" only names the field in the exception text, so a missing or mistyped id in
   * the layout stops the whole bind at that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws rather than returning null when the id is absent. castView then
    // checks that the view fits the field type, for example that view_user really is a
    // UserBigView.
    view = finder.findRequiredView(source, R.id.view_user, "field 'viewUser'");
    target.viewUser = finder.castView(view, R.id.view_user, "field 'viewUser'");
    view = finder.findRequiredView(source, R.id.key_title_value__member_since, "field 'viewMemberSince'");
    target.viewMemberSince = finder.castView(view, R.id.key_title_value__member_since, "field 'viewMemberSince'");
    view = finder.findRequiredView(source, R.id.key_title_value_co2_savings, "field 'viewCo2savings'");
    target.viewCo2savings = finder.castView(view, R.id.key_title_value_co2_savings, "field 'viewCo2savings'");
    view = finder.findRequiredView(source, R.id.key_title_value_rides_km_driver, "field 'viewRidesKmDriver'");
    target.viewRidesKmDriver = finder.castView(view, R.id.key_title_value_rides_km_driver, "field 'viewRidesKmDriver'");
    view = finder.findRequiredView(source, R.id.key_title_value_rides_km_passenger, "field 'viewRidesKmPassenger'");
    target.viewRidesKmPassenger = finder.castView(view, R.id.key_title_value_rides_km_passenger, "field 'viewRidesKmPassenger'");
    view = finder.findRequiredView(source, R.id.key_title_value_rentals_owner, "field 'viewRentalsOwner'");
    target.viewRentalsOwner = finder.castView(view, R.id.key_title_value_rentals_owner, "field 'viewRentalsOwner'");
    view = finder.findRequiredView(source, R.id.key_title_value_rentals_renter, "field 'viewRentalsRenter'");
    target.viewRentalsRenter = finder.castView(view, R.id.key_title_value_rentals_renter, "field 'viewRentalsRenter'");
    view = finder.findRequiredView(source, R.id.key_title_value__occupation, "field 'viewOccupation'");
    target.viewOccupation = finder.castView(view, R.id.key_title_value__occupation, "field 'viewOccupation'");
    view = finder.findRequiredView(source, R.id.key_title_value__education, "field 'viewEducation'");
    target.viewEducation = finder.castView(view, R.id.key_title_value__education, "field 'viewEducation'");
    view = finder.findRequiredView(source, R.id.key_title_value__rides_count, "field 'viewRidesCount'");
    target.viewRidesCount = finder.castView(view, R.id.key_title_value__rides_count, "field 'viewRidesCount'");
    view = finder.findRequiredView(source, R.id.key_title_value_email, "field 'viewEmail'");
    target.viewEmail = finder.castView(view, R.id.key_title_value_email, "field 'viewEmail'");
    view = finder.findRequiredView(source, R.id.key_title_value__mobile, "field 'viewTelephone'");
    target.viewTelephone = finder.castView(view, R.id.key_title_value__mobile, "field 'viewTelephone'");
    view = finder.findRequiredView(source, R.id.view_cars, "field 'viewCars'");
    target.viewCars = finder.castView(view, R.id.view_cars, "field 'viewCars'");
    view = finder.findRequiredView(source, R.id.view_rides_offered, "field 'viewRidesOffered'");
    target.viewRidesOffered = finder.castView(view, R.id.view_rides_offered, "field 'viewRidesOffered'");
    view = finder.findRequiredView(source, R.id.view_recommendations, "field 'viewRecommendations'");
    target.viewRecommendations = finder.castView(view, R.id.view_recommendations, "field 'viewRecommendations'");
    view = finder.findRequiredView(source, R.id.view_report_user, "field 'viewReportUser'");
    target.viewReportUser = finder.castView(view, R.id.view_report_user, "field 'viewReportUser'");
    // viewProfileContent is declared as a plain View, so the found view is assigned directly and
    // no cast is needed.
    view = finder.findRequiredView(source, R.id.view_profile_content, "field 'viewProfileContent'");
    target.viewProfileContent = view;
    // The loader must be a ResultsListView, because ProfileView calls setErrorInfo, setState and
    // startAnimation on it.
    view = finder.findRequiredView(source, R.id.view_profile_loader, "field 'viewProfileLoader'");
    target.viewProfileLoader = finder.castView(view, R.id.view_profile_loader, "field 'viewProfileLoader'");
  }

  /**
   * Nulling the fields drops the references to the inflated child views. Any ProfileView setter or
   * show method called after this throws a NullPointerException, because every one of them
   * dereferences at least one of these fields.
   */
  @Override public void unbind(T target) {
    target.viewUser = null;
    target.viewMemberSince = null;
    target.viewCo2savings = null;
    target.viewRidesKmDriver = null;
    target.viewRidesKmPassenger = null;
    target.viewRentalsOwner = null;
    target.viewRentalsRenter = null;
    target.viewOccupation = null;
    target.viewEducation = null;
    target.viewRidesCount = null;
    target.viewEmail = null;
    target.viewTelephone = null;
    target.viewCars = null;
    target.viewRidesOffered = null;
    target.viewRecommendations = null;
    target.viewReportUser = null;
    target.viewProfileContent = null;
    target.viewProfileLoader = null;
  }
}
