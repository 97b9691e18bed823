/*
 * Sets MapActivity's mapView field from the view with id mapview when ButterKnife.bind runs, and
 * clears it on unbind. The superclass binds inherited fields first.
 */
package dk.talromex.talromex.activities;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.widgets.MapView;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

public class MapActivity$$ViewBinder<T extends MapActivity> extends BaseActivity$$ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.mapview, "field 'mapView'");
        target.mapView = finder.castView(view, R.id.mapview, "field 'mapView'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);
        target.mapView = null;
    }
}
