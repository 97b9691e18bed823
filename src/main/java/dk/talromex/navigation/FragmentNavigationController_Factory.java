/*
 * Produces FragmentNavigationController objects from a Context, a FragmentIntentLauncher and an
 * ObjectMapper. Each get() call asks the three stored providers for values and forwards them to
 * newInstance, which always constructs a new controller. The factory keeps no other state, so any
 * reuse of the context, launcher or mapper across controllers comes from the providers.
 */
package dk.talromex.navigation;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class FragmentNavigationController_Factory implements Factory<FragmentNavigationController> {
    private final Provider<Context> contextProvider;

    private final Provider<FragmentIntentLauncher> intentLauncherProvider;

    private final Provider<ObjectMapper> objectMapperProvider;

    /**
     * Stores the providers as passed. None is called until a controller is requested.
     */
    public FragmentNavigationController_Factory(Provider<Context> contextProvider,
            Provider<FragmentIntentLauncher> intentLauncherProvider,
            Provider<ObjectMapper> objectMapperProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    @java.lang.Override
    public FragmentNavigationController get() {
        // Evaluation order is context, launcher, mapper. A failing provider stops the call before
        // construction.
        return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
    }

    public static FragmentNavigationController_Factory create(Provider<Context> contextProvider,
            Provider<FragmentIntentLauncher> intentLauncherProvider,
            Provider<ObjectMapper> objectMapperProvider) {
        return new FragmentNavigationController_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
    }

    /**
     * Allows building a controller from existing collaborators without any provider.
     */
    public static FragmentNavigationController newInstance(Context context,
            FragmentIntentLauncher intentLauncher, ObjectMapper objectMapper) {
        return new FragmentNavigationController(context, intentLauncher, objectMapper);
    }
}
