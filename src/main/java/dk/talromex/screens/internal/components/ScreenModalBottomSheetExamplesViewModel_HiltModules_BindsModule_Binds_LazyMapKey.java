/*
 * Pairs the view model type with its full class name; rename or move the class and the string must
 * follow.
 */
package dk.talromex.screens.internal.components;

public final class ScreenModalBottomSheetExamplesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ScreenModalBottomSheetExamplesViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.internal.components.ScreenModalBottomSheetExamplesViewModel";
}
