/*
 * Represents one point in a tree of layout sessions whose node chain carries kind bit 8, and
 * answers tree queries for it: finding its parent point, listing descendant points, merging
 * locals, and resolving coordinators and offsets. Points come from DelegateFactory wrapping a
 * session, or from createDelegate as synthetic children with an explicit parent. Several queries
 * scan a session's modifier chain for the first active EventListener3, stepping into AggregateNode
 * delegates with a stack. A lookahead root, which has includeLookahead and providesLocals
 * together, limits how far descendant listing and local merging reach.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ModifierChainNode {
    /**
     * Explicit parent, set only on synthetic children built by createDelegate; when it is set,
     * findParent returns it and the delegate-collecting queries return empty.
     */
    public ModifierChainNode parent;
    public final UiModifier.Node node;
    /**
     * Decides whether findParent first looks for an ancestor that provides locals, and is handed
     * to the delegates created for children.
     */
    public final boolean includeLookahead;
    public final SessionNode layoutNode;
    public final ModifierLocals locals;
    /**
     * Copied from the session at construction; createDelegate offsets it for synthetic children.
     */
    public final int depth;

    public ModifierChainNode(UiModifier.Node node, boolean z, SessionNode session, ModifierLocals modifierLocals) {
        this.node = node;
        this.includeLookahead = z;
        this.layoutNode = session;
        this.locals = modifierLocals;
        this.depth = session.depth;
    }

    /**
     * Bit 1 makes the first argument !includeLookahead (otherwise false), and a clear bit 2 makes
     * the second argument true. For example, flags 4 give getDelegates(false, true) and flags 3
     * give getDelegates(!includeLookahead, false).
     */
    public static List collectDelegatesWithFlags(int i, ModifierChainNode node) {
        return node.getDelegates((i & 1) != 0 ? !node.includeLookahead : false, (i & 2) == 0);
    }

    /**
     * Hit-tests against the nearest ancestor point that has an active listener with a coordinator,
     * and climbs further while none is found; returns Bounds.EMPTY once no ancestor is left.
     */
    public final Bounds hitTestDelegate(LayoutCoordinator sourceCoordinator) {
        ModifierChainNode parentNode = findParent();
        if (parentNode == null) {
            return Bounds.EMPTY;
        }
        // The scan walks the parent's session chain, not this point's own chain.
        UiModifier.Node child = parentNode.layoutNode.nodes.head;
        UiModifier.Node listener;
        search: {
            // The walk starts, and keeps going, only while aggregateMask has bit 8, so a clear bit
            // ends the search with no listener.
            if ((child.aggregateMask & 8) != 0) {
                while (child != null) {
                    // Only nodes whose own kindSet has bit 8 are examined; the others are just
                    // stepped past.
                    if ((child.kindSet & 8) != 0) {
                        UiModifier.Node target = child;
                        VectorHolder stack = null;
                        while (target != null) {
                            // An active EventListener3 ends the whole search. An inactive one is
                            // not stepped into, and the next stacked node is tried instead.
                            if (target instanceof EventListener3) {
                                if (((EventListener3) target).isActive()) {
                                    listener = target;
                                    break search;
                                }
                            } else if (((target.kindSet & 8) != 0) && (target instanceof AggregateNode)) {
                                // Walks the aggregate's delegate list. The first matching delegate
                                // replaces target directly; from the second match on, target and
                                // each further match go onto a stack, created lazily and backed by
                                // a 16-slot array.
                                UiModifier.Node second = ((AggregateNode) target).delegate;
                                int count = 0;
                                while (second != null) {
                                    if ((second.kindSet & 8) != 0) {
                                        count++;
                                        if (count == 1) {
                                            target = second;
                                        } else {
                                            if (stack == null) {
                                                stack = new VectorHolder<>(0, new UiModifier.Node[16]);
                                            }
                                            if (target != null) {
                                                stack.add(target);
                                                target = null;
                                            }
                                            stack.add(second);
                                        }
                                    }
                                    second = second.child;
                                }
                                // With exactly one match the loop goes on with that delegate and
                                // leaves the stack alone. With none or several it takes the next
                                // stacked node, and a null result ends the work on this chain
                                // node.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            target = NodeChainUtils.popNext(stack);
                        }
                    }
                    if ((child.aggregateMask & 8) == 0) {
                        break;
                    }
                    child = child.child;
                }
            }
            // Reached only when the chain runs out without an active listener.
            listener = null;
        }
        EventListener3 listener3 = (EventListener3) listener;
        // A listener without a coordinator counts as no listener, which sends the search one level
        // higher.
        LayoutCoordinator coordinator = listener3 != null ? NodeChainUtils.coordinatorFor(listener3, 8) : null;
        if (coordinator == null) {
            // Each recursion climbs one ancestor, until a coordinator is found or findParent
            // returns null.
            return parentNode.hitTestDelegate(sourceCoordinator);
        }
        return coordinator.hitTest(sourceCoordinator, true);
    }

    /**
     * Builds a synthetic child point. The block first fills fresh locals, with both flags off, and
     * is then kept as the callback node's event handler, so the same block runs now and on every
     * later event.
     */
    public final ModifierChainNode createDelegate(ScopeValue scope, UnaryFunction<? super ModifierLocalEvent, UnitResult> block) {
        ModifierLocals empty = new ModifierLocals();
        empty.providesLocals = false;
        empty.skipChildren = false;
        block.invoke(empty);
        // Depth is moved far beyond real session depths: one billion more with a scope, two
        // billion more without. For example, depth 3 becomes 1000000003 or 2000000003.
        SessionNode session = new SessionNode(depth + (scope != null ? 1000000000 : 2000000000), true);
        // includeLookahead is false, so the child can never be a lookahead root; the explicit
        // parent is set before it is returned.
        ModifierChainNode output = new ModifierChainNode(new CallbackModifierNode(block), false, session, empty);
        output.parent = this;
        return output;
    }

    /**
     * Searches depth-first and appends results in child order. A child whose chain has kind 8
     * becomes a delegate and its subtree is not entered; a child without it is searched through.
     * Inactive or deactivated children are skipped together with their whole subtree.
     */
    public final void collectDelegates(SessionNode session, ArrayList arrayList) {
        VectorHolder children = session.getChildren();
        Object[] elements = children.elements;
        int size = children.size;
        for (int i = 0; i < size; i++) {
            SessionNode session2 = (SessionNode) elements[i];
            if (session2.isActive() && !session2.deactivated) {
                if (session2.nodes.hasKind(8)) {
                    arrayList.add(DelegateFactory.create(session2, includeLookahead));
                } else {
                    collectDelegates(session2, arrayList);
                }
            }
        }
    }

    /**
     * Synthetic points defer to their parent's coordinator. The others use the coordinator of the
     * first local listener, and fall back to the session chain's outer coordinator.
     */
    public final LayoutCoordinator findCoordinatorNode() {
        if (hasParent()) {
            ModifierChainNode parentNode = findParent();
            if (parentNode != null) {
                return parentNode.findCoordinatorNode();
            }
            return null;
        }
        EventListener3 listener3 = findFirstLocalNode();
        if (listener3 != null) {
            return NodeChainUtils.coordinatorFor(listener3, 8);
        }
        return layoutNode.nodes.outer;
    }

    /**
     * Appends this point's delegates to arrayList, then sorts each new one. Lookahead roots go to
     * arrayList2 and are not entered; the others are expanded recursively unless their locals set
     * skipChildren. As a result, arrayList2 collects the nearest nested lookahead roots.
     */
    public final void collectDescendants(ArrayList arrayList, ArrayList arrayList2) {
        int size = arrayList.size();
        collectDelegateList(arrayList, false);
        int size2 = arrayList.size();
        // Only the entries added by this call are visited; the recursive calls append past size2
        // and handle their own ranges.
        int i = size;
        while (i < size2) {
            ModifierChainNode modifierChainNode = (ModifierChainNode) arrayList.get(i);
            if (modifierChainNode.isLookaheadRoot()) {
                arrayList2.add(modifierChainNode);
            } else if (!modifierChainNode.locals.skipChildren) {
                modifierChainNode.collectDescendants(arrayList, arrayList2);
            }
            i++;
        }
    }

    /**
     * Scans this point's own session chain with the same stack walk that hitTestDelegate uses.
     */
    public final EventListener3 findFirstLocalNode() {
        if (!locals.providesLocals) {
            // Without provided locals the first active node wins
            UiModifier.Node child = layoutNode.nodes.head;
            if ((child.aggregateMask & 8) != 0) {
                while (child != null) {
                    if ((child.kindSet & 8) != 0) {
                        UiModifier.Node other = child;
                        VectorHolder stack = null;
                        while (other != null) {
                            if (other instanceof EventListener3) {
                                if (((EventListener3) other).isActive()) {
                                    return (EventListener3) other;
                                }
                            } else if (((other.kindSet & 8) != 0) && (other instanceof AggregateNode)) {
                                UiModifier.Node second = ((AggregateNode) other).delegate;
                                int count = 0;
                                while (second != null) {
                                    if ((second.kindSet & 8) != 0) {
                                        count++;
                                        if (count == 1) {
                                            other = second;
                                        } else {
                                            if (stack == null) {
                                                stack = new VectorHolder<>(0, new UiModifier.Node[16]);
                                            }
                                            if (other != null) {
                                                stack.add(other);
                                                other = null;
                                            }
                                            stack.add(second);
                                        }
                                    }
                                    second = second.child;
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            other = NodeChainUtils.popNext(stack);
                        }
                    }
                    if ((child.aggregateMask & 8) == 0) {
                        break;
                    }
                    child = child.child;
                }
            }
            return null;
        }
        // With provided locals, an active and enabled listener is returned at once, and the first
        // active but disabled one seen is kept as a fallback. Example: active-disabled A followed
        // by active-enabled B returns B, A alone returns A, and no active listener returns null.
        UiModifier.Node child2 = layoutNode.nodes.head;
        EventListener3 searchResult = null;
        if ((child2.aggregateMask & 8) == 0) {
            return null;
        }
        UiModifier.Node currentChild2 = child2;
        while (currentChild2 != null) {
            if ((currentChild2.kindSet & 8) != 0) {
                UiModifier.Node searchNode = currentChild2;
                VectorHolder stack = null;
                while (searchNode != null) {
                    boolean shouldSearchChildren;
                    if (searchNode instanceof EventListener3) {
                        EventListener3 listener3 = (EventListener3) searchNode;
                        if (listener3.isActive()) {
                            if (listener3.isEnabled()) {
                                return listener3;
                            }
                            if (searchResult == null) {
                                searchResult = listener3;
                            }
                        }
                        // Listeners are never stepped into, even when they are also aggregates.
                        shouldSearchChildren = false;
                    } else {
                        shouldSearchChildren = true;
                    }
                    if (shouldSearchChildren && ((searchNode.kindSet & 8) != 0) && (searchNode instanceof AggregateNode)) {
                        UiModifier.Node second = ((AggregateNode) searchNode).delegate;
                        int count = 0;
                        while (second != null) {
                            if ((second.kindSet & 8) != 0) {
                                count++;
                                if (count == 1) {
                                    searchNode = second;
                                } else {
                                    if (stack == null) {
                                        stack = new VectorHolder<>(0, new UiModifier.Node[16]);
                                    }
                                    if (searchNode != null) {
                                        stack.add(searchNode);
                                        searchNode = null;
                                    }
                                    stack.add(second);
                                }
                            }
                            second = second.child;
                        }
                        if (count == 1) {
                            continue;
                        }
                    }
                    searchNode = NodeChainUtils.popNext(stack);
                }
            }
            if ((currentChild2.aggregateMask & 8) == 0) {
                break;
            }
            currentChild2 = currentChild2.child;
        }
        return searchResult;
    }

    /**
     * Returns Bounds.EMPTY when no coordinator is found or its measure pass state is not attached.
     * Otherwise it hit-tests the coordinator against its lookahead root.
     */
    public final Bounds getLookaheadOffset() {
        LayoutCoordinator coordinator;
        coordinator = findCoordinatorNode();
        if (coordinator != null) {
            coordinator = coordinator.getMeasurePassState().attached ? coordinator : null;
            if (coordinator != null) {
                return CoordinatorUtils.findLookaheadRoot(coordinator).hitTest(coordinator, true);
            }
        }
        return Bounds.EMPTY;
    }

    /**
     * Uses the same attached check as getLookaheadOffset, but returns the coordinator's offsets
     * instead.
     */
    public final Bounds getCoordinatesOffset() {
        LayoutCoordinator coordinator;
        coordinator = findCoordinatorNode();
        if (coordinator != null) {
            coordinator = coordinator.getMeasurePassState().attached ? coordinator : null;
            if (coordinator != null) {
                return CoordinatorUtils.findCoordinatorOffsets(coordinator, true);
            }
        }
        return Bounds.EMPTY;
    }

    /**
     * z skips the skipChildren check. z2 matters only for points that are not roots, where it lets
     * collectDelegateList add the scope and label delegates. A lookahead root returns its nested
     * lookahead roots, not its direct delegates.
     */
    public final List getDelegates(boolean z, boolean z2) {
        List list;
        List arrayList;
        if (!z && locals.skipChildren) {
            // The shared empty list is returned here rather than a new list.
            list = NoItems.INSTANCE;
        } else {
            ArrayList collectedDelegates = new ArrayList();
            if (isLookaheadRoot()) {
                ArrayList lookaheadDelegates = new ArrayList();
                collectDescendants(collectedDelegates, lookaheadDelegates);
                arrayList = lookaheadDelegates;
            } else {
                arrayList = collectDelegateList(collectedDelegates, z2);
            }
            list = arrayList;
        }
        return list;
    }

    /**
     * A point that is not a root returns its own locals object, so changes to the result change
     * this point. A root returns a copy, merged with the locals of the descendants reached without
     * crossing another root.
     */
    public final ModifierLocals getMergedLocals() {
        ModifierLocals localValues2;
        ModifierLocals localValues = locals;
        if (isLookaheadRoot()) {
            localValues2 = localValues.copy();
            ArrayList delegates = new ArrayList();
            populateLocals(delegates, localValues2);
        } else {
            localValues2 = localValues;
        }
        return localValues2;
    }

    /**
     * Returns the explicit parent when set. Otherwise, with includeLookahead, it finds the nearest
     * ancestor session whose locals provide locals; failing that, or without includeLookahead, the
     * nearest ancestor whose chain has kind 8. Each call wraps the result in a new DelegateFactory
     * point, and null means no such ancestor exists.
     */
    public final ModifierChainNode findParent() {
        ModifierChainNode parentNode = this.parent;
        if (parentNode != null) {
            return parentNode;
        }
        SessionNode layoutNode = this.layoutNode;
        boolean z = includeLookahead;
        SessionNode targetNode;
        search: {
            if (z) {
                for (targetNode = layoutNode.getParent(); targetNode != null; targetNode = targetNode.getParent()) {
                    ModifierLocals localValues2 = targetNode.getModifierLocals();
                    if (localValues2 != null && localValues2.providesLocals) {
                        break search;
                    }
                }
            }
            targetNode = null;
        }
        if (targetNode == null) {
            SessionNode parent = layoutNode.getParent();
            SessionNode targetNode2 = null;
            while (parent != null) {
                if (parent.nodes.hasKind(8)) {
                    targetNode2 = parent;
                    break;
                }
                parent = parent.getParent();
            }
            targetNode = targetNode2;
        }
        if (targetNode == null) {
            return null;
        }
        return DelegateFactory.create(targetNode, z);
    }

    /**
     * Without a local listener, the outer coordinator's bounds are used. Otherwise the offset
     * depends on whether the locals hold a value for ExtraKeys.KEY.
     */
    public final Bounds getAlignmentOffset() {
        AttachedNode localNode = findFirstLocalNode();
        if (localNode == null) {
            return layoutNode.nodes.outer.toBounds();
        }
        return AlignmentMath.offsetFor(localNode.getCoordinator(), ModifierLocalUtils.get(locals, ExtraKeys.KEY) != null, true);
    }

    public final ModifierLocals getLocalMap() {
        return locals;
    }

    public final boolean hasParent() {
        return parent != null;
    }

    /**
     * A root needs both flags, so children made by createDelegate, whose includeLookahead is
     * false, never qualify.
     */
    public final boolean isLookaheadRoot() {
        return includeLookahead && locals.providesLocals;
    }

    /**
     * True only for a point without an explicit parent that has no delegates under flags 4,
     * meaning getDelegates(false, true), and no ancestor session that provides locals. For
     * example, a point with skipChildren set gets an empty list, so it is terminal when no
     * ancestor provides locals.
     */
    public final boolean isTerminalNode() {
        if (hasParent()) {
            return false;
        }
        if (collectDelegatesWithFlags(4, this).isEmpty()) {
            SessionNode session = layoutNode.getParent();
            while (true) {
                if (session == null) {
                    // session ends up null exactly when no ancestor provides locals.
                    session = null;
                    break;
                }
                ModifierLocals localValues2 = session.getModifierLocals();
                if (localValues2 != null && localValues2.providesLocals) {
                    break;
                }
                session = session.getParent();
            }
            if (session == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Appends delegates, then for each new point that is not a root puts its locals into locals2
     * and recurses, so values merge parent before child in list order. Roots and everything under
     * them are left out, and nothing happens when this point's own skipChildren is set.
     */
    public final void populateLocals(ArrayList arrayList, ModifierLocals locals2) {
        if (!locals.skipChildren) {
            int size = arrayList.size();
            collectDelegateList(arrayList, false);
            int size2 = arrayList.size();
            int i = size;
            while (i < size2) {
                ModifierChainNode modifierChainNode = (ModifierChainNode) arrayList.get(i);
                if (!modifierChainNode.isLookaheadRoot()) {
                    locals2.putAll(modifierChainNode.locals);
                    modifierChainNode.populateLocals(arrayList, locals2);
                }
                i++;
            }
        }
    }

    /**
     * Synthetic points return the empty list and append nothing. Other points append their real
     * child delegates. With z, a point that provides locals also gets a scope delegate at the end
     * when LOOKAHEAD_SCOPE has a value, and a label delegate at index 0 named by the first LABELS
     * entry. The whole arrayList is returned, including items it held before.
     */
    public final List collectDelegateList(ArrayList arrayList, boolean z) {
        List output;
        if (hasParent()) {
            output = NoItems.INSTANCE;
        } else {
            collectDelegates(layoutNode, arrayList);
            if (z) {
                ModifierLocalKey<ScopeValue> key = ModifierLocalKeyHolder.LOOKAHEAD_SCOPE;
                ModifierLocals modifierLocalMap = locals;
                ScopeValue foundItem = ModifierLocalUtils.get(modifierLocalMap, key);
                // The empty check means synthetic delegates are only added alongside real ones.
                if (foundItem != null && modifierLocalMap.providesLocals && !arrayList.isEmpty()) {
                    arrayList.add(createDelegate(foundItem, new ModifierLambda(foundItem)));
                }
                ModifierLocalKey<List<String>> key2 = ModifierLocalKeyHolder.LABELS;
                if (modifierLocalMap.values.containsKey(key2) && !arrayList.isEmpty() && modifierLocalMap.providesLocals) {
                    List labels = ModifierLocalUtils.get(modifierLocalMap, key2);
                    // A null or empty label list adds no label delegate.
                    String firstName = labels != null ? (String) CollectionExtensions.firstOrNull(labels) : null;
                    if (firstName != null) {
                        arrayList.add(0, createDelegate(null, new NamedStringLambda(firstName)));
                    }
                }
            }
            output = arrayList;
        }
        return output;
    }
}
