/*
 * ButterKnife binding for MapView: bind finds the required child with id map inside source and
 * assigns it to viewMap, and unbind sets that field back to null.
 */
package dk.talromex.talromex.widgets;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.AttributeMapView;

public class MapView$$ViewBinder<T extends dk.talromex.talromex.widgets.MapView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.map, "field 'viewMap'");
    target.viewMap = finder.castView(view, R.id.map, "field 'viewMap'");
  }

  @Override
  public void unbind(T target) {
    target.viewMap = null;
  }
}
