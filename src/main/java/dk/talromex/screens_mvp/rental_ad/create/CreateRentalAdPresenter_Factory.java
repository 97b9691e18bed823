/*
 * Builds CreateRentalAdPresenter instances from five providers. The locale provider, navigation
 * controller, session manager and user settings store go into the constructor. The backend client
 * is set afterwards through ScreenPresenter_MembersInjector, the same two-step path the rental
 * cancellation presenter factory uses. The constructor and create only store providers, and
 * nothing is resolved until get().
 */
package dk.talromex.screens_mvp.rental_ad.create;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.data.local.LocaleProvider;
import dk.talromex.data.local.UserSettingsDataStore;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;
import dk.talromex.utils.SessionManager;

public final class CreateRentalAdPresenter_Factory implements Factory<CreateRentalAdPresenter> {
  private final Provider<LocaleProvider> localeProvider;

  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<UserSettingsDataStore> userSettingsDataStoreProvider;

  private final Provider<BackendClient> backendClientProvider;

  public CreateRentalAdPresenter_Factory(Provider<LocaleProvider> localeProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UserSettingsDataStore> userSettingsDataStoreProvider,
      Provider<BackendClient> backendClientProvider) {
    this.localeProvider = localeProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userSettingsDataStoreProvider = userSettingsDataStoreProvider;
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public CreateRentalAdPresenter get() {
    // Provider values are passed in constructor parameter order and must match newInstance
    // position by position, so adding a dependency means changing both.
    CreateRentalAdPresenter instance = newInstance(localeProvider.get(), navigationControllerProvider.get(), sessionManagerProvider.get(), userSettingsDataStoreProvider.get());
    // Set after construction, so the backend client is not yet available while the presenter's
    // constructor runs.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static CreateRentalAdPresenter_Factory create(Provider<LocaleProvider> localeProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UserSettingsDataStore> userSettingsDataStoreProvider,
      Provider<BackendClient> backendClientProvider) {
    return new CreateRentalAdPresenter_Factory(localeProvider, navigationControllerProvider, sessionManagerProvider, userSettingsDataStoreProvider, backendClientProvider);
  }

  /**
   * Constructs without the backend client, so anything calling this outside get() must inject that
   * member separately.
   */
  public static CreateRentalAdPresenter newInstance(LocaleProvider localeProvider,
      ActivityNavigationController navigationController, SessionManager sessionManager,
      UserSettingsDataStore userSettingsDataStore) {
    return new CreateRentalAdPresenter(localeProvider, navigationController, sessionManager, userSettingsDataStore);
  }
}
