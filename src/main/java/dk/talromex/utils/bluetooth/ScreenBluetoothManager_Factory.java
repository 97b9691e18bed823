/*
 * Builds a ScreenBluetoothManager from an AppCompatActivity, a PermissionManager and a
 * ScreenMessagingManager. create() captures the three providers, and get() reads each of them once
 * per call. get() then forwards the values to newInstance(), which invokes the constructor.
 * Because there is no caching, every get() yields a distinct manager tied to whatever activity the
 * provider returns at that moment.
 */
package dk.talromex.utils.bluetooth;

import javax.inject.Provider;

import androidx.appcompat.app.AppCompatActivity;

import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.utils.permissions.PermissionManager;

public final class ScreenBluetoothManager_Factory implements Provider {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private ScreenBluetoothManager_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider) {
    this.activityProvider = activityProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
  }

  @Override
  public ScreenBluetoothManager get() {
    // The providers are read left to right. If one throws, the providers after it are not read and
    // no manager is built.
    return newInstance(activityProvider.get(), permissionManagerProvider.get(), screenMessagingManagerProvider.get());
  }

  public static ScreenBluetoothManager_Factory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider) {
    return new ScreenBluetoothManager_Factory(activityProvider, permissionManagerProvider, screenMessagingManagerProvider);
  }

  /**
   * The parameter order matches the constructor's. It differs from the order of the factory's own
   * fields only in name, not in position.
   */
  public static ScreenBluetoothManager newInstance(AppCompatActivity activity,
      PermissionManager permissionManager, ScreenMessagingManager screenMessagingManager) {
    return new ScreenBluetoothManager(activity, permissionManager, screenMessagingManager);
  }
}
