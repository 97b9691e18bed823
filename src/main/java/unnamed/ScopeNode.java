/*
 * Holds an element, a list of elements and an optional label. A labelled node also keeps an
 * unlabelled child built from copies of the element and the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ScopeNode {
    public final ScopeElement element;
    public final List<ScopeElement> elements;
    public final String label;
    public final ScopeNode child;

    public ScopeNode() {
        this(null, null, 15);
    }

    /**
     * Bit 1 of i replaces element with null, bit 2 replaces list with the empty list, and the
     * label is always null here. The default constructor passes 15, which sets both bits and gives
     * a null element, an empty list and no child.
     */
    public ScopeNode(ScopeElement element, ArrayList list, int i) {
        this((i & 1) != 0 ? null : element, (i & 2) != 0 ? EmptyList2.INSTANCE : list, null);
    }

    public ScopeNode(ScopeElement element, List list, String str) {

        list.getClass();
        this.element = element;
        this.elements = list;
        this.label = str;
        ScopeNode node = null;
        // Only a labelled node gets a child, built from the copied elements.
        if (str != null) {
            ScopeElement elementCopy = element != null ? element.copy() : null;
            ArrayList copies = new ArrayList(CollectionFactory.collectionSizeOrDefault(list, 10));
            for (ScopeElement item : (List<ScopeElement>) list) {
                copies.add(item != null ? item.copy() : null);
            }
            // Flag 8 sets neither bit, so the copies are kept. Because the child has no label,
            // nesting stops at one level.
            node = new ScopeNode(elementCopy, copies, 8);
        }
        this.child = node;
    }
}
