/*
 * Yields a PermissionManager by taking a ScreenPermissionManager from the held e_2 and handing it
 * to ActivityModule.INSTANCE.providePermissionManager. The module's return value passes through
 * d_2.c before reaching the caller. create() does no work beyond storing the provider, and nothing
 * is cached between get() calls.
 */
package dk.talromex.dependencyinjection;

import Ba.d_2;
import Ba.e_2;

import dk.talromex.utils.permissions.PermissionManager;
import dk.talromex.utils.permissions.ScreenPermissionManager;

public final class ActivityModule_ProvidePermissionManagerFactory implements e_2<PermissionManager> {
  private final e_2<ScreenPermissionManager> screenPermissionManagerProvider;

  private ActivityModule_ProvidePermissionManagerFactory(
      e_2<ScreenPermissionManager> screenPermissionManagerProvider) {
    this.screenPermissionManagerProvider = screenPermissionManagerProvider;
  }

  @Override
  public PermissionManager get() {
    return providePermissionManager(screenPermissionManagerProvider.get());
  }

  public static ActivityModule_ProvidePermissionManagerFactory create(
      e_2<ScreenPermissionManager> screenPermissionManagerProvider) {
    return new ActivityModule_ProvidePermissionManagerFactory(screenPermissionManagerProvider);
  }

  /**
   * Static path for callers that already hold a ScreenPermissionManager and need no provider.
   */
  public static PermissionManager providePermissionManager(
      ScreenPermissionManager screenPermissionManager) {
    return d_2.c(ActivityModule.INSTANCE.providePermissionManager(screenPermissionManager));
  }
}
