/*
 * Keeps a transition's animator bookkeeping in step with each animator's lifecycle. Start adds the
 * animator to the owner's currentAnimators list. End removes it from that list and from the shared
 * running-animator map.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorTracker extends AnimatorListenerAdapter {
    public final RunningAnimatorMap animators;
    public final TransitionBase owner;

    public AnimatorTracker(TransitionBase transition, RunningAnimatorMap runningAnimators) {
        this.owner = transition;
        this.animators = runningAnimators;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // End clears the animator from both places, so a finished animator stays in neither; start
        // touches only the owner's list.
        this.animators.remove(animator);
        this.owner.currentAnimators.remove(animator);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        this.owner.currentAnimators.add(animator);
    }
}
