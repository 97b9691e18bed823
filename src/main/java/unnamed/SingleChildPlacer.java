/*
 * Placement block for a layout with exactly one measured child; it places that child at offset
 * zero, zero in the parent.
 */
package unnamed;

public final class SingleChildPlacer extends IndexedBase implements Function1 {
    public final Placeable placeable;

    public SingleChildPlacer(Placeable placeable) {
        super(1);
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object p1) {
        Placeable.PlacementScope.place((Placeable.PlacementScope) p1, placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
