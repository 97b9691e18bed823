/*
 * Builds a name-to-item map from the owner's source items, keeping in source order only those
 * whose isIncluded returns true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ItemsByNameProvider implements Function0 {

    public final ItemContainer owner;

    public ItemsByNameProvider(ItemContainer itemContainer) {
        this.owner = itemContainer;
    }

    @Override
    public final Object invoke() {
        Iterable items = this.owner.source.getItems();
        ArrayList arrayList = new ArrayList();
        for(Object obj : items) {
            if (((NamedItem) obj).isIncluded()) {
                arrayList.add(obj);
            }
        }
        // Sizes the map from the filtered count, never below 16.
        int capacity = MapCapacity.mapCapacity(CollectionFactory.collectionSizeOrDefault(arrayList, 10));
        Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for(Object obj2 : arrayList) {
            NamedItem item = (NamedItem) obj2;
            // When two items share a name, the later item replaces the earlier value, but the key
            // keeps its first position in iteration order.
            linkedHashMap.put(item.getName(), item);
        }
        return linkedHashMap;
    }
}
