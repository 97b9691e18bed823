/*
 * Binds SelectCountryActivity's country list, loader and content views after the base binder has
 * bound its own views, and wires the proceed button to onClickProceed. unbind clears the three
 * view fields after the base unbind.
 */
package dk.talromex.talromex.activities.onboarding;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import dk.talromex.talromex.R;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

public class SelectCountryActivity$$ViewBinder<T extends SelectCountryActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is missing from the layout, and the string names the
    // field in that failure message.
    view = finder.findRequiredView(source, R.id.list_countries, "field 'listCountries'");
    target.listCountries = finder.castView(view, R.id.list_countries, "field 'listCountries'");
    view = finder.findRequiredView(source, R.id.loader, "field 'loader'");
    target.loader = view;
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = view;
    view = finder.findRequiredView(source, R.id.button_proceed, "method 'onClickProceed'");
    // The debouncing listener drops rapid repeat clicks, so a double tap does not start proceed
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickProceed();
      }

    });
  }

  @Override public void unbind(final T target) {
    super.unbind(target);

    target.listCountries = null;
    target.loader = null;
    target.content = null;
  }
}
