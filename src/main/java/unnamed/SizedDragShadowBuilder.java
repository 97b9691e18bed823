/*
 * Drag shadow whose picture comes from a DrawScope block and whose size comes from a packed width
 * and height. Drawing points a scratch draw scope at the system canvas with the stored density,
 * left-to-right direction and size, runs the block, then puts back the previous settings.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

public final class SizedDragShadowBuilder extends View.DragShadowBuilder {
    public final long size;
    public final Function1<DrawScope, Unit> drawBlock;
    public final PixelDensity density;

    public SizedDragShadowBuilder(PixelDensity density, long size, Function1 drawBlock) {
        this.density = density;
        this.size = size;
        this.drawBlock = drawBlock;
    }

    @Override
    public void onDrawShadow(Canvas canvas) {
        CanvasDrawScope drawScope = new CanvasDrawScope();
        Canvas emptyCanvas = EmptyCanvas.INSTANCE;
        AndroidCanvas nativeCanvas = new AndroidCanvas();
        nativeCanvas.internalCanvas = canvas;
        CanvasDrawScope.DrawParams params = drawScope.drawParams;
        Density previousDensity = params.density;
        LayoutDirection previousLayoutDirection = params.layoutDirection;
        DrawCanvas previousCanvas = params.canvas;
        long previousSize = params.size;
        params.density = this.density;
        params.layoutDirection = LayoutDirection.Ltr;
        params.canvas = nativeCanvas;
        params.size = this.size;
        // save and restore keep canvas state changes made by the block from lasting past it.
        nativeCanvas.save();
        this.drawBlock.invoke(drawScope);
        nativeCanvas.restore();
        params.density = previousDensity;
        params.layoutDirection = previousLayoutDirection;
        params.canvas = previousCanvas;
        params.size = previousSize;
    }

    @Override
    public void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
        // The upper 32 bits hold the width's float bits and the lower 32 bits the height's.
        float width = Float.intBitsToFloat((int) (this.size >> 32));
        float height = Float.intBitsToFloat((int) (this.size & 4294967295L));
        outShadowSize.set(this.density.roundToPx(width / this.density.getDensity()), this.density.roundToPx(height / this.density.getDensity()));
        // The touch point is the centre, rounded down by integer division: a 201 by 100 shadow
        // gives (100, 50).
        outShadowTouchPoint.set(outShadowSize.x / 2, outShadowSize.y / 2);
    }
}
