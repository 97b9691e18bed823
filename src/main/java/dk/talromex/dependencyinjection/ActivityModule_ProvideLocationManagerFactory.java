/*
 * Yields a LocationManager by pulling a ScreenLocationManager from the held e_2 and passing it to
 * ActivityModule.INSTANCE.provideLocationManager, then through d_2.c. Construction via create()
 * stores only the provider. Every get() call fetches the input again and reruns the module method.
 */
package dk.talromex.dependencyinjection;

import Ba.d_2;
import Ba.e_2;

import dk.talromex.utils.location.LocationManager;
import dk.talromex.utils.location.ScreenLocationManager;

public final class ActivityModule_ProvideLocationManagerFactory implements e_2<LocationManager> {
  private final e_2<ScreenLocationManager> screenLocationManagerProvider;

  private ActivityModule_ProvideLocationManagerFactory(
      e_2<ScreenLocationManager> screenLocationManagerProvider) {
    this.screenLocationManagerProvider = screenLocationManagerProvider;
  }

  @Override
  public LocationManager get() {
    return provideLocationManager(screenLocationManagerProvider.get());
  }

  public static ActivityModule_ProvideLocationManagerFactory create(
      e_2<ScreenLocationManager> screenLocationManagerProvider) {
    return new ActivityModule_ProvideLocationManagerFactory(screenLocationManagerProvider);
  }

  /**
   * Usable without a factory instance when the ScreenLocationManager is already at hand.
   */
  public static LocationManager provideLocationManager(
      ScreenLocationManager screenLocationManager) {
    return d_2.c(ActivityModule.INSTANCE.provideLocationManager(screenLocationManager));
  }
}
