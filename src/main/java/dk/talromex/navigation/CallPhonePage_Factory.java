/*
 * Builds CallPhonePage objects for Dagger from a Context and an ActivityIntentLauncher. The
 * providers are consulted only inside get(), so both values are obtained when a page is requested
 * rather than when the factory is made. Each request produces a new page.
 */
package dk.talromex.navigation;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.content.Context;

public final class CallPhonePage_Factory implements Factory<CallPhonePage> {
    private final Provider<Context> contextProvider;

    private final Provider<ActivityIntentLauncher> intentLauncherProvider;

    public CallPhonePage_Factory(Provider<Context> contextProvider,
            Provider<ActivityIntentLauncher> intentLauncherProvider) {
        this.contextProvider = contextProvider;
        this.intentLauncherProvider = intentLauncherProvider;
    }

    @java.lang.Override
    public CallPhonePage get() {
        // The context is requested before the launcher, in constructor order.
        return newInstance(contextProvider.get(), intentLauncherProvider.get());
    }

    public static CallPhonePage_Factory create(Provider<Context> contextProvider,
            Provider<ActivityIntentLauncher> intentLauncherProvider) {
        return new CallPhonePage_Factory(contextProvider, intentLauncherProvider);
    }

    /**
     * Constructs a page directly from values the caller already has.
     */
    public static CallPhonePage newInstance(Context context, ActivityIntentLauncher intentLauncher) {
        return new CallPhonePage(context, intentLauncher);
    }
}
