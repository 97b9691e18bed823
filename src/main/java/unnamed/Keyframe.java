/*
 * One segment of a Lottie animation: a start value, an end value, the frames they span and
 * optional interpolators. Start and end progress turn frames into fractions of the composition's
 * frame range. Both are computed lazily on first request and cached. A keyframe built without a
 * composition always reports progress 0 to 1. A keyframe with no interpolator of any kind counts
 * as static.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe<T> {
    public PointF cp1 = null;
    public PointF cp2 = null;
    public final LottieComposition composition;
    public T endValue;
    public Float endFrame;
    public float endFloatValue = -3.9876458E06F;
    public int endIntValue = 784923401;
    /**
     * Float.MIN_VALUE marks the cached progress as not yet computed; a real progress equal to it
     * would simply be recomputed on each call.
     */
    public float endProgress = Float.MIN_VALUE;
    public final T startValue;
    public final float startFrame;
    public final Interpolator interpolator;
    public float startFloatValue = -3.9876458E06F;
    public int startIntValue = 784923401;
    public float startProgress = Float.MIN_VALUE;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;

    public Keyframe(LottieComposition lottieComposition, T t, T t2, Interpolator interpolator, float f, Float f2) {
        this.composition = lottieComposition;
        this.startValue = t;
        this.endValue = t2;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = f;
        this.endFrame = f2;
    }

    public final float getEndProgress() {
        if (this.composition == null) {
            return 1.0f;
        }
        if (this.endProgress == Float.MIN_VALUE) {
            // A null end frame means the keyframe lasts to the end, so its end progress is 1.
            if (this.endFrame == null) {
                this.endProgress = 1.0f;
            } else {
                // End progress is start progress plus this keyframe's frame span over the
                // composition's span. For a composition from frame 0 to 100, startFrame 20 and
                // endFrame 50 give 0.2 + 30/100 = 0.5. The division is done in double and narrowed
                // back to float.
                this.endProgress = (float) (getStartProgress() + (double) (this.endFrame - this.startFrame) / (this.composition.endFrame - this.composition.startFrame));
            }
        }
        return this.endProgress;
    }

    public final float getStartProgress() {
        LottieComposition lottieComposition = this.composition;
        if (lottieComposition == null) {
            return 0.0f;
        }
        if (this.startProgress == Float.MIN_VALUE) {
            float compositionStart = lottieComposition.startFrame;
            // Example: a composition spanning frames 10 to 110 and startFrame 35 give (35 - 10) /
            // 100 = 0.25. A composition whose start and end frames are equal divides by zero and
            // caches infinity or NaN.
            this.startProgress = (this.startFrame - compositionStart) / (lottieComposition.endFrame - compositionStart);
        }
        return this.startProgress;
    }

    public final boolean isStatic() {
        // True only when the shared interpolator and both per-axis interpolators are all null, as
        // with the single-value constructor.
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + "}";
    }

    /**
     * Variant that takes a shared interpolator and per-axis ones together with an explicit end
     * frame.
     */
    public Keyframe(LottieComposition lottieComposition, T t, T t2, Interpolator interpolator, Interpolator interpolator2, Interpolator interpolator3, float f, Float f2) {
        this.composition = lottieComposition;
        this.startValue = t;
        this.endValue = t2;
        this.interpolator = interpolator;
        this.xInterpolator = interpolator2;
        this.yInterpolator = interpolator3;
        this.startFrame = f;
        this.endFrame = f2;
    }

    /**
     * Per-axis form: the shared interpolator is null and the end frame is left null, so end
     * progress resolves to 1 whenever a composition is present.
     */
    public Keyframe(LottieComposition lottieComposition, Object obj, Object obj2, Interpolator interpolator2, Interpolator interpolator3, float f) {
        this.composition = lottieComposition;
        this.startValue = (T) obj;
        this.endValue = (T) obj2;
        this.interpolator = null;
        this.xInterpolator = interpolator2;
        this.yInterpolator = interpolator3;
        this.startFrame = f;
        this.endFrame = null;
    }

    /**
     * Wraps two interpolation tables as start and end values with no composition, so progress is
     * fixed at 0 to 1. The frame range runs from the smallest positive float to the largest float.
     */
    public Keyframe(InterpolationTable interpolationTable, InterpolationTable interpolationTable2) {
        this.composition = null;
        this.startValue = (T) interpolationTable;
        this.endValue = (T) interpolationTable2;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Constant keyframe: the start and end are the same object, with no composition and no
     * interpolators.
     */
    public Keyframe(T obj) {
        this.composition = null;
        this.startValue = obj;
        this.endValue = obj;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }
}
