/*
 * Pairs the view model's fully qualified class name, as a string, with a field of that type.
 */
package dk.talromex.screens.internal.components;

public final class ComponentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ComponentsViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.internal.components.ComponentsViewModel";
}
