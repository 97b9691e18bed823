/*
 * Binds the three views BottomBarActivity needs, by id, after the base class binds its own, and
 * clears them again on unbind.
 */
package dk.talromex.mvp.view.activity;

import android.view.View;

public class BottomBarActivity$$ViewBinder<T extends dk.talromex.mvp.view.activity.BottomBarActivity> extends dk.talromex.mvp.view.base.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // findRequiredView fails with the quoted field name if the layout lacks this id, so the layout
    // must contain all three views.
    view = (View) finder.findRequiredView(source, dk.talromex.R.id.bottom_navigation_bar, "field 'bottomNavigationView'");
    target.bottomNavigationView = (dk.talromex.mvp.view.widget.bottomnavigation.BottomNavigationView) finder.castView(view, dk.talromex.R.id.bottom_navigation_bar, "field 'bottomNavigationView'");
    view = (View) finder.findRequiredView(source, dk.talromex.R.id.appbar, "field 'appBarLayout'");
    target.appBarLayout = (android.support.design.widget.AppBarLayout) finder.castView(view, dk.talromex.R.id.appbar, "field 'appBarLayout'");
    view = (View) finder.findRequiredView(source, dk.talromex.R.id.toolbar, "field 'toolbar'");
    target.toolbar = (android.support.v7.widget.Toolbar) finder.castView(view, dk.talromex.R.id.toolbar, "field 'toolbar'");
  }

  @Override public void unbind(final T target) {
    // Base fields are released first; then this class's three views are nulled, so the Activity
    // stops holding them.
    super.unbind(target);
    target.bottomNavigationView = null;
    target.appBarLayout = null;
    target.toolbar = null;
  }
}
