/*
 * Animation with an empty keyframe list that always asks its value callback for a result, passing
 * the fixed value as both start and end.
 */
package unnamed;

import java.util.Collections;

public final class ConstantKeyframe<K, A> extends AnimationBase<K, A> {
  public final A constantValue;

  public ConstantKeyframe(ValueCallback2 valueCallback, A constantValue) {
    super(Collections.EMPTY_LIST);
    setValueCallback(valueCallback);
    this.constantValue = constantValue;
  }

  @Override public void notifyListeners() {
    if (valueCallback != null) {
      super.notifyListeners();
    }
  }

  @Override public void setProgress(float progress) {
    this.progress = progress;
  }

  @Override public float getEndProgress() {
    return 1;
  }

  @Override public A getValue() {
    // The current progress fills all three progress arguments and both frame positions are 0, so
    // only progress can change the result.
    return (A) valueCallback.resolve(0, 0, constantValue, constantValue, progress, progress,
        progress);
  }

  @Override public A getValue(AnimationFrame<K> keyframe, float keyframeProgress) {
    return getValue();
  }
}
