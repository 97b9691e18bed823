/*
 * Produces ApplicationNavigationController objects from a Context, an ApplicationIntentLauncher
 * and an ObjectMapper. The factory holds one provider per constructor argument and resolves all
 * three each time get() is invoked. It then calls newInstance, which always creates a new
 * controller. No state is kept between calls apart from the providers themselves, so sharing of
 * the underlying objects is decided by the providers.
 */
package dk.talromex.navigation;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class ApplicationNavigationController_Factory implements Factory<ApplicationNavigationController> {
    private final Provider<Context> contextProvider;

    private final Provider<ApplicationIntentLauncher> intentLauncherProvider;

    private final Provider<ObjectMapper> objectMapperProvider;

    /**
     * Captures the providers as given. A null provider is not rejected here and only surfaces as a
     * NullPointerException when get() runs.
     */
    public ApplicationNavigationController_Factory(Provider<Context> contextProvider,
            Provider<ApplicationIntentLauncher> intentLauncherProvider,
            Provider<ObjectMapper> objectMapperProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    @java.lang.Override
    public ApplicationNavigationController get() {
        // Resolution order is context, launcher, mapper. An exception from any provider aborts the
        // call with no controller created.
        return newInstance(contextProvider.get(), intentLauncherProvider.get(), objectMapperProvider.get());
    }

    public static ApplicationNavigationController_Factory create(Provider<Context> contextProvider,
            Provider<ApplicationIntentLauncher> intentLauncherProvider,
            Provider<ObjectMapper> objectMapperProvider) {
        return new ApplicationNavigationController_Factory(contextProvider, intentLauncherProvider, objectMapperProvider);
    }

    /**
     * Lets callers that already hold the three collaborators build a controller without involving
     * any provider.
     */
    public static ApplicationNavigationController newInstance(Context context,
            ApplicationIntentLauncher intentLauncher, ObjectMapper objectMapper) {
        return new ApplicationNavigationController(context, intentLauncher, objectMapper);
    }
}
