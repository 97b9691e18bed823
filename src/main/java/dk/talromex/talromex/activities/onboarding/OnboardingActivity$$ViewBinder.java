/*
 * Binds OnboardingActivity's loader overlay field and routes clicks on the Facebook, login and
 * register buttons to the matching activity methods, each through a debouncing listener. unbind
 * runs the superclass unbind and then clears the overlay field. The buttons are not kept in
 * fields, so only the overlay needs clearing.
 */
package dk.talromex.talromex.activities.onboarding;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import dk.talromex.talromex.R;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

public class OnboardingActivity$$ViewBinder<T extends OnboardingActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.overlay_loader, "field 'overlayLoader'");
    target.overlayLoader = finder.castView(view, R.id.overlay_loader, "field 'overlayLoader'");
    // The three buttons are required views even though only their listeners are kept, so a missing
    // id fails binding.
    view = finder.findRequiredView(source, R.id.button_facebook, "method 'onClickFacebookLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickFacebookLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.button_login, "method 'onClickLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.button_registor, "method 'onClickRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickRegister();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.overlayLoader = null;
  }
}
