/*
 * Builds a list of source nodes describing the path from a group down to a target child in a tree
 * of source groups and slots. recordSource is the entry point: it either records the group alone
 * or searches for the target with containsSource. containsSource recurses depth-first and appends
 * a node for each enclosing group on the way back up, so nodes end up innermost first. addNode
 * parses a group's source text into a signature and, when a target is given, counts the earlier
 * siblings whose source text starts with "C". Subclasses decide how a slot maps to its id and its
 * group.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;

public abstract class ChildSourceResolver {
    /**
     * Accumulates SourceNode entries across calls; nothing in this class clears it, so callers see
     * every node appended so far.
     */
    public final ArrayList nodes = new ArrayList();

    public abstract int getSourceId(SourceSlot slot);

    public abstract SourceGroup resolveSourceInfo(SourceSlot slot);

    /**
     * Returns true once the target is found below group, after appending one node per group on the
     * path. A group with no children list also counts as a match: it gets a node with the caller's
     * key and no target index.
     */
    public final boolean containsSource(int key, SourceGroup group, Object target) {
        ArrayList<Object> children = group.getChildren();
        if (children == null) {
            addNode(key, group, null);
            return true;
        }
        int size = children.size();
        for (int i2 = 0; i2 < size; i2++) {
            Object child = children.get(i2);
            if (child instanceof SourceSlot) {
                // A slot matches by equals; slots that do not match are skipped, not searched
                // further.
                if (child.equals(target)) {
                    addNode(group.getKey(), group, child);
                    return true;
                }
            } else {
                if (!(child instanceof SourceGroup)) {
                    // Any child that is neither a slot nor a group aborts the search; false is
                    // returned only if raise returns.
                    ComposeRuntimeError.raise("Unexpected child source info " + child);
                    return false;
                }
                // A match deeper down has already appended the inner nodes, so this group's node
                // lands after them, giving innermost-first order.
                if (containsSource(key, (SourceGroup) child, target)) {
                    addNode(group.getKey(), group, child);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Appends exactly one node. It carries no signature when the text is missing, empty or
     * unparsable, and no index when target is null; otherwise it carries the count of "C" siblings
     * before target.
     */
    public final void addNode(int key, SourceGroup group, Object target) {
        SourceSignature signature;
        String sourceText;
        if (group != null && (sourceText = group.getSourceInfo()) != null && sourceText.length() != 0) {
            try {
                signature = SaveableRegistryHelper.parseSignature(sourceText);
            } catch (ErrorWithMessage e) {
                Log.e("ComposeInternal", e.message, e);
                signature = null;
            }
        } else {
            signature = null;
        }
        if (signature == null) {
            this.nodes.add(new SourceNode(key, null, null));
            return;
        }
        if (target == null) {
            this.nodes.add(new SourceNode(key, signature, null));
            return;
        }
        ArrayList<Object> children = group.getChildren();
        int cIndexCount = 0;
        if (children != null) {
            int size = children.size();
            for (int i2 = 0; i2 < size; i2++) {
                Object sibling = children.get(i2);
                // Counting stops at the target, so only siblings before it count. For example,
                // children [C-group, plain group, target] give an index of 1.
                if (ObjectUtilsKt.objectEquals(sibling, target)) {
                    break;
                }
                SourceGroup sourceInfo = toSourceInfo(sibling);
                // Groups without source text whose key is -127 are looked through to their children
                if (sourceInfo != null
                        && (sourceInfo.getKey() == -127
                                || sourceInfo.getKey() == 0 && sibling instanceof SourceSlot && getSourceId((SourceSlot) sibling) == -127)
                        && sourceInfo.getSourceInfo() == null) {
                    // For a looked-through wrapper, its children with "C" text are counted instead
                    // of the wrapper itself. A wrapper holding two "C" children adds 2.
                    ArrayList<Object> nested = sourceInfo.getChildren();
                    if (nested != null) {
                        int size2 = nested.size();
                        for (int i3 = 0; i3 < size2; i3++) {
                            SourceGroup sourceInfo2 = toSourceInfo(nested.get(i3));
                            if (sourceInfo2 != null) {
                                String nestedText = sourceInfo2.getSourceInfo();
                                if (nestedText != null && StringMatching.startsWith(nestedText, "C", false)) {
                                    cIndexCount++;
                                }
                            }
                        }
                    }
                } else if (sourceInfo != null) {
                    String siblingText = sourceInfo.getSourceInfo();
                    if (siblingText != null && StringMatching.startsWith(siblingText, "C", false)) {
                        cIndexCount++;
                    }
                }
            }
        }
        this.nodes.add(new SourceNode(key, signature, Integer.valueOf(cIndexCount)));
    }

    /**
     * Slots are resolved by the subclass; any other type raises an error and yields null if raise
     * returns.
     */
    public final SourceGroup toSourceInfo(Object obj) {
        if (obj instanceof SourceSlot) {
            return resolveSourceInfo((SourceSlot) obj);
        }
        if (obj instanceof SourceGroup) {
            return (SourceGroup) obj;
        }
        ComposeRuntimeError.raise("Unexpected child source info " + obj);
        return null;
    }

    /**
     * A null group is ignored unless obj equals the composer's empty marker; in that case a
     * key-only node is added.
     */
    public final void recordSource(int key, Object obj, SourceGroup group, Object target) {
        if (group == null && !ObjectUtilsKt.objectEquals(obj, ActionContext.composerEmptyMarker.composerEmpty)) {
            return;
        }
        if (target == null || group == null) {
            addNode(key, group, null);
        } else {
            // When containsSource finds the target it has already appended the path nodes, so
            // nothing more is added.
            if (containsSource(key, group, target)) {
                return;
            }
            // Target not found under group: one node for the group is recorded, with the count of
            // "C" siblings, where the walk reaches the end of the children since the target is
            // absent.
            addNode(key, group, target);
        }
    }
}
