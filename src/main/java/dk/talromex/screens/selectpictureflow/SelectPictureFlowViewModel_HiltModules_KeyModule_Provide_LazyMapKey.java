/*
 * Gives the select-picture flow view model's qualified class name as a string key, beside a typed
 * static field.
 */
package dk.talromex.screens.selectpictureflow;

public final class SelectPictureFlowViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SelectPictureFlowViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.selectpictureflow.SelectPictureFlowViewModel";
}
