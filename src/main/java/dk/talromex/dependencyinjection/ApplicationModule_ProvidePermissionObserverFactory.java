/*
 * Yields a PermissionObserver by pulling a PermissionStateManager from the held Provider and passing it
 * to ApplicationModule.INSTANCE.providePermissionObserver, then through Preconditions.checkNotNullFromProvides. The factory stores
 * only the provider. Each get() call fetches the state manager again and reruns the module method.
 */
package dk.talromex.dependencyinjection;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

import dk.talromex.utils.permissions.PermissionObserver;
import dk.talromex.utils.permissions.PermissionStateManager;

public final class ApplicationModule_ProvidePermissionObserverFactory implements Factory<PermissionObserver> {
  private final Provider<PermissionStateManager> permissionStateManagerProvider;

  private ApplicationModule_ProvidePermissionObserverFactory(
      Provider<PermissionStateManager> permissionStateManagerProvider) {
    this.permissionStateManagerProvider = permissionStateManagerProvider;
  }

  @Override
  public PermissionObserver get() {
    return providePermissionObserver(permissionStateManagerProvider.get());
  }

  public static ApplicationModule_ProvidePermissionObserverFactory create(
      Provider<PermissionStateManager> permissionStateManagerProvider) {
    return new ApplicationModule_ProvidePermissionObserverFactory(permissionStateManagerProvider);
  }

  /**
   * Static, so a caller holding a PermissionStateManager can get the observer without a factory.
   */
  public static PermissionObserver providePermissionObserver(
      PermissionStateManager permissionStateManager) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.providePermissionObserver(permissionStateManager));
  }
}
