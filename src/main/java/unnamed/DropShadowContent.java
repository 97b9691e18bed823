/*
 * Turns a layer's animated drop shadow settings into a ShadowSpec. The constructor creates one
 * animation each for color, opacity, direction, distance and radius. It registers itself as a
 * listener on each one and adds each to the layer, so a change to any value reaches the owner
 * through onValueChanged. createShadow reads the current values, derives the offsets and alpha,
 * and maps the shadow from the given matrix into the layer's local space.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;

/**
 * Builds a {@link ShadowSpec} from the animated drop shadow values of a layer.
 */
public final class DropShadowContent implements BaseKeyframeAnimation.AnimationListener {
    public final FloatAnimation distance;
    public final ColorAnimation color;
    public final AnimatedLayer layer;
    public final AnimatedLayer owner;
    public final FloatAnimation opacity;
    public final FloatAnimation rotation;
    public final FloatAnimation shadowRadius;
    /**
     * Allocated on the first createShadow call and reused after that.
     */
    public Matrix inverseMatrix;

    public DropShadowContent(AnimatedLayer owner, AnimatedLayer layer, DropShadowEffect effect) {
        this.owner = owner;
        this.layer = layer;
        BaseKeyframeAnimation<Integer, Integer> colorAnimation = effect.color.createAnimation();
        this.color = (ColorAnimation) colorAnimation;
        colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);
        FloatAnimation opacityAnimation = effect.opacity.createAnimation();
        this.opacity = opacityAnimation;
        opacityAnimation.addUpdateListener(this);
        layer.addAnimation(opacityAnimation);
        FloatAnimation rotationAnimation = effect.direction.createAnimation();
        this.rotation = rotationAnimation;
        rotationAnimation.addUpdateListener(this);
        layer.addAnimation(rotationAnimation);
        FloatAnimation distanceAnimation = effect.distance.createAnimation();
        this.distance = distanceAnimation;
        distanceAnimation.addUpdateListener(this);
        layer.addAnimation(distanceAnimation);
        FloatAnimation radiusAnimation = effect.radius.createAnimation();
        this.shadowRadius = radiusAnimation;
        radiusAnimation.addUpdateListener(this);
        layer.addAnimation(radiusAnimation);
    }

    @Override
    public final void onValueChanged() {
        this.owner.onValueChanged();
    }

    public final ShadowSpec createShadow(Matrix matrix, int i) {
        // Converts the direction from degrees to radians.
        float angle = this.rotation.getFloatValue() * 0.017453292f;
        float floatValue = (Float) this.distance.getValue();
        double d = angle;
        float sin = ((float) Math.sin(d)) * floatValue;
        // cos(angle + pi) equals -cos(angle). With distance 10, a direction of 0 gives the offset
        // (0, -10) and a direction of 90 gives roughly (10, 0).
        float cos = ((float) Math.cos(d + 3.141592653589793d)) * floatValue;
        float floatValue2 = (Float) this.shadowRadius.getValue();
        int intValue = (Integer) this.color.getValue();
        // The incoming alpha i is scaled by the opacity and divided by 255. With i = 255, opacity
        // 255 gives 255 and opacity 127.5 gives 128.
        int argb = Color.argb(Math.round((i * ((Float) this.opacity.getValue()).floatValue()) / 255.0f), Color.red(intValue), Color.green(intValue), Color.blue(intValue));
        ShadowSpec shadow = new ShadowSpec();
        shadow.radius = 0.33f * floatValue2;
        shadow.offsetX = sin;
        shadow.offsetY = cos;
        shadow.color = argb;
        shadow.extra = null;
        shadow.transform(matrix);
        if (this.inverseMatrix == null) {
            this.inverseMatrix = new Matrix();
        }
        // Inverting into the cached matrix overwrites its old contents, so it holds the layer's
        // current transform on every call.
        this.layer.transform.getMatrix().invert(this.inverseMatrix);
        shadow.transform(this.inverseMatrix);
        return shadow;
    }

    /**
     * A non-null callback is wrapped so its percentage is scaled by 2.55 into the 0-255 opacity
     * range that createShadow divides by; null clears the callback.
     */
    public final void setOpacityCallback(ValueCallback2 valueCallback) {
        if (valueCallback == null) {
            this.opacity.setValueCallback(null);
        } else {
            this.opacity.setValueCallback(new PercentToAlphaCallback(valueCallback));
        }
    }
}
