/*
 * Names InternalFlowsViewModel by its full class name, the lazy key of the binds entry.
 */
package dk.talromex.screens.internal.flows;

public final class InternalFlowsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static InternalFlowsViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.internal.flows.InternalFlowsViewModel";
}
