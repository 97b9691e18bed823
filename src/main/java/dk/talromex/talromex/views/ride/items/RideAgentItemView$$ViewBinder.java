/*
 * Looks up the route, seats and dates text views of a RideAgentItemView by id, casts each to
 * TextView and stores it in the target's field. Unbind sets the same three fields back to null.
 */
package dk.talromex.talromex.views.ride.items;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class RideAgentItemView$$ViewBinder<T extends dk.talromex.talromex.views.ride.items.RideAgentItemView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is absent from the inflated layout, findRequiredView fails with a message naming
    // textRoute, so bind stops at the first missing view.
    view = finder.findRequiredView(source, R.id.text_route, "field 'textRoute'");
    target.textRoute = finder.castView(view, R.id.text_route, "field 'textRoute'");
    view = finder.findRequiredView(source, R.id.text_seats, "field 'textSeats'");
    target.textSeats = finder.castView(view, R.id.text_seats, "field 'textSeats'");
    view = finder.findRequiredView(source, R.id.text_dates, "field 'textDates'");
    target.textDates = finder.castView(view, R.id.text_dates, "field 'textDates'");
  }

  @Override public void unbind(final T target) {
    target.textRoute = null;
    target.textSeats = null;
    target.textDates = null;
  }
}
