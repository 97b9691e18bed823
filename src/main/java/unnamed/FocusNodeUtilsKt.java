/*
 * Helpers that query n75 focus nodes. They find the owner's focused node, compute a node's bounds,
 * search a node's subtree for a descendant focus node whose V() ordinal is 0 to 2, and test two
 * flags on the node's coordinator state. Each helper checks a flag or a null link before reading
 * further. When a link is missing it returns a fallback value (null, n4a.e or false) instead of
 * failing.
 */
package unnamed;

public final class FocusNodeUtilsKt {

    /**
     * Returns the owner's currently focused node, or null when there is none or it is not attached.
     */
    public static final n75 findFocusedNode(n75 focusNode) {
        // The candidate comes from the focus owner's w(). A candidate whose D flag is false is
        // reported as null, the same as having no candidate.
        n75 focusedNode = qw3.h(focusNode).getFocusOwner().w();
        if (focusedNode != null) {
            if (!focusedNode.D) {
                focusedNode = null;
            }
            return focusedNode;
        }
        return null;
    }

    /**
     * Returns the node's bounds, or n4a.e when they cannot be resolved.
     */
    public static final n4a focusBounds(n75 focusNode) {
        n4a bounds2;
        // Bounds come from l2 only when D is set, the node has a coordinator x, and the f77
        // obtained from g77.c reports b() true; if any of these fails, the result is n4a.e.
        if (focusNode.D) {
            xs8 layoutCoordinates = focusNode.x;
            if (layoutCoordinates != null) {
                f77 focusStateHolder = g77.c(layoutCoordinates);
                if (!focusStateHolder.b()) {
                    focusStateHolder = null;
                }
                if (focusStateHolder != null) {
                    bounds2 = focusNode.l2(focusStateHolder);
                    return bounds2;
                }
            }
        }
        bounds2 = n4a.e;
        return bounds2;
    }

    /**
     * Searches the subtree of [focusNode] for an attached descendant focus node in an active state.
     *
     * @return the matching node, or null if there is none.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final n75 findActiveChild(n75 focusNode) {
        // When the D flag of the root q is false, nothing is searched and the method falls through
        // to return null.
        boolean attached = focusNode.q.D;
        if (attached) {
            if (!attached) {
                e76.b("visitChildren called on an unattached node");
            }
            // depth-first walk over a stack of pending nodes
            yl8 stack = new yl8<>(0, new ke8.c[16]);
            // The walk starts from the root's child v when there is one. Otherwise the root itself
            // is handed to qw3.a.
            ke8.c root = focusNode.q;
            ke8.c child = root.v;
            if (child == null) {
                qw3.a(stack, root);
            } else {
                stack.d(child);
            }
            while (true) {
                int size = stack.s;
                // An empty stack means every pending entry was examined without a match, so the
                // result is null.
                if (size == 0) {
                    return null;
                }
                size--;
                ke8.c node = (ke8.c) stack.p(size);
                // When bit 0x400 of t is clear, the popped node is not examined itself: it is
                // handed to qw3.a and the loop pops the next entry.
                if ((node.t & 0x400) == 0) {
                    qw3.a(stack, node);
                    continue;
                }
                // Otherwise the chain is followed through v to the first node with bit 0x400 of s
                // set. Only that node's group is examined, and the loop breaks after it.
                for (; node != null; node = node.v) {
                    if ((node.s & 0x400) != 0) {
                        yl8 queue = null;
                        while (node != null) {
                            if (node instanceof n75) {
                                n75 candidate = (n75) node;
                                // Candidates whose q lacks the D flag are skipped without ending
                                // the search.
                                if (candidate.q.D) {
                                    // The ordinal of V() decides the outcome: 0, 1 or 2 return the
                                    // candidate at once, 3 moves on, and any other value calls
                                    // lv3.b() and returns null.
                                    int ordinal = candidate.V().ordinal();
                                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                        return candidate;
                                    }
                                    if (ordinal != 3) {
                                        lv3.b();
                                        return null;
                                    }
                                }
                            } else if ((node.s & 0x400) != 0 && node instanceof yw3) {
                                ke8.c delegate = ((yw3) node).F;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.v) {
                                    if ((delegate.s & 0x400) != 0) {
                                        if (++count == 1) {
                                            node = delegate;
                                        } else {
                                            if (queue == null) {
                                                queue = new yl8<>(0, new ke8.c[16]);
                                            }
                                            if (node != null) {
                                                queue.d(node);
                                                node = null;
                                            }
                                            queue.d(delegate);
                                        }
                                    }
                                }
                                // With exactly one matching delegate, the walk continues with it
                                // directly and the queue is not used.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // In any other case the next node comes from qw3.b, which receives
                            // null when no queue was built.
                            node = qw3.b(queue);
                        }
                        break;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns true when the state of the node's coordinator reports both j() and b().
     */
    public static final boolean hasFocusedState(n75 focusNode) {
        // The coordinator x and its state F are read again before each of the two checks, so a
        // null at either read returns false.
        xs8 coordinator = focusNode.x;
        if (coordinator != null) {
            d87 state = coordinator.F;
            if (state != null && state.j()) {
                xs8 currentCoordinator = focusNode.x;
                if (currentCoordinator != null) {
                    d87 currentState = currentCoordinator.F;
                    if (currentState != null && currentState.b()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
