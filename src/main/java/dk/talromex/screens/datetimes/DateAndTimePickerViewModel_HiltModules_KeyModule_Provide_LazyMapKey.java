/*
 * Holds the same fully qualified name of DateAndTimePickerViewModel, used as the key module's
 * string map key.
 */
package dk.talromex.screens.datetimes;

public final class DateAndTimePickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DateAndTimePickerViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.datetimes.DateAndTimePickerViewModel";
}
