/*
 * Yields a LocationManager by pulling a ScreenLocationManager from the held Provider and passing it to
 * ActivityModule.INSTANCE.provideLocationManager, then through Preconditions.checkNotNullFromProvides. Construction via create()
 * stores only the provider. Every get() call fetches the input again and reruns the module method.
 */
package dk.talromex.dependencyinjection;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

import dk.talromex.utils.location.LocationManager;
import dk.talromex.utils.location.ScreenLocationManager;

public final class ActivityModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final Provider<ScreenLocationManager> screenLocationManagerProvider;

  private ActivityModule_ProvideLocationManagerFactory(
      Provider<ScreenLocationManager> screenLocationManagerProvider) {
    this.screenLocationManagerProvider = screenLocationManagerProvider;
  }

  @Override
  public LocationManager get() {
    return provideLocationManager(screenLocationManagerProvider.get());
  }

  public static ActivityModule_ProvideLocationManagerFactory create(
      Provider<ScreenLocationManager> screenLocationManagerProvider) {
    return new ActivityModule_ProvideLocationManagerFactory(screenLocationManagerProvider);
  }

  /**
   * Usable without a factory instance when the ScreenLocationManager is already at hand.
   */
  public static LocationManager provideLocationManager(
      ScreenLocationManager screenLocationManager) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideLocationManager(screenLocationManager));
  }
}
