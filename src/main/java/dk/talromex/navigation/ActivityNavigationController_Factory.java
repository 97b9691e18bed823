/*
 * Produces ActivityNavigationController objects from a Context, an ActivityIntentLauncher and a
 * Jackson ObjectMapper. The three providers are kept as given and asked for values only when get()
 * runs. get() then forwards those values to newInstance, which always constructs a new controller.
 * Whether two controllers share a context, launcher or mapper depends entirely on what the
 * providers return.
 */
package dk.talromex.navigation;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class ActivityNavigationController_Factory implements Factory<ActivityNavigationController> {
    private final Provider<Context> contextProvider;

    private final Provider<ActivityIntentLauncher> intentLauncherProvider;

    private final Provider<ObjectMapper> objectMapperProvider;

    /**
     * Nothing is resolved here. Construction only captures the providers, so building the factory
     * does not require the context or launcher to exist yet.
     */
    public ActivityNavigationController_Factory(Provider<Context> contextProvider,
            Provider<ActivityIntentLauncher> intentLauncherProvider,
            Provider<ObjectMapper> objectMapperProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    @java.lang.Override
    public ActivityNavigationController get() {
        // The three providers are evaluated left to right: context, then launcher, then mapper. A
        // provider that throws stops the call before any controller is built.
        return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
    }

    public static ActivityNavigationController_Factory create(Provider<Context> contextProvider,
            Provider<ActivityIntentLauncher> intentLauncherProvider,
            Provider<ObjectMapper> objectMapperProvider) {
        return new ActivityNavigationController_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
    }

    /**
     * Direct construction path for callers that already have the three collaborators in hand.
     */
    public static ActivityNavigationController newInstance(Context context,
            ActivityIntentLauncher intentLauncher, ObjectMapper objectMapper) {
        return new ActivityNavigationController(context, intentLauncher, objectMapper);
    }
}
