/*
 * Connects each annotated view field of BookingDetailsView to its view in the inflated layout,
 * attaches the click handlers, and clears those fields again on unbind. bind looks each id up with
 * finder.findRequiredView, casts the result to the field's declared type with castView where the
 * field is narrower than View, and assigns it straight into the target. Three of the views also
 * get a DebouncingOnClickListener that calls a no-argument method on the target. unbind sets every
 * field that bind filled back to null.
 */
package dk.talromex.talromex.views.ride.search;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

/**
 * T is bounded to BookingDetailsView so the binder can write that class's fields directly. Those
 * fields must therefore not be private, and they are declared package-private in the same package.
 */
public class BookingDetailsView$$ViewBinder<T extends dk.talromex.talromex.views.ride.search.BookingDetailsView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each castView or setOnClickListener acts on the
    // view fetched just before it. Moving a line out of its pair would cast or wire the wrong
    // view.
    View view;
    // The quoted description appears in the exception that findRequiredView throws when the layout
    // has no view with this id. Binding therefore fails at once rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.text_currency, "field 'textCurrency'");
    target.textCurrency = finder.castView(view, R.id.text_currency, "field 'textCurrency'");
    view = finder.findRequiredView(source, R.id.text_price, "field 'textPrice'");
    target.textPrice = finder.castView(view, R.id.text_price, "field 'textPrice'");
    view = finder.findRequiredView(source, R.id.text_route, "field 'textRoute'");
    target.textRoute = finder.castView(view, R.id.text_route, "field 'textRoute'");
    view = finder.findRequiredView(source, R.id.text_date, "field 'textDate'");
    target.textDate = finder.castView(view, R.id.text_date, "field 'textDate'");
    view = finder.findRequiredView(source, R.id.number_picker, "field 'numberPicker'");
    target.numberPicker = finder.castView(view, R.id.number_picker, "field 'numberPicker'");
    view = finder.findRequiredView(source, R.id.button_proceed, "field 'buttonProceed' and method 'onClickProceed'");
    target.buttonProceed = finder.castView(view, R.id.button_proceed, "field 'buttonProceed'");
    // The listener ignores the clicked view p0 and calls the target method with no arguments.
    // Being a ButterKnife debouncing listener, it suppresses rapid repeated taps on the button.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClickProceed();
        }
      });
    view = finder.findRequiredView(source, R.id.text_message, "field 'textMessage'");
    target.textMessage = finder.castView(view, R.id.text_message, "field 'textMessage'");
    view = finder.findRequiredView(source, R.id.button_message, "field 'buttonMessage' and method 'onClickMessage'");
    // buttonMessage is declared as a plain View, so it is assigned without castView. The same
    // holds for viewHeader, containerRouteType, containerPartRoute, viewPrice and viewEditPrice
    // below.
    target.buttonMessage = view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClickMessage();
        }
      });
    view = finder.findRequiredView(source, R.id.text_part_route, "field 'textPartRoute'");
    target.textPartRoute = finder.castView(view, R.id.text_part_route, "field 'textPartRoute'");
    view = finder.findRequiredView(source, R.id.view_ride_header, "field 'viewHeader'");
    target.viewHeader = view;
    view = finder.findRequiredView(source, R.id.view_route_type, "field 'viewRouteType'");
    target.viewRouteType = finder.castView(view, R.id.view_route_type, "field 'viewRouteType'");
    view = finder.findRequiredView(source, R.id.container_route_type, "field 'containerRouteType'");
    target.containerRouteType = view;
    view = finder.findRequiredView(source, R.id.container_part_route, "field 'containerPartRoute'");
    target.containerPartRoute = view;
    view = finder.findRequiredView(source, R.id.view_price, "field 'viewPrice'");
    target.viewPrice = view;
    view = finder.findRequiredView(source, R.id.view_edit_price, "field 'viewEditPrice' and method 'onClickPrice'");
    target.viewEditPrice = view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClickPrice();
        }
      });
    // The id text_seat_price feeds the EditText field editSeatPrice. castView fails with an
    // exception if the layout element cannot be cast to that type.
    view = finder.findRequiredView(source, R.id.text_seat_price, "field 'editSeatPrice'");
    target.editSeatPrice = finder.castView(view, R.id.text_seat_price, "field 'editSeatPrice'");
    view = finder.findRequiredView(source, R.id.text_seat_currency, "field 'textSeatCurrency'");
    target.textSeatCurrency = finder.castView(view, R.id.text_seat_currency, "field 'textSeatCurrency'");
    view = finder.findRequiredView(source, R.id.text_via, "field 'text_via'");
    target.text_via = finder.castView(view, R.id.text_via, "field 'text_via'");
    view = finder.findRequiredView(source, R.id.text_view_part_ride_note, "field 'partRideNoteText'");
    target.partRideNoteText = finder.castView(view, R.id.text_view_part_ride_note, "field 'partRideNoteText'");
    view = finder.findRequiredView(source, R.id.price_per_seat_suggestion, "field 'pricePerSeatSuggestion'");
    target.pricePerSeatSuggestion = finder.castView(view, R.id.price_per_seat_suggestion, "field 'pricePerSeatSuggestion'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the same 21 fields that bind assigned. The click listeners stay attached to their
    // views and still hold a reference to the target.
    target.scrollView = null;
    target.textCurrency = null;
    target.textPrice = null;
    target.textRoute = null;
    target.textDate = null;
    target.numberPicker = null;
    target.buttonProceed = null;
    target.textMessage = null;
    target.buttonMessage = null;
    target.textPartRoute = null;
    target.viewHeader = null;
    target.viewRouteType = null;
    target.containerRouteType = null;
    target.containerPartRoute = null;
    target.viewPrice = null;
    target.viewEditPrice = null;
    target.editSeatPrice = null;
    target.textSeatCurrency = null;
    target.text_via = null;
    target.partRideNoteText = null;
    target.pricePerSeatSuggestion = null;
  }
}
