/*
 * Declares the component method that Hilt_InternalAnimationPlayerFragment.inject calls after
 * casting its component.
 */
package dk.talromex.screens_mvp.internal.animations;

public interface InternalAnimationPlayerFragment_GeneratedInjector {
  void injectInternalAnimationPlayerFragment(InternalAnimationPlayerFragment internalAnimationPlayerFragment);
}
