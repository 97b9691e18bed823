/*
 * Binds the activity's location list after the parent binder has bound its own views, and clears
 * it on unbind after the parent has unbound; binding fails if the layout has no view with that id.
 */
package dk.talromex.talromex.activities;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class LocationActivity$$ViewBinder<T extends LocationActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.list_locations, "field 'listLocations'");
    target.listLocations = finder.castView(view, R.id.list_locations, "field 'listLocations'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the field drops the activity's reference to the list view once it is unbound.
    target.listLocations = null;
  }
}
