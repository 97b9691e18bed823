/*
 * Draw callback that draws the node's own content first and then paints the stored path with the
 * held brush.
 */
package unnamed;

public final class ContentRenderer implements Function1 {

    public final ShapePath store;
    public final PaintBrush theme;

    public ContentRenderer(ShapePath store, PaintBrush theme) {
        this.store = store;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object o) {
        ContentDrawScope $this$null = (ContentDrawScope) o;
        // Drawing the content first puts the path on top of it.
        $this$null.drawContent();
        DrawScope.drawPath($this$null, store, theme, 0.0F, null, null, 0, 60);
        return Unit.INSTANCE;
    }
}
