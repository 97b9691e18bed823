/*
 * Connects the query view's waypoint list, proceed button and map fields to their child views by
 * id, casting each one to its field type. unbind sets all three fields back to null.
 */
package dk.talromex.talromex.views.ride.create;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class CreateQueryView$$ViewBinder<T extends dk.talromex.talromex.views.ride.create.CreateQueryView>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.list_waypoints, "field 'listWaypoints'");
        target.listWaypoints = finder.castView(view, R.id.list_waypoints, "field 'listWaypoints'");
        view = finder.findRequiredView(source, R.id.button_proceed, "field 'buttonProceed'");
        target.buttonProceed = finder.castView(view, R.id.button_proceed, "field 'buttonProceed'");
        view = finder.findRequiredView(source, R.id.mapView, "field 'viewMap'");
        target.viewMap = finder.castView(view, R.id.mapView, "field 'viewMap'");
    }

    @Override
    public void unbind(T target) {
        // Clears each field that bind assigned, so the target holds no child views afterwards.
        target.listWaypoints = null;
        target.buttonProceed = null;
        target.viewMap = null;
    }
}
