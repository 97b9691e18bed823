/*
 * Wires the child views of a RideSearchDetailsView to its fields and clears them again. bind looks
 * up each id in the source through the Finder, casts the result to the field's type and stores it
 * in the target. unbind sets each of the same seventeen fields back to null. bind needs the layout
 * already inflated into the source, which the view's constructor does before it calls
 * ButterKnife.bind.
 */
package dk.talromex.talromex.views.ride.search;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.UserWithRatingsView;
import dk.talromex.talromex.views.generic.KeyValueView;
import dk.talromex.talromex.views.generic.PopoverBubbleView;
import dk.talromex.talromex.views.ride.items.PassengersView;
import dk.talromex.talromex.views.ride.items.PreferencesView;
import dk.talromex.talromex.views.ride.items.RideRowItemView;
import dk.talromex.talromex.widgets.FontTextView;

/**
 * Typed to T so the same binder serves RideSearchDetailsView and any subclass, writing straight
 * into its fields, which therefore cannot be private.
 */
public class RideSearchDetailsView$$ViewBinder<T extends RideSearchDetailsView> implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair of lines finds one required view by id and assigns it. The string argument only
     * labels the field in the error raised when the view is missing or has the wrong type, so a
     * layout lacking any of these ids makes the whole bind fail.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.view_preferences, "field 'preferencesView'");
        target.preferencesView = finder.castView(view, R.id.view_preferences, "field 'preferencesView'");
        view = finder.findRequiredView(source, R.id.view_user_with_ratings, "field 'viewUser'");
        target.viewUser = finder.castView(view, R.id.view_user_with_ratings, "field 'viewUser'");
        view = finder.findRequiredView(source, R.id.ride_row_view, "field 'rideRowItemView'");
        target.rideRowItemView = finder.castView(view, R.id.ride_row_view, "field 'rideRowItemView'");
        view = finder.findRequiredView(source, R.id.view_car, "field 'viewCar'");
        target.viewCar = finder.castView(view, R.id.view_car, "field 'viewCar'");
        view = finder.findRequiredView(source, R.id.button_proceed, "field 'buttonProceed'");
        target.buttonProceed = finder.castView(view, R.id.button_proceed, "field 'buttonProceed'");
        view = finder.findRequiredView(source, R.id.view_popover_bubble, "field 'popoverBubbleView'");
        target.popoverBubbleView = finder.castView(view, R.id.view_popover_bubble, "field 'popoverBubbleView'");
        view = finder.findRequiredView(source, R.id.view_passengers, "field 'viewPassengers'");
        target.viewPassengers = finder.castView(view, R.id.view_passengers, "field 'viewPassengers'");
        view = finder.findRequiredView(source, R.id.keyvalueview_baggage, "field 'baggageKeyValueView'");
        target.baggageKeyValueView = finder.castView(view, R.id.keyvalueview_baggage, "field 'baggageKeyValueView'");
        view = finder.findRequiredView(source, R.id.keyvalueview_notes, "field 'notesKeyValueView'");
        target.notesKeyValueView = finder.castView(view, R.id.keyvalueview_notes, "field 'notesKeyValueView'");
        view = finder.findRequiredView(source, R.id.keyvalueview_map_route, "field 'mapRouteKeyValueView'");
        target.mapRouteKeyValueView = finder.castView(view, R.id.keyvalueview_map_route, "field 'mapRouteKeyValueView'");
        view = finder.findRequiredView(source, R.id.keyvalue_comfortpreference, "field 'comfortPreferenceKeyValueView'");
        target.comfortPreferenceKeyValueView = finder.castView(view, R.id.keyvalue_comfortpreference, "field 'comfortPreferenceKeyValueView'");
        // loader and content are declared as plain View, so they are assigned without a cast;
        // showLoading later switches between them.
        view = finder.findRequiredView(source, R.id.loader, "field 'loader'");
        target.loader = view;
        view = finder.findRequiredView(source, R.id.content, "field 'content'");
        target.content = view;
        view = finder.findRequiredView(source, R.id.text_view_ride_time, "field 'rideTimeText'");
        target.rideTimeText = finder.castView(view, R.id.text_view_ride_time, "field 'rideTimeText'");
        view = finder.findRequiredView(source, R.id.text_view_route_origin, "field 'routeOrigin'");
        target.routeOrigin = finder.castView(view, R.id.text_view_route_origin, "field 'routeOrigin'");
        // These lookups are independent of each other, so their order here has no effect on the
        // result.
        view = finder.findRequiredView(source, R.id.text_view_partial_route_text, "field 'partialRouteText'");
        target.partialRouteText = finder.castView(view, R.id.text_view_partial_route_text, "field 'partialRouteText'");
        view = finder.findRequiredView(source, R.id.layout_partial_route, "field 'layoutPartialRoute'");
        target.layoutPartialRoute = finder.castView(view, R.id.layout_partial_route, "field 'layoutPartialRoute'");
    }

    /**
     * Drops every reference that bind set, so the target no longer holds its child views; calling
     * a setter that uses one of these fields afterwards would dereference null.
     */
    @Override public void unbind(T target) {
        target.preferencesView = null;
        target.viewUser = null;
        target.rideRowItemView = null;
        target.viewCar = null;
        target.buttonProceed = null;
        target.popoverBubbleView = null;
        target.viewPassengers = null;
        target.baggageKeyValueView = null;
        target.notesKeyValueView = null;
        target.mapRouteKeyValueView = null;
        target.comfortPreferenceKeyValueView = null;
        target.loader = null;
        target.content = null;
        target.rideTimeText = null;
        target.routeOrigin = null;
        target.partialRouteText = null;
        target.layoutPartialRoute = null;
    }
}
