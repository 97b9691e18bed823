/*
 * Singleton factory that asks the shape for its outline at the given size, layout direction and
 * draw scope, then pairs that outline with the passed outline state in a new ShapeOutline.
 */
package unnamed;

public final class DefaultOutlineFactory implements OutlineFactory {
    public static final DefaultOutlineFactory INSTANCE = new DefaultOutlineFactory();

    @Override
    public final ShapeOutline createOutline(DensityScope2 shape, long size, LayoutDirection layoutDirection, DrawScope drawScope, OutlineState outlineInfo) {
        return new ShapeOutline(outlineInfo, shape.createOutline_Pq9zytI(size, layoutDirection, drawScope));
    }
}
