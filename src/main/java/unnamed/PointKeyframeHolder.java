/*
 * Builds a point keyframe animation from the keyframe list held in the inherited extra field.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class PointKeyframeHolder extends AbstractFieldWriter {
    public PointKeyframeHolder(int i, Object obj) {
        super(i, obj);
    }

    @Override
    public final BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        // extra must hold a List of point keyframes, or the cast throws.
        return new PointKeyframeAnimation((List) this.extra);
    }
}
