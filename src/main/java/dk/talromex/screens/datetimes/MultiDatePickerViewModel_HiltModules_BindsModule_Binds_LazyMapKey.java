/*
 * Holds MultiDatePickerViewModel's fully qualified class name as a string, beside a static field
 * of that type.
 */
package dk.talromex.screens.datetimes;

public final class MultiDatePickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MultiDatePickerViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.datetimes.MultiDatePickerViewModel";
}
