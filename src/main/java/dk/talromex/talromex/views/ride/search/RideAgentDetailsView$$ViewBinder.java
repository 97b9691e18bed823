/*
 * Binds RideAgentDetailsView's seven fields to views found by id in source, casting each one to
 * its field type except viewNotes, which is stored as a plain View. No click handlers are
 * attached. unbind nulls the same seven fields. Every lookup is required, so bind fails if the
 * inflated layout lacks any of these ids.
 */
package dk.talromex.talromex.views.ride.search;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class RideAgentDetailsView$$ViewBinder<T extends RideAgentDetailsView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_route, "field 'textRoute'");
    target.textRoute = finder.castView(view, R.id.text_route, "field 'textRoute'");
    view = finder.findRequiredView(source, R.id.text_date, "field 'textDate'");
    target.textDate = finder.castView(view, R.id.text_date, "field 'textDate'");
    view = finder.findRequiredView(source, R.id.view_time_of_day, "field 'viewTimeOfDay'");
    target.viewTimeOfDay = finder.castView(view, R.id.view_time_of_day, "field 'viewTimeOfDay'");
    view = finder.findRequiredView(source, R.id.text_seats, "field 'viewSeats'");
    target.viewSeats = finder.castView(view, R.id.text_seats, "field 'viewSeats'");
    view = finder.findRequiredView(source, R.id.view_seek_radius, "field 'viewSeekRadius'");
    target.viewSeekRadius = finder.castView(view, R.id.view_seek_radius, "field 'viewSeekRadius'");
    view = finder.findRequiredView(source, R.id.text_comment, "field 'textComment'");
    target.textComment = finder.castView(view, R.id.text_comment, "field 'textComment'");
    view = finder.findRequiredView(source, R.id.view_notes, "field 'viewNotes'");
    // No cast is needed because the field is declared as View; setComment only changes this view's
    // visibility.
    target.viewNotes = view;
  }

  @Override public void unbind(T target) {
    target.textRoute = null;
    target.textDate = null;
    target.viewTimeOfDay = null;
    target.viewSeats = null;
    target.viewSeekRadius = null;
    target.textComment = null;
    target.viewNotes = null;
  }
}
