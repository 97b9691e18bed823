/*
 * Creates ApplicationIntentLauncher objects for Dagger from an Application and a
 * ScreenStatePersistence. get() pulls a value from each stored provider at call time and passes
 * both to newInstance. newInstance always allocates a new launcher, so repeated requests do not
 * reuse one unless a caller above this factory caches it.
 */
package dk.talromex.navigation;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.app.Application;

import dk.talromex.screens.ScreenStatePersistence;

public final class ApplicationIntentLauncher_Factory implements Factory<ApplicationIntentLauncher> {
    private final Provider<Application> applicationProvider;

    private final Provider<ScreenStatePersistence> screenStatePersistenceProvider;

    /**
     * Only stores the providers. Neither dependency is requested until get() is called.
     */
    public ApplicationIntentLauncher_Factory(Provider<Application> applicationProvider,
            Provider<ScreenStatePersistence> screenStatePersistenceProvider) {
        this.applicationProvider = applicationProvider;
        this.screenStatePersistenceProvider = screenStatePersistenceProvider;
    }

    @java.lang.Override
    public ApplicationIntentLauncher get() {
        // Application is fetched before ScreenStatePersistence, which mirrors the launcher's
        // constructor parameters.
        return newInstance(applicationProvider.get(), screenStatePersistenceProvider.get());
    }

    public static ApplicationIntentLauncher_Factory create(Provider<Application> applicationProvider,
            Provider<ScreenStatePersistence> screenStatePersistenceProvider) {
        return new ApplicationIntentLauncher_Factory(applicationProvider, screenStatePersistenceProvider);
    }

    /**
     * Static helper that builds a launcher from ready values, without going through providers.
     */
    public static ApplicationIntentLauncher newInstance(Application application,
            ScreenStatePersistence screenStatePersistence) {
        return new ApplicationIntentLauncher(application, screenStatePersistence);
    }
}
