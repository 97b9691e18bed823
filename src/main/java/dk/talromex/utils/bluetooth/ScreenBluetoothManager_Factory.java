/*
 * Builds a ScreenBluetoothManager from an AppCompatActivity, a PermissionManager and a
 * ScreenMessagingManager. create() captures the three providers, and get() reads each of them once
 * per call. get() then forwards the values to newInstance(), which invokes the constructor.
 * Because there is no caching, every get() yields a distinct manager tied to whatever activity the
 * provider returns at that moment.
 */
package dk.talromex.utils.bluetooth;

import androidx.appcompat.app.AppCompatActivity;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.utils.permissions.PermissionManager;

public final class ScreenBluetoothManager_Factory implements Factory<ScreenBluetoothManager> {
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
    return newInstance(activityProvider.get(), permissionManagerProvider.get(), screenMessagingManagerProvider.get());
  }

  public static ScreenBluetoothManager_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider) {
    return new ScreenBluetoothManager_Factory(activityProvider, permissionManagerProvider, screenMessagingManagerProvider);
  }

  public static ScreenBluetoothManager newInstance(AppCompatActivity activity,
      PermissionManager permissionManager, ScreenMessagingManager screenMessagingManager) {
    return new ScreenBluetoothManager(activity, permissionManager, screenMessagingManager);
  }
}
