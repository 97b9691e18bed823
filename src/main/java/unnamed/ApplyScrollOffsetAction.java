/*
 * Runs as a no-argument callback that checks whether a scroll observation's horizontal or vertical
 * range value has moved since the previous run and, if so, passes the change to the accessibility
 * bridge. On a change it refreshes the bridge's two node observers with current bounds and
 * invalidates the bridge's view. If the node is present, it also records the ranges for that node
 * and sends a layout change. It then stores the current value of each non-null range as the new
 * baseline, so every run compares against the run before it.
 */
package unnamed;

public final class ApplyScrollOffsetAction extends IndexedBase implements Function0 {
    public final ScrollObservation state;
    public final AccessibilityBridge owner;
    public ApplyScrollOffsetAction(ScrollObservation state, AccessibilityBridge owner) {
        super(0);
        this.state = state;
        this.owner = owner;
    }


    @Override
    public final Object invoke() {
        ScrollObservation state = this.state;
        ScrollAxisRange stateX = state.horizontalRange;
        ScrollAxisRange stateY = state.verticalRange;
        Float startX = state.lastHorizontalValue;
        Float startY = state.lastVerticalValue;
        // An axis counts as unmoved when its range or its baseline is missing; e.g. a baseline of
        // 10 and a current value of 25 give deltaX 15, which triggers the refresh below.
        float deltaX = (stateX != null && startX != null)
                ? ((Number) stateX.value.invoke()).floatValue() - startX.floatValue()
                : 0.0f;
        float deltaY;
        if (!(stateY != null && startY != null)) {
            deltaY = 0.0f;
        } else {
            deltaY = ((Number) stateY.value.invoke()).floatValue() - startY.floatValue();
        }
        if (!(deltaX == 0.0f && deltaY == 0.0f)) {
            int index = state.semanticsNodeId;
            AccessibilityBridge owner = this.owner;
            // Node lookups and the range maps below are keyed by this converted id, not by the raw
            // semantics node id.
            int clamped = owner.toVirtualViewId(index);
            NodeHolder startHolder = (NodeHolder) owner.currentNodes().get(owner.firstObservedId);
            if (startHolder != null) {
                // An IllegalStateException while measuring or updating is swallowed, so one failed
                // observer update does not stop the second update or the rest of the refresh.
                try {
                    NodeObserver sc = owner.firstObserver;
                    if (sc != null) {
                        sc.update(owner.boundsOf(startHolder));
                        Unit unit = Unit.INSTANCE;
                    }
                } catch (IllegalStateException e) {
                    Unit unit = Unit.INSTANCE;
                }
            }

            NodeHolder endHolder = (NodeHolder) owner.currentNodes().get(owner.secondObservedId);
            if (endHolder != null) {
                try {
                    NodeObserver ec = owner.secondObserver;
                    if (ec != null) {
                        ec.update(owner.boundsOf(endHolder));
                        Unit unit = Unit.INSTANCE;
                    }
                } catch (IllegalStateException e) {
                    Unit unit = Unit.INSTANCE;
                }
            }
            owner.view.invalidate();
            // Ranges are stored and the layout change is sent only when the node is in the current
            // map and has both a semantics node and a layout node.
            NodeHolder holder = (NodeHolder) owner.currentNodes().get(clamped);
            if (holder != null) {
                SemanticsNodeModel anchor = holder.node;
                if (anchor != null) {
                    LayoutNodeModel snapshot = anchor.layoutNode;
                    if (snapshot != null) {
                        if (stateX != null) {
                            owner.horizontalRanges.put(clamped, stateX);
                        }
                        if (stateY != null) {
                            owner.verticalRanges.put(clamped, stateY);
                        }
                        owner.sendLayoutChange(snapshot);
                    }
                }
            }
        }

        // Runs whether or not a change was sent, so the next run measures from these values; a
        // first run with no baseline only records them.
        if (stateX != null) {
            state.lastHorizontalValue = (Float) stateX.value.invoke();
        }
        if (stateY != null) {
            state.lastVerticalValue = (Float) stateY.value.invoke();
        }
        return Unit.INSTANCE;
    }
}
