/*
 * Draws an animated stroke. It maps the shape's cap and join enums to Paint settings for the base
 * stroke and drives the paint color from a keyframe animation. It can also apply a color filter
 * supplied through a value callback. Both animations are registered with the owning layer and
 * report updates to this object. Hidden strokes skip drawing entirely.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

public final class StrokeContent extends BaseStrokeContent {
    public final String name;
    public final ColorKeyframeAnimation colorAnimation;
    public final BaseLayer owningLayer;
    public final boolean hidden;
    public ValueCallbackAnimation colorFilterAnimation;

    public StrokeContent(DrawableHost lottieDrawable, BaseLayer baseLayer, ShapeStroke stroke) {
        // Cap ordinal 0 gives BUTT, 1 gives ROUND and any other gives SQUARE. Join ordinal 0 gives
        // MITER, 1 gives ROUND, 2 gives BEVEL and any other gives null.
        super(lottieDrawable, baseLayer,
                stroke.capType.ordinal() != 0 ? stroke.capType.ordinal() != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT,
                stroke.joinType.ordinal() != 0 ? stroke.joinType.ordinal() != 1 ? stroke.joinType.ordinal() != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND
                : Paint.Join.MITER, stroke.miterLimit, stroke.opacity, stroke.width, stroke.dashPattern, stroke.dashOffset);
        this.owningLayer = baseLayer;
        this.name = stroke.name;
        this.hidden = stroke.hidden;
        BaseKeyframeAnimation<Integer, Integer> colorAnimation = stroke.color.createAnimation();
        this.colorAnimation = (ColorKeyframeAnimation) colorAnimation;
        // This content listens for color changes, and the layer holds the animation alongside its
        // other animations.
        colorAnimation.addUpdateListener(this);
        baseLayer.addAnimation(colorAnimation);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void addValueCallback(final ValueCallback2 callback, Object animationType) {
        super.addValueCallback(callback, animationType);
        PointF anchorPoint = LottieProperties.ANCHOR_POINT;
        Integer strokeColor = 2;
        // animationType is compared by identity with a boxed 2. Integer caches small boxed values,
        // so a boxed 2 from elsewhere is the same object.
        if (animationType == strokeColor) {
            this.colorAnimation.setValueCallback(callback);
        } else if (animationType == LottieProperties.COLOR_FILTER) {
            // Any previous filter animation is removed from the layer first, so at most one is
            // registered at a time.
            if (this.colorFilterAnimation != null) {
                this.owningLayer.removeAnimation(this.colorFilterAnimation);
            }

            // A null callback drops the filter animation without creating a replacement.
            if (callback == null) {
                this.colorFilterAnimation = null;
            } else {
                this.colorFilterAnimation = new ValueCallbackAnimation<>(callback, null);
                this.colorFilterAnimation.addUpdateListener(this);
                // This registers the new filter animation with the layer.
                this.owningLayer.addAnimation(this.colorFilterAnimation);
            }
        }

    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, ShadowSpec size) {
        if (!this.hidden) {
            var color = this.colorAnimation;
            // The color is read from the current keyframe at the interpolated progress on every
            // draw.
            final var animatedColor = color.getIntValue(color.keyframes.getCurrentKeyframe(), color.getInterpolatedProgress());
            this.paint.setColor(animatedColor);
            if (this.colorFilterAnimation != null) {
                this.paint.setColorFilter((ColorFilter) this.colorFilterAnimation.getValue());
            }

            super.draw(canvas, parentMatrix, parentAlpha, size);
        }
    }
}
