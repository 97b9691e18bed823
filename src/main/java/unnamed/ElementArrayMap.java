/*
 * Stores descriptors in slots keyed by an integer index taken from each descriptor key's qualified
 * name. The static indexCache hands out these indices, so every instance gives the same name the
 * same index. The constructor walks the list in order and grows arrayMap from EmptyArrayMap to a
 * SingletonCollection, then to a MultiElementArrayMap. DescriptorCache.of returns the shared EMPTY
 * instance for an empty list.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class ElementArrayMap extends ArrayMapOwner<Descriptor<?>, Descriptor<?>> {
    /**
     * Shared by every instance, so index numbers agree across maps built from different lists.
     */
    public static final DescriptorCache indexCache = new DescriptorCache(5);
    public static final ElementArrayMap EMPTY = new ElementArrayMap(EmptyList2.INSTANCE);

    // Always fails; instances are built from a list of descriptors.
    public ElementArrayMap() {
        throw null;
    }

    public ElementArrayMap(List<? extends Descriptor<?>> descriptors) {
        super();
        EmptyArrayMap emptyArrayMap = EmptyArrayMap.INSTANCE;
        emptyArrayMap.getClass();
        this.arrayMap = emptyArrayMap;
        for (Descriptor<?> descriptor : descriptors) {
            TypeKey key = descriptor.getKey();
            key.getClass();
            String name = key.qualifiedName();
            name.getClass();
            DescriptorCache cache = indexCache;
            // For example, take descriptors A, then B, then A2 whose key has A's qualified name. A
            // becomes a singleton at index a, B moves both into a multi-element map, and A2 is put
            // again at index a.
            int lookupIndex = cache.lookupIndex((ConcurrentHashMap) cache.indexMap, name, new RegistryFunction(1, cache));
            int size = this.arrayMap.size();
            if (size != 0) {
                // Storage grows from a single element to an array once a second index appears.
                if (size == 1) {
                    ArrayMap current = this.arrayMap;
                    SingletonCollection singletonCollection;
                    int index;
                    try {
                        current.getClass();
                        singletonCollection = (SingletonCollection) current;
                        index = singletonCollection.index;
                    } catch (ClassCastException e) {
                        String message = ArrayMapOwner.mismatchMessage(current, 1, "OneElementArrayMap");
                        throw new IllegalStateException(message, e);
                    }
                    // A later descriptor with the same index replaces the earlier one, and the map
                    // stays a singleton.
                    if (index == lookupIndex) {
                        this.arrayMap = new SingletonCollection<>(descriptor, lookupIndex);
                        continue;
                    }
                    // The old single entry is copied into a fresh 20-slot map, and the put below
                    // then adds the new descriptor.
                    Object[] values = new Object[20];
                    MultiElementArrayMap multiElementArrayMap = new MultiElementArrayMap<>();
                    multiElementArrayMap.values = values;
                    multiElementArrayMap.count = 0;
                    multiElementArrayMap.put(index, singletonCollection.value);
                    this.arrayMap = multiElementArrayMap;
                }
                this.arrayMap.put(lookupIndex, descriptor);
            } else if (!(this.arrayMap instanceof EmptyArrayMap)) {
                Preconditions.illegalState(ArrayMapOwner.mismatchMessage(this.arrayMap, 0, "EmptyArrayMap"));
                throw null;
            } else {
                this.arrayMap = new SingletonCollection<>(descriptor, lookupIndex);
            }
        }
    }

    public static final class DescriptorCache extends IndexRegistry {
        public static ElementArrayMap of(List list) {
            if (list.isEmpty()) {
                return ElementArrayMap.EMPTY;
            }
            return new ElementArrayMap(list);
        }

        /**
         * Double-checked lookup: a hit needs no lock. On a miss the map itself is locked and
         * checked again, so concurrent callers asking for the same new key get one index from a
         * single indexFactory call.
         */
        public final int lookupIndex(ConcurrentHashMap concurrentHashMap, String key, RegistryFunction indexFactory) {
            concurrentHashMap.getClass();
            Integer num = (Integer) concurrentHashMap.get(key);
            if (num != null) {
                return num.intValue();
            }
            synchronized (concurrentHashMap) {
                Integer num2 = (Integer) concurrentHashMap.get(key);
                if (num2 != null) {
                    return num2.intValue();
                }
                Object created = indexFactory.invoke(key);
                concurrentHashMap.putIfAbsent(key, ((Number) created).intValue());
                return ((Number) created).intValue();
            }
        }

        public DescriptorCache(int capacity) {
            super(capacity);
        }
    }
}
