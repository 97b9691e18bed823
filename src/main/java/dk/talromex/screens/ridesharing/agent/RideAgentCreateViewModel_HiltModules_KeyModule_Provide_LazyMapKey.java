/*
 * Gives the ride agent create view model's qualified class name as a string key, beside a typed
 * static field.
 */
package dk.talromex.screens.ridesharing.agent;

public final class RideAgentCreateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RideAgentCreateViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.ridesharing.agent.RideAgentCreateViewModel";
}
