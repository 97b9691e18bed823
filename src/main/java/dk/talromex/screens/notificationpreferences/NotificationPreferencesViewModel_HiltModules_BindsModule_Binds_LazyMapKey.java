/*
 * Names NotificationPreferencesViewModel as a string, the class both HiltModules bindings key with
 * @LazyClassKey, next to a static field of that type.
 */
package dk.talromex.screens.notificationpreferences;

public final class NotificationPreferencesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static NotificationPreferencesViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.notificationpreferences.NotificationPreferencesViewModel";
}
