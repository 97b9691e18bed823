/*
 * Entry point that inject() casts the activity's component to.
 */
package dk.talromex.screens_mvp.internal;

public interface InternalFeaturesActivity_GeneratedInjector {
  void injectInternalFeaturesActivity(InternalFeaturesActivity internalFeaturesActivity);
}
