/*
 * Holds DatePickerViewModel's fully qualified class name as a string, beside a static field of
 * that type.
 */
package dk.talromex.screens.datetimes;

public final class DatePickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DatePickerViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.datetimes.DatePickerViewModel";
}
