/*
 * Factory producing a new ForgotPasswordPage on each get() call, each one built with the Activity
 * the provider returns at that moment.
 */
package dk.talromex.mvp.presenter.navigation;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordPage_Factory implements Factory<ForgotPasswordPage> {
  private final Provider<Activity> activityProvider;

  public ForgotPasswordPage_Factory(Provider<Activity> activityProvider) {  
    // This check runs only when assertions are enabled, so a null provider may instead fail at the
    // first get().
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override 
  public ForgotPasswordPage get() {  
    return new ForgotPasswordPage(activityProvider.get());
  }

  public static Factory<ForgotPasswordPage> create(Provider<Activity> activityProvider) {  
    return new ForgotPasswordPage_Factory(activityProvider);
  }

  /** Proxies {@link ForgotPasswordPage#ForgotPasswordPage} */
  public static ForgotPasswordPage newForgotPasswordPage(Activity activity) {  
    return new ForgotPasswordPage(activity);
  }
}
