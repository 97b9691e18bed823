/*
 * Computes and applies bit masks of node capabilities for a modifier node chain. calculateNodeKind
 * derives a node's kind set from the interfaces it implements and caches it per class;
 * calculateAggregateKind also ORs in the kinds of a delegating node's delegates. propagateMask
 * splits a mask between a delegating node and its delegates. dispatchNodeCallbacks then performs
 * the invalidation for each set bit that fits the node's type, and its phase argument decides
 * which extra bookkeeping runs.
 */
package unnamed;

public final class NodeChainUtils {
    /**
     * Per-class cache of kind sets filled by calculateNodeKind; it is static, so every caller
     * shares it.
     */
    public static final IntValueMap<Object> cache = IntValueMaps.create();

    /**
     * mask selects which callbacks run, and each bit matches one set in calculateNodeKind, e.g. 4
     * for DrawingNode and 8 for SemanticsAwareNode. Phases 1 and 2 also change the position
     * observer count, and phase 2 adds release and removal handling.
     */
    public static final void dispatchNodeCallbacks(Modifier.Node node, int mask, int phase) {
        // With phase 0 nothing happens unless the node opts in through shouldAutoInvalidate;
        // phases 1 and 2 always proceed.
        if (phase != 0 || node.shouldAutoInvalidate()) {
            if ((mask & 2) != 0 && (node instanceof MeasuringNode)) {
                NodeHelpers.requireLayoutNode((MeasuringNode) node).invalidateMeasurements();
                // Only phase 2 also releases the node's coordinator, after invalidating
                // measurements.
                if (phase == 2) {
                    NodeHelpers.requireCoordinator(node, 2).onRelease();
                }
            }
            // Bits 128 and 4194304 do nothing in phase 2.
            if ((mask & 128) != 0 && phase != 2) {
                NodeHelpers.requireLayoutNode(node).invalidateMeasurements();
            }
            if ((mask & 4194304) != 0 && phase != 2) {
                LayoutTreeNode layoutNode = NodeHelpers.requireLayoutNode(node);
                LayoutTreeNode.Companion companion = LayoutTreeNode.COMPANION;
                layoutNode.requestLayoutUpdate(false);
            }
            // The observer count rises by one in phase 1 and falls by one in phase 2; phase 0
            // leaves it unchanged.
            if ((mask & 256) != 0 && (node instanceof GlobalPositionAwareNode)) {
                if (phase != 1) {
                    if (phase == 2) {
                        LayoutTreeNode layoutNode = NodeHelpers.requireLayoutNode(node);
                        layoutNode.setPositionObserverCount(layoutNode.positionObserverCount - 1);
                    }
                } else {
                    LayoutTreeNode layoutNode = NodeHelpers.requireLayoutNode(node);
                    layoutNode.setPositionObserverCount(layoutNode.positionObserverCount + 1);
                }
                if (phase != 2) {
                    LayoutTreeNode layoutNode = NodeHelpers.requireLayoutNode(node);
                    // Registers with the owner only when the position is observed, no measure or
                    // layout is pending and the node is not deactivated; e.g. a count of 1 with a
                    // pending layout registers nothing.
                    if (layoutNode.positionObserverCount != 0 && !layoutNode.isMeasurePending() && !layoutNode.isLayoutPending() && !layoutNode.isDeactivated) {
                        LayoutNodeUtils.ownerOf(layoutNode).registerPositionListener(layoutNode);
                    }
                }
            }
            if ((mask & 4) != 0 && (node instanceof DrawingNode)) {
                DrawingNodes.invalidateDraw((DrawingNode) node);
            }
            if ((mask & 8) != 0 && (node instanceof SemanticsAwareNode)) {
                NodeHelpers.requireLayoutNode(node).semanticsInvalidated = true;
            }
            // Marks parent data dirty on the measure delegate, and also on the lookahead delegate
            // when one exists.
            if ((mask & 64) != 0 && (node instanceof ParentDataNode)) {
                LayoutDelegate layoutDelegate = NodeHelpers.requireLayoutNode((ParentDataNode) node).layoutDelegate;
                layoutDelegate.measureDelegate.parentDataDirty = true;
                LookaheadDelegate lookaheadDelegate = layoutDelegate.lookaheadDelegate;
                if (lookaheadDelegate != null) {
                    lookaheadDelegate.parentDataStale = true;
                }
            }
            if ((mask & 2048) != 0 && (node instanceof FocusPropertiesNode)) {
                FocusPropertiesNode focusPropertiesNode = (FocusPropertiesNode) node;
                // The shared probe result is cleared before applying, so only a result set by this
                // node's properties starts the child walk.
                FocusPropertiesProbe.result = null;
                focusPropertiesNode.applyFocusProperties(FocusPropertiesProbe.collector);
                if (FocusPropertiesProbe.result != null) {
                    // An unattached node is reported through StateChecks.fail before the walk.
                    if (!focusPropertiesNode.getNode().isAttached) {
                        StateChecks.fail("visitChildren called on an unattached node");
                    }
                    // Depth-first walk over the children, invalidating every focus target found
                    GrowableArray stack = new GrowableArray<>(0, new Modifier.Node[16]);
                    Modifier.Node child = focusPropertiesNode.getNode().child;
                    // With no direct child, the node's children are pushed instead.
                    if (child == null) {
                        NodeHelpers.addChildren(stack, focusPropertiesNode.getNode());
                    } else {
                        stack.add(child);
                    }
                    while (true) {
                        int size = stack.size;
                        if (size == 0) {
                            break;
                        }
                        size--;
                        Modifier.Node current = (Modifier.Node) stack.removeAt(size);
                        // When nothing in this node's chain carries bit 1024, only its children
                        // are pushed and the search goes on from them.
                        if ((current.aggregateChildKindSet & 1024) == 0) {
                            NodeHelpers.addChildren(stack, current);
                            continue;
                        }
                        // Follows the child chain to the first node whose own kind set has bit
                        // 1024; after handling it, the walk breaks out and goes no deeper in that
                        // chain.
                        for (; current != null; current = current.child) {
                            if ((current.kindSet & 1024) != 0) {
                                GrowableArray branches = null;
                                while (current != null) {
                                    // Each focus target found is invalidated through its owner's
                                    // focus owner.
                                    if (current instanceof FocusTargetingNode) {
                                        FocusTargetingNode focusTarget = (FocusTargetingNode) current;
                                        NodeHelpers.requireOwner(focusTarget).getFocusOwner().invalidateFocusTarget(focusTarget);
                                    } else if ((current.kindSet & 1024) != 0 && current instanceof DelegatingNode) {
                                        Modifier.Node delegate = ((DelegatingNode) current).delegate;
                                        int matchCount = 0;
                                        for (; delegate != null; delegate = delegate.child) {
                                            if ((delegate.kindSet & 1024) != 0) {
                                                // A single matching delegate replaces current and is
                                                // examined next; with two or more, all of them go
                                                // into branches and are taken out one by one.
                                                if (++matchCount == 1) {
                                                    current = delegate;
                                                } else {
                                                    if (branches == null) {
                                                        branches = new GrowableArray<>(0, new Modifier.Node[16]);
                                                    }
                                                    if (current != null) {
                                                        branches.add(current);
                                                        current = null;
                                                    }
                                                    branches.add(delegate);
                                                }
                                            }
                                        }
                                        if (matchCount == 1) {
                                            continue;
                                        }
                                    }
                                    // Continues with the next delegate saved in branches.
                                    current = NodeHelpers.pop(branches);
                                }
                                break;
                            }
                        }
                    }
                }
            }
            if ((mask & 4096) != 0 && (node instanceof FocusEventNode)) {
                FocusEventNode focusEventNode = (FocusEventNode) node;
                NodeHelpers.requireOwner(focusEventNode).getFocusOwner().invalidateFocusEvent(focusEventNode);
            }
            // onRemoved runs only in phase 2.
            if ((mask & 2097152) != 0 && (node instanceof RemovalAwareNode) && phase == 2) {
                ((RemovalAwareNode) node).onRemoved();
            }
        }
    }

