/*
 * Declares the one method through which Hilt injects an InternalFeaturesActivity's fields.
 */
package dk.talromex.screens.internal;

public interface InternalFeaturesActivity_GeneratedInjector {
  void injectInternalFeaturesActivity(InternalFeaturesActivity internalFeaturesActivity);
}
