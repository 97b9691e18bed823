package dk.talromex.navigation;

import javax.inject.Provider;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import android.content.Context;

import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.UserSettingsDataStore;

/**
 * Dagger factory for NotificationPage; unlike its other dependencies, the destination navigation
 * manager is injected as a Lazy.
 */
public final class NotificationPage_Factory implements Factory<NotificationPage> {
    private final Provider<Context> contextProvider;

    /**
     * Kept as a raw Provider so it can be wrapped in a Lazy per page; calling get() on it here
     * would defeat the deferral.
     */
    private final Provider<DestinationNavigationManager> destinationNavigationManagerLazyProvider;

    private final Provider<Logger> loggerProvider;

    private final Provider<ApplicationNavigationController> navigationControllerProvider;

    private final Provider<UserSettingsDataStore> userSettingsDataStoreProvider;

    public NotificationPage_Factory(Provider<Context> contextProvider,
            Provider<DestinationNavigationManager> destinationNavigationManagerLazyProvider,
            Provider<Logger> loggerProvider,
            Provider<ApplicationNavigationController> navigationControllerProvider,
            Provider<UserSettingsDataStore> userSettingsDataStoreProvider) {
        this.contextProvider = contextProvider;
        this.destinationNavigationManagerLazyProvider = destinationNavigationManagerLazyProvider;
        this.loggerProvider = loggerProvider;
        this.navigationControllerProvider = navigationControllerProvider;
        this.userSettingsDataStoreProvider = userSettingsDataStoreProvider;
    }

    @java.lang.Override
    public NotificationPage get() {
        // DoubleCheck.lazy builds the manager only on first Lazy.get() and then reuses that one
        // instance for this page, so the storage dependencies are not created unless the page
        // needs them. The other four dependencies are resolved immediately.
        return newInstance(contextProvider.get(), DoubleCheck.lazy(destinationNavigationManagerLazyProvider), loggerProvider.get(), navigationControllerProvider.get(), userSettingsDataStoreProvider.get());
    }

    public static NotificationPage_Factory create(Provider<Context> contextProvider,
            Provider<DestinationNavigationManager> destinationNavigationManagerLazyProvider,
            Provider<Logger> loggerProvider,
            Provider<ApplicationNavigationController> navigationControllerProvider,
            Provider<UserSettingsDataStore> userSettingsDataStoreProvider) {
        return new NotificationPage_Factory(contextProvider, destinationNavigationManagerLazyProvider, loggerProvider, navigationControllerProvider, userSettingsDataStoreProvider);
    }

    /**
     * Takes the Lazy wrapper, not the manager, so callers must supply a Lazy to keep construction
     * deferred.
     */
    public static NotificationPage newInstance(Context context,
            Lazy<DestinationNavigationManager> destinationNavigationManagerLazy, Logger logger,
            ApplicationNavigationController navigationController,
            UserSettingsDataStore userSettingsDataStore) {
        return new NotificationPage(context, destinationNavigationManagerLazy, logger, navigationController, userSettingsDataStore);
    }
}
