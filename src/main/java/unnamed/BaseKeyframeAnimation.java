/*
 * Defines the keyframe-driven animation core. A subclass supplies getValueAt, and optionally
 * getSplitValue and hasOverriddenValue, to turn a keyframe plus a fraction into a value.
 * setProgress clamps the progress and stores it. It then asks the KeyframeSet whether the current
 * keyframe changed or still animates, and if so notifies every listener. getValue converts the
 * stored progress into a fraction of the current keyframe, eases it, and caches the result. The
 * constructor picks one of three KeyframeSet strategies from the list size, so lookups stay cheap
 * for the empty and single-keyframe cases.
 */
package unnamed;

import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseKeyframeAnimation<K, A> {
    public final KeyframeSet<K> keyframes;
    /**
     * Holds AnimationListener instances; notifyListeners calls them in insertion order.
     */
    public final ArrayList listeners = new ArrayList(1);
    public boolean isDisabled = false;
    public float progress = 0.0f;
    /**
     * Returned unchanged by getValue while the KeyframeSet reports the same progress and no
     * callback or override is active.
     */
    public A cachedValue = null;
    /**
     * A value of -1 means "not yet read"; setProgress fills it lazily from the KeyframeSet.
     */
    public float startProgress = -1.0f;
    /**
     * A value of -1 means "not yet read"; getEndProgress fills it lazily.
     */
    public float endProgress = -1.0f;
    public ValueCallback2 valueCallback = null;

    public interface AnimationListener {
        void onValueChanged();
    }

    /**
     * Used for an empty keyframe list. setProgress returns early when isEmpty is true, so the two
     * throwing methods are not reached through setProgress.
     */
    public static final class EmptyKeyframeSet<T> implements KeyframeSet<T> {
        public EmptyKeyframeSet() {
        }

        public final boolean isSameProgress(float progress) {
            throw new IllegalStateException("not implemented");
        }

        public final Keyframe<T> getCurrentKeyframe() {
            throw new IllegalStateException("not implemented");
        }

        public final boolean isEmpty() {
            return true;
        }

        public final boolean needsNewKeyframe(float progress) {
            return false;
        }

        public final float getStartProgress() {
            return 0.0f;
        }

        public final float getEndProgress() {
            return 1.0f;
        }
    }

    public static final class SingleKeyframeSet<T> implements KeyframeSet<T> {
        /**
         * Last fraction passed to isSameProgress; -1 means none recorded yet.
         */
        public float cachedProgress = -1.0f;

        public final Keyframe<T> keyframe;

        public SingleKeyframeSet(List<? extends Keyframe<T>> list) {
            this.keyframe = list.get(0);
        }

        public final Keyframe<T> getCurrentKeyframe() {
            return this.keyframe;
        }

        public final boolean isEmpty() {
            return false;
        }

        /**
         * Records the new fraction when it differs, so a second call with the same value returns
         * true.
         */
        public final boolean isSameProgress(float progress) {
            if (this.cachedProgress == progress) {
                return true;
            }
            this.cachedProgress = progress;
            return false;
        }

        /**
         * Reports a change on every progress update unless the single keyframe is static.
         */
        public final boolean needsNewKeyframe(float progress) {
            return !this.keyframe.isStatic();
        }

        public final float getStartProgress() {
            return this.keyframe.getStartProgress();
        }

        public final float getEndProgress() {
            return this.keyframe.getEndProgress();
        }
    }

    public static final class MultiKeyframeSet<T> implements KeyframeSet<T> {
        /**
         * Keyframe that was current at the last isSameProgress call; a keyframe switch counts as a
         * changed progress even if the fraction repeats.
         */
        public Keyframe<T> cachedKeyframe;
        public float cachedProgress;
        public Keyframe<T> currentKeyframe;
        public final List<? extends Keyframe<T>> keyframes;

        public final Keyframe<T> getCurrentKeyframe() {
            return this.currentKeyframe;
        }

        public final boolean isEmpty() {
            return false;
        }

        public MultiKeyframeSet(List<? extends Keyframe<T>> list) {
            this.cachedKeyframe = null;
            this.cachedProgress = -1.0f;
            this.keyframes = list;
            // currentKeyframe is still null during this call, so findKeyframe skips no candidate
            // here.
            this.currentKeyframe = findKeyframe(0.0f);
        }

        /**
         * Returns true only when both the keyframe and the fraction match the last call; otherwise
         * it stores both and returns false.
         */
        public final boolean isSameProgress(float progress) {
            Keyframe<T> keyframe = this.cachedKeyframe;
            Keyframe<T> keyframe2 = this.currentKeyframe;
            if (keyframe == keyframe2 && this.cachedProgress == progress) {
                return true;
            }
            this.cachedKeyframe = keyframe2;
            this.cachedProgress = progress;
            return false;
        }

        public final boolean needsNewKeyframe(float progress) {
            Keyframe<T> keyframe = this.currentKeyframe;
            // Inside the current keyframe's half-open range, a change is reported only for
            // non-static keyframes; outside it, the keyframe is replaced and a change is always
            // reported.
            if (progress >= keyframe.getStartProgress() && progress < keyframe.getEndProgress()) {
                return !this.currentKeyframe.isStatic();
            }
            this.currentKeyframe = findKeyframe(progress);
            return true;
        }

        public final float getStartProgress() {
            return this.keyframes.get(0).getStartProgress();
        }

        public final float getEndProgress() {
            List<? extends Keyframe<T>> list = this.keyframes;
            return list.get(list.size() - 1).getEndProgress();
        }

        /**
         * Checks the last keyframe first, then scans the middle ones backwards, skipping the
         * current one, and falls back to the first. For ranges [0,0.5), [0.5,0.8) and [0.8,1],
         * progress 0.6 returns the middle keyframe and progress 0.2 returns the first.
         */
        public final Keyframe<T> findKeyframe(float progress) {
            List<? extends Keyframe<T>> list = this.keyframes;
            Keyframe<T> keyframe = list.get(list.size() - 1);
            if (progress >= keyframe.getStartProgress()) {
                return keyframe;
            }
            for (int size = list.size() - 2; size >= 1; size--) {
                Keyframe<T> keyframe2 = list.get(size);
                if (this.currentKeyframe != keyframe2 && progress >= keyframe2.getStartProgress() && progress < keyframe2.getEndProgress()) {
                    return keyframe2;
                }
            }
            return list.get(0);
        }
    }

    public BaseKeyframeAnimation(List<? extends Keyframe<K>> list) {
        // Chooses the empty, single or multi strategy by list size: 0, 1, or 2 and more.
        this.keyframes = list.isEmpty() ? new EmptyKeyframeSet<>() : list.size() == 1 ? new SingleKeyframeSet<>(list) : new MultiKeyframeSet<>(list);
    }

    public final void addUpdateListener(AnimationListener animationListener) {
        this.listeners.add(animationListener);
    }

    public float getEndProgress() {
        if (this.endProgress == -1.0f) {
            this.endProgress = this.keyframes.getEndProgress();
        }
        return this.endProgress;
    }

    public final float getInterpolatedCurrentProgress() {
        float f;
        Keyframe<K> currentKeyframe = this.keyframes.getCurrentKeyframe();
        // Static or absent keyframes ease to 0, and so does a keyframe without an interpolator.
        if (currentKeyframe == null || currentKeyframe.isStatic()) {
            return 0.0f;
        }
        TimeInterpolator interpolator = currentKeyframe.interpolator;
        if (interpolator != null) {
            f = interpolator.getInterpolation(getLinearCurrentProgress());
        } else {
            f = 0.0f;
        }
        return f;
    }

    public final float getLinearCurrentProgress() {
        if (this.isDisabled) {
            return 0.0f;
        }
        Keyframe<K> currentKeyframe = this.keyframes.getCurrentKeyframe();
        if (currentKeyframe.isStatic()) {
            return 0.0f;
        }
        // Maps the absolute progress into the keyframe's own range. For a keyframe spanning 0.2 to
        // 0.6, progress 0.3 gives 0.1 / 0.4 = 0.25.
        return (this.progress - currentKeyframe.getStartProgress()) / (currentKeyframe.getEndProgress() - currentKeyframe.getStartProgress());
    }

    public A getValue() {
        A obj;
        float linearCurrentProgress = getLinearCurrentProgress();
        ValueCallback2 valueCallback2 = this.valueCallback;
        KeyframeSet<K> keyframeSet = this.keyframes;
        // The cache check uses the linear fraction, not the absolute progress. A value callback or
        // an overridden value always forces recomputation.
        if (valueCallback2 == null && keyframeSet.isSameProgress(linearCurrentProgress) && !hasOverriddenValue()) {
            return this.cachedValue;
        }
        Keyframe<K> currentKeyframe = keyframeSet.getCurrentKeyframe();
        TimeInterpolator interpolator = currentKeyframe.xInterpolator;
        TimeInterpolator interpolator2 = currentKeyframe.yInterpolator;
        // Both x and y interpolators must be present to use the split path; otherwise the single
        // interpolator's eased fraction is used.
        if (interpolator == null || interpolator2 == null) {
            obj = getValueAt(currentKeyframe, getInterpolatedCurrentProgress());
        } else {
            obj = getSplitValue(currentKeyframe, linearCurrentProgress, interpolator.getInterpolation(linearCurrentProgress), interpolator2.getInterpolation(linearCurrentProgress));
        }
        this.cachedValue = obj;
        return obj;
    }

    public abstract A getValueAt(Keyframe<K> keyframe, float f);

    public void setProgress(float progress) {
        KeyframeSet<K> keyframeSet = this.keyframes;
        if (keyframeSet.isEmpty()) {
            return;
        }
        // Reads the start lazily, then clamps the incoming progress into [start, end].
        if (this.startProgress == -1.0f) {
            this.startProgress = keyframeSet.getStartProgress();
        }
        float start = this.startProgress;
        if (progress < start) {
            if (start == -1.0f) {
                this.startProgress = keyframeSet.getStartProgress();
            }
            progress = this.startProgress;
        } else if (progress > getEndProgress()) {
            progress = getEndProgress();
        }
        // An unchanged progress returns before touching the KeyframeSet, so no keyframe lookup and
        // no notification happen.
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        // Notification depends on needsNewKeyframe, which may also switch the current keyframe as
        // a side effect.
        if (keyframeSet.needsNewKeyframe(progress)) {
            notifyListeners();
        }
    }

    public final void setValueCallback(ValueCallback2 valueCallback2) {
        ValueCallback2 previousCallback = this.valueCallback;
        if (previousCallback != null) {
            previousCallback.getClass();
        }
        this.valueCallback = valueCallback2;
    }

    public boolean hasOverriddenValue() {
        return false;
    }

    /**
     * Only reached when the current keyframe has both x and y interpolators; subclasses without
     * split support throw here.
     */
    public A getSplitValue(Keyframe<K> keyframe, float f, float f2, float f3) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }

    public void notifyListeners() {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.listeners;
            // Re-reads the size on each pass, so listeners added during notification are also
            // called in this loop.
            if (i < arrayList.size()) {
                ((AnimationListener) arrayList.get(i)).onValueChanged();
                i++;
            } else {
                return;
            }
        }
    }

    public interface KeyframeSet<T> {
        Keyframe<T> getCurrentKeyframe();

        float getEndProgress();

        float getStartProgress();

        boolean isEmpty();

        boolean isSameProgress(float f);

        boolean needsNewKeyframe(float f);
    }
}
