/*
 * Sets the six ScreenViewModel base fields on a VerifyPhoneConfirmationViewModel that already
 * exists. It makes the same calls, in the same order, as
 * VerifyPhoneConfirmationViewModel_Factory.get, but without constructing anything. That is why it
 * needs no ObjectMapper provider. Providers are captured once and queried on every injectMembers
 * call, so injecting the same instance twice overwrites its fields with fresh provider results.
 */
package dk.talromex.screens.users.phone;

import J9.a_2;

import K8.b_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;

public final class VerifyPhoneConfirmationViewModel_MembersInjector implements b_2<VerifyPhoneConfirmationViewModel> {
  private final a_2<AppEventTracker> appEventTrackerProvider;

  private final a_2<BackendClient> backendClientProvider;

  private final a_2<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final a_2<Logger> loggerProvider;

  private final a_2<ScreenMessagingManager> screenMessagingManagerProvider;

  private final a_2<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Stores the providers without calling them; no dependency is resolved until injectMembers runs.
   */
  public VerifyPhoneConfirmationViewModel_MembersInjector(
      a_2<AppEventTracker> appEventTrackerProvider,
      a_2<BackendClient> backendClientProvider,
      a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      a_2<Logger> loggerProvider,
      a_2<ScreenMessagingManager> screenMessagingManagerProvider,
      a_2<ScreenStatePersistence> statePersistenceProvider) {
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  /**
   * Returns the new injector typed as K8.b_2, so callers depend only on that type and not on this
   * class.
   */
  public static b_2<VerifyPhoneConfirmationViewModel> create(
      a_2<AppEventTracker> appEventTrackerProvider,
      a_2<BackendClient> backendClientProvider,
      a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      a_2<Logger> loggerProvider,
      a_2<ScreenMessagingManager> screenMessagingManagerProvider,
      a_2<ScreenStatePersistence> statePersistenceProvider) {
    return new VerifyPhoneConfirmationViewModel_MembersInjector(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  @Override
  public void injectMembers(VerifyPhoneConfirmationViewModel instance) {
    // Each provider is asked at call time. If one throws, the fields set before it stay set and
    // the rest are left untouched.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
  }
}
