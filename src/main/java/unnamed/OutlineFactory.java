/*
 * Contract for building a ShapeOutline from a shape, size, layout direction, draw scope and
 * outline state; Default exposes an empty companion singleton.
 */
package unnamed;

public interface OutlineFactory {
    public static final Companion Default = Companion.Instance;

    public static final class Companion {
        public static final Companion Instance = new Companion();
    }

    ShapeOutline createOutline(DensityScope2 shape, long size, LayoutDirection layoutDirection, DrawScope drawScope, OutlineState outlineState);
}
