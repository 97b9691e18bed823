/*
 * Builds ScreenLocationManager objects from an AppCompatActivity, a Logger, a PermissionManager
 * and a ScreenMessagingManager. create keeps the four Provider sources, and get reads all four on each
 * call and passes them to newInstance in constructor order. newInstance calls the constructor
 * directly.
 */
package dk.talromex.utils.location;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.appcompat.app.AppCompatActivity;

import dk.talromex.core.logger.Logger;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.utils.permissions.PermissionManager;

public final class ScreenLocationManager_Factory implements Factory<ScreenLocationManager> {
  /**
   * Read at each get call, so the manager receives whatever activity this source yields at that
   * moment.
   */
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private ScreenLocationManager_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<Logger> loggerProvider, Provider<PermissionManager> permissionManagerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider) {
    this.activityProvider = activityProvider;
    this.loggerProvider = loggerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
  }

  @Override
  public ScreenLocationManager get() {
    // Every call yields a new ScreenLocationManager and nothing is cached here, so a caller that
    // needs one shared instance must keep it itself.
    return newInstance(activityProvider.get(), loggerProvider.get(), permissionManagerProvider.get(), screenMessagingManagerProvider.get());
  }

  public static ScreenLocationManager_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<Logger> loggerProvider, Provider<PermissionManager> permissionManagerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider) {
    return new ScreenLocationManager_Factory(activityProvider, loggerProvider, permissionManagerProvider, screenMessagingManagerProvider);
  }

  public static ScreenLocationManager newInstance(AppCompatActivity activity, Logger logger,
      PermissionManager permissionManager, ScreenMessagingManager screenMessagingManager) {
    return new ScreenLocationManager(activity, logger, permissionManager, screenMessagingManager);
  }
}
