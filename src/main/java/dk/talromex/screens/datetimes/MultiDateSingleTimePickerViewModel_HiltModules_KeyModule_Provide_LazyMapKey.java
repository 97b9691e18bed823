/*
 * Holds MultiDateSingleTimePickerViewModel's fully qualified class name as a string, beside a
 * static field of that exact type.
 */
package dk.talromex.screens.datetimes;

public final class MultiDateSingleTimePickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MultiDateSingleTimePickerViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.datetimes.MultiDateSingleTimePickerViewModel";
}
