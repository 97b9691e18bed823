/*
 * Yields a PermissionObserver by pulling a PermissionStateManager from the held e_2 and passing it
 * to ApplicationModule.INSTANCE.providePermissionObserver, then through d_2.c. The factory stores
 * only the provider. Each get() call fetches the state manager again and reruns the module method.
 */
package dk.talromex.dependencyinjection;

import Ba.d_2;
import Ba.e_2;

import dk.talromex.utils.permissions.PermissionObserver;
import dk.talromex.utils.permissions.PermissionStateManager;

public final class ApplicationModule_ProvidePermissionObserverFactory implements e_2<PermissionObserver> {
  private final e_2<PermissionStateManager> permissionStateManagerProvider;

  private ApplicationModule_ProvidePermissionObserverFactory(
      e_2<PermissionStateManager> permissionStateManagerProvider) {
    this.permissionStateManagerProvider = permissionStateManagerProvider;
  }

  @Override
  public PermissionObserver get() {
    return providePermissionObserver(permissionStateManagerProvider.get());
  }

  public static ApplicationModule_ProvidePermissionObserverFactory create(
      e_2<PermissionStateManager> permissionStateManagerProvider) {
    return new ApplicationModule_ProvidePermissionObserverFactory(permissionStateManagerProvider);
  }

  /**
   * Static, so a caller holding a PermissionStateManager can get the observer without a factory.
   */
  public static PermissionObserver providePermissionObserver(
      PermissionStateManager permissionStateManager) {
    return d_2.c(ApplicationModule.INSTANCE.providePermissionObserver(permissionStateManager));
  }
}
