/*
 * Holds FullScreenImagePagerViewModel's fully qualified class name as a string, beside a static
 * field of that type.
 */
package dk.talromex.screens.image;

public final class FullScreenImagePagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FullScreenImagePagerViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.image.FullScreenImagePagerViewModel";
}
