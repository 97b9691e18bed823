/*
 * Holds DateIntervalPickerViewModel's fully qualified class name as a string, beside a static
 * field of that type.
 */
package dk.talromex.screens.datetimes;

public final class DateIntervalPickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DateIntervalPickerViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.datetimes.DateIntervalPickerViewModel";
}
