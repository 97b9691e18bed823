/*
 * Names ShowcaseDateTimesViewModel by its full class name, the lazy key of the provide entry.
 */
package dk.talromex.screens.internal.datetimes;

public final class ShowcaseDateTimesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ShowcaseDateTimesViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.internal.datetimes.ShowcaseDateTimesViewModel";
}
