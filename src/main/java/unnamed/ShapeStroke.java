/*
 * Immutable description of a stroke: name, type, color, opacity, start and end points, width, line
 * cap and join, miter limit, dash pattern and offset, and a hidden flag. createContent turns it
 * into a ShapeStrokeContent bound to the given drawable and layer.
 */
package unnamed;

import java.util.ArrayList;

public final class ShapeStroke implements ContentModel {
    public final String name;
    public final StrokeType type;
    public final ColorValue color;
    public final IntegerValue opacity;
    public final PointValue startPoint;
    public final PointValue endPoint;
    public final FloatValue width;
    public final LineStyles.Cap cap;
    public final LineStyles.Join join;
    public final float miterLimit;
    public final ArrayList dashPattern;
    public final FloatValue dashOffset;
    public final boolean hidden;

    public ShapeStroke(String name, StrokeType type, ColorValue color, IntegerValue opacity, PointValue startPoint, PointValue endPoint, FloatValue width, LineStyles.Cap cap, LineStyles.Join join, float miterLimit, ArrayList dashPattern, FloatValue dashOffset, boolean hidden) {
        this.name = name;
        this.type = type;
        this.color = color;
        this.opacity = opacity;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.width = width;
        this.cap = cap;
        this.join = join;
        this.miterLimit = miterLimit;
        // The dash list is stored by reference, so later changes to the caller's list show through
        // this object.
        this.dashPattern = dashPattern;
        this.dashOffset = dashOffset;
        this.hidden = hidden;
    }

    @Override
    public final Content createContent(AnimatedDrawable lottieDrawable, AnimationComposition composition, BaseLayer baseLayer) {
        // The composition argument is not passed on; only the drawable, the layer and this model
        // reach the content.
        return new ShapeStrokeContent(lottieDrawable, baseLayer, this);
    }
}
