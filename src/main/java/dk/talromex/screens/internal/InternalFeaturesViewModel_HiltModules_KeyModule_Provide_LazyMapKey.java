/*
 * Holds InternalFeaturesViewModel's fully qualified class name as a string, beside a static field
 * of that type.
 */
package dk.talromex.screens.internal;

public final class InternalFeaturesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static InternalFeaturesViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.internal.InternalFeaturesViewModel";
}
