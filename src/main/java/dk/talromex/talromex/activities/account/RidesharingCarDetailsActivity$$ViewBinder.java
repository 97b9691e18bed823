/*
 * Connects the ridesharingDetailsView field of RidesharingCarDetailsActivity to its layout view
 * for ButterKnife. bind runs the superclass binding first, then looks up the required view by id
 * and casts it into the field. unbind clears the field after the superclass unbinds.
 */
package dk.talromex.talromex.activities.account;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.account.RidesharingDetailsView;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

public class RidesharingCarDetailsActivity$$ViewBinder<T extends RidesharingCarDetailsActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.ridesharingDetailsView, "field 'ridesharingDetailsView'");
    target.ridesharingDetailsView = finder.castView(view, R.id.ridesharingDetailsView, "field 'ridesharingDetailsView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.ridesharingDetailsView = null;
  }
}
