/*
 * Supplies a new PermissionStateManager, which needs no inputs, on every get.
 */
package dk.talromex.utils.permissions;

import dagger.internal.Factory;

public final class PermissionStateManager_Factory implements Factory<PermissionStateManager> {
  @Override
  public PermissionStateManager get() {
    return newInstance();
  }

  public static PermissionStateManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PermissionStateManager newInstance() {
    return new PermissionStateManager();
  }

  private static final class InstanceHolder {
    static final PermissionStateManager_Factory INSTANCE = new PermissionStateManager_Factory();
  }
}
