/*
 * Names ProgressHUDExamplesViewModel by its full class name, the lazy key of the BindsModule binds
 * entry.
 */
package dk.talromex.screens.internal.components;

public final class ProgressHUDExamplesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProgressHUDExamplesViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.internal.components.ProgressHUDExamplesViewModel";
}
