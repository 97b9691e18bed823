/*
 * Yields a PermissionManager by taking a ScreenPermissionManager from the held Provider and handing it
 * to ActivityModule.INSTANCE.providePermissionManager. The module's return value passes through
 * Preconditions.checkNotNullFromProvides before reaching the caller. create() does no work beyond storing the provider, and nothing
 * is cached between get() calls.
 */
package dk.talromex.dependencyinjection;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

import dk.talromex.utils.permissions.PermissionManager;
import dk.talromex.utils.permissions.ScreenPermissionManager;

public final class ActivityModule_ProvidePermissionManagerFactory implements Factory<PermissionManager> {
  private final Provider<ScreenPermissionManager> screenPermissionManagerProvider;

  private ActivityModule_ProvidePermissionManagerFactory(
      Provider<ScreenPermissionManager> screenPermissionManagerProvider) {
    this.screenPermissionManagerProvider = screenPermissionManagerProvider;
  }

  @Override
  public PermissionManager get() {
    return providePermissionManager(screenPermissionManagerProvider.get());
  }

  public static ActivityModule_ProvidePermissionManagerFactory create(
      Provider<ScreenPermissionManager> screenPermissionManagerProvider) {
    return new ActivityModule_ProvidePermissionManagerFactory(screenPermissionManagerProvider);
  }

  /**
   * Static path for callers that already hold a ScreenPermissionManager and need no provider.
   */
  public static PermissionManager providePermissionManager(
      ScreenPermissionManager screenPermissionManager) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.providePermissionManager(screenPermissionManager));
  }
}
