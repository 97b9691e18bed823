/*
 * Connects a RideListItemView, or a subclass of it, to its child views. bind looks up each
 * required child by resource id in the given source, casts it to the field's type where that type
 * is narrower than View, and stores it in the target's field. unbind sets those same fields back
 * to null. The ids used here must match the @Bind annotations on the view's fields. bind must run
 * before any of the view's setters, because they use these fields without null checks.
 */
package dk.talromex.talromex.views.ride.items;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

/**
 * The type parameter accepts RideListItemView and any subclass, so one binder fills the inherited
 * fields of a subclass instance. It writes package-private and protected fields directly, which
 * works only because it sits in the same package as the view.
 */
public class RideListItemView$$ViewBinder<T extends RideListItemView> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through the finder, which resolves an id against source. findRequiredView
   * fails with an error naming the quoted field when the id is absent. A tree missing any one of
   * these 32 ids therefore stops binding at that line, and the later fields stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every pair follows the same pattern: the shared local holds the found child, then castView
    // checks it against the field's type. An id that points at the wrong widget class therefore
    // fails here rather than at first use.
    view = finder.findRequiredView(source, R.id.text_route, "field 'textRoute'");
    target.textRoute = finder.castView(view, R.id.text_route, "field 'textRoute'");
    view = finder.findRequiredView(source, R.id.text_via, "field 'textVia'");
    target.textVia = finder.castView(view, R.id.text_via, "field 'textVia'");
    view = finder.findRequiredView(source, R.id.text_price_amount, "field 'textPriceAmount'");
    target.textPriceAmount = finder.castView(view, R.id.text_price_amount, "field 'textPriceAmount'");
    view = finder.findRequiredView(source, R.id.text_price_currency, "field 'textPriceCurrency'");
    target.textPriceCurrency = finder.castView(view, R.id.text_price_currency, "field 'textPriceCurrency'");
    view = finder.findRequiredView(source, R.id.text_time, "field 'textTime'");
    target.textTime = finder.castView(view, R.id.text_time, "field 'textTime'");
    view = finder.findRequiredView(source, R.id.image_owner, "field 'imageOwner'");
    target.imageOwner = finder.castView(view, R.id.image_owner, "field 'imageOwner'");
    // The id layout_seats is bound to viewSeatAmount, so the child with that id has to be a
    // SeatAmountView for the cast to succeed.
    view = finder.findRequiredView(source, R.id.layout_seats, "field 'viewSeatAmount'");
    target.viewSeatAmount = finder.castView(view, R.id.layout_seats, "field 'viewSeatAmount'");
    view = finder.findRequiredView(source, R.id.image_view_quick_booking, "field 'quickBookingIcon'");
    target.quickBookingIcon = finder.castView(view, R.id.image_view_quick_booking, "field 'quickBookingIcon'");
    view = finder.findRequiredView(source, R.id.text_view_booking_status, "field 'bookingStatusText'");
    target.bookingStatusText = finder.castView(view, R.id.text_view_booking_status, "field 'bookingStatusText'");
    view = finder.findRequiredView(source, R.id.image_view_card_payment_icon, "field 'cardPaymentIcon'");
    target.cardPaymentIcon = finder.castView(view, R.id.image_view_card_payment_icon, "field 'cardPaymentIcon'");
    view = finder.findRequiredView(source, R.id.image_view_cash_payment_icon, "field 'cashPaymentIcon'");
    target.cashPaymentIcon = finder.castView(view, R.id.image_view_cash_payment_icon, "field 'cashPaymentIcon'");
    view = finder.findRequiredView(source, R.id.image_view_motorway_icon, "field 'motorwayIcon'");
    target.motorwayIcon = finder.castView(view, R.id.image_view_motorway_icon, "field 'motorwayIcon'");
    view = finder.findRequiredView(source, R.id.image_view_comfort_icon, "field 'comfortPreferenceIcon'");
    target.comfortPreferenceIcon = finder.castView(view, R.id.image_view_comfort_icon, "field 'comfortPreferenceIcon'");
    // Fields declared as plain View, such as arrow, take the found child as it is with no cast,
    // since any child satisfies that type.
    view = finder.findRequiredView(source, R.id.arrow, "field 'arrow'");
    target.arrow = view;
    view = finder.findRequiredView(source, R.id.text_view_driver_name, "field 'driverNameText'");
    target.driverNameText = finder.castView(view, R.id.text_view_driver_name, "field 'driverNameText'");
    view = finder.findRequiredView(source, R.id.ratings_view_driver, "field 'driverRatingView'");
    target.driverRatingView = finder.castView(view, R.id.ratings_view_driver, "field 'driverRatingView'");
    view = finder.findRequiredView(source, R.id.layout_driver_info_container, "field 'layoutDriverInfoContainer'");
    target.layoutDriverInfoContainer = view;
    view = finder.findRequiredView(source, R.id.card_view_main_container, "field 'mainContainerView'");
    target.mainContainerView = finder.castView(view, R.id.card_view_main_container, "field 'mainContainerView'");
    view = finder.findRequiredView(source, R.id.layout_buttons, "field 'buttonRequestContainerView'");
    target.buttonRequestContainerView = view;
    view = finder.findRequiredView(source, R.id.text_passenger_count, "field 'passengerCountText'");
    target.passengerCountText = finder.castView(view, R.id.text_passenger_count, "field 'passengerCountText'");
    view = finder.findRequiredView(source, R.id.text_passengers, "field 'passengersText'");
    target.passengersText = finder.castView(view, R.id.text_passengers, "field 'passengersText'");
    view = finder.findRequiredView(source, R.id.button_passengers, "field 'passengersButton'");
    target.passengersButton = view;
    view = finder.findRequiredView(source, R.id.text_request_count, "field 'requestsCountText'");
    target.requestsCountText = finder.castView(view, R.id.text_request_count, "field 'requestsCountText'");
    view = finder.findRequiredView(source, R.id.text_requests, "field 'requestsText'");
    target.requestsText = finder.castView(view, R.id.text_requests, "field 'requestsText'");
    view = finder.findRequiredView(source, R.id.button_requests, "field 'requestButton'");
    target.requestButton = view;
    view = finder.findRequiredView(source, R.id.layout_buttons_divider, "field 'layoutButtonsDivider'");
    target.layoutButtonsDivider = view;
    view = finder.findRequiredView(source, R.id.layout_message_buttons_divider, "field 'layoutMessageButtonsDivider'");
    target.layoutMessageButtonsDivider = view;
    view = finder.findRequiredView(source, R.id.button_send_to_all_passengers, "field 'buttonSendToAllPassengers'");
    target.buttonSendToAllPassengers = finder.castView(view, R.id.button_send_to_all_passengers, "field 'buttonSendToAllPassengers'");
    view = finder.findRequiredView(source, R.id.layout_partial_route, "field 'partialRouteLayout'");
    target.partialRouteLayout = finder.castView(view, R.id.layout_partial_route, "field 'partialRouteLayout'");
    view = finder.findRequiredView(source, R.id.text_view_partial_route_text, "field 'partialRouteText'");
    target.partialRouteText = finder.castView(view, R.id.text_view_partial_route_text, "field 'partialRouteText'");
    view = finder.findRequiredView(source, R.id.partial_route_proceed_icon, "field 'partialRouteProceedIcon'");
    target.partialRouteProceedIcon = view;
    // The label id goes into partialRouteLabelIcon as a plain View. The view later returns it as
    // the anchor for the partial route tooltip.
    view = finder.findRequiredView(source, R.id.text_view_partial_route_label, "field 'partialRouteLabelIcon'");
    target.partialRouteLabelIcon = view;
  }

  /**
   * Nulls every field that bind set, in the same order, so the target no longer holds references
   * to its child views. Calling the view's setters after this would hit null fields.
   */
  @Override public void unbind(T target) {
    target.textRoute = null;
    target.textVia = null;
    target.textPriceAmount = null;
    target.textPriceCurrency = null;
    target.textTime = null;
    target.imageOwner = null;
    target.viewSeatAmount = null;
    target.quickBookingIcon = null;
    target.bookingStatusText = null;
    target.cardPaymentIcon = null;
    target.cashPaymentIcon = null;
    target.motorwayIcon = null;
    target.comfortPreferenceIcon = null;
    target.arrow = null;
    target.driverNameText = null;
    target.driverRatingView = null;
    target.layoutDriverInfoContainer = null;
    target.mainContainerView = null;
    target.buttonRequestContainerView = null;
    target.passengerCountText = null;
    target.passengersText = null;
    target.passengersButton = null;
    target.requestsCountText = null;
    target.requestsText = null;
    target.requestButton = null;
    target.layoutButtonsDivider = null;
    target.layoutMessageButtonsDivider = null;
    target.buttonSendToAllPassengers = null;
    target.partialRouteLayout = null;
    target.partialRouteText = null;
    target.partialRouteProceedIcon = null;
    target.partialRouteLabelIcon = null;
  }
}
