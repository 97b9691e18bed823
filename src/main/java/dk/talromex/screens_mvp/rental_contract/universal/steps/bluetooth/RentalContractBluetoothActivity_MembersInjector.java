/*
 * Fills the injected fields of an existing RentalContractBluetoothActivity. It sets the logger,
 * object mapper and presenter through ScreenActivity's member injector, then sets the activity's
 * own cloudBoxxBleManager field. Each injectMembers call takes a fresh get from each of the four
 * providers.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.core.logger.Logger;
import dk.talromex.screens_mvp.ScreenActivity_MembersInjector;
import dk.talromex.utils.cloudboxx.CloudBoxxBleManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RentalContractBluetoothActivity_MembersInjector implements MembersInjector<RentalContractBluetoothActivity> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<RentalContractBluetoothPresenter> presenterProvider;

  private final Provider<CloudBoxxBleManager> cloudBoxxBleManagerProvider;

  // Holds the providers without resolving them. Resolution happens per injectMembers call.
  public RentalContractBluetoothActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<RentalContractBluetoothPresenter> presenterProvider,
      Provider<CloudBoxxBleManager> cloudBoxxBleManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.presenterProvider = presenterProvider;
    this.cloudBoxxBleManagerProvider = cloudBoxxBleManagerProvider;
  }

  public static MembersInjector<RentalContractBluetoothActivity> create(
      Provider<Logger> loggerProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<RentalContractBluetoothPresenter> presenterProvider,
      Provider<CloudBoxxBleManager> cloudBoxxBleManagerProvider) {
    return new RentalContractBluetoothActivity_MembersInjector(loggerProvider, objectMapperProvider, presenterProvider, cloudBoxxBleManagerProvider);
  }

  @Override
  public void injectMembers(RentalContractBluetoothActivity instance) {
    // The inherited ScreenActivity fields are set before the subclass's own field. By the time
    // cloudBoxxBleManager is assigned, the presenter is already in place.
    ScreenActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    // The presenter comes from its provider, so a new presenter reaches the activity on each
    // injection unless that provider is scoped.
    ScreenActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectCloudBoxxBleManager(instance, cloudBoxxBleManagerProvider.get());
  }

  // Static so the same field assignment can be reused without an injector instance. It writes the
  // field directly and does no null check.
  public static void injectCloudBoxxBleManager(RentalContractBluetoothActivity instance,
      CloudBoxxBleManager cloudBoxxBleManager) {
    instance.cloudBoxxBleManager = cloudBoxxBleManager;
  }
}
