/*
 * Builds the PAIRS set once, when the class loads. It first maps the id of every attribute
 * definition to a key, then appends the FIRST, SECOND and THIRD group lists in that order. Each
 * resulting entry becomes a ClassId made from the entry's name and its source values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class AttributeSets {
    public static final LinkedHashSet PAIRS;

    static {
        UsesMirFiles usesMirFiles = AttributeDefinition.DEFINITIONS;
        EntryName entryName = AttributeKeys.ENTRY_NAME;
        Iterable iterable = (Iterable) usesMirFiles;
        ArrayList arrayList = new ArrayList(CollectionFactory.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            AttributeDefinition attributeDefinition = (AttributeDefinition) it.next();
            arrayList.add(AttributeKeys.mapper.keyOf(attributeDefinition.id));
        }
        AttributeKeys.Groups groups = AttributeKeys.GROUPS;
        // Definition keys come first and the three groups follow in order; the LinkedHashSet below
        // keeps that order and drops any ClassId equal to one already added.
        ArrayList plus = CollectionExtensions.plus(CollectionExtensions.plus(CollectionExtensions.plus(arrayList, groups.FIRST.asList()), groups.SECOND.asList()), groups.THIRD.asList());
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it2 = plus.iterator();
        while (it2.hasNext()) {
            AttributeEntry attributeEntry = (AttributeEntry) it2.next();
            linkedHashSet.add(new ClassId(attributeEntry.name(), attributeEntry.source.values()));
        }
        PAIRS = linkedHashSet;
    }
}
