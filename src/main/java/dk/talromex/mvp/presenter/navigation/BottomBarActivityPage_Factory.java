/*
 * Factory that builds a BottomBarActivityPage from the Activity its provider returns; every get()
 * call makes a new page.
 */
package dk.talromex.mvp.presenter.navigation;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BottomBarActivityPage_Factory implements Factory<BottomBarActivityPage> {
  private final Provider<Activity> activityProvider;

  public BottomBarActivityPage_Factory(Provider<Activity> activityProvider) {  
    // Checked only when Java assertions are enabled; otherwise a null provider fails later, at the
    // first get().
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override 
  public BottomBarActivityPage get() {  
    return new BottomBarActivityPage(activityProvider.get());
  }

  public static Factory<BottomBarActivityPage> create(Provider<Activity> activityProvider) {  
    return new BottomBarActivityPage_Factory(activityProvider);
  }

  /** Proxies {@link BottomBarActivityPage#BottomBarActivityPage} */
  public static BottomBarActivityPage newBottomBarActivityPage(Activity activity) {  
    // Builds a page directly from a given Activity, with no provider involved.
    return new BottomBarActivityPage(activity);
  }
}
