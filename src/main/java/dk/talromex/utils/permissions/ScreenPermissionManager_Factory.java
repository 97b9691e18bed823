/*
 * Builds ScreenPermissionManager objects from an AppCompatActivity, a PermissionStateManager and a
 * ScreenMessagingManager. create stores the three Provider sources, and each get reads them and passes
 * the values to newInstance, which calls the constructor.
 */
package dk.talromex.utils.permissions;

import androidx.appcompat.app.AppCompatActivity;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dk.talromex.screens.ScreenMessagingManager;

public final class ScreenPermissionManager_Factory implements Factory<ScreenPermissionManager> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<PermissionStateManager> permissionStateManagerProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private ScreenPermissionManager_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<PermissionStateManager> permissionStateManagerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider) {
    this.activityProvider = activityProvider;
    this.permissionStateManagerProvider = permissionStateManagerProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
  }

  @Override
  public ScreenPermissionManager get() {
    return newInstance(activityProvider.get(), permissionStateManagerProvider.get(), screenMessagingManagerProvider.get());
  }

  public static ScreenPermissionManager_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<PermissionStateManager> permissionStateManagerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider) {
    return new ScreenPermissionManager_Factory(activityProvider, permissionStateManagerProvider, screenMessagingManagerProvider);
  }

  public static ScreenPermissionManager newInstance(AppCompatActivity activity,
      PermissionStateManager permissionStateManager,
      ScreenMessagingManager screenMessagingManager) {
    return new ScreenPermissionManager(activity, permissionStateManager, screenMessagingManager);
  }
}
