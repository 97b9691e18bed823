/*
 * Names PostMessageModalViewModel as a string, the class BindsModule keys with @LazyClassKey, next
 * to a static field of that type.
 */
package dk.talromex.screens.messages;

public final class PostMessageModalViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PostMessageModalViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.messages.PostMessageModalViewModel";
}
