/*
 * Lazily supplies bounds: the primary supplier's result when the supplier is present and returns
 * non-null, otherwise a rectangle at the origin sized to the fallback node's measured size, or
 * null if that node is detached.
 */
package unnamed;

public final class LazyResultFunction extends IndexedBase implements Function0
{
    public final Function0<RectBounds> primary;
    public final CoordinatesNode fallback;

    public LazyResultFunction(final Function0 primary, final CoordinatesNode fallback) {
        super(0);
        this.primary = primary;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke() {
        final Function0<RectBounds> primary = this.primary;
        if (primary != null) {
            final RectBounds n3 = primary.invoke();
            if (n3 != null) {
                return n3;
            }
        }
        CoordinatesNode fallback = this.fallback;
        // fallback itself must be non-null, since getNode() is called before any check.
        if (!fallback.getNode().isAttached) {
            fallback = null;
        }
        if (fallback != null) {
            return GeometryUtils2.rectFromPackedOffsets(0L, IntSizeUtil.toSize(fallback.measuredSize));
        }
        return null;
    }
}
