/*
 * Forwards Animator lifecycle events to an AnimatorCallbacks object: start, end and cancel each
 * call the matching callback with no arguments, and the Animator itself is not passed on.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {
    /**
     * Receives every forwarded event; it is set once in the constructor.
     */
    public final AnimatorCallbacks callbacks;

    public AnimatorCallbackAdapter(AnimatorCallbacks animatorCallbacks0, View view0) {
        super();
        this.callbacks = animatorCallbacks0;
    }

    @Override
    public final void onAnimationCancel(Animator animator0) {
        this.callbacks.onCancel();
    }

    @Override
    public final void onAnimationEnd(Animator animator0) {
        this.callbacks.onEnd();
    }

    @Override
    public final void onAnimationStart(Animator animator0) {
        this.callbacks.onStart();
    }
}
