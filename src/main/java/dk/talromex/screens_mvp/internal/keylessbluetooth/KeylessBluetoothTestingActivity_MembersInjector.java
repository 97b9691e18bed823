/*
 * Sets the fields of a KeylessBluetoothTestingActivity from four providers. injectMembers fills
 * the three fields declared on ScreenActivity, which are the logger, the object mapper and the
 * presenter, through ScreenActivity_MembersInjector. It then sets this activity's own
 * cloudBoxxBleManager field. Each provider is read once per injectMembers call.
 */
package dk.talromex.screens_mvp.internal.keylessbluetooth;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.core.logger.Logger;
import dk.talromex.screens_mvp.ScreenActivity_MembersInjector;
import dk.talromex.utils.cloudboxx.CloudBoxxBleManager;

public final class KeylessBluetoothTestingActivity_MembersInjector implements MembersInjector<KeylessBluetoothTestingActivity> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * Read once per injectMembers call to supply the presenter the activity holds.
   */
  private final Provider<KeylessBluetoothTestingPresenter> presenterProvider;

  private final Provider<CloudBoxxBleManager> cloudBoxxBleManagerProvider;

  public KeylessBluetoothTestingActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<KeylessBluetoothTestingPresenter> presenterProvider,
      Provider<CloudBoxxBleManager> cloudBoxxBleManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.presenterProvider = presenterProvider;
    this.cloudBoxxBleManagerProvider = cloudBoxxBleManagerProvider;
  }

  public static MembersInjector<KeylessBluetoothTestingActivity> create(
      Provider<Logger> loggerProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<KeylessBluetoothTestingPresenter> presenterProvider,
      Provider<CloudBoxxBleManager> cloudBoxxBleManagerProvider) {
    return new KeylessBluetoothTestingActivity_MembersInjector(loggerProvider, objectMapperProvider, presenterProvider, cloudBoxxBleManagerProvider);
  }

  @Override
  public void injectMembers(KeylessBluetoothTestingActivity instance) {
    // The inherited fields are set before the activity's own field. All four are assigned to an
    // activity that already exists, so none of them is available inside its constructor.
    ScreenActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectCloudBoxxBleManager(instance, cloudBoxxBleManagerProvider.get());
  }

  /**
   * Static so the assignment can be called on its own; it writes the field directly from another
   * class, which the language allows only because the field is not private.
   */
  public static void injectCloudBoxxBleManager(KeylessBluetoothTestingActivity instance,
      CloudBoxxBleManager cloudBoxxBleManager) {
    instance.cloudBoxxBleManager = cloudBoxxBleManager;
  }
}