    /**
     * Runs every applicable callback on an attached node: mask -1 has every bit set, and phase 0
     * applies the shouldAutoInvalidate check.
     */
    public static final void autoInvalidateUpdatedNode(Modifier.Node node) {
        if (!node.isAttached) {
            StateChecks.fail("autoInvalidateUpdatedNode called on unattached node");
        }
        // propagateMask takes care of splitting the bits between a delegating node and its
        // delegates.
        propagateMask(node, -1, 0);
    }

    /**
     * Kind mask for a modifier element, built from the same bit values as calculateNodeKind; bit 1
     * is always set, e.g. an element that both measures and draws gives 1|2|4 = 7.
     */
    public static final int calculateKindMask(Modifier.Element element) {
        int mask = 1;
        if (element instanceof MeasuringElement) {
            mask = 1 | 2;
        }
        if (element instanceof DrawingElement) {
            mask |= 4;
        }
        if (element instanceof SemanticsElement) {
            mask |= 8;
        }
        if (element instanceof PointerInputElement) {
            mask |= 16;
        }
        if ((element instanceof LocalProviderElement) || (element instanceof LocalConsumerElement)) {
            mask |= 32;
        }
        if (element instanceof FocusEventElement) {
            mask |= 4096;
        }
        if (element instanceof FocusPropertiesElement) {
            mask |= 2048;
        }
        if (element instanceof GlobalPositionElement) {
            mask |= 256;
        }
        if (element instanceof ParentDataElement) {
            mask |= 64;
        }
        if (element instanceof PlacementElement) {
            mask |= 4194304;
        }
        if (element instanceof LayoutAwareElement) {
            mask |= 128;
        }
        if (element instanceof PositionChangeAware) {
            return mask | 524288;
        }
        return mask;
    }

