/*
 * Binds the index, title and description text fields of an IncidentReportView. bind looks up each
 * required id in the source and casts it into the field, and unbind clears all three.
 */
package dk.talromex.talromex.views.rental.carreturn;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class IncidentReportView$$ViewBinder<T extends IncidentReportView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.incident_report_index, "field 'indexTextView'");
        target.indexTextView = finder.castView(view, R.id.incident_report_index, "field 'indexTextView'");
        view = finder.findRequiredView(source, R.id.incident_report_title, "field 'titleTextView'");
        target.titleTextView = finder.castView(view, R.id.incident_report_title, "field 'titleTextView'");
        view = finder.findRequiredView(source, R.id.incident_report_description, "field 'descriptionTextView'");
        target.descriptionTextView = finder.castView(view, R.id.incident_report_description, "field 'descriptionTextView'");
    }

    @Override
    public void unbind(T target) {
        // After this runs, the view's setters would dereference null until the view is bound
        // again.
        target.indexTextView = null;
        target.titleTextView = null;
        target.descriptionTextView = null;
    }
}
