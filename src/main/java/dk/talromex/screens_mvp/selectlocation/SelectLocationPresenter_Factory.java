/*
 * Builds SelectLocationPresenter instances. get() takes one value from each of nine providers,
 * passes eight of them to the presenter's constructor, and then sets the backend client through
 * ScreenPresenter_MembersInjector. The factory holds the providers themselves rather than their
 * values, so each get() asks them afresh. Whether a call returns a new object or a shared one
 * depends on how each binding is scoped. Parameter order in the constructor and in create follows
 * the presenter's constructor arguments, with the backend client added last.
 */
package dk.talromex.screens_mvp.selectlocation;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.RentalSearchQueryStorage;
import dk.talromex.domain.usecase.synchronous.GetSessionInteractor;
import dk.talromex.domain.usecase.synchronous.location.GetAutoCompleteResultInCacheInteractor;
import dk.talromex.domain.usecase.synchronous.location.SaveAutoCompleteResultInCacheInteractor;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.provider.autocomplete.AutocompleteProvider;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;
import dk.talromex.utils.FirebaseEventTracker;

public final class SelectLocationPresenter_Factory implements Factory {
    private final javax.inject.Provider<AutocompleteProvider> autocompleteProvider;
    /**
     * Kept apart from the other eight providers in use, because its value is set after
     * construction rather than passed to the constructor.
     */
    private final javax.inject.Provider<BackendClient> backendClientProvider;
    private final javax.inject.Provider<FirebaseEventTracker> firebaseEventTrackerProvider;
    private final javax.inject.Provider<GetAutoCompleteResultInCacheInteractor> getAutoCompleteResultInCacheInteractorProvider;
    private final javax.inject.Provider<GetSessionInteractor> getSessionInteractorProvider;
    private final javax.inject.Provider<Logger> loggerProvider;
    private final javax.inject.Provider<ActivityNavigationController> navigationControllerProvider;
    private final javax.inject.Provider<RentalSearchQueryStorage> rentalSearchQueryStorageProvider;
    private final javax.inject.Provider<SaveAutoCompleteResultInCacheInteractor> saveAutoCompleteResultInCacheInteractorProvider;

    /**
     * Arguments are positional: provider to provider8 match the presenter's constructor order, and
     * provider9 is the backend client. Because every type differs, passing them in the wrong order
     * fails to compile.
     */
    public SelectLocationPresenter_Factory(javax.inject.Provider<AutocompleteProvider> provider, javax.inject.Provider<FirebaseEventTracker> provider2, javax.inject.Provider<GetAutoCompleteResultInCacheInteractor> provider3, javax.inject.Provider<GetSessionInteractor> provider4, javax.inject.Provider<Logger> provider5, javax.inject.Provider<ActivityNavigationController> provider6, javax.inject.Provider<RentalSearchQueryStorage> provider7, javax.inject.Provider<SaveAutoCompleteResultInCacheInteractor> provider8, javax.inject.Provider<BackendClient> provider9) {
        this.autocompleteProvider = provider;
        this.firebaseEventTrackerProvider = provider2;
        this.getAutoCompleteResultInCacheInteractorProvider = provider3;
        this.getSessionInteractorProvider = provider4;
        this.loggerProvider = provider5;
        this.navigationControllerProvider = provider6;
        this.rentalSearchQueryStorageProvider = provider7;
        this.saveAutoCompleteResultInCacheInteractorProvider = provider8;
        this.backendClientProvider = provider9;
    }

    @Override
    public SelectLocationPresenter get() {
        // Each provider is asked once per get(), in constructor-argument order.
        SelectLocationPresenter newInstance = newInstance(this.autocompleteProvider.get(), this.firebaseEventTrackerProvider.get(), this.getAutoCompleteResultInCacheInteractorProvider.get(), this.getSessionInteractorProvider.get(), this.loggerProvider.get(), this.navigationControllerProvider.get(), this.rentalSearchQueryStorageProvider.get(), this.saveAutoCompleteResultInCacheInteractorProvider.get());
        // Field injection runs after the constructor, so the presenter's constructor cannot rely
        // on the backend client.
        ScreenPresenter_MembersInjector.injectBackendClient(newInstance, this.backendClientProvider.get());
        return newInstance;
    }

    public static SelectLocationPresenter_Factory create(javax.inject.Provider<AutocompleteProvider> provider, javax.inject.Provider<FirebaseEventTracker> provider2, javax.inject.Provider<GetAutoCompleteResultInCacheInteractor> provider3, javax.inject.Provider<GetSessionInteractor> provider4, javax.inject.Provider<Logger> provider5, javax.inject.Provider<ActivityNavigationController> provider6, javax.inject.Provider<RentalSearchQueryStorage> provider7, javax.inject.Provider<SaveAutoCompleteResultInCacheInteractor> provider8, javax.inject.Provider<BackendClient> provider9) {
        return new SelectLocationPresenter_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * This path leaves out the backend client; a presenter built here lacks it until
     * SelectLocationPresenter_MembersInjector or get() sets it.
     */
    public static SelectLocationPresenter newInstance(AutocompleteProvider autocompleteProvider, FirebaseEventTracker firebaseEventTracker, GetAutoCompleteResultInCacheInteractor getAutoCompleteResultInCacheInteractor, GetSessionInteractor getSessionInteractor, Logger logger, ActivityNavigationController activityNavigationController, RentalSearchQueryStorage rentalSearchQueryStorage, SaveAutoCompleteResultInCacheInteractor saveAutoCompleteResultInCacheInteractor) {
        return new SelectLocationPresenter(autocompleteProvider, firebaseEventTracker, getAutoCompleteResultInCacheInteractor, getSessionInteractor, logger, activityNavigationController, rentalSearchQueryStorage, saveAutoCompleteResultInCacheInteractor);
    }
}