    /**
     * Kind set for a node: a non-zero kindSet already on the node wins, then the per-class cache,
     * and otherwise the mask is built from instanceof checks.
     */
    public static final int calculateNodeKind(Modifier.Node node) {
        int kindSet;
        int existing = node.kindSet;
        if (existing != 0) {
            return existing;
        }
        Class<?> nodeClass = node.getClass();
        IntValueMap<Object> cacheMap = cache;
        int index = cacheMap.indexOf(nodeClass);
        if (index >= 0) {
            return cacheMap.values[index];
        }
        int mask = 1;
        // MeasuringNode adds bits 1 and 2 (1|3 = 3).
        if (node instanceof MeasuringNode) {
            mask = 1 | 3;
        }
        if (node instanceof DrawingNode) {
            mask |= 4;
        }
        if (node instanceof SemanticsAwareNode) {
            mask |= 8;
        }
        if (node instanceof PointerInputAwareNode) {
            mask |= 16;
        }
        if (node instanceof LocalValueNode) {
            mask |= 32;
        }
        if (node instanceof ParentDataNode) {
            mask |= 64;
        }
        // 4194432 is 4194304|128, so a placement-aware node also gets the layout-aware bit 128.
        if (node instanceof PlacementAwareNode) {
            mask |= 4194432;
        } else if (node instanceof LayoutAwareNode) {
            mask |= 128;
        }
        if (node instanceof GlobalPositionAwareNode) {
            mask |= 256;
        }
        if (node instanceof ApproachMeasureNode) {
            mask |= 512;
        }
        if (node instanceof FocusTargetingNode) {
            mask |= 1024;
        }
        if (node instanceof FocusPropertiesNode) {
            mask |= 2048;
        }
        if (node instanceof FocusEventNode) {
            mask |= 4096;
        }
        if (node instanceof KeyInputNode) {
            mask |= 8192;
        }
        if (node instanceof RotaryInputNode) {
            mask |= 16384;
        }
        if (node instanceof LocalReadingNode) {
            mask |= 32768;
        }
        if (node instanceof SoftKeyInputNode) {
            mask |= 131072;
        }
        if (node instanceof TraversableNode) {
            mask |= 262144;
        }
        if (node instanceof PositionChangeAware) {
            mask |= 524288;
        }
        if (node instanceof DetachObserverNode) {
            mask |= 1048576;
        }
        if (node instanceof RemovalAwareNode) {
            mask |= 2097152;
        }
        if (node instanceof MeasureCacheNode) {
            kindSet = mask | 8388608;
        } else {
            kindSet = mask;
        }
        // Caches the result under the node's class, so later nodes of the same class are answered
        // by the lookup above.
        cacheMap.put(kindSet, nodeClass);
        return kindSet;
    }

    /**
     * Kind set of a node including its delegates: a delegating node ORs its selfKindSet with each
     * delegate's aggregate kind, recursively; e.g. self 1 with a DrawingNode delegate (1|4) gives
     * 5.
     */
    public static final int calculateAggregateKind(Modifier.Node node) {
        if (node instanceof DelegatingNode) {
            DelegatingNode delegatingNode = (DelegatingNode) node;
            int kindSet = delegatingNode.selfKindSet;
            for (Modifier.Node delegate = delegatingNode.delegate; delegate != null; delegate = delegate.child) {
                kindSet |= calculateAggregateKind(delegate);
            }
            return kindSet;
        }
        return calculateNodeKind(node);
    }

    /**
     * True when bit 128 or bit 4194304 is set; e.g. mask 4194432 gives true and mask 7 gives
     * false.
     */
    public static final boolean hasAnyKind(int mask) {
        return ((128 & mask) == 0 && (4194304 & mask) == 0) ? false : true;
    }

    public static final void propagateMask(Modifier.Node node, int mask, int phase) {
        if (!(node instanceof DelegatingNode)) {
            dispatchNodeCallbacks(node, mask & node.kindSet, phase);
            return;
        }
        DelegatingNode delegatingNode = (DelegatingNode) node;
        dispatchNodeCallbacks(node, delegatingNode.selfKindSet & mask, phase);
        // Delegates receive only the bits the delegating node does not handle itself; e.g. mask -1
        // with selfKindSet 3 passes every bit except 1 and 2, so those are not dispatched again on
        // delegates.
        int delegateMask = (~delegatingNode.selfKindSet) & mask;
        for (Modifier.Node delegate = delegatingNode.delegate; delegate != null; delegate = delegate.child) {
            propagateMask(delegate, delegateMask, phase);
        }
    }
}
