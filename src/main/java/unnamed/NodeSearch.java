/*
 * Provides two static helpers. One binary-searches intervals for the one that holds an index. The
 * other walks semantics nodes depth-first and reports visible, non-empty, scrollable nodes to a
 * callback with their nesting depth. get returns whatever the cached supplier's value creates.
 */
package unnamed;

import java.util.List;

public final class NodeSearch implements Serializable2 {
    public static final NodeSearch INSTANCE = new NodeSearch();

    /**
     * Returns the index of the last interval whose startIndex is at most i, stopping on an exact
     * match or when the next interval starts past i. Example: starts 0, 5, 9 and i = 7 give mid 1
     * (start 5 < 7), then lo becomes 2 with start 9 > 7, so the result is 1.
     */
    public static final int findIndex(int i, VectorHolder vectorHolder) {
        int i2;
        int i3 = vectorHolder.size - 1;
        int i4 = 0;
        while (true) {
            if (i4 >= i3) {
                i2 = i4;
                break;
            }
            i2 = ((i3 - i4) / 2) + i4;
            int i5 = ((Interval) vectorHolder.content[i2]).startIndex;
            if (i5 == i) {
                break;
            } else if (i5 >= i) {
                i3 = i2 - 1;
            } else {
                i4 = i2 + 1;
                if (i < ((Interval) vectorHolder.content[i4]).startIndex) {
                    break;
                }
            }
        }
        return i2;
    }

    public static final void collectNodes(SemanticsNode node, int i, NodeCallback callback) {
        // Uses an explicit stack seeded with room for 16 nodes and pops from the end, so the last
        // child pushed is visited first.
        VectorHolder vectorHolder = new VectorHolder(0, new SemanticsNode[16]);
        List children = node.getChildren(false, false);
        while (true) {
            vectorHolder.addAll(vectorHolder.size, children);
            while (true) {
                int size = vectorHolder.size;
                if (size == 0) {
                    return;
                }
                SemanticsNode child = (SemanticsNode) vectorHolder.removeAt(size - 1);
                // Transparent or invisible nodes are dropped along with their whole subtree.
                if (!SemanticsNodes.isTransparent(child) && !child.config.props.contains(SemanticsProperties.INVISIBLE)) {
                    NodeCoordinator coordinator = child.findCoordinator();
                    if (coordinator != null) {
                        IntRect bounds = SharingStartedFactory.roundToIntRect(CoordinatesBounds.boundsOf(coordinator, true));
                        // nodes with empty bounds are skipped together with their children
                        if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                            SemanticsConfig config = child.config;
                            Function2 scrollAction = SemanticsConfigs.getOrNull(config, SemanticsActions.SCROLL_BY);
                            ScrollAxisRange range = SemanticsConfigs.getOrNull(config, SemanticsProperties.SCROLL_RANGE);
                            // Nodes that are not scrollable, or whose maximum scroll is 0 or less,
                            // are not reported. Their children are pushed onto the same stack at
                            // the same depth.
                            if (scrollAction == null || range == null || ((Number) range.maxValue.invoke()).floatValue() <= 0.0f) {
                                children = child.getChildren(false, false);
                                break;
                            }
                            // A scrollable node is reported at depth i + 1 and searched by a
                            // recursive call, so its children never enter this stack.
                            int depth = i + 1;
                            callback.invoke(new ScrollableNode(child, depth, bounds, coordinator));
                            collectNodes(child, depth, callback);
                        }
                    } else {
                        // A visible node without a coordinator stops the whole walk with an
                        // exception.
                        throw ExceptionFactory.illegalState("Expected semantics node to have a coordinator.");
                    }
                }
            }
        }
    }

    @Override // unnamed.Serializable2
    public Object get() {
        List list = DefaultLists.LIST;
        return CachedSupplier.INSTANCE.get().create();
    }
}
