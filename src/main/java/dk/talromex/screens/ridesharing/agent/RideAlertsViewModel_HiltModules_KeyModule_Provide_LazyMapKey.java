/*
 * Same string key as the binds map key, naming RideAlertsViewModel by its full class name.
 */
package dk.talromex.screens.ridesharing.agent;

public final class RideAlertsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "dk.talromex.screens.ridesharing.agent.RideAlertsViewModel";

  static RideAlertsViewModel keepFieldType;
}
