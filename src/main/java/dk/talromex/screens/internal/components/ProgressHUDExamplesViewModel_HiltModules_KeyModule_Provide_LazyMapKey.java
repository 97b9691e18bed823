/*
 * Names ProgressHUDExamplesViewModel by its full class name, the lazy key of the KeyModule provide
 * entry.
 */
package dk.talromex.screens.internal.components;

public final class ProgressHUDExamplesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ProgressHUDExamplesViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.internal.components.ProgressHUDExamplesViewModel";
}
