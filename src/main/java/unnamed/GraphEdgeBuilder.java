/*
 * Builds the per-entry value lists for enum-backed edge attributes of a MutableGraph. Each method
 * walks an enum's entries in declaration order. edgeModeProperty and edgeAccessProperty hand the
 * graph, a field, the entries and a matching value list to EnumProperty, so list index i belongs
 * to entry i.
 */
package unnamed;

import java.util.ArrayList;

public final class GraphEdgeBuilder {
    public static final void collectEdges(MutableGraph graph) {
        EnumEntryList entries = EdgeKindA.entries;
        // Presizes the list to the entry count; the Kotlin helper falls back to 10 only for a
        // non-collection.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        BaseList.ItemIterator iterator = entries.new ItemIterator();
        while (iterator.hasNext()) {
            list.add(((EdgeKindA) iterator.next()).value);
        }
    }

    /**
     * Maps each EdgeMode entry to its value in ordinal order, for example the second entry's value
     * at index 1, and binds the result to the MODE field.
     */
    public static final <Node> EnumProperty<Node, EdgeMode> edgeModeProperty(MutableGraph<Node, Integer> graph) {
        EdgeTypes.Field field = EdgeTypes.MODE;
        EnumEntryList entries = EdgeMode.entries;
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        BaseList.ItemIterator iterator = entries.new ItemIterator();
        while (iterator.hasNext()) {
            list.add(((EdgeMode) iterator.next()).value);
        }
        return new EnumProperty<>(graph, field, entries, list);
    }

    public static final void collectMarkers(MutableGraph graph, EdgeTypes.ListenerType type) {
        EnumEntryList entries = MarkerKind.entries;
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        BaseList.ItemIterator iterator = entries.new ItemIterator();
        while (iterator.hasNext()) {
            MarkerKind marker = (MarkerKind) iterator.next();
            // Each MarkerFlag carries the listener type and the marker's ordinal, so flags follow
            // declaration order.
            list.add(new MarkerFlag(type, marker.ordinal()));
        }
    }

    /**
     * Same as edgeModeProperty, but uses EdgeAccess values and the ACCESS field.
     */
    public static final <Node> EnumProperty<Node, EdgeAccess> edgeAccessProperty(MutableGraph<Node, Integer> graph) {
        EdgeTypes.Field field = EdgeTypes.ACCESS;
        EnumEntryList entries = EdgeAccess.entries;
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        BaseList.ItemIterator iterator = entries.new ItemIterator();
        while (iterator.hasNext()) {
            list.add(((EdgeAccess) iterator.next()).value);
        }
        return new EnumProperty<>(graph, field, entries, list);
    }
}
