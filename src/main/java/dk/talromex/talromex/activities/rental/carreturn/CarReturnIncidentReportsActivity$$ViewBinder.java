/*
 * Connects the incident reports screen to its layout. ButterKnife.bind(this) in the activity calls
 * bind with the activity as both target and view source. bind looks up each required view, stores
 * it in the activity's package-private fields and attaches two click handlers that call back into
 * the activity. unbind clears those same fields.
 */
package dk.talromex.talromex.activities.rental.carreturn;

import android.view.View;

public class CarReturnIncidentReportsActivity$$ViewBinder<T extends dk.talromex.talromex.activities.rental.carreturn.CarReturnIncidentReportsActivity> extends dk.talromex.mvp.view.base.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // Lets the parent binder bind the fields it owns first, so this class only handles the fields
    // declared on the incident reports activity.
    super.bind(finder, target, source);

    View view;
    // The same view serves as both the buttonProceed field and the click source. The description
    // string only appears in the error thrown when the id is missing from the layout.
    view = finder.findRequiredView(source, dk.talromex.talromex.R.id.button_proceed, "field 'buttonProceed' and method 'onButtonProceedClick'");
    target.buttonProceed = finder.castView(view, dk.talromex.talromex.R.id.button_proceed, "field 'buttonProceed'");
    // The debouncing listener drops a second click that arrives while the first one is still being
    // handled. This stops a fast double tap from opening the next screen twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onButtonProceedClick();
        }
      });
    view = finder.findRequiredView(source, dk.talromex.talromex.R.id.incident_reports_view, "field 'incidentReportsView'");
    target.incidentReportsView = finder.castView(view, dk.talromex.talromex.R.id.incident_reports_view, "field 'incidentReportsView'");
    view = finder.findRequiredView(source, dk.talromex.talromex.R.id.incident_intro_phone_text, "field 'phoneText'");
    target.phoneText = finder.castView(view, dk.talromex.talromex.R.id.incident_intro_phone_text, "field 'phoneText'");
    view = finder.findRequiredView(source, dk.talromex.talromex.R.id.incident_intro_email_text, "field 'emailText'");
    target.emailText = finder.castView(view, dk.talromex.talromex.R.id.incident_intro_email_text, "field 'emailText'");
    view = finder.findRequiredView(source, dk.talromex.talromex.R.id.incidentReportIntroTroubleText, "field 'incidentReportIntroTroubleText'");
    target.incidentReportIntroTroubleText = finder.castView(view, dk.talromex.talromex.R.id.incidentReportIntroTroubleText, "field 'incidentReportIntroTroubleText'");
    view = finder.findRequiredView(source, dk.talromex.talromex.R.id.car_return_what_happens_text, "field 'carReturnWhatHappensText'");
    target.carReturnWhatHappensText = finder.castView(view, dk.talromex.talromex.R.id.car_return_what_happens_text, "field 'carReturnWhatHappensText'");
    view = finder.findRequiredView(source, dk.talromex.talromex.R.id.content_empty, "field 'contentEmpty'");
    // contentEmpty and contentReports are plain View fields, so the found view is assigned without
    // a cast.
    target.contentEmpty = view;
    view = finder.findRequiredView(source, dk.talromex.talromex.R.id.content_reports, "field 'contentReports'");
    target.contentReports = view;
    // new_incident_report is bound only for its click, not to a field. That is why unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, dk.talromex.talromex.R.id.new_incident_report, "method 'onNewIncidentReportClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onNewIncidentReportClick();
        }
      });
  }

  /**
   * Nulls every field set in bind so the activity no longer holds its views. The click listeners
   * stay on the views themselves.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.buttonProceed = null;
    target.incidentReportsView = null;
    target.phoneText = null;
    target.emailText = null;
    target.incidentReportIntroTroubleText = null;
    target.carReturnWhatHappensText = null;
    target.contentEmpty = null;
    target.contentReports = null;
  }
}
