package dk.talromex.screens_mvp.internal;

/**
 * Implemented by the object generatedComponent returns; inject casts to it to fill the activity's
 * fields.
 */
public interface InternalFlowsActivity_GeneratedInjector {
  void injectInternalFlowsActivity(InternalFlowsActivity internalFlowsActivity);
}
