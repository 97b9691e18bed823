/*
 * Connects RideRowItemView's view fields to the child views of its row layout, and later drops
 * them. bind looks up each required child by resource id in the source, casts it to the field's
 * declared type and stores it on the target. unbind nulls the same twelve fields. A field
 * annotated in RideRowItemView but absent here is never set, so adding or renaming a bound view
 * means changing both places.
 */
package dk.talromex.talromex.views.ride.items;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class RideRowItemView$$ViewBinder<T extends RideRowItemView> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup uses findRequiredView, so a layout lacking one of these ids fails here with the
     * quoted field description instead of leaving a null field. castView then checks the found
     * view against the field's type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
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
        view = finder.findRequiredView(source, R.id.layout_seats, "field 'viewSeatAmount'");
        target.viewSeatAmount = finder.castView(view, R.id.layout_seats, "field 'viewSeatAmount'");
        // quickBookingView and arrow are declared as plain View, so the found view is stored
        // without a cast.
        view = finder.findRequiredView(source, R.id.layout_quick_booking, "field 'quickBookingView'");
        target.quickBookingView = view;
        view = finder.findRequiredView(source, R.id.image_view_card_payment_icon, "field 'cardPaymentIcon'");
        target.cardPaymentIcon = finder.castView(view, R.id.image_view_card_payment_icon, "field 'cardPaymentIcon'");
        view = finder.findRequiredView(source, R.id.image_view_cash_payment_icon, "field 'cashPaymentIcon'");
        target.cashPaymentIcon = finder.castView(view, R.id.image_view_cash_payment_icon, "field 'cashPaymentIcon'");
        view = finder.findRequiredView(source, R.id.image_view_motorway_icon, "field 'motorwayIcon'");
        target.motorwayIcon = finder.castView(view, R.id.image_view_motorway_icon, "field 'motorwayIcon'");
        view = finder.findRequiredView(source, R.id.image_view_comfort_icon, "field 'comfortPreferenceIcon'");
        target.comfortPreferenceIcon = finder.castView(view, R.id.image_view_comfort_icon, "field 'comfortPreferenceIcon'");
        view = finder.findRequiredView(source, R.id.arrow, "field 'arrow'");
        target.arrow = view;
    }

    /**
     * Clears every reference set by bind so the target no longer holds views of a discarded
     * layout. Any RideRowItemView setter called after this would hit a null field.
     */
    @Override public void unbind(T target) {
        target.textRoute = null;
        target.textVia = null;
        target.textPriceAmount = null;
        target.textPriceCurrency = null;
        target.textTime = null;
        target.viewSeatAmount = null;
        target.quickBookingView = null;
        target.cardPaymentIcon = null;
        target.cashPaymentIcon = null;
        target.motorwayIcon = null;
        target.comfortPreferenceIcon = null;
        target.arrow = null;
    }
}
