/*
 * Function1 whose behaviour depends on index and the two captured objects. Index 0 turns a drag
 * delta into one scroll-axis value for a ValueSink, using the ScrollConfig's direction and
 * orientation. Every other index treats the objects as two optional lists of placeables and places
 * each of them in the given placement scope, the first list before the second.
 */
package unnamed;

import java.util.List;

public final class DispatchingAction implements Function1 {
    public final int index;
    public final Object primary;
    public final Object secondary;

    public DispatchingAction(int i, Object o, Object o2) {
        this.index = i;
        this.primary = o;
        this.secondary = o2;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (index) {
            case 0:
                ValueSink valueSink = (ValueSink) primary;
                ScrollConfig scrollConfig = (ScrollConfig) secondary;
                long offset = ((DragEvent.Delta) obj).offset;
                // Scales the packed delta by -1 when reverseDirection is set and by 1 otherwise,
                // before one axis is taken out.
                long scaled = ResultValue.scale(
                    scrollConfig.reverseDirection ? -1.0f : 1.0f,
                    offset
                );
                Orientation orientation = scrollConfig.orientation;
                DragSettings.Companion companion = DragSettings.Companion;
                // Vertical takes the low 32 bits of the packed pair, otherwise the high 32 bits
                valueSink.accept(
                    Float.intBitsToFloat(
                    (int)(orientation == Orientation.Vertical ? scaled & 0xFFFFFFFFL : scaled >> 32)
            )
                );
                return Unit.INSTANCE;
            default:
                List list = (List) primary;
                List list2 = (List) secondary;

                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;

                // A null list is skipped; each entry pairs a Placeable with a PackedOffset whose
                // raw value is the position.
                if (list != null) {
                    int i = 0;
                    // Size is read once before the loop, so the list must not change size during
                    // placement.
                    for (
                        int size = list.size();
                        i < size;
                        i++
                    ) {
                        Pair pair = (Pair) list.get(i);
                        Placeable.PlacementScope.place(
                            placementScope,
                            (Placeable) pair.first,
                            ((PackedOffset) pair.second).value
                        );
                    }
                }
                if (list2 != null) {
                    int i2 = 0;
                    for (
                        int size = list2.size();
                        i2 < size;
                        i2++
                    ) {
                        Pair pair = (Pair) list2.get(i2);
                        Placeable placeable = (Placeable) pair.first;
                        // Entries in the second list carry a nullable Function0 instead of an
                        // offset; it is invoked at placement time, and a null provider places at
                        // 0L.
                        Function0 layerProvider = (Function0) pair.second;

                        Placeable.PlacementScope.place(
                            placementScope,
                            placeable,
                            layerProvider != null ? ((PackedOffset) layerProvider.invoke()).value : 0L
                        );
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
