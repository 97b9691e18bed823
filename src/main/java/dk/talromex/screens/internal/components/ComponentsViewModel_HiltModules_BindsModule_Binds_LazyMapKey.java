/*
 * Holds the view model's fully qualified class name as a string, plus a field of that type.
 */
package dk.talromex.screens.internal.components;

public final class ComponentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ComponentsViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.internal.components.ComponentsViewModel";
}
