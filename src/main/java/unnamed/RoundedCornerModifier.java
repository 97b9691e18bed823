/*
 * Rounds the sharp corners of a path using an animated radius. roundCorners makes two passes: the
 * first counts the output curves needed, and the second writes into a cached path of that size.
 * Each sharp corner becomes a curve between two points cut back along its edges. Changes to the
 * radius invalidate the drawable, and addModifier lets shape content listen to the same animation.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class RoundedCornerModifier implements PathModifier, BaseKeyframeAnimation.AnimationListener {
    /**
     * The path that roundCorners returns. It is reused while the curve count stays the same, so a
     * returned path changes on the next call.
     */
    public ShapePath cachedPath;
    public final CompositionDrawable drawable;
    public final BaseKeyframeAnimation<Float, Float> roundness;

    public RoundedCornerModifier(CompositionDrawable drawable, AnimatedLayer layer, RoundedCornersModel model) {
        this.drawable = drawable;
        BaseKeyframeAnimation<Float, Float> animation = model.radius.createAnimation();
        this.roundness = animation;
        layer.addAnimation(animation);
        animation.addUpdateListener(this);
    }

    /**
     * Remainder that takes the sign of the divisor and is used to wrap curve indices. For
     * floorMod(-1, 4) the quotient 0 becomes -1 because the signs differ and the division is
     * inexact, giving -1 - (-4) = 3.
     */
    public static int floorMod(int dividend, int divisor) {
        int quotient = dividend / divisor;
        return dividend - ((dividend ^ divisor) < 0 && quotient * divisor != dividend ? quotient - 1 : quotient) * divisor;
    }

    @Override
    public final void onValueChanged() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void onPathsChanged(List<ContentItem> list, List<ContentItem> list2) {
    }

    @Override
    public final ShapePath roundCorners(ShapePath shape) {
        List curves = shape.curves;
        // Paths with two curves or fewer are returned unchanged, and so are paths with a zero
        // radius.
        if (curves.size() <= 2) {
            return shape;
        }
        float radius = this.roundness.getValue().floatValue();
        if (radius == 0.0f) {
            return shape;
        }
        List inputCurves = shape.curves;
        boolean closed = shape.closed;
        // Each rounded corner needs two output curves, every other vertex one.
        int count = 0;
        for (int index = inputCurves.size() - 1; index >= 0; index--) {
            CurveSegment current = (CurveSegment) inputCurves.get(index);
            CurveSegment previous = (CurveSegment) inputCurves.get(floorMod(index - 1, inputCurves.size()));
            // On an open path the first curve starts at the initial point, which has no incoming
            // control point, so the vertex itself is used as that control point.
            PointF vertex = (index == 0 && !closed) ? shape.initialPoint : previous.vertex;
            PointF inPoint = (index == 0 && !closed) ? vertex : previous.controlPoint2;
            PointF outPoint = current.controlPoint1;
            boolean isEndOfCurve = !shape.closed && (index == 0 || index == inputCurves.size() - 1);
            // A vertex is a sharp corner when both neighbouring control points sit on it and it is
            // not an end of an open path. A sharp corner needs two output curves and any other
            // vertex needs one, so a closed square with straight edges gives 8.
            count = (inPoint.equals(vertex) && outPoint.equals(vertex) && !isEndOfCurve) ? count + 2 : count + 1;
        }
        ShapePath previousPath = this.cachedPath;
        // A fresh list of blank segments is built only when the count differs from that of the
        // cached path.
        if (previousPath == null || previousPath.curves.size() != count) {
            ArrayList<CurveSegment> arrayList = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                arrayList.add(new CurveSegment());
            }
            this.cachedPath = new ShapePath(new PointF(0.0f, 0.0f), false, arrayList);
        }
        ShapePath output = this.cachedPath;
        output.closed = closed;
        PointF start = shape.initialPoint;
        output.setInitialPoint(start.x, start.y);
        List outputCurves = output.curves;
        boolean inputClosed = shape.closed;
        int outputIndex = 0;
        for (int index = 0; index < curves.size(); index++) {
            CurveSegment current = (CurveSegment) curves.get(index);
            CurveSegment previous = (CurveSegment) curves.get(floorMod(index - 1, curves.size()));
            CurveSegment beforePrevious = (CurveSegment) curves.get(floorMod(index - 2, curves.size()));
            PointF vertex = (index == 0 && !inputClosed) ? shape.initialPoint : previous.vertex;
            PointF inPoint = (index == 0 && !inputClosed) ? vertex : previous.controlPoint2;
            PointF outPoint = current.controlPoint1;
            PointF previousVertex = beforePrevious.vertex;
            PointF nextVertex = current.vertex;
            boolean isEndOfCurve = !shape.closed && (index == 0 || index == curves.size() - 1);
            if (inPoint.equals(vertex) && outPoint.equals(vertex) && !isEndOfCurve) {
                float x = vertex.x;
                float dxPrevious = x - previousVertex.x;
                float y = vertex.y;
                float dyPrevious = y - previousVertex.y;
                float dxNext = nextVertex.x - x;
                float dyNext = nextVertex.y - y;
                float previousLength = (float) Math.hypot(dxPrevious, dyPrevious);
                float nextLength = (float) Math.hypot(dxNext, dyNext);
                // Each fraction is capped at 0.5 so the cuts from both ends of one edge never
                // cross. A radius of 10 gives 0.25 on an edge of length 40 and 0.5 on an edge of
                // length 10.
                float previousFraction = Math.min(radius / previousLength, 0.5f);
                float nextFraction = Math.min(radius / nextLength, 0.5f);
                float vertexX = vertex.x;
                // The start point on the incoming edge and the end point on the outgoing edge both
                // come from Interpolation.lerp, given the neighbouring vertex, the corner and the
                // fraction.
                float startX = Interpolation.lerp(previousVertex.x, vertexX, previousFraction, vertexX);
                float vertexY = vertex.y;
                float startY = Interpolation.lerp(previousVertex.y, vertexY, previousFraction, vertexY);
                float endX = Interpolation.lerp(nextVertex.x, vertexX, nextFraction, vertexX);
                float endY = Interpolation.lerp(nextVertex.y, vertexY, nextFraction, vertexY);
                // Each control point moves 0.5519 of the way from its cut point toward the corner,
                // so start (0, 0) with corner (10, 0) gives control (5.519, 0).
                float control1X = startX - (startX - vertexX) * 0.5519f;
                float control1Y = startY - (startY - vertexY) * 0.5519f;
                float control2X = endX - (endX - vertexX) * 0.5519f;
                float control2Y = endY - (endY - vertexY) * 0.5519f;
                CurveSegment previousOutput = (CurveSegment) outputCurves.get(floorMod(outputIndex - 1, outputCurves.size()));
                CurveSegment currentOutput = (CurveSegment) outputCurves.get(outputIndex);
                // The preceding output curve now ends at the start point; when outputIndex is 0
                // that is the last output curve.
                previousOutput.controlPoint2.set(startX, startY);
                previousOutput.vertex.set(startX, startY);
                // A corner at the first input curve also moves the path's starting point to the
                // cut point.
                if (index == 0) {
                    output.setInitialPoint(startX, startY);
                }
                currentOutput.controlPoint1.set(control1X, control1Y);
                // The next output curve leaves the end point in a straight line, with its first
                // control point placed on it.
                CurveSegment nextOutput = (CurveSegment) outputCurves.get(outputIndex + 1);
                currentOutput.controlPoint2.set(control2X, control2Y);
                currentOutput.vertex.set(endX, endY);
                nextOutput.controlPoint1.set(endX, endY);
                outputIndex += 2;
            } else {
                // A vertex that is not rounded keeps its incoming control point, its position and
                // its outgoing control point, all copied unchanged.
                CurveSegment previousOutput = (CurveSegment) outputCurves.get(floorMod(outputIndex - 1, outputCurves.size()));
                CurveSegment currentOutput = (CurveSegment) outputCurves.get(outputIndex);
                PointF previousControl = previous.controlPoint2;
                previousOutput.controlPoint2.set(previousControl.x, previousControl.y);
                PointF previousPoint = previous.vertex;
                previousOutput.vertex.set(previousPoint.x, previousPoint.y);
                PointF currentControl = current.controlPoint1;
                currentOutput.controlPoint1.set(currentControl.x, currentControl.y);
                outputIndex++;
            }
        }
        return output;
    }

    @Override
    public final void addModifier(ShapeContent content) {
        this.roundness.addUpdateListener(content);
    }
}
