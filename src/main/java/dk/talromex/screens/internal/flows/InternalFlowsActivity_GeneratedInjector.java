package dk.talromex.screens.internal.flows;

/**
 * The activity's component is cast to this type in inject, so it must implement it.
 */
public interface InternalFlowsActivity_GeneratedInjector {
  void injectInternalFlowsActivity(InternalFlowsActivity internalFlowsActivity);
}
