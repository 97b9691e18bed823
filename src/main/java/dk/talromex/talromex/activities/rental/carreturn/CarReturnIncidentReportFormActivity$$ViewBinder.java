/*
 * Wires CarReturnIncidentReportFormActivity to its layout after the base activity bindings. Each
 * of the seven fields is looked up by ID and then cast to the field's type; a missing view fails
 * with a message naming the field and its click method.
 */
package dk.talromex.talromex.activities.rental.carreturn;

import android.view.View;

public class CarReturnIncidentReportFormActivity$$ViewBinder<T extends dk.talromex.talromex.activities.rental.carreturn.CarReturnIncidentReportFormActivity> extends dk.talromex.mvp.view.base.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, dk.talromex.talromex.R.id.button_proceed, "field 'buttonProceed' and method 'onButtonProceedClick'");
    target.buttonProceed = finder.castView(view, dk.talromex.talromex.R.id.button_proceed, "field 'buttonProceed'");
    // Proceed, date and time clicks go through DebouncingOnClickListener, which ignores a second
    // click that arrives before the first has been handled, so a double tap neither opens two
    // pickers nor adds the report twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onButtonProceedClick();
        }
      });
    // The view variable is reused for each lookup, so each listener attaches to the view found
    // just before it.
    view = finder.findRequiredView(source, dk.talromex.talromex.R.id.car_return_date_field, "field 'dateField' and method 'showDatePicker'");
    target.dateField = finder.castView(view, dk.talromex.talromex.R.id.car_return_date_field, "field 'dateField'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.showDatePicker();
        }
      });
    view = finder.findRequiredView(source, dk.talromex.talromex.R.id.car_return_time_field, "field 'timeField' and method 'showTimePicker'");
    target.timeField = finder.castView(view, dk.talromex.talromex.R.id.car_return_time_field, "field 'timeField'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.showTimePicker();
        }
      });
    // The four text fields get no click listener; the activity attaches their text watchers in
    // onCreate.
    view = finder.findRequiredView(source, dk.talromex.talromex.R.id.incident_report_what_text, "field 'whatText'");
    target.whatText = finder.castView(view, dk.talromex.talromex.R.id.incident_report_what_text, "field 'whatText'");
    view = finder.findRequiredView(source, dk.talromex.talromex.R.id.incident_report_how_text, "field 'howText'");
    target.howText = finder.castView(view, dk.talromex.talromex.R.id.incident_report_how_text, "field 'howText'");
    view = finder.findRequiredView(source, dk.talromex.talromex.R.id.incident_report_damages_text, "field 'damagesText'");
    target.damagesText = finder.castView(view, dk.talromex.talromex.R.id.incident_report_damages_text, "field 'damagesText'");
    view = finder.findRequiredView(source, dk.talromex.talromex.R.id.incident_report_comments_text, "field 'commentsText'");
    target.commentsText = finder.castView(view, dk.talromex.talromex.R.id.incident_report_comments_text, "field 'commentsText'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Unbind nulls every field after the parent's unbind, so the activity must not touch these
    // views afterwards.
    target.buttonProceed = null;
    target.dateField = null;
    target.timeField = null;
    target.whatText = null;
    target.howText = null;
    target.damagesText = null;
    target.commentsText = null;
  }
}
