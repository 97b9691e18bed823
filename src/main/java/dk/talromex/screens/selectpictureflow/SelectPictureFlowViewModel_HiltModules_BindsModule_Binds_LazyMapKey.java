/*
 * Holds the select-picture flow view model's qualified class name as a string key, with a typed
 * static field.
 */
package dk.talromex.screens.selectpictureflow;

public final class SelectPictureFlowViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SelectPictureFlowViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.selectpictureflow.SelectPictureFlowViewModel";
}
