/*
 * Starts and cancels a group of view animators as one unit, giving each the same start delay,
 * interpolator and completion callback before starting its view's animation. running blocks a
 * second start. It stays true until cancel, or until every animator has ended when a listener is
 * set. The inner callback turns the per-animator events into a single start and a single end for
 * the set's listener.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public final class AnimationSet
{
    public boolean running;
    public final ArrayList<AnimatorHolder> animators;
    public long startDelay;
    public Interpolator interpolator;
    public AnimationSetListener listener;

    public final AnimatorCallback animatorCallback = new AnimatorCallback()
    {
        // Makes listener.onAnimationStart fire once per run, even though every animator reports
        // its own start.
        public boolean started;
        public int count;

        @Override
        public final void onAnimationStart()
        {
            if (!this.started)
            {
                this.started = true;
                AnimationSet pendingAnimations = AnimationSet.this;

                if (pendingAnimations.listener != null)
                    pendingAnimations.listener.onAnimationStart();
            }
        }

        @Override
        public final void onAnimationEnd()
        {
            int i = ++this.count;
            AnimationSet animations = AnimationSet.this;

            // Only the end that brings count up to the list size finishes the run. With three
            // animators, the third end notifies the listener and resets the counters for the next
            // start.
            if (i == animations.animators.size())
            {
                if (animations.listener != null)
                    animations.listener.onAnimationEnd();

                this.count = 0;
                this.started = false;
                animations.running = false;
            }
        }
    };

    public AnimationSet()
    {
        // -1 means no shared delay; start applies only values of zero or more.
        this.startDelay = -1L;
        this.animators = new ArrayList<>();
    }

    public final void start()
    {
        if (this.running)
            return;

        ArrayList<AnimatorHolder> animators = this.animators;

        for (AnimatorHolder pendingAnimation : animators)
        {
            if (this.startDelay >= 0L)
                pendingAnimation.setStartDelay(this.startDelay);

            if (this.interpolator != null)
            {
                View view = (View) pendingAnimation.viewRef.get();

                if (view != null)
                    view.animate()
                            .setInterpolator(this.interpolator);
            }

            if (this.listener != null)
                pendingAnimation.setListener(this.animatorCallback);

            View view = (View) pendingAnimation.viewRef.get();

            if (view != null)
                view.animate()
                        .start();
        }

        this.running = true;
    }

    public final void cancel()
    {
        if (!this.running)
            return;

        ArrayList<AnimatorHolder> animations = this.animators;

        for (AnimatorHolder animation : animations)
            animation.cancel();

        this.running = false;
    }
}
