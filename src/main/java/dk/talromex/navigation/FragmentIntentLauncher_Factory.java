/*
 * Builds FragmentIntentLauncher objects for Dagger from a Fragment and a ScreenStatePersistence.
 * Both providers are stored at construction and queried only in get(), so the fragment and
 * persistence are resolved at request time. Each call yields a new launcher.
 */
package dk.talromex.navigation;

import javax.inject.Provider;

import dagger.internal.Factory;

import androidx.fragment.app.Fragment;

import dk.talromex.screens.ScreenStatePersistence;

public final class FragmentIntentLauncher_Factory implements Factory<FragmentIntentLauncher> {
    private final Provider<Fragment> fragmentProvider;

    private final Provider<ScreenStatePersistence> screenStatePersistenceProvider;

    /**
     * No dependency is requested here. Only the providers are kept.
     */
    public FragmentIntentLauncher_Factory(Provider<Fragment> fragmentProvider,
            Provider<ScreenStatePersistence> screenStatePersistenceProvider) {
        this.fragmentProvider = fragmentProvider;
        this.screenStatePersistenceProvider = screenStatePersistenceProvider;
    }

    @java.lang.Override
    public FragmentIntentLauncher get() {
        // The fragment provider is asked first, then the persistence provider. An exception from
        // either means no launcher is built.
        return newInstance(fragmentProvider.get(), screenStatePersistenceProvider.get());
    }

    public static FragmentIntentLauncher_Factory create(Provider<Fragment> fragmentProvider,
            Provider<ScreenStatePersistence> screenStatePersistenceProvider) {
        return new FragmentIntentLauncher_Factory(fragmentProvider, screenStatePersistenceProvider);
    }

    /**
     * Builds a launcher directly when the fragment and persistence object are already available.
     */
    public static FragmentIntentLauncher newInstance(Fragment fragment,
            ScreenStatePersistence screenStatePersistence) {
        return new FragmentIntentLauncher(fragment, screenStatePersistence);
    }
}
