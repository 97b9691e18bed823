/*
 * Binds the empty-state layout and the recycler view of an IncidentReportsView by id, and clears
 * both fields on unbind.
 */
package dk.talromex.talromex.views.rental.carreturn;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class IncidentReportsView$$ViewBinder<T extends IncidentReportsView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.incident_reports_empty_state, "field 'emptyState'");
        target.emptyState = finder.castView(view, R.id.incident_reports_empty_state, "field 'emptyState'");
        view = finder.findRequiredView(source, R.id.incident_reports_recycler_view, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.incident_reports_recycler_view, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.emptyState = null;
        target.recyclerView = null;
    }
}
