/*
 * Class key name for RentalAdEditPicturesViewModel's key-set entry; it must match its qualified
 * name.
 */
package dk.talromex.screens.rental_ad.edit;

public final class RentalAdEditPicturesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RentalAdEditPicturesViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_ad.edit.RentalAdEditPicturesViewModel";
}
