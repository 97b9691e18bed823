/*
 * Connects each of the six annotated child fields of a MessageView to its view in the inflated
 * layout, and clears them again on unbind. ButterKnife.bind(this) in MessageView.init reaches this
 * binder, so it runs after the row's layout has been inflated.
 */
package dk.talromex.talromex.views.messages;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class MessageView$$ViewBinder<T extends MessageView> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is filled in two steps, a lookup and then a cast. findRequiredView fails with the
   * quoted field description if the id is absent from source, and castView fails the same way if
   * the view is not of the field's type, so a layout lacking any of these six ids stops binding.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_notificationHeadline, "field 'headlineView'");
    target.headlineView = finder.castView(view, R.id.view_notificationHeadline, "field 'headlineView'");
    view = finder.findRequiredView(source, R.id.view_message, "field 'messageView'");
    target.messageView = finder.castView(view, R.id.view_message, "field 'messageView'");
    view = finder.findRequiredView(source, R.id.view_rating_request, "field 'viewRatingRequest'");
    target.viewRatingRequest = finder.castView(view, R.id.view_rating_request, "field 'viewRatingRequest'");
    view = finder.findRequiredView(source, R.id.view_rating, "field 'viewRating'");
    target.viewRating = finder.castView(view, R.id.view_rating, "field 'viewRating'");
    view = finder.findRequiredView(source, R.id.view_booking_request, "field 'viewBookingRequest'");
    target.viewBookingRequest = finder.castView(view, R.id.view_booking_request, "field 'viewBookingRequest'");
    view = finder.findRequiredView(source, R.id.view_rental_request, "field 'viewRentalRequest'");
    target.viewRentalRequest = finder.castView(view, R.id.view_rental_request, "field 'viewRentalRequest'");
  }

  /**
   * Nulls every field that bind set, so the getters on MessageView return null afterwards.
   */
  @Override public void unbind(T target) {
    target.headlineView = null;
    target.messageView = null;
    target.viewRatingRequest = null;
    target.viewRating = null;
    target.viewBookingRequest = null;
    target.viewRentalRequest = null;
  }
}
