/*
 * Fills the dependency fields of a TalroMexWebScreenActivity from sixteen providers. create captures
 * the providers once. Each injectMembers call then asks every provider for a value with get() and
 * writes it into the given activity. The first fourteen values go through the static setters of
 * ScreenActivity_MembersInjector, which own the base screen fields, and the last two go through
 * this class's own setters for the file system and the uploads directory. Because get() runs on
 * every injection, each provider decides whether two activities end up sharing an object.
 */
package dk.talromex.screens.web;

import javax.inject.Provider;

import kotlinx.io.files.Path;
import okio.FileSystem;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.RatingStorage;
import dk.talromex.domain.featureflag.FeatureFlagProvider;
import dk.talromex.navigation.ActivityIntentLauncher;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenActivity_MembersInjector;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.UriManager;
import dk.talromex.utils.location.LocationManager;
import dk.talromex.utils.permissions.PermissionManager;
import dk.talromex.utils.permissions.PermissionStateManager;
import dk.talromex.view.utils.NotificationManager;

import dagger.MembersInjector;

/**
 * Uses the same Args, Contents and ViewModel bounds as TalroMexWebScreenActivity, so one injector
 * serves exactly one parameterisation of that activity, with ViewModel tied to the same Args and
 * Contents.
 */
public final class TalroMexWebScreenActivity_MembersInjector<Args extends TalroMexWebScreenArgs, Contents extends TalroMexWebScreenContents, ViewModel extends TalroMexWebScreenViewModel<Args, Contents>> implements MembersInjector<TalroMexWebScreenActivity<Args, Contents, ViewModel>> {
  /**
   * Every provider field is final and set only by the private constructor, so the sources are
   * fixed for the life of the injector. None of them is read until injectMembers runs.
   */
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<ActivityIntentLauncher> intentLauncherProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PermissionStateManager> permissionStateManagerProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<RatingStorage> ratingStorageProvider;

  private final Provider<UriManager> uriManagerProvider;

  /**
   * This provider and the next feed the two fields that belong to TalroMexWebScreenActivity itself
   * rather than to its base screen class.
   */
  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<Path> uploadsDirectoryPathProvider;

  /**
   * Base-class members are written first and the two web-screen members last, following the order
   * of the provider fields. No value is checked here: whatever a provider's get() returns, null
   * included, is passed to the setter as is.
   */
  @Override
  public void injectMembers(TalroMexWebScreenActivity<Args, Contents, ViewModel> instance) {
    // These fourteen members are set through ScreenActivity_MembersInjector, so the field names
    // and access for them are kept in that class, not here.
    ScreenActivity_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenActivity_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenActivity_MembersInjector.injectFeatureFlagProvider(instance, featureFlagProvider.get());
    ScreenActivity_MembersInjector.injectIntentLauncher(instance, intentLauncherProvider.get());
    ScreenActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    ScreenActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenActivity_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    ScreenActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ScreenActivity_MembersInjector.injectPermissionStateManager(instance, permissionStateManagerProvider.get());
    ScreenActivity_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenActivity_MembersInjector.injectRatingStorage(instance, ratingStorageProvider.get());
    ScreenActivity_MembersInjector.injectUriManager(instance, uriManagerProvider.get());
    // injectFileSystem and injectUploadsDirectoryPath assign the activity's fields directly, so
    // those fields must stay visible to this package.
    injectFileSystem(instance, fileSystemProvider.get());
    injectUploadsDirectoryPath(instance, uploadsDirectoryPathProvider.get());
  }

  /**
   * Private, so instances come only from create. Its parameter order must match the order in which
   * create passes its arguments.
   */
  private TalroMexWebScreenActivity_MembersInjector(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<ActivityIntentLauncher> intentLauncherProvider,
      Provider<LocationManager> locationManagerProvider, Provider<Logger> loggerProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PermissionStateManager> permissionStateManagerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<RatingStorage> ratingStorageProvider, Provider<UriManager> uriManagerProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<Path> uploadsDirectoryPathProvider) {
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.permissionStateManagerProvider = permissionStateManagerProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.ratingStorageProvider = ratingStorageProvider;
    this.uriManagerProvider = uriManagerProvider;
    this.fileSystemProvider = fileSystemProvider;
    this.uploadsDirectoryPathProvider = uploadsDirectoryPathProvider;
  }

  /**
   * Type parameters are inferred at the call site, and the sixteen providers are passed on by
   * position. Every provider type in this class is distinct, so putting arguments in the wrong
   * order fails to compile instead of silently swapping dependencies.
   */
  public static <Args extends TalroMexWebScreenArgs, Contents extends TalroMexWebScreenContents, ViewModel extends TalroMexWebScreenViewModel<Args, Contents>> MembersInjector<TalroMexWebScreenActivity<Args, Contents, ViewModel>> create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<ActivityIntentLauncher> intentLauncherProvider,
      Provider<LocationManager> locationManagerProvider, Provider<Logger> loggerProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PermissionStateManager> permissionStateManagerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<RatingStorage> ratingStorageProvider, Provider<UriManager> uriManagerProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<Path> uploadsDirectoryPathProvider) {
    return new TalroMexWebScreenActivity_MembersInjector<Args, Contents, ViewModel>(appEventTrackerProvider, destinationNavigationManagerProvider, featureFlagProvider, intentLauncherProvider, locationManagerProvider, loggerProvider, navigationControllerProvider, notificationManagerProvider, objectMapperProvider, permissionManagerProvider, permissionStateManagerProvider, screenMessagingManagerProvider, ratingStorageProvider, uriManagerProvider, fileSystemProvider, uploadsDirectoryPathProvider);
  }

  /**
   * Static and public, so subclass factories can set the field without an instance of this
   * injector. It only assigns, so a null argument leaves fileSystem null.
   */
  public static <Args extends TalroMexWebScreenArgs, Contents extends TalroMexWebScreenContents, ViewModel extends TalroMexWebScreenViewModel<Args, Contents>> void injectFileSystem(
      TalroMexWebScreenActivity<Args, Contents, ViewModel> instance, FileSystem fileSystem) {
    instance.fileSystem = fileSystem;
  }

  /**
   * Follows the same pattern for uploadsDirectoryPath. Calling it again overwrites the earlier
   * value, so injecting a second time replaces the path.
   */
  public static <Args extends TalroMexWebScreenArgs, Contents extends TalroMexWebScreenContents, ViewModel extends TalroMexWebScreenViewModel<Args, Contents>> void injectUploadsDirectoryPath(
      TalroMexWebScreenActivity<Args, Contents, ViewModel> instance,
      Path uploadsDirectoryPath) {
    instance.uploadsDirectoryPath = uploadsDirectoryPath;
  }
}
