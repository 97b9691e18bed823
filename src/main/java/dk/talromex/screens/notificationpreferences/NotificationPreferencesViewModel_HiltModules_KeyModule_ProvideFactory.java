/*
 * Supplies the boolean from NotificationPreferencesViewModel_HiltModules.KeyModule.provide()
 * through one shared factory. get() boxes that value, and create() always returns the same
 * instance, which the holder class builds lazily on first use.
 */
package dk.talromex.screens.notificationpreferences;

import dagger.internal.Factory;

public final class NotificationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationPreferencesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final NotificationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationPreferencesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
