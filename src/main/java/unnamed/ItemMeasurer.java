/*
 * Measures one grid item at a time. It looks up the item's key and content type, measures its
 * placeables and derives the main-axis size from the constraints. It then packs these, with the
 * stored spacing, count, constraints and item registry, into a MeasuredGridItem. createDescriptor
 * is the base-class entry point and forwards to measureItem.
 */
package unnamed;

import java.util.List;

public final class ItemMeasurer extends AbstractFieldWriter {
    public final MeasureScopeHolder measureScope;
    public final GridState itemProvider;
    public final int itemCount;
    public final int itemSpacing;
    public final long constraints;
    public final GridItemSource itemsSource;
    public final MeasureScopeHolder measureScopeRef;
    
    public final int contentPadding;

    public ItemMeasurer(GridItemSource itemsSource, 
        MeasureScopeHolder measureScope, 
        int itemSpacing, 
        GridState itemProvider, 
        int itemCount, 
        int spacing, 
        long constraints) {
            super(3);
            this.measureScope = measureScope;
            this.itemProvider = itemProvider;
            this.itemCount = itemCount;
            // The itemSpacing field takes the constructor's spacing argument, while contentPadding
            // takes its itemSpacing argument. measureScope and measureScopeRef hold the same
            // object.
            this.itemSpacing = spacing;
            this.constraints = constraints;

            this.itemsSource = itemsSource;
            this.measureScopeRef = measureScope;
            this.contentPadding = itemSpacing;
    }

    public final MeasuredGridItem measureItem(int index, long constraints, int startLane, int lineIndex, int itemSpacing) {
        ItemKeySource itemsSource = this.itemsSource;
        Object key = itemsSource.getKey(index);
        Object contentType = itemsSource.getContentType(index);

        int mainAxisExtent;
        List placeables = measurePlaceables(this.measureScopeRef, index, constraints);
        // A fixed width wins; otherwise the height is used. When neither is fixed, an internal
        // error is reported before the height is read anyway.
        if (PackedConstraints.hasFixedWidth(constraints)) {
            mainAxisExtent = PackedConstraints.fixedWidth(constraints);
        } else {
            if (!PackedConstraints.hasFixedHeight(constraints)) {
                InternalErrors.report("does not have fixed height");
            }

            mainAxisExtent = PackedConstraints.fixedHeight(constraints);
        }

        LayoutDirection layoutDirection = this.measureScope.scope.getLayoutDirection();
        ItemRegistry<MeasuredGridItem> registry = this.itemProvider.itemRegistry;
        int itemSpacing2 = this.itemSpacing;
        long constraints2 = this.constraints;
        return new MeasuredGridItem(
            index,
            key,
            mainAxisExtent,
            itemSpacing,
            layoutDirection,
            this.itemCount,
            itemSpacing2,
            placeables,
            constraints2,
            contentType,
            registry,
            constraints,
            startLane,
            lineIndex
        );
    }


    @Override
    public final MeasureResult createDescriptor(int index, int lineIndex, int startLane, long constraints) {
        // contentPadding is the value that reaches measureItem as its per-call itemSpacing.
        return this.measureItem(index, constraints, lineIndex, startLane, this.contentPadding);
    }
}
