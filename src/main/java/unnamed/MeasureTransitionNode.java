/*
 * Layout node that measures its child, then asks measureBlock, given the child's size and
 * constraints, for a new anchor map and target value and pushes them into an anchored state. On
 * lookahead passes this work runs once, until onReset clears hasMeasured; other passes run it
 * every time. The child is placed at its own measured size.
 */
package unnamed;

public final class MeasureTransitionNode<T> extends Modifier.Node implements LayoutNodeModifier {
    public boolean hasMeasured;
    public AnchoredState<T> stateHolder;
    public Function2<? super PackedSize, ? super PackedConstraints, ? extends Pair2<? extends AnchorMap<T>, ? extends T>> measureBlock;
    public TaskScope coroutineScope;

    public MeasureTransitionNode() {
        if (true) {
            throw null;
        }
        super();
    }

    @Override
    public final LayoutResult measure(LayoutMeasureScope scope, MeasurableNode measurable, long constraints) {
        PlacedItem placeable = measurable.measure(constraints);
        if (!scope.isLookahead() || !this.hasMeasured) {
            // Masking the height keeps a negative int from sign-extending into the width bits.
            // Width 100 and height 50 pack to (100 << 32) | 50.
            int width = placeable.width;
            // Width in the high 32 bits, height in the low 32 bits.
            long size = placeable.height & 0xffffffffL | (long) width << 32;
            Pair2 targetStateAndMeasuredValue = this.measureBlock.invoke(new PackedSize(size), new PackedConstraints(constraints));
            AnchoredState<T> holder = this.stateHolder;
            AnchorMap targetState = (AnchorMap)targetStateAndMeasuredValue.first;
            Object measuredValue = targetStateAndMeasuredValue.second;
            if (!ObjectUtilsKt.areEqual(holder.getAnchors(), targetState)) {
                holder.anchorsState.setValue(targetState);
                SimpleMutex lock = holder.mutation.lock;
                // If the lock is free, the offset snaps to the value's anchor position, unless
                // that position is NaN. Any drag target is then cleared and the current value is
                // set. If another mutation holds the lock, the value is only recorded as the drag
                // target.
                boolean locked = lock.tryLock();
                if (locked) {
                    try {
                        FloatState offset = holder.offset;
                        float target = holder.getAnchors().positionOf((T) measuredValue);
                        if (!Float.isNaN(target)) {
                            FloatStates.set(offset, target);
                            holder.setDragTarget(null);
                        }

                        holder.setCurrentValue((T) measuredValue);
                        Unit unit = Unit.a;
                    } finally {
                        lock.unlock(null);
                    }
                }

                if (!locked) {
                    holder.setDragTarget((T) measuredValue);
                }
            }
        }

        this.hasMeasured = scope.isLookahead() || this.hasMeasured;
        int width = placeable.width;
        int height = placeable.height;
        PlacementBlock block = new PlacementBlock(scope, this, placeable);
        return scope.layout(width, height, EmptyLineMap.INSTANCE, block);
    }

    @Override
    public final void onReset() {
        this.hasMeasured = false;
    }

    public MeasureTransitionNode(int i) {}
}
