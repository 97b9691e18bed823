/*
 * Queues session nodes in a growable vector. sortAndDispatch sorts them with
 * DescendingFieldComparator and dispatches those still dirty, from the last sorted entry to the
 * first. dispatchNode notifies observer nodes in a node's modifier chain, clears the node's dirty
 * flag and recurses into its children. sortAndDispatch needs the no-argument constructor, because
 * it casts new_v to the vector and old_v to a node array.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.Arrays;
import java.util.Comparator;

public final class NodeTreeUpdater {
    public final Object new_v;
    /**
     * A spare node array reused between sortAndDispatch calls; it is null while a pass is using
     * it.
     */
    public Object old_v;

    public NodeTreeUpdater(AppMeasurementDynamiteService appMeasurementDynamiteService, PendingQueue pendingQueue) {
        this.old_v = appMeasurementDynamiteService;
        this.new_v = pendingQueue;
    }

    public NodeTreeUpdater() {
        this.new_v = new VectorHolder<>(0, new SessionNode[16]);
    }

    public static void dispatchNode(SessionNode sessionNode) {
        VectorHolder vector;
        // A node whose effectCount is zero is skipped together with its whole subtree, and its
        // dirty flag stays set.
        if (sessionNode.effectCount > 0) {
            // Observers are notified only for an idle, attached node that has no pending measure
            // or layout and is not invalidated. Otherwise only the flag is cleared and the
            // children are visited.
            if (sessionNode.layoutState.state == SessionNode.State.Idle) {
                if (!sessionNode.isMeasurePending()) {
                    if (!sessionNode.isLayoutPending()) {
                        if (!sessionNode.invalidated && sessionNode.isAttached()) {
                            Modifier.Node head = sessionNode.nodeChain.head;
                            // The chain is followed through child links while aggregateMask has
                            // bit 256 set, and the walk stops at the first node where that bit is
                            // clear.
                            if ((head.aggregateMask & 256) != 0) {
                                while (head != null) {
                                    if ((head.kindMask & 256) != 0) {
                                        Modifier.Node node = head;
                                        VectorHolder vectorHolder = null;
                                        while (node != null) {
                                            if (node instanceof ObserverNode) {
                                                ((ObserverNode) node).onObserve(NodeChainKt.requireNode(node, 256));
                                            } else if ((node.kindMask & 256) != 0 && (node instanceof DelegatingNode)) {
                                                // A delegating node is expanded. A single matching
                                                // delegate replaces node and is visited next
                                                // directly. Two or more matches are all pushed onto
                                                // vectorHolder and drained through popNode.
                                                Modifier.Node node2 = ((DelegatingNode) node).delegate;
                                                int i = 0;
                                                while (node2 != null) {
                                                    if ((node2.kindMask & 256) != 0) {
                                                        i++;
                                                        if (i == 1) {
                                                            node = node2;
                                                        } else {
                                                            if (vectorHolder == null) {
                                                                vectorHolder = new VectorHolder(0, new Modifier.Node[16]);
                                                            }
                                                            if (node != null) {
                                                                vectorHolder.add(node);
                                                                node = null;
                                                            }
                                                            vectorHolder.add(node2);
                                                        }
                                                    }
                                                    node2 = node2.child;
                                                }
                                                // A single matching delegate is visited directly.
                                                if (i == 1) {
                                                    continue;
                                                }
                                            }
                                            node = NodeChainKt.popNode(vectorHolder);
                                        }
                                    }
                                    if ((head.aggregateMask & 256) != 0) {
                                        head = head.child;
                                    } else {
                                        head = null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            sessionNode.dirty = false;
            VectorHolder children = sessionNode.getChildren();
            vector = children;
            Object[] objArr = vector.content;
            int i2 = vector._size;
            for (int i3 = 0; i3 < i2; i3++) {
                dispatchNode((SessionNode) objArr[i3]);
            }
        }
    }

    public final void sortAndDispatch() {
        VectorHolder vectorHolder = (VectorHolder) this.new_v;
        Object[] objArr = vectorHolder.content;
        int i = vectorHolder._size;
        Comparator comparator = DescendingFieldComparator.INSTANCE;
        // Sorting with the descending comparator and then iterating backwards visits the nodes in
        // ascending comparator order.
        Arrays.sort(objArr, 0, i, comparator);
        int i2 = vectorHolder._size;
        SessionNode[] sessionNodeArr = (SessionNode[]) this.old_v;
        // Example: 20 queued nodes and a 16-slot spare give a new 20-slot array. When there is no
        // spare, the new array gets at least 16 slots.
        if (sessionNodeArr == null || sessionNodeArr.length < i2) {
            sessionNodeArr = new SessionNode[Math.max(16, i2)];
        }
        this.old_v = null;
        for (int i3 = 0; i3 < i2; i3++) {
            ((Object[]) sessionNodeArr)[i3] = vectorHolder.content[i3];
        }
        // The vector is emptied before dispatch, so this pass works only on the copied snapshot,
        // and anything queued in the meantime waits for the next call.
        vectorHolder.clear();
        for (int i4 = i2 - 1; -1 < i4; i4--) {
            SessionNode sessionNode = sessionNodeArr[i4];
            // A node already cleaned by a parent's recursive dispatch earlier in this pass is
            // skipped. Each slot is nulled so the spare array keeps no references.
            if (sessionNode.dirty) {
                dispatchNode(sessionNode);
            }
            sessionNodeArr[i4] = null;
        }
        this.old_v = sessionNodeArr;
    }
}
