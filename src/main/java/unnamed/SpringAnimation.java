/*
 * Drives a float property of a target toward rest, one frame at a time, and notifies update and
 * end listeners. The six ViewProperty constants read and write a View's scaleX, scaleY, rotation,
 * rotationX, rotationY and alpha, and the constructor picks a minimum visible change from which
 * constant is passed. The per-thread AnimationHandler calls doAnimationFrame for each frame; it
 * steps a SpringForce by the elapsed, duration-scaled time, clamps the result, writes it through
 * setPropertyValue and, at equilibrium, removes this callback from the handler and fires end
 * listeners. doAnimationFrame casts this to SpringAnimationImpl, so every subclass driven this way
 * must be that type.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public abstract class SpringAnimation<T extends SpringAnimation<T>> implements AnimationHandler.AnimationFrameCallback {
    public float value = 0f;
    public float finalPosition = Float.MAX_VALUE;
    public final float minValue;
    public final float minVisibleChange;
    public boolean running = false;
    public long lastUpdateTime = 0;
    public final AnimationTarget target;
    public final AbstractEncoder property;
    public final ArrayList<OnEndListener> endListeners = new ArrayList<>();
    public final ArrayList<OnUpdateListener> updateListeners = new ArrayList<>();
    
    /**
     * Despite its name, this property reads and writes the View's scaleX.
     */
    public static final ViewProperty X_PROPERTY = new ViewProperty(11) {
        @Override
        public final float getValue(AnimationTarget target) {
            return ((View) target).getScaleX();
        }
        @Override
        public final void setValue(AnimationTarget target, float value) {
            ((View) target).setScaleX(value);
        }
    };
    /**
     * Despite its name, this property reads and writes the View's scaleY.
     */
    public static final ViewProperty Y_PROPERTY = new ViewProperty(11) {
        @Override
        public final float getValue(AnimationTarget target) {
            return ((View) target).getScaleY();
        }
        @Override
        public final void setValue(AnimationTarget target, float value) {
            ((View) target).setScaleY(value);
        }
    };
    public static final ViewProperty ROTATION_PROPERTY = new ViewProperty(11) {
        @Override
        public final float getValue(AnimationTarget target) {
            return ((View) target).getRotation();
        }
        @Override
        public final void setValue(AnimationTarget target, float value) {
            ((View) target).setRotation(value);
        }
    };
    public static final ViewProperty ROTATION_X_PROPERTY = new ViewProperty(11) {
        @Override
        public final float getValue(AnimationTarget target) {
            return ((View) target).getRotationX();
        }
        @Override
        public final void setValue(AnimationTarget target, float value) {
            ((View) target).setRotationX(value);
        }
    };
    public static final ViewProperty ROTATION_Y_PROPERTY = new ViewProperty(11) {
        @Override
        public final float getValue(AnimationTarget target) {
            return ((View) target).getRotationY();
        }
        @Override
        public final void setValue(AnimationTarget target, float value) {
            ((View) target).setRotationY(value);
        }
    };
    public static final ViewProperty ALPHA_PROPERTY = new ViewProperty(11) {
        @Override
        public final float getValue(AnimationTarget target) {
            return ((View) target).getAlpha();
        }
        @Override
        public final void setValue(AnimationTarget target, float value) {
            ((View) target).setAlpha(value);
        }
    };

    public abstract static class ViewProperty extends AbstractEncoder {
        public ViewProperty(int i) {
            super(i);
        }
    }

    public SpringAnimation(AnimationTarget object, AbstractEncoder property) {
        this.minValue = -3.4028235E38f;
        this.target = object;
        this.property = property;
        // Properties are matched by identity with the shared constants, so a different instance of
        // the same kind falls to the 1.0 default.
        if (property == ROTATION_PROPERTY || property == ROTATION_X_PROPERTY || property == ROTATION_Y_PROPERTY) {
            this.minVisibleChange = 0.1f;
        } else if (property == ALPHA_PROPERTY) {
            // 0.00390625 is 1/256, one step of an 8-bit alpha channel.
            this.minVisibleChange = 0.00390625f;
        } else if (property == X_PROPERTY || property == Y_PROPERTY) {
            this.minVisibleChange = 0.002f;
        } else {
            this.minVisibleChange = 1.0f;
        }
    }

    public static final class MassState {
        /**
         * Holds the position and velocity that SpringForce.updateValues returns for one step.
         */
        public float value;
        public float velocity;
    }

    @Override
    public final boolean doAnimationFrame(long currentTime) {
        long previousTime = this.lastUpdateTime;
        // Zero means no frame has been seen since the start or the last end, so the first frame
        // only records the time and writes finalPosition without stepping.
        if (previousTime == 0) {
            this.lastUpdateTime = currentTime;
            setPropertyValue(this.finalPosition);
            return false;
        }
        this.lastUpdateTime = currentTime;

        boolean isAtEquilibrium;
        AnimationHandler handler = getInstance();
        float fs = handler.mDurationScale;
        // Elapsed time is divided by the duration scale, e.g. 16 ms at scale 0.5 gives 32; a scale
        // of zero gives Integer.MAX_VALUE so the spring settles in one step.
        long timeScaleFactor = fs == 0.0F ? 2147483647L : (long) ((currentTime - previousTime) / fs);
        SpringAnimationImpl springAnimationImpl = (SpringAnimationImpl) this;
        float pendingPosition = springAnimationImpl.pendingFinalPosition;
        if (!springAnimationImpl.startRequested) {
            SpringForce springForce = springAnimationImpl.springForce;
            float finalPosition = springAnimationImpl.finalPosition;
            // Here finalPosition is passed to updateValues as the position and value as the
            // velocity, and they receive the step's value and velocity back.
            float currentVelocity = springAnimationImpl.value;

            // A pending target splits the step in half: the first half runs toward the old target,
            // then the target is switched and the second half starts from the midpoint, e.g. 33 ms
            // becomes 16 and 16 by integer division.
            if (pendingPosition != Float.MAX_VALUE) {
                MassState midState = springForce.updateValues(finalPosition, currentVelocity, timeScaleFactor / 2);
                SpringForce pendingSpring = springAnimationImpl.springForce;
                pendingSpring.mFinalPosition = springAnimationImpl.pendingFinalPosition;
                springAnimationImpl.pendingFinalPosition = Float.MAX_VALUE;
                MassState finalState = pendingSpring.updateValues(midState.value, midState.velocity, timeScaleFactor / 2);
                springAnimationImpl.finalPosition = finalState.value;
                springAnimationImpl.value = finalState.velocity;
            } else {
                MassState nextState = springForce.updateValues(finalPosition, currentVelocity, timeScaleFactor);
                springAnimationImpl.finalPosition = nextState.value;
                springAnimationImpl.value = nextState.velocity;
            }

            float position = Math.max(springAnimationImpl.finalPosition, springAnimationImpl.minValue);
            springAnimationImpl.finalPosition = Math.min(position, Float.MAX_VALUE);

            float velocity = springAnimationImpl.value;
            SpringForce activeSpring = springAnimationImpl.springForce;
            float absVelocity = Math.abs(velocity);
            boolean actuallyAtRest = absVelocity < activeSpring.mVelocityThreshold;

            float distance = Math.abs(springAnimationImpl.finalPosition - (float) activeSpring.mFinalPosition);
            // Rest needs both the speed below mVelocityThreshold and the distance to the spring's
            // target below mValueThreshold; the state then snaps exactly onto the target with zero
            // velocity.
            isAtEquilibrium = actuallyAtRest && distance < activeSpring.mValueThreshold;
            if (isAtEquilibrium) {
                springAnimationImpl.finalPosition = (float) springAnimationImpl.springForce.mFinalPosition;
                springAnimationImpl.value = 0.0f;
            }
        } else {
            // With startRequested set, any pending target is applied and the state jumps straight
            // to it, so the frame always ends the animation.
            if (pendingPosition != Float.MAX_VALUE) {
                springAnimationImpl.springForce.mFinalPosition = pendingPosition;
                springAnimationImpl.pendingFinalPosition = Float.MAX_VALUE;
            }
            springAnimationImpl.finalPosition = (float) springAnimationImpl.springForce.mFinalPosition;
            springAnimationImpl.value = 0.0f;
            springAnimationImpl.startRequested = false;
            isAtEquilibrium = true;
        }

        // The clamp to minValue and Float.MAX_VALUE is applied again before the value reaches the
        // property.
        float min = Math.min(this.finalPosition, Float.MAX_VALUE);
        this.finalPosition = Math.max(min, this.minValue);
        setPropertyValue(this.finalPosition);

        if (isAtEquilibrium) {
            this.running = false;
            AnimationHandler animationHandler = getInstance();
            animationHandler.mDelayedCallbackStartTime.remove(this);
            ArrayList<AnimationHandler.AnimationFrameCallback> callbacks = animationHandler.mAnimationCallbacks;
            int index = callbacks.indexOf(this);
            if (index >= 0) {
                // The slot is set to null instead of removed, leaving the indices of other
                // callbacks unchanged, and mListDirty is raised on the handler.
                callbacks.set(index, null);
                animationHandler.mListDirty = true;
            }
            // Resetting to zero makes the next start treat its first frame as fresh instead of
            // stepping across the idle gap.
            this.lastUpdateTime = 0L;
            ArrayList arrayList = this.endListeners;
            for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i) != null) {
                    ((OnEndListener) arrayList.get(i)).onAnimationEnd();
                }
            }
            // Null entries are pruned from the end backwards so each removal leaves the indices
            // still to be visited unchanged.
            for (int j = arrayList.size() - 1; j >= 0; j--) {
                if (arrayList.get(j) == null) {
                    arrayList.remove(j);
                }
            }
        }
        return isAtEquilibrium;
    }

    /**
     * Each thread lazily gets its own AnimationHandler, so animations started on different threads
     * do not share callback lists.
     */
    public static AnimationHandler getInstance() {
        ThreadLocal<AnimationHandler> threadLocal = AnimationHandler.sAnimatorHandler;
        if (threadLocal.get() == null) {
            threadLocal.set(new AnimationHandler(new AnimationHandler.FrameCallbackScheduler16()));
        }
        return threadLocal.get();
    }

    public interface OnUpdateListener {
        void onAnimationUpdate();
    }

    public interface OnEndListener {
        void onAnimationEnd();
    }

    public final void setPropertyValue(float value) {
        // The property is written before listeners are called, so each listener sees the new value
        // on the target.
        this.property.setValue(this.target, value);
        for (int i = 0; i < this.updateListeners.size(); i++) {
            ArrayList arrayList = this.updateListeners;
            if (arrayList.get(i) != null) {
                ((OnUpdateListener) arrayList.get(i)).onAnimationUpdate();
            }
        }
        ArrayList arrayList2 = this.updateListeners;
        for (int i2 = arrayList2.size() - 1; i2 >= 0; i2--) {
            if (arrayList2.get(i2) == null) {
                arrayList2.remove(i2);
            }
        }
    }
}
