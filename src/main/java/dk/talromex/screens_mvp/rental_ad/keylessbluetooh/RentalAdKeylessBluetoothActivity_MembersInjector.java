/*
 * Fills the fields of a RentalAdKeylessBluetoothActivity after it is constructed. The logger,
 * object mapper and presenter it inherits from ScreenActivity are set through
 * ScreenActivity_MembersInjector. Its own CloudBoxxBleManager field is set through
 * injectCloudBoxxBleManager. The four providers are stored at construction, and each one is asked
 * once per injectMembers call.
 */
package dk.talromex.screens_mvp.rental_ad.keylessbluetooh;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.core.logger.Logger;
import dk.talromex.screens_mvp.ScreenActivity_MembersInjector;
import dk.talromex.utils.cloudboxx.CloudBoxxBleManager;

public final class RentalAdKeylessBluetoothActivity_MembersInjector implements MembersInjector<RentalAdKeylessBluetoothActivity> {
    private final Provider<CloudBoxxBleManager> cloudBoxxBleManagerProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<ObjectMapper> objectMapperProvider;
    private final Provider<RentalAdKeylessBluetoothPresenter> presenterProvider;

    public RentalAdKeylessBluetoothActivity_MembersInjector(Provider<Logger> loggerProvider, Provider<ObjectMapper> objectMapperProvider, Provider<RentalAdKeylessBluetoothPresenter> presenterProvider, Provider<CloudBoxxBleManager> cloudBoxxBleManagerProvider) {
        this.loggerProvider = loggerProvider;
        this.objectMapperProvider = objectMapperProvider;
        this.presenterProvider = presenterProvider;
        this.cloudBoxxBleManagerProvider = cloudBoxxBleManagerProvider;
    }

    public static MembersInjector<RentalAdKeylessBluetoothActivity> create(Provider<Logger> loggerProvider, Provider<ObjectMapper> objectMapperProvider, Provider<RentalAdKeylessBluetoothPresenter> presenterProvider, Provider<CloudBoxxBleManager> cloudBoxxBleManagerProvider) {
        return new RentalAdKeylessBluetoothActivity_MembersInjector(loggerProvider, objectMapperProvider, presenterProvider, cloudBoxxBleManagerProvider);
    }

    /**
     * This is a direct field write, so cloudBoxxBleManager must not be private; it has to be
     * reachable from this package. The argument is stored as given, without checks.
     */
    public static void injectCloudBoxxBleManager(RentalAdKeylessBluetoothActivity rentalAdKeylessBluetoothActivity, CloudBoxxBleManager cloudBoxxBleManager) {
        rentalAdKeylessBluetoothActivity.cloudBoxxBleManager = cloudBoxxBleManager;
    }

    @Override
    public void injectMembers(RentalAdKeylessBluetoothActivity rentalAdKeylessBluetoothActivity) {
        // Base-class fields are set first and the subclass's own field last. Whether each get()
        // returns a new or a shared instance depends on how that provider is bound.
        ScreenActivity_MembersInjector.injectLogger(rentalAdKeylessBluetoothActivity, this.loggerProvider.get());
        ScreenActivity_MembersInjector.injectObjectMapper(rentalAdKeylessBluetoothActivity, this.objectMapperProvider.get());
        ScreenActivity_MembersInjector.injectPresenter(rentalAdKeylessBluetoothActivity, this.presenterProvider.get());
        injectCloudBoxxBleManager(rentalAdKeylessBluetoothActivity, this.cloudBoxxBleManagerProvider.get());
    }
}
