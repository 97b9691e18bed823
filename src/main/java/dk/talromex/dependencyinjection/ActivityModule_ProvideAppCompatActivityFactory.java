/*
 * Supplies an AppCompatActivity to Dagger by taking the Activity from the injected provider and
 * passing it through ActivityModule's shared instance. The static provide method gives the same
 * path without a factory object.
 */
package dk.talromex.dependencyinjection;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityModule_ProvideAppCompatActivityFactory implements Factory {
  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvideAppCompatActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * Fetches the Activity from the provider on every call and keeps nothing, so any reuse depends
   * on the provider.
   */
  @Override
  public AppCompatActivity get() {
    return provideAppCompatActivity(activityProvider.get());
  }

  public static ActivityModule_ProvideAppCompatActivityFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityModule_ProvideAppCompatActivityFactory(activityProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null.
   */
  public static AppCompatActivity provideAppCompatActivity(Activity activity) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideAppCompatActivity(activity));
  }
}
