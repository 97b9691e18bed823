package dk.talromex.screens.main;

import javax.inject.Provider;

import dagger.internal.Factory;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.UserSettingsDataStore;
import dk.talromex.domain.usecase.synchronous.ImageClearingInteractor;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.SessionManager;
import dk.talromex.utils.UnreadNotifier;
import dk.talromex.view.utils.NotificationManager;

/**
 * Builds a MainViewModel by passing five dependencies to its constructor and then setting six
 * inherited screen members through ScreenViewModel_MembersInjector. One provider is held per
 * dependency, so each get() call asks every provider afresh.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<ImageClearingInteractor> imageClearingInteractorProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<UnreadNotifier> unreadNotifierProvider;

  private final Provider<UserSettingsDataStore> userSettingsDataStoreProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * The parameter order must match the order create() passes them in. Swapping two providers of
   * the same type would compile and silently wire the wrong one.
   */
  public MainViewModel_Factory(
      Provider<ImageClearingInteractor> imageClearingInteractorProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UnreadNotifier> unreadNotifierProvider,
      Provider<UserSettingsDataStore> userSettingsDataStoreProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.imageClearingInteractorProvider = imageClearingInteractorProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.unreadNotifierProvider = unreadNotifierProvider;
    this.userSettingsDataStoreProvider = userSettingsDataStoreProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public MainViewModel get() {
    // Constructor dependencies are resolved first. The instance exists before any member below is
    // set, so the MainViewModel constructor cannot rely on the logger, backend client or other
    // inherited members.
    MainViewModel instance = newInstance(imageClearingInteractorProvider.get(), notificationManagerProvider.get(), sessionManagerProvider.get(), unreadNotifierProvider.get(), userSettingsDataStoreProvider.get());
    // The six inherited members are set after construction, in a fixed order. Each provider is
    // asked once per get(), so the scoping of the provider alone decides whether instances are
    // shared between view models.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    return instance;
  }

  /**
   * Static entry point that simply forwards to the constructor. Keep its parameter order the same
   * as the constructor's, including the five constructor dependencies first and the six inherited
   * members after.
   */
  public static MainViewModel_Factory create(
      Provider<ImageClearingInteractor> imageClearingInteractorProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UnreadNotifier> unreadNotifierProvider,
      Provider<UserSettingsDataStore> userSettingsDataStoreProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new MainViewModel_Factory(imageClearingInteractorProvider, notificationManagerProvider, sessionManagerProvider, unreadNotifierProvider, userSettingsDataStoreProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Builds the view model without member injection. An instance made only through this method has
   * none of the six inherited members set until something injects them.
   */
  public static MainViewModel newInstance(ImageClearingInteractor imageClearingInteractor,
      NotificationManager notificationManager, SessionManager sessionManager,
      UnreadNotifier unreadNotifier, UserSettingsDataStore userSettingsDataStore) {
    return new MainViewModel(imageClearingInteractor, notificationManager, sessionManager, unreadNotifier, userSettingsDataStore);
  }
}
