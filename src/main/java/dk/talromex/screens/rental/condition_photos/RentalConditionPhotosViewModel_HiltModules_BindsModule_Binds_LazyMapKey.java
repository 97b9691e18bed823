/*
 * String key for the condition photos view model's binds-module entry: its full class name, with a
 * typed static field.
 */
package dk.talromex.screens.rental.condition_photos;

public final class RentalConditionPhotosViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalConditionPhotosViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental.condition_photos.RentalConditionPhotosViewModel";
}
