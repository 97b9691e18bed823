/*
 * Names PostMessageModalViewModel as a string, the class KeyModule.provide keys with
 * @LazyClassKey, next to a field of that type.
 */
package dk.talromex.screens.messages;

public final class PostMessageModalViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PostMessageModalViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.messages.PostMessageModalViewModel";
}
