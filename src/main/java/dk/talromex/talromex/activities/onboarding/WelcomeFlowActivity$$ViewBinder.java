/*
 * Binds WelcomeFlowActivity's pager, page indicator, view switcher and its next and done buttons
 * after the base binder's views, casting each view to its field's type. unbind clears those five
 * fields after the base unbind has run.
 */
package dk.talromex.talromex.activities.onboarding;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

public class WelcomeFlowActivity$$ViewBinder<T extends WelcomeFlowActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each lookup fails if the id is missing from the layout, and castView fails if the view is
    // not of the field's type. Both name the field in their failure message.
    view = finder.findRequiredView(source, R.id.pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.page_indicator_view, "field 'mPageIndicator'");
    target.mPageIndicator = finder.castView(view, R.id.page_indicator_view, "field 'mPageIndicator'");
    view = finder.findRequiredView(source, R.id.view_switcher, "field 'mViewSwitcher'");
    target.mViewSwitcher = finder.castView(view, R.id.view_switcher, "field 'mViewSwitcher'");
    view = finder.findRequiredView(source, R.id.nextButton, "field 'nextButton'");
    target.nextButton = finder.castView(view, R.id.nextButton, "field 'nextButton'");
    view = finder.findRequiredView(source, R.id.doneButton, "field 'doneButton'");
    target.doneButton = finder.castView(view, R.id.doneButton, "field 'doneButton'");
  }

  @Override public void unbind(final T target) {
    super.unbind(target);

    target.mViewPager = null;
    target.mPageIndicator = null;
    target.mViewSwitcher = null;
    target.nextButton = null;
    target.doneButton = null;
  }
}
