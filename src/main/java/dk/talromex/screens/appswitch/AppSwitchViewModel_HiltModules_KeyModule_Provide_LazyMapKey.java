/*
 * Names AppSwitchViewModel by its fully qualified class name, beside a static field of that type.
 */
package dk.talromex.screens.appswitch;

public final class AppSwitchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AppSwitchViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.appswitch.AppSwitchViewModel";
}
