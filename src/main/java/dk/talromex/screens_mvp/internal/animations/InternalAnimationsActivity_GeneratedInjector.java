/*
 * Declares the component method that Hilt_InternalAnimationsActivity.inject calls.
 */
package dk.talromex.screens_mvp.internal.animations;

public interface InternalAnimationsActivity_GeneratedInjector {
  void injectInternalAnimationsActivity(InternalAnimationsActivity internalAnimationsActivity);
}
