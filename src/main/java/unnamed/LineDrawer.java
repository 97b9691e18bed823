/*
 * Draw callback that draws the node's content first, then calls DrawOps.drawPath with the stored
 * PaintBrush and ColorFunction inside a saved canvas state translated horizontally by strokeWidth.
 */
package unnamed;

public final class LineDrawer implements Fn1 {
    public final float strokeWidth;
    public final PaintBrush color;
    public final ColorFunction brush;

    public LineDrawer(float f, PaintBrush paintBrush, ColorFunction colorFunction) {
        this.strokeWidth = f;
        this.color = paintBrush;
        this.brush = colorFunction;
    }

    @Override
    public final Object invoke(Object obj) {
        float strokeWidth = this.strokeWidth;
        PaintBrush color = this.color;
        ColorFunction brush = this.brush;
        ContentDrawer contentDrawScope = (ContentDrawer) obj;
        contentDrawScope.drawContent();
        CanvasContext drawContext = contentDrawScope.getDrawContext();
        // The size is read before any transform so the restore can put it back together with the
        // canvas state.
        long size = drawContext.getSize();
        drawContext.getCanvas().save();
        // The finally block pairs the save with a restore even when drawing throws, so content
        // drawn afterwards is not left translated.
        try {
            CanvasTransform transform = drawContext.transform;
            transform.translate(strokeWidth, 0.0F);
            // Apply the canvas transform around a zero pivot
            DrawCanvas canvas = ((CanvasContext) transform.context).getCanvas();
            canvas.translate(Float.intBitsToFloat(0), Float.intBitsToFloat(0));
            canvas.concat();
            canvas.translate(-Float.intBitsToFloat(0), -Float.intBitsToFloat(0));
            DrawOps.drawPath(contentDrawScope, color, 0L, 0.0F, brush, 0, 46);
        } finally {
            DrawContexts.restore(drawContext, size);
        }
        return UnitValue.INSTANCE;
    }
}
