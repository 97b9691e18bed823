/*
 * Builds a fully wired AddPaymentCardWebViewModel on demand from fourteen providers. The
 * constructor takes only the locale provider and the consent manager. Every other dependency is
 * set afterwards through the static helpers of the ScreenViewModel and TalroMexWebScreenViewModel
 * injectors, so the object is complete only once get returns. Each get call asks every provider
 * afresh, so whether instances are shared depends on how those providers are scoped. The
 * constructor is private, so callers obtain a factory only through create.
 */
package dk.talromex.screens.payment_cards;

import com.fasterxml.jackson.databind.ObjectMapper;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.LocaleProvider;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.screens.web.TalroMexWebScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.UserConsentManager;
import dk.talromex.utils.permissions.PermissionObserver;
import kotlinx.io.files.Path;
import okio.FileSystem;

public final class AddPaymentCardWebViewModel_Factory implements Factory<AddPaymentCardWebViewModel> {
  private final Provider<LocaleProvider> localeProvider;

  private final Provider<UserConsentManager> userConsentManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<ObjectMapper> injectedObjectMapperProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<FirebaseEventTracker> firebaseAnalyticsManagerProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<Path> picturesDirectoryPathProvider;

  private final Provider<Path> uploadsDirectoryPathProvider;

  private AddPaymentCardWebViewModel_Factory(Provider<LocaleProvider> localeProvider,
      Provider<UserConsentManager> userConsentManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider,
      Provider<FileSystem> fileSystemProvider, Provider<ObjectMapper> injectedObjectMapperProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<FirebaseEventTracker> firebaseAnalyticsManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider, Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<Path> picturesDirectoryPathProvider, Provider<Path> uploadsDirectoryPathProvider) {
    this.localeProvider = localeProvider;
    this.userConsentManagerProvider = userConsentManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
    this.fileSystemProvider = fileSystemProvider;
    this.injectedObjectMapperProvider = injectedObjectMapperProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.loggerProvider = loggerProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.picturesDirectoryPathProvider = picturesDirectoryPathProvider;
    this.uploadsDirectoryPathProvider = uploadsDirectoryPathProvider;
  }

  @Override
  public AddPaymentCardWebViewModel get() {
    AddPaymentCardWebViewModel instance = newInstance(localeProvider.get(), userConsentManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    ScreenViewModel_MembersInjector.injectFileSystem(instance, fileSystemProvider.get());
    ScreenViewModel_MembersInjector.injectInjectedObjectMapper(instance, injectedObjectMapperProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    TalroMexWebScreenViewModel_MembersInjector.injectPicturesDirectoryPath(instance, picturesDirectoryPathProvider.get());
    TalroMexWebScreenViewModel_MembersInjector.injectUploadsDirectoryPath(instance, uploadsDirectoryPathProvider.get());
    return instance;
  }

  public static AddPaymentCardWebViewModel_Factory create(Provider<LocaleProvider> localeProvider,
      Provider<UserConsentManager> userConsentManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider,
      Provider<FileSystem> fileSystemProvider, Provider<ObjectMapper> injectedObjectMapperProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<FirebaseEventTracker> firebaseAnalyticsManagerProvider,
      Provider<AppEventTracker> appEventTrackerProvider, Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<Path> picturesDirectoryPathProvider, Provider<Path> uploadsDirectoryPathProvider) {
    return new AddPaymentCardWebViewModel_Factory(localeProvider, userConsentManagerProvider, statePersistenceProvider, fileSystemProvider, injectedObjectMapperProvider, backendClientProvider, destinationNavigationManagerProvider, permissionObserverProvider, firebaseAnalyticsManagerProvider, appEventTrackerProvider, loggerProvider, screenMessagingManagerProvider, picturesDirectoryPathProvider, uploadsDirectoryPathProvider);
  }

  public static AddPaymentCardWebViewModel newInstance(LocaleProvider localeProvider,
      UserConsentManager userConsentManager) {
    return new AddPaymentCardWebViewModel(localeProvider, userConsentManager);
  }
}
