/*
 * Base for measuring lazy-list items: it turns an item index into a measured item by looking up
 * the item's key and content type, getting its placeables under the given constraints, and passing
 * everything to the subclass's buildMeasuredItem. The constructor fixes the child constraints
 * once, keeping the parent's maximum on the cross axis and leaving the main axis unbounded.
 */
package unnamed;

import java.util.List;

public abstract class MeasuredItemsProvider extends AbstractFieldWriter {
    public final ItemProvider itemProvider;
    public final long constraints;
    public final ItemMeasureScope spanProvider;

    /**
     * For a vertical list with a parent max width of 400, children get width 0..400 and height
     * 0..Integer.MAX_VALUE; a horizontal list swaps the two axes.
     */
    public MeasuredItemsProvider(long constraints, boolean vertical, ItemProvider itemProvider, ItemMeasureScope spanProvider) {
        super(3);
        this.itemProvider = itemProvider;
        this.spanProvider = spanProvider;
        int maxWidth;
        if (vertical) {
            maxWidth = ConstraintsUtil.maxWidth(constraints);
        } else {
            maxWidth = Integer.MAX_VALUE;
        }

        int maxHeight;
        if (vertical) {
            maxHeight = Integer.MAX_VALUE;
        } else {
            maxHeight = ConstraintsUtil.maxHeight(constraints);
        }

        this.constraints = ConstraintsFactory.createWithDefaults(0, maxWidth, 0, maxHeight, 5);
    }

    /**
     * Static variant that takes the constraints, item provider and span scope from the
     * ItemLayoutMeasure, so it always measures with the stored constraints.
     */
    public static MeasuredItem createMeasuredItem(ItemLayoutMeasure measure, int index) {
        long itemConstraints = measure.constraints;
        ItemContentProvider provider = measure.itemProvider;
        ItemMeasureScope scope = measure.spanProvider;
        return measure.buildMeasuredItem(index, provider.getKey(index), provider.getContentType(index), measure.getCachedList(scope, index, itemConstraints), itemConstraints);
    }

    @Override
    public final PagedSource createDescriptor(int index, int lane, int span, long constraints) {
        ItemContentProvider provider = this.itemProvider;
        return this.buildMeasuredItem(index, provider.getKey(index), provider.getContentType(index), getCachedList(this.spanProvider, index, constraints), constraints);
    }

    public abstract MeasuredItem buildMeasuredItem(int index, Object key, Object contentType, List<? extends PlaceableItem> placeables, long constraints);
}
