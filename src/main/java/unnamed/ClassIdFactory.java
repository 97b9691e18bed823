/*
 * Builds ClassId values from plain identifiers by pairing a package from StandardClassIds with a
 * Name from Name.j, and inverts a LinkedHashMap. The ClassId methods differ only in which
 * StandardClassIds package they use or how the name string is formed. None keeps state, so they
 * can be called in any order.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ClassIdFactory {
    public static final ClassId topLevelClassId(String identifier) {
        FqName basePackage = StandardClassIds.a_4;
        FqName packageName = StandardClassIds.h;
        Name name = Name.j(identifier);
        return new ClassId(packageName, name);
    }

    public static final ClassId nestedClassIdOf(String identifier) {
        FqName basePackage = StandardClassIds.a_4;
        FqName packageName = StandardClassIds.a_4;
        Name name = Name.j(identifier);
        return new ClassId(packageName, name);
    }

    public static final ClassId packageClassId(String identifier) {
        FqName basePackage = StandardClassIds.a_4;
        FqName packageName = StandardClassIds.c;
        Name name = Name.j(identifier);
        return new ClassId(packageName, name);
    }

    /**
     * Swaps keys and values in iteration order. A value that appears twice keeps the key put last,
     * at the position where the value first appeared: {a=1, b=1, c=2} becomes {1=b, 2=c}. The
     * initial capacity is at least 16.
     */
    public static final LinkedHashMap invertMap(LinkedHashMap linkedHashMap) {
        Iterable entries = linkedHashMap.entrySet();
        int capacity = MapCapacity.mapCapacity(CollectionFactory.collectionSizeOrDefault(entries, 10));
        LinkedHashMap inverted = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            inverted.put(entry.getValue(), entry.getKey());
        }
        return inverted;
    }

    public static final ClassId withSuffix(Name entryName) {
        FqName basePackage = StandardClassIds.a_4;
        ClassId classId = StandardClassIds.n;
        FqName packageName = classId.a_4;
        // The new name joins the string from entryName with the one taken from StandardClassIds.n,
        // and the package comes from that ClassId's a_4 field.
        Name name = Name.j(entryName.h().concat(classId.f().h()));
        return new ClassId(packageName, name);
    }

    public static final ClassId classIdFromName(String identifier) {
        FqName basePackage = StandardClassIds.a_4;
        FqName packageName = StandardClassIds.b;
        Name name = Name.j(identifier);
        return new ClassId(packageName, name);
    }

    public static final ClassId withEmptyPackage(ClassId classId) {
        FqName basePackage = StandardClassIds.a_4;
        FqName packageName = StandardClassIds.a_4;
        Name name = Name.j("".concat(classId.f().h()));
        return new ClassId(packageName, name);
    }
}
