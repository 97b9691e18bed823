/*
 * Wires a RideAgentCreateDetailsView to the child views of its inflated layout. bind looks up each
 * id in source through the finder, casts it to the target field's type and stores it. For three of
 * those views it also attaches a click handler that calls back into the target. unbind clears the
 * same eleven fields. bind must run after the layout is inflated, because every lookup is required
 * and fails when an id is absent.
 */
package dk.talromex.talromex.views.ride.search;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import dk.talromex.talromex.R;

public class RideAgentCreateDetailsView$$ViewBinder<T extends RideAgentCreateDetailsView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string passed with each lookup names the field and method, so a failed or
    // mismatched lookup can report which binding broke. The same View reference then serves both
    // the cast and the listener.
    view = finder.findRequiredView(source, R.id.view_date, "field 'textDate' and method 'onDateClicked'");
    target.textDate = finder.castView(view, R.id.view_date, "field 'textDate'");
    // A debouncing listener is used, so a rapid burst of taps on the date row does not call
    // onDateClicked once per touch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onDateClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.button_proceed, "field 'buttonProceed' and method 'onProceedClicked'");
    target.buttonProceed = finder.castView(view, R.id.button_proceed, "field 'buttonProceed'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onProceedClicked();
      }
    });
    // layoutRoute and every field after it get no click handler here; their listeners are attached
    // later through the target's setter methods, such as setLayoutRouteListener.
    view = finder.findRequiredView(source, R.id.layout_route, "field 'layoutRoute'");
    target.layoutRoute = finder.castView(view, R.id.layout_route, "field 'layoutRoute'");
    view = finder.findRequiredView(source, R.id.view_seek_radius, "field 'viewSeekRadius' and method 'onRadiusClicked'");
    target.viewSeekRadius = finder.castView(view, R.id.view_seek_radius, "field 'viewSeekRadius'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRadiusClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.view_all_day, "field 'viewAllDay'");
    target.viewAllDay = finder.castView(view, R.id.view_all_day, "field 'viewAllDay'");
    view = finder.findRequiredView(source, R.id.number_picker, "field 'seatsPicker'");
    target.seatsPicker = finder.castView(view, R.id.number_picker, "field 'seatsPicker'");
    view = finder.findRequiredView(source, R.id.text_comment, "field 'commentView'");
    target.commentView = finder.castView(view, R.id.text_comment, "field 'commentView'");
    view = finder.findRequiredView(source, R.id.text_route, "field 'textRoute'");
    target.textRoute = finder.castView(view, R.id.text_route, "field 'textRoute'");
    view = finder.findRequiredView(source, R.id.view_time_of_day, "field 'viewTimeOfDay'");
    target.viewTimeOfDay = finder.castView(view, R.id.view_time_of_day, "field 'viewTimeOfDay'");
    view = finder.findRequiredView(source, R.id.view_flexibility, "field 'viewFlexibility'");
    target.viewFlexibility = finder.castView(view, R.id.view_flexibility, "field 'viewFlexibility'");
    view = finder.findRequiredView(source, R.id.view_time_specification, "field 'viewTimeSpecification'");
    target.viewTimeSpecification = finder.castView(view, R.id.view_time_specification, "field 'viewTimeSpecification'");
  }

  @Override public void unbind(T target) {
    // Only the fields are nulled; the click listeners attached in bind stay on the views
    // themselves.
    target.textDate = null;
    target.buttonProceed = null;
    target.layoutRoute = null;
    target.viewSeekRadius = null;
    target.viewAllDay = null;
    target.seatsPicker = null;
    target.commentView = null;
    target.textRoute = null;
    target.viewTimeOfDay = null;
    target.viewFlexibility = null;
    target.viewTimeSpecification = null;
  }
}
