/*
 * Placement step that positions each non-null measured child inside the container. It asks the
 * policy scope's contentAlignment for an offset, always with left-to-right direction.
 */
package unnamed;

public final class PlaceChildrenBlock extends IndexedBase implements Function1 {
    public final MeasuredItem[] placeables;
    public final IntrinsicSizePolicy policy;
    public final int width;
    public final int height;

    public PlaceChildrenBlock(MeasuredItem[] placeables, IntrinsicSizePolicy intrinsicSizePolicy, int width, int height) {
        super(1);
        this.placeables = placeables;
        this.policy = intrinsicSizePolicy;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj) {
        MeasuredItem.Placement placement = (MeasuredItem.Placement) obj;
        IntrinsicSizePolicy intrinsicSizePolicy = this.policy;
        int totalWidth = this.width;
        int totalHeight = this.height;
        for (MeasuredItem item : this.placeables) {
            if (item != null) {
                // Sizes are packed as width << 32 | height, so a 40 by 20 child packs as 40 << 32
                // | 20; the mask stops a negative height from touching the width bits.
                long childSize = (((long) item.width) << 32) | (((long) item.height) & 4294967295L);
                long space = (((long) totalWidth) << 32) | (((long) totalHeight) & 4294967295L);

                long offset = intrinsicSizePolicy.stateHolder.contentAlignment.align(childSize, space, LayoutDirection.Ltr);
                // The high half of the returned offset is x and the low half is y.
                int x = (int) (offset >> 32);
                int y = (int) (offset & 4294967295L);
                MeasuredItem.Placement.placeAt(placement, item, x, y);
            }
        }
        return Unit.INSTANCE;
    }
}
