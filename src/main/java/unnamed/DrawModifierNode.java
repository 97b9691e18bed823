/*
 * Modifier node that caches the result of an onDraw callback and reuses it across draws until
 * something invalidates it. The first draw after invalidation clears drawResult.result, builds a
 * new one through DrawCacheBuilder inside ObserverUtils.observeReads, and sets drawn; later draws
 * only run the cached block. Observed-read, reset, density, layout-direction and measure changes
 * all go through releaseGraphics, which frees the graphics layer cache, clears the flag and
 * result, and asks for a redraw. The nested provider creates that cache lazily for the shared
 * DrawCacheScope.
 */
package unnamed;

public final class DrawModifierNode extends Modifier.Node implements CacheDrawNode, ObserverNode, DrawCacheParams
{
    public GraphicsLayerCache drawContext;
    public boolean drawn;
    public final DrawCacheScope drawResult;
    public Function1<? super DrawCacheScope, DrawResult> onDraw;
    
    public DrawModifierNode(final DrawCacheScope drawResult, final Function1<? super DrawCacheScope, DrawResult> onDraw) {
        this.drawResult = drawResult;
        this.onDraw = onDraw;
        // Links the scope back to this node and gives it the lazy cache provider, through which
        // the scope obtains this node's graphics layer cache.
        drawResult.node = this;
        drawResult.graphicsContextProvider = new GraphicsContextProvider();
    }
    
    @Override
    public final void onObservedReadsChanged() {
        this.releaseGraphics();
    }
    
    @Override
    public final void onDetach() {
        final GraphicsLayerCache drawContext = this.drawContext;
        // Only frees the layer cache; drawn and the cached result stay set.
        if (drawContext != null) {
            drawContext.release();
        }
    }
    
    @Override
    public final void onReset() {
        this.releaseGraphics();
    }
    
    @Override
    public final void draw(final DrawingScope scope) {
        final boolean drawn = this.drawn;
        final DrawCacheScope drawResult = this.drawResult;
        if (!drawn) {
            drawResult.result = null;
            ObserverUtils.observeReads(this, new DrawCacheBuilder(this, drawResult));
            // Building must store a result; a null one means no result was produced, so the flag
            // stays false and the error surfaces.
            if (drawResult.result == null) {
                throw Errors.illegalState("DrawResult not defined, did you forget to call onDraw?");
            }
            this.drawn = true;
        }
        ((Function1)drawResult.result.block).invoke(scope);
    }
    
    @Override
    public final void releaseGraphics() {
        final GraphicsLayerCache drawContext = this.drawContext;
        if (drawContext != null) {
            drawContext.release();
        }
        // With drawn false, the next draw rebuilds the result instead of running the old block.
        this.drawn = false;
        this.drawResult.result = null;
        DrawInvalidation.invalidate(this);
    }
    
    @Override
    public final long getPackedSize() {
        return SizeConversions.toSize(NodeUtils.requireCoordinator(this, 4).measuredSize);
    }
    
    @Override
    public final Density getDensity() {
        return NodeUtils.requireNode(this).density;
    }
    
    @Override
    public final LayoutDirection getLayoutDirection() {
        return NodeUtils.requireNode(this).layoutDirection;
    }
    
    @Override
    public final void onDensityChange() {
        this.releaseGraphics();
    }
    
    @Override
    public final void onLayoutDirectionChange() {
        this.releaseGraphics();
    }
    
    @Override
    public final void onMeasureResultChanged() {
        this.releaseGraphics();
    }
    
    // Creates the graphics layer cache on demand and binds it to the owner's graphics context.
    public final class GraphicsContextProvider extends IndexedBase implements Function0
    {
        public GraphicsContextProvider() {
            super(0);
        }
        
        @Override
        public final Object invoke() {
            final DrawModifierNode drawModifierNode = DrawModifierNode.this;
            GraphicsLayerCache drawContext = drawModifierNode.drawContext;
            if (drawContext == null) {
                drawContext = new GraphicsLayerCache();
                drawModifierNode.drawContext = drawContext;
            }
            // The owner's graphics context is fetched only while none is set, and the cache is
            // released before the new context is stored.
            if (drawContext.graphicsContext == null) {
                final GraphicsContextHandle graphicsContext = NodeUtils.requireOwner(drawModifierNode).getGraphicsContext();
                drawContext.release();
                drawContext.graphicsContext = graphicsContext;
            }
            return drawContext;
        }
    }
}
