/*
 * Orders modifier chain nodes for traversal. collectNodes walks the delegate tree depth first and
 * keeps nodes that pass the filters. It hands each traversal group's subtree to a nested
 * orderChildren call and stores the result by the group's depth. orderChildren groups the
 * collected nodes into rows of vertically overlapping bounds and sorts the rows. It then sorts
 * each row with a direction-specific comparator, re-sorts the whole list by traversal index, and
 * finally splices each group's ordered children in at its parent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public final class BidiOrderer {
    public static final Comparator<ModifierChainNode>[] comparators;
    public static final BoundsComparator defaultComparator;

    static {
        // Index 0 is built on RtlBoundsComparator and index 1 on LtrBoundsComparator, and
        // orderChildren picks between them with rtlIndex ^ 1.
        Comparator[] chainNodeComparatorArr = new Comparator[2];
        for (int i = 0; i < 2; i++) {
            Comparator comparator = i == 0 ? RtlBoundsComparator.INSTANCE : LtrBoundsComparator.INSTANCE;
            SessionNode.Companion companion = SessionNode.Companion;
            final Comparator boundsComparator = comparator;
            // When the bounds compare equal, the order of the nodes' layout nodes in the hierarchy
            // decides.
            final Comparator hierarchyComparator = new Comparator() {
                {
                    SessionNode.Companion initCompanion = SessionNode.Companion;
                }

                @Override
                public final int compare(Object first, Object second) {
                    int iCompare = boundsComparator.compare(first, second);
                    return iCompare != 0 ? iCompare : SessionNode.HIERARCHY_COMPARATOR.compare(((ModifierChainNode) first).layoutNode, ((ModifierChainNode) second).layoutNode);
                }
            };
            // Any tie left after bounds and hierarchy is broken by ascending depth.
            chainNodeComparatorArr[i] = new Comparator() {
                @Override
                public final int compare(Object first, Object second) {
                    int iCompare = hierarchyComparator.compare(first, second);
                    return iCompare != 0 ? iCompare : Integer.valueOf(((ModifierChainNode) first).depth).compareTo(Integer.valueOf(((ModifierChainNode) second).depth));
                }
            };
        }
        comparators = chainNodeComparatorArr;
        defaultComparator = BoundsComparator.INSTANCE;
    }

    /**
     * A node enters list if it is a traversal group or passes traversalFilter, and it must also
     * pass includeFilter. A group does not flatten its subtree into list; the subtree goes into
     * groupedChildren under the group's depth.
     */
    public static final void collectNodes(ModifierChainNode modifierChainNode, List<ModifierChainNode> list, IncludeFilter includeFilter, TraversalFilter traversalFilter, IntKeyedMap<List<ModifierChainNode>> groupedChildren) {
        // A node without the IS_TRAVERSAL_GROUP key takes the value from DefaultFlagSupplier.
        boolean isTraversalGroup = modifierChainNode.locals.getOrElse(SemanticsKeys.IS_TRAVERSAL_GROUP, DefaultFlagSupplier.INSTANCE).booleanValue();
        if (isTraversalGroup || ((Boolean) traversalFilter.invoke(modifierChainNode)).booleanValue()) {
            if (((Boolean) includeFilter.invoke(modifierChainNode)).booleanValue()) {
                list.add(modifierChainNode);
            }
        }
        // Recursion stops at a group, because its children were already ordered by a nested
        // orderChildren call.
        if (isTraversalGroup) {
            groupedChildren.put(modifierChainNode.depth, orderChildren(modifierChainNode, includeFilter, traversalFilter, ModifierChainNode.collectDelegatesWithFlags(7, modifierChainNode)));
            return;
        }
        List children = ModifierChainNode.collectDelegatesWithFlags(7, modifierChainNode);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            collectNodes((ModifierChainNode) children.get(i), list, includeFilter, traversalFilter, groupedChildren);
        }
    }

    /**
     * Returns a new list. groupedChildren is created here, so groups found while collecting only
     * affect this call's splicing.
     */
    public static final ArrayList orderChildren(ModifierChainNode modifierChainNode, IncludeFilter includeFilter, TraversalFilter traversalFilter, List list) {
        IntKeyedMap emptyMap = StateFactory.defaultState;
        IntKeyedMap groupedChildren = new IntKeyedMap();
        ArrayList collected = new ArrayList();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            collectNodes((ModifierChainNode) list.get(i), collected, includeFilter, traversalFilter, groupedChildren);
        }
        // 1 for a right-to-left layout, 0 otherwise.
        int rtlIndex = modifierChainNode.layoutNode.layoutDirection == LayoutDirection.Rtl ? 1 : 0;
        // Group the collected nodes into rows of vertically overlapping bounds
        ArrayList rows = new ArrayList(collected.size() / 2);
        int lastIndex = collected.size() - 1;
        // An empty collection skips row building, and the result is empty.
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                ModifierChainNode child = (ModifierChainNode) collected.get(index);
                addToRow:
                {
                    // The first node always starts a new row. A later node joins the first row
                    // whose vertical span overlaps its own.
                    if (index != 0) {
                        float top = child.getBoundsInRoot().top;
                        float bottom = child.getBoundsInRoot().bottom;
                        // A node or row with top >= bottom never overlaps anything, so such a node
                        // always gets a row of its own.
                        boolean isEmpty = top >= bottom;
                        int lastRow = rows.size() - 1;
                        if (lastRow >= 0) {
                            int row = 0;
                            while (true) {
                                Vector rowBounds = (Vector) ((EntryPair) rows.get(row)).first;
                                float rowTop = rowBounds.top;
                                float rowBottom = rowBounds.bottom;
                                boolean isRowEmpty = rowTop >= rowBottom;
                                // Example: a node spanning 10..30 against a row spanning 20..50
                                // gives max 20 < min 30, so the node joins the row. The row then
                                // narrows to 20..30.
                                if (!isEmpty && !isRowEmpty && Math.max(top, rowTop) < Math.min(bottom, rowBottom)) {
                                    // The row keeps the intersection of the vertical spans and
                                    // clamps left to at least 0. min with positive infinity leaves
                                    // right unchanged.
                                    rows.set(row, new EntryPair<>(new Vector(Math.max(rowBounds.left, 0.0f), Math.max(rowBounds.top, top), Math.min(rowBounds.right, Float.POSITIVE_INFINITY), Math.min(rowBounds.bottom, bottom)), ((EntryPair) rows.get(row)).second));
                                    ((List) ((EntryPair) rows.get(row)).second).add(child);
                                    break addToRow;
                                }
                                if (row == lastRow) {
                                    break;
                                }
                                row++;
                            }
                        }
                    }
                    // No overlapping row was found, or this is the first node, so a new row starts
                    // from the node's own bounds.
                    rows.add(new EntryPair(child.getBoundsInRoot(), CollectionFactory.mutableListOf(new ModifierChainNode[]{child})));
                }
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        Collections2.sortWith(rows, ResolutionComparator.ASCENDING);
        ArrayList ordered = new ArrayList();
        // A right-to-left layout gives index 0 (RtlBoundsComparator), and a left-to-right layout
        // gives index 1.
        Comparator<ModifierChainNode> comparator = comparators[rtlIndex ^ 1];
        int rowCount = rows.size();
        for (int i = 0; i < rowCount; i++) {
            EntryPair entryPair = (EntryPair) rows.get(i);
            Collections2.sortWith((List) entryPair.second, comparator);
            ordered.addAll((Collection) entryPair.second);
        }
        // The flattened rows are re-sorted by each node's TRAVERSAL_INDEX through
        // BoundsComparator.
        Collections2.sortWith(ordered, new FunctionComparator(defaultComparator));
        // Splice the ordered children of traversal groups in after their parent
        int position = 0;
        // The bound is re-read on each pass because splicing grows and shrinks the list.
        while (position <= ordered.size() - 1) {
            List groupChildren = (List) groupedChildren.get(((ModifierChainNode) ordered.get(position)).depth);
            if (groupChildren != null) {
                // A group node that fails traversalFilter is replaced by its children. Otherwise
                // its children are inserted right after it.
                if (!((Boolean) traversalFilter.invoke(ordered.get(position))).booleanValue()) {
                    ordered.remove(position);
                } else {
                    position++;
                }
                ordered.addAll(position, groupChildren);
                // Skips past the inserted children, whose own groups were already spliced by the
                // nested call. Example: [A, G, B] where G passes and has [c1, c2] becomes [A, G,
                // c1, c2, B], and position moves to 4, which is B.
                position = groupChildren.size() + position;
            } else {
                position++;
            }
        }
        return ordered;
    }
}
