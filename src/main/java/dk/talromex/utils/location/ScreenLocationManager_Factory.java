/*
 * Builds ScreenLocationManager objects from an AppCompatActivity, a Logger, a PermissionManager
 * and a ScreenMessagingManager. create keeps the four e_2 sources, and get reads all four on each
 * call and passes them to newInstance in constructor order. newInstance calls the constructor
 * directly.
 */
package dk.talromex.utils.location;

import Ba.e_2;

import androidx.appcompat.app.AppCompatActivity;

import dk.talromex.core.logger.Logger;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.utils.permissions.PermissionManager;

public final class ScreenLocationManager_Factory implements e_2<ScreenLocationManager> {
  /**
   * Read at each get call, so the manager receives whatever activity this source yields at that
   * moment.
   */
  private final e_2<AppCompatActivity> activityProvider;

  private final e_2<Logger> loggerProvider;

  private final e_2<PermissionManager> permissionManagerProvider;

  private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;

  private ScreenLocationManager_Factory(e_2<AppCompatActivity> activityProvider,
      e_2<Logger> loggerProvider, e_2<PermissionManager> permissionManagerProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider) {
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

  public static ScreenLocationManager_Factory create(e_2<AppCompatActivity> activityProvider,
      e_2<Logger> loggerProvider, e_2<PermissionManager> permissionManagerProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider) {
    return new ScreenLocationManager_Factory(activityProvider, loggerProvider, permissionManagerProvider, screenMessagingManagerProvider);
  }

  public static ScreenLocationManager newInstance(AppCompatActivity activity, Logger logger,
      PermissionManager permissionManager, ScreenMessagingManager screenMessagingManager) {
    return new ScreenLocationManager(activity, logger, permissionManager, screenMessagingManager);
  }
}
