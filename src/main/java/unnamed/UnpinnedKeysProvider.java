/*
 * Lists the fully qualified names of cached class ids that are neither local nor in
 * ApiKeys.unpinned, in the iteration order of the key set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class UnpinnedKeysProvider implements Function0
{
    public final KeyOwner owner;

    public UnpinnedKeysProvider(KeyOwner owner)
    {
        this.owner = owner;
    }

    @Override
    public final Object invoke()
    {
        Iterable keys = (Iterable) (Collection) owner.cache.map.keySet();

        ArrayList recyclableKeys = new ArrayList();
        Iterator iterator = keys.iterator();

        for (; iterator.hasNext(); )
        {
            Object obj = iterator.next();
            ClassId id = (ClassId) obj;
            // Local ids and ids in the unpinned set are dropped; every other id is kept.
            boolean isRecyclable = !id.isLocal() && !ApiKeys.unpinned.contains(id);

            if (isRecyclable)
                recyclableKeys.add(obj);
        }

        // Presized to the filtered count, since each kept id maps to exactly one name.
        ArrayList arrayList2 = new ArrayList(CollectionFactory.collectionSizeOrDefault(recyclableKeys, 10));
        iterator = recyclableKeys.iterator();
        for (; iterator.hasNext(); )
        {
            Object obj = iterator.next();
            ClassId id = (ClassId) obj;
            FqName forClass = id.asFqName();
            arrayList2.add(forClass);
        }

        return arrayList2;
    }
}
