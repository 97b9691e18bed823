package dk.talromex.screens;

import provider.Provider;

import injector.MembersInjector;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.utils.AppEventTracker;

/**
 * Fills the injected fields of a ScreenViewModel after construction, so subclasses keep their own
 * constructors free of these shared dependencies.
 */
public final class ScreenViewModel_MembersInjector<Args extends ScreenArgs, Contents extends ScreenContents> implements MembersInjector<ScreenViewModel<Args, Contents>> {
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * All six providers are stored as given and only resolved when injectMembers runs.
   */
  public ScreenViewModel_MembersInjector(Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  /**
   * Generic factory method so a single injector class covers every Args and Contents pairing.
   */
  public static <Args extends ScreenArgs, Contents extends ScreenContents> MembersInjector<ScreenViewModel<Args, Contents>> create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new ScreenViewModel_MembersInjector<Args, Contents>(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Fields are not available until this runs; code in the view model constructor cannot use them
   * yet.
   */
  @Override
  public void injectMembers(ScreenViewModel<Args, Contents> instance) {
    // Each provider is asked once per call, so repeated injection replaces every field with
    // whatever the providers now return.
    injectAppEventTracker(instance, appEventTrackerProvider.get());
    injectBackendClient(instance, backendClientProvider.get());
    injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    // An exception from a provider aborts here and leaves the remaining fields unset.
    injectStatePersistence(instance, statePersistenceProvider.get());
  }

  /**
   * Static setters write the fields directly and are usable without an injector instance, for
   * example when wiring by hand.
   */
  public static <Args extends ScreenArgs, Contents extends ScreenContents> void injectAppEventTracker(
      ScreenViewModel<Args, Contents> instance, AppEventTracker appEventTracker) {
    instance.appEventTracker = appEventTracker;
  }

  public static <Args extends ScreenArgs, Contents extends ScreenContents> void injectBackendClient(
      ScreenViewModel<Args, Contents> instance, BackendClient backendClient) {
    instance.backendClient = backendClient;
  }

  public static <Args extends ScreenArgs, Contents extends ScreenContents> void injectDestinationNavigationManager(
      ScreenViewModel<Args, Contents> instance,
      DestinationNavigationManager destinationNavigationManager) {
    instance.destinationNavigationManager = destinationNavigationManager;
  }

  public static <Args extends ScreenArgs, Contents extends ScreenContents> void injectLogger(
      ScreenViewModel<Args, Contents> instance, Logger logger) {
    instance.logger = logger;
  }

  public static <Args extends ScreenArgs, Contents extends ScreenContents> void injectScreenMessagingManager(
      ScreenViewModel<Args, Contents> instance,
      ScreenMessagingManager screenMessagingManager) {
    instance.screenMessagingManager = screenMessagingManager;
  }

  /**
   * The field is named statePersistence while the type is ScreenStatePersistence; the injector
   * follows the field name.
   */
  public static <Args extends ScreenArgs, Contents extends ScreenContents> void injectStatePersistence(
      ScreenViewModel<Args, Contents> instance, ScreenStatePersistence statePersistence) {
    instance.statePersistence = statePersistence;
  }
}
