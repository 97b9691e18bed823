/*
 * Builds a VerifyPhoneConfirmationViewModel from seven providers held in final fields. The
 * ObjectMapper is the only constructor argument. The other six providers feed the ScreenViewModel
 * base fields through ScreenViewModel_MembersInjector after construction. Each get() queries every
 * provider again and returns a new, fully populated instance. The static create method builds the
 * factory, and newInstance is the construction step that get() uses.
 */
package dk.talromex.screens.users.phone;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;

public final class VerifyPhoneConfirmationViewModel_Factory implements Factory {
  /**
   * The only provider passed to the constructor; the remaining six are applied after the instance
   * exists.
   */
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  public VerifyPhoneConfirmationViewModel_Factory(Provider<ObjectMapper> objectMapperProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public VerifyPhoneConfirmationViewModel get() {
    // The instance must be constructed first because each member injection needs an object to set.
    // A caller who uses newInstance alone gets a view model with none of the six base fields set.
    VerifyPhoneConfirmationViewModel instance = newInstance(objectMapperProvider.get());
    // The six base dependencies are applied in a fixed order, each from its own provider's get().
    // If any provider throws, the partly filled instance is never returned.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    return instance;
  }

  /**
   * Takes the same seven providers in the same order as the constructor; mixing up two providers
   * of the same type parameter would compile only if their types matched.
   */
  public static VerifyPhoneConfirmationViewModel_Factory create(
      Provider<ObjectMapper> objectMapperProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new VerifyPhoneConfirmationViewModel_Factory(objectMapperProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Static, so code holding an ObjectMapper can construct the view model without any providers,
   * skipping member injection entirely.
   */
  public static VerifyPhoneConfirmationViewModel newInstance(ObjectMapper objectMapper) {
    return new VerifyPhoneConfirmationViewModel(objectMapper);
  }
}
