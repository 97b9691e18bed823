/*
 * Builds ActivityIntentLauncher objects for Dagger from an Activity and a ScreenStatePersistence.
 * Both providers are stored when the factory is made but are queried only inside get(), so the
 * dependencies are looked up at the moment a launcher is requested. Every request constructs a new
 * launcher.
 */
package dk.talromex.navigation;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.app.Activity;

import dk.talromex.screens.ScreenStatePersistence;

public final class ActivityIntentLauncher_Factory implements Factory<ActivityIntentLauncher> {
    private final Provider<Activity> activityProvider;

    private final Provider<ScreenStatePersistence> screenStatePersistenceProvider;

    /**
     * Providers are stored without checks, so a null one fails only later, with a
     * NullPointerException inside get().
     */
    public ActivityIntentLauncher_Factory(Provider<Activity> activityProvider,
            Provider<ScreenStatePersistence> screenStatePersistenceProvider) {
        this.activityProvider = activityProvider;
        this.screenStatePersistenceProvider = screenStatePersistenceProvider;
    }

    @java.lang.Override
    public ActivityIntentLauncher get() {
        // The activity provider is asked first and the persistence provider second, in the same
        // order the constructor takes them.
        return newInstance(activityProvider.get(), screenStatePersistenceProvider.get());
    }

    public static ActivityIntentLauncher_Factory create(Provider<Activity> activityProvider,
            Provider<ScreenStatePersistence> screenStatePersistenceProvider) {
        return new ActivityIntentLauncher_Factory(activityProvider, screenStatePersistenceProvider);
    }

    /**
     * Bypasses the providers for callers that already hold both dependencies, and still creates a
     * new launcher on each call.
     */
    public static ActivityIntentLauncher newInstance(Activity activity,
            ScreenStatePersistence screenStatePersistence) {
        return new ActivityIntentLauncher(activity, screenStatePersistence);
    }
}
