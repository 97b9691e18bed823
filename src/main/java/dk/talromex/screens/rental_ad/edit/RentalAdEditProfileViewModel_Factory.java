package dk.talromex.screens.rental_ad.edit;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.UserSettingsDataStore;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;

/**
 * Builds a RentalAdEditProfileViewModel from providers: one value goes into the constructor, six
 * are set afterwards as inherited ScreenViewModel members.
 */
public final class RentalAdEditProfileViewModel_Factory implements Factory {
  private final Provider<UserSettingsDataStore> userSettingsDataStoreProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  public RentalAdEditProfileViewModel_Factory(
      Provider<UserSettingsDataStore> userSettingsDataStoreProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.userSettingsDataStoreProvider = userSettingsDataStoreProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public RentalAdEditProfileViewModel get() {
    // The constructor argument must be supplied before any member injection, so creation comes
    // first and the inherited fields are filled after it.
    RentalAdEditProfileViewModel instance = newInstance(userSettingsDataStoreProvider.get());
    // Each provider's get() is called once per ViewModel, so every instance receives whatever the
    // provider hands out at that moment.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    return instance;
  }

  /**
   * Static creation path taking the same seven providers in the same order as the constructor;
   * swapping two of the same type would not fail to compile.
   */
  public static RentalAdEditProfileViewModel_Factory create(
      Provider<UserSettingsDataStore> userSettingsDataStoreProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalAdEditProfileViewModel_Factory(userSettingsDataStoreProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Only UserSettingsDataStore is a constructor parameter; the ScreenViewModel dependencies are
   * not passed here and stay unset until injected.
   */
  public static RentalAdEditProfileViewModel newInstance(UserSettingsDataStore userSettingsDataStore) {
    return new RentalAdEditProfileViewModel(userSettingsDataStore);
  }
}
