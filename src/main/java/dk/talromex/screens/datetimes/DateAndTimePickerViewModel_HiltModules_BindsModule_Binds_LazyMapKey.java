/*
 * Holds DateAndTimePickerViewModel's fully qualified class name as a string key for a class-keyed
 * map.
 */
package dk.talromex.screens.datetimes;

public final class DateAndTimePickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DateAndTimePickerViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.datetimes.DateAndTimePickerViewModel";
}
