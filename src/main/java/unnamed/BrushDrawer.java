/*
 * Draws one rectangle onto the CanvasScope passed to invoke, after calling beginDraw on it. The
 * brush, position, size and style are fixed at construction, so one instance can be used as a
 * one-argument function.
 */
package unnamed;

public final class BrushDrawer implements Function1 {
    public BrushDrawer(Brush brush, long topLeft, long size, DrawStyle style) {
        super();
        this.brush = brush;
        this.topLeft = topLeft;
        this.size = size;
        this.style = style;
    }
    
    public final Brush brush;
    
    /**
     * topLeft and size are packed longs and go to drawRect unchanged.
     */
    public final long topLeft;
    
    public final long size;
    
    public final DrawStyle style;
    
    @Override
    public final Object invoke(Object canvas) {
        CanvasScope scope = (CanvasScope) canvas;
        scope.beginDraw();
        DrawScope.drawRect(
            scope,
            this.brush,
            this.topLeft,
            this.size,
            0.0F,
            this.style,
            null,
            104
        );
        
        return Unit.INSTANCE;
    }
    
}
