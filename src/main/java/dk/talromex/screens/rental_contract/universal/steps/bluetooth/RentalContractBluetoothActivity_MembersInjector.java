/*
 * Fills the dependency fields of a RentalContractBluetoothActivity from sixteen providers.
 * Fourteen of the values go into fields inherited from ScreenActivity, through the static helpers
 * of ScreenActivity_MembersInjector. The last two go into the activity's own bluetoothManager and
 * cloudBoxxBleManager fields, through the static setters at the end of this class. Instances come
 * from create() and keep only providers. Each injectMembers call therefore asks every provider for
 * a value at that moment, instead of reusing values obtained earlier.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth;

import dagger.internal.Provider;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.RatingStorage;
import dk.talromex.domain.featureflag.FeatureFlagProvider;
import dk.talromex.navigation.ActivityIntentLauncher;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenActivity_MembersInjector;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.UriManager;
import dk.talromex.utils.bluetooth.BluetoothManager;
import dk.talromex.utils.bluetooth.cloudboxx.CloudBoxxBleManager;
import dk.talromex.utils.location.LocationManager;
import dk.talromex.utils.permissions.PermissionManager;
import dk.talromex.utils.permissions.PermissionStateManager;
import dk.talromex.view.utils.NotificationManager;

import dagger.MembersInjector;

public final class RentalContractBluetoothActivity_MembersInjector implements MembersInjector<RentalContractBluetoothActivity> {
    /**
     * One provider per injected field; the declaration order here has no effect, because only the
     * constructor and injectMembers decide how they are used.
     */
    private final Provider<AppEventTracker> appEventTrackerProvider;
    private final Provider<BluetoothManager> bluetoothManagerProvider;
    private final Provider<CloudBoxxBleManager> cloudBoxxBleManagerProvider;
    private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;
    private final Provider<FeatureFlagProvider> featureFlagProvider;
    private final Provider<ActivityIntentLauncher> intentLauncherProvider;
    private final Provider<LocationManager> locationManagerProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<ActivityNavigationController> navigationControllerProvider;
    private final Provider<NotificationManager> notificationManagerProvider;
    private final Provider<ObjectMapper> objectMapperProvider;
    private final Provider<PermissionManager> permissionManagerProvider;
    private final Provider<PermissionStateManager> permissionStateManagerProvider;
    private final Provider<RatingStorage> ratingStorageProvider;
    private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;
    private final Provider<UriManager> uriManagerProvider;

    /**
     * The parameter order differs from the field declaration order, and each argument is assigned
     * to its field by name. Callers must pass providers in exactly this order, because several
     * parameters share no type with their neighbours only by accident of naming, and a swapped
     * pair of the same type would compile silently.
     */
    private RentalContractBluetoothActivity_MembersInjector(Provider<AppEventTracker> appEventTracker, Provider<DestinationNavigationManager> destinationNavigationManager, Provider<FeatureFlagProvider> featureFlagProvider, Provider<ActivityIntentLauncher> intentLauncherProvider, Provider<LocationManager> locationManagerProvider, Provider<Logger> loggerProvider, Provider<ActivityNavigationController> navigationControllerProvider, Provider<NotificationManager> notificationManagerProvider, Provider<ObjectMapper> objectMapperProvider, Provider<PermissionManager> permissionManagerProvider, Provider<PermissionStateManager> permissionStateManagerProvider, Provider<ScreenMessagingManager> screenMessagingManagerProvider, Provider<RatingStorage> ratingStorageProvider, Provider<UriManager> uriManagerProvider, Provider<BluetoothManager> bluetoothManagerProvider, Provider<CloudBoxxBleManager> cloudBoxxBleManagerProvider) {
        this.appEventTrackerProvider = appEventTracker;
        this.destinationNavigationManagerProvider = destinationNavigationManager;
        this.featureFlagProvider = featureFlagProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.locationManagerProvider = locationManagerProvider;
        this.loggerProvider = loggerProvider;
        this.navigationControllerProvider = navigationControllerProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.objectMapperProvider = objectMapperProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.permissionStateManagerProvider = permissionStateManagerProvider;
        this.screenMessagingManagerProvider = screenMessagingManagerProvider;
        this.ratingStorageProvider = ratingStorageProvider;
        this.uriManagerProvider = uriManagerProvider;
        this.bluetoothManagerProvider = bluetoothManagerProvider;
        this.cloudBoxxBleManagerProvider = cloudBoxxBleManagerProvider;
    }

    /**
     * The only way to obtain an instance, since the constructor is private. It forwards the
     * sixteen providers unchanged and in the same order.
     */
    public static MembersInjector<RentalContractBluetoothActivity> create(Provider<AppEventTracker> appEventTracker, Provider<DestinationNavigationManager> destinationNavigationManager, Provider<FeatureFlagProvider> featureFlagProvider, Provider<ActivityIntentLauncher> intentLauncherProvider, Provider<LocationManager> locationManagerProvider, Provider<Logger> loggerProvider, Provider<ActivityNavigationController> navigationControllerProvider, Provider<NotificationManager> notificationManagerProvider, Provider<ObjectMapper> objectMapperProvider, Provider<PermissionManager> permissionManagerProvider, Provider<PermissionStateManager> permissionStateManagerProvider, Provider<ScreenMessagingManager> screenMessagingManagerProvider, Provider<RatingStorage> ratingStorageProvider, Provider<UriManager> uriManagerProvider, Provider<BluetoothManager> bluetoothManagerProvider, Provider<CloudBoxxBleManager> cloudBoxxBleManagerProvider) {
        return new RentalContractBluetoothActivity_MembersInjector(appEventTracker, destinationNavigationManager, featureFlagProvider, intentLauncherProvider, locationManagerProvider, loggerProvider, navigationControllerProvider, notificationManagerProvider, objectMapperProvider, permissionManagerProvider, permissionStateManagerProvider, screenMessagingManagerProvider, ratingStorageProvider, uriManagerProvider, bluetoothManagerProvider, cloudBoxxBleManagerProvider);
    }

    /**
     * Called with an already constructed activity. It sets base-class fields first and the
     * activity's own fields last, calling get() once per provider on every call.
     */
    @Override
    public void injectMembers(RentalContractBluetoothActivity instance) {
        // ScreenActivity's fields are set through that class's own injector helpers, so the field
        // names and visibility of the base class stay inside its package.
        ScreenActivity_MembersInjector.injectAppEventTracker(instance, this.appEventTrackerProvider.get());
        ScreenActivity_MembersInjector.injectDestinationNavigationManager(instance, this.destinationNavigationManagerProvider.get());
        ScreenActivity_MembersInjector.injectFeatureFlagProvider(instance, this.featureFlagProvider.get());
        ScreenActivity_MembersInjector.injectIntentLauncher(instance, this.intentLauncherProvider.get());
        ScreenActivity_MembersInjector.injectLocationManager(instance, this.locationManagerProvider.get());
        ScreenActivity_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        ScreenActivity_MembersInjector.injectNavigationController(instance, this.navigationControllerProvider.get());
        ScreenActivity_MembersInjector.injectNotificationManager(instance, this.notificationManagerProvider.get());
        ScreenActivity_MembersInjector.injectObjectMapper(instance, this.objectMapperProvider.get());
        ScreenActivity_MembersInjector.injectPermissionManager(instance, this.permissionManagerProvider.get());
        ScreenActivity_MembersInjector.injectPermissionStateManager(instance, this.permissionStateManagerProvider.get());
        ScreenActivity_MembersInjector.injectScreenMessagingManager(instance, this.screenMessagingManagerProvider.get());
        ScreenActivity_MembersInjector.injectRatingStorage(instance, this.ratingStorageProvider.get());
        ScreenActivity_MembersInjector.injectUriManager(instance, this.uriManagerProvider.get());
        // Only these two dependencies belong to the Bluetooth activity itself, and they are
        // written through the static setters below.
        injectBluetoothManager(instance, this.bluetoothManagerProvider.get());
        injectCloudBoxxBleManager(instance, this.cloudBoxxBleManagerProvider.get());
    }

    /**
     * A direct field write, which requires bluetoothManager to be visible within this package. It
     * performs no null check, so a null value is stored as given.
     */
    public static void injectBluetoothManager(RentalContractBluetoothActivity instance, BluetoothManager bluetoothManager) {
        instance.bluetoothManager = bluetoothManager;
    }

    /**
     * This setter works the same way as injectBluetoothManager, but for the cloudBoxxBleManager
     * field, and it is also usable on its own with any instance.
     */
    public static void injectCloudBoxxBleManager(RentalContractBluetoothActivity instance, CloudBoxxBleManager cloudBoxxBleManager) {
        instance.cloudBoxxBleManager = cloudBoxxBleManager;
    }
}
