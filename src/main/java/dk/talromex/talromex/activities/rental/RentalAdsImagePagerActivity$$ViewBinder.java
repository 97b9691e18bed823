/*
 * Connects the activity's imagePager field to the ViewPager with the id imagePager after the base
 * class binds its own fields, and sets the field back to null after the base unbind.
 */
package dk.talromex.talromex.activities.rental;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

public class RentalAdsImagePagerActivity$$ViewBinder<T extends RentalAdsImagePagerActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.imagePager, "field 'imagePager'");
    target.imagePager = finder.castView(view, R.id.imagePager, "field 'imagePager'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.imagePager = null;
  }
}
