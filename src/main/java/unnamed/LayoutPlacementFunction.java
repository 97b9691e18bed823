/*
 * Places one measured item during layout. On invoke it updates the node's scroll state from the
 * item index, the measured width, the current content range and the layout direction, and then
 * places the item shifted by the scroll offset.
 */
package unnamed;

public final class LayoutPlacementFunction implements Function1
{
    public final LayoutScope measureScope;
    public final ScrollingLayoutNode node;
    public final int index;
    public final MeasuredItem measured;

    public LayoutPlacementFunction(final ScrollingLayoutNode node, final int index, final MeasuredItem measured, final LayoutScope measureScope) {
        this.node = node;
        this.index = index;
        this.measured = measured;
        this.measureScope = measureScope;
    }

    @Override
    public final Object invoke(final Object o) {
        final MeasuredItem.Scope scope = (MeasuredItem.Scope)o;
        final MeasuredItem measured = this.measured;
        final int width = measured.width;
        final ScrollingLayoutNode node = this.node;
        final long range = node.contentState.current().range;
        final LayoutOrientation layoutDirection = this.measureScope.getLayoutDirection();
        node.updateScroll(scope, this.index, width, range, layoutDirection);
        // x is the negated scroll offset, so an offset of 30 places the item at x = -30; y stays
        // 0.
        MeasuredItem.Scope.place(scope, measured, -node.scroll.state.getOffset(), 0);
        return Unit.INSTANCE;
    }
}
