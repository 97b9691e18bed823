/*
 * Declares the one method through which Hilt injects an InternalAnimationsActivity's fields.
 */
package dk.talromex.screens.internal.animations;

public interface InternalAnimationsActivity_GeneratedInjector {
  void injectInternalAnimationsActivity(InternalAnimationsActivity internalAnimationsActivity);
}
