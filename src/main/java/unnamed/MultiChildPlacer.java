/*
 * Placement block that places each measured child, in list order, at offset zero within the
 * parent; the list comes from the multi-child measure path.
 */
package unnamed;

import java.util.ArrayList;

public final class MultiChildPlacer extends IndexedBase implements Function1 {
    public final ArrayList placeables;
    public MultiChildPlacer(ArrayList placeables) {
        super(1);
        this.placeables = placeables;
    }
    @Override
    public final Object invoke(Object p1) {
        Placeable.PlacementScope receiver = (Placeable.PlacementScope) p1;
        ArrayList list = this.placeables;
        int size = list.size();
        for (int i = 0; i < size; ++i) {
            // Every child gets the same 0,0 position, so the children overlap rather than being
            // arranged.
            Placeable.PlacementScope.place(receiver, (Placeable) list.get(i), 0, 0);
        }
        return Unit.INSTANCE;
    }
}
